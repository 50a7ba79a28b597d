/*
 * Exercises the enterprise side of the Mine tab under Robolectric, from settling a company and
 * certifying its licence to its archive page, profile, welfare tags, album, qualifications,
 * project cases and another enterprise's details page. Tests register server replies with answer
 * before opening a screen, then tap real views. They call settle after taps that start network or
 * UI work, and check the recorded requests, toasts, dialogs and started activities. Tests share
 * state through AppManager's user info: isConstruct chooses between the settling flow and the
 * archive, and the flows write back companyId and status. The row helpers here are static so
 * ListingsTest can reuse them.
 */
package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.R;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.construct.adapter.ShenheImageAdapter;
import com.meltatro.chat.construct.aty.AddProjectCaseAty5_5_0;
import com.meltatro.chat.construct.aty.CompanyPagesAty;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.fg.AddProjectCaseFg;
import com.meltatro.chat.construct.fg.EnterpriseCertificationFg;
import com.meltatro.chat.construct.logic.AddProjectCaseLogic;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mine menu, settling an enterprise, its archive, project cases and enterprise details. */
public class ArchiveTest extends ConstructTestCase {

    /**
     * companyIndex reply used by several tests: perfection 60 is expected as 完善程度60%, typeName
     * fills the industry field, descript seeds the profile editor, the qualification list is empty
     * and the single case has status 2, shown as 开工中.
     */
    static final String INDEX = "{\"flag\":1,\"data\":{\"perfection\":60,\"mainBusiness2Name\":\"钢结构\","
            + "\"appCompanyDto\":{\"companyName\":\"宏达建设\",\"typeName\":\"施工总包\",\"scale\":\"50-99人\",\"descript\":\"老牌企业\",\"welfare\":\"五险一金\"},"
            + "\"quaJsb\":{\"list\":[]},\"caseJsb\":{\"list\":[{\"id\":\"31\",\"title\":\"滨江大桥\",\"status\":2}]}}}";

    /** Clicks the row of an adapter view (grid/list) whose text view shows the label. */
    static void clickRow(AdapterView<?> list, int textId, String label) {
        // Rows are built straight from the adapter with no recycled view, so this works even when
        // the AdapterView has never been laid out.
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each call builds a new row view; clicking it still reaches the adapter view's item
            // handling in this app's rows, which is what the callers rely on.
            View row = adapter.getView(i, null, list);
            TextView text = row.findViewById(textId);
            // contains, not equals, so the first row whose text includes the label wins; for
            // example "50-99人" would also match a row reading "50-99人以上".
            if (text != null && text.getText().toString().contains(label)) {
                row.performClick();
                // Lets the work started by the click finish before the caller looks at its result.
                settle(3);
                return;
            }
        }
        // Fails the test when no row matches, so a wrong label is not silently ignored.
        throw new AssertionError("no row " + label);
    }

    /**
     * Opens the main screen, switches to the personal-center tab and taps the grid item with this
     * label; returns main so the caller can read what it started.
     */
    static Activity mineMenu(String label) {
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_persion_center_page);
        clickRow(main.findViewById(R.id.myGridView_new), R.id.item_text, label);
        return main;
    }

    @Test
    public void archiveMenuGoesToSettlingUntilTheEnterpriseIsSettled() {
        // login leaves isConstruct as the fresh UserInfo has it, so the archive item leads to
        // settling rather than the archive.
        MainScreenTest.login("6");
        Activity main = mineMenu("企业档案");
        assertEquals(SettledEnterpriseAty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void archiveShowsTheCompanyAndEditsACaseFromItsList() {
        MainScreenTest.login("6");
        // Marking the user as settled makes the same menu item open CompanyPagesAty instead.
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        // Replies are registered before the menu tap because the archive loads companyIndex while
        // opening.
        answer("/crm/app/companys/companyIndex", INDEX);
        answer("/crm/app/companys/projectCaseDetail", "{\"flag\":1,\"data\":{\"projectCase\":{\"id\":\"31\",\"title\":\"滨江大桥\",\"status\":3,\"types\":\"5\",\"timeStart\":\"1600000000\",\"areaName\":\"鼓楼区\",\"images\":\"http://img.example/a.jpg\"}}}");
        answer("/crm/app/companys/saveProjectCase", "{\"flag\":1}");
        Activity main = mineMenu("企业档案");
        CompanyPagesAty archive = (CompanyPagesAty) next(main);
        assertEquals("施工总包", ((TextView) archive.findViewById(R.id.suoshu_hangye_tv)).getText().toString());
        assertEquals("完善程度60%", ((TextView) archive.findViewById(R.id.perfection_tv)).getText().toString());
        // The companyIndex request body must carry the company id, which comes from the login
        // state rather than from INDEX.
        assertTrue(request("/crm/app/companys/companyIndex").getBody().readUtf8().contains("9"));

        AdapterView<?> cases = archive.findViewById(R.id.gongcheng_lv);
        View row = cases.getAdapter().getView(0, null, cases);
        // A case row is titled status label, " | ", then title; status 2 becomes 开工中.
        assertEquals("开工中 | 滨江大桥", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        // The edit button in the row opens the case editor; next returns the activity it started.
        row.findViewById(R.id.bianji_tv).performClick();
        AddProjectCaseAty5_5_0 edit = (AddProjectCaseAty5_5_0) next(archive);
        // Gives the editor time to fetch projectCaseDetail and fill its fields.
        settle(3);
        EditText title = edit.findViewById(R.id.title_et);
        assertEquals("滨江大桥", title.getText().toString());
        // The editor asks for the case by the id the row carried, 31.
        assertTrue(request("/crm/app/companys/projectCaseDetail").getBody().readUtf8().contains("\"id\":\"31\""));

        // An empty title must be refused with a toast before any save request.
        title.setText("");
        edit.findViewById(R.id.btm_text).performClick();
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
        // Lets the toast go before the second attempt so the next toast check sees a new one.
        settle(1);
        title.setText("滨江二桥");
        edit.findViewById(R.id.btm_text).performClick();
        settle(3);
        // The latest toast is the failure message, so a refused save explains itself.
        assertNotNull(ShadowToast.getTextOfLatestToast(), request("/crm/app/companys/saveProjectCase"));
        String saved = request("/crm/app/companys/saveProjectCase").getBody().readUtf8();
        // The save keeps id 31, so it edits the existing case instead of adding one, and carries
        // the new title.
        assertTrue(saved, saved.contains("\"id\":\"31\"") && saved.contains("滨江二桥"));
        settle(1);
    }

    /**
     * Logs in as a settled user and opens the archive; callers must register companyIndex first
     * since the page loads it on start.
     */
    static CompanyPagesAty archive() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        return (CompanyPagesAty) next(mineMenu("企业档案"));
    }

    @Test
    public void profileTextIsSavedToTheCompany() {
        answer("/crm/app/companys/companyIndex", INDEX);
        answer("/crm/app/companys/editCompany", "{\"flag\":1}");
        CompanyPagesAty archive = archive();
        archive.findViewById(R.id.gongsi_jianjie_tv).performClick();
        Activity profile = next(archive);
        EditText text = profile.findViewById(R.id.message_et);
        assertEquals("老牌企业", text.getText().toString());
        text.setText("专注钢结构二十年");
        profile.findViewById(R.id.baocun_tv).performClick();
        settle(3);
        // The request goes out URL-encoded, so it is decoded before matching the Chinese text.
        String sent = java.net.URLDecoder.decode(request("/crm/app/companys/editCompany").getRequestUrl().toString());
        // id=9 is not in INDEX; it is the company id from the login state, showing the edit
        // targets the user's company.
        assertTrue(sent, sent.contains("descript=专注钢结构二十年") && sent.contains("id=9"));
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        // A successful save closes the profile editor.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void welfareTagsNeedTwoToSixCharacters() {
        answer("/crm/app/companys/companyIndex", INDEX);
        answer("/crm/app/companys/getWelfare", "{\"flag\":1,\"data\":{\"welfareList\":[{\"name\":\"五险一金\"}]}}");
        CompanyPagesAty archive = archive();
        archive.findViewById(R.id.gongsi_fuli_tv).performClick();
        Activity welfare = next(archive);
        EditText tag = welfare.findViewById(R.id.edit);
        tag.setText("福");
        welfare.findViewById(R.id.add).performClick();
        assertEquals("标签长度限制在2-6个文字", ShadowToast.getTextOfLatestToast());
        settle(1);
        // "五险一金" has four characters, passing the length check, but it is already a tag, so it is
        // refused as a duplicate.
        tag.setText("五险一金");
        welfare.findViewById(R.id.add).performClick();
        assertEquals("福利标签已经存在~", ShadowToast.getTextOfLatestToast());
        settle(1);
    }

    /** Lays a list out as the screen would and returns its first row. */
    static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.getChildAt(0);
    }

    /** Taps the view with this id in the list's first row. */
    static void tapFirstRow(RecyclerView list, int id) {
        firstRow(list).findViewById(id).performClick();
        settle(3);
    }

    @Test
    public void settlingChecksTheLogoFirstThenSavesThePickedDataAndGoesToTheLicenceStep() throws Exception {
        MainScreenTest.login("6");
        // An empty companyId puts the settling flow at its first step with no company yet.
        AppManager.getInstance().getUserInfo().companyId = "";
        // This upload endpoint replies with a bare URL, not JSON; that URL must end up as
        // companyLogo.
        answer("/weChatCommons/uploadImg.html", "http://img.example/logo.jpg");
        answer("/crm/app/companys/getCompanyTypeList", "{\"flag\":1,\"data\":{\"appCompanyTypeDtoList\":[{\"id\":5,\"name\":\"施工总包\"}]}}");
        answer("/crm/app/companys/getTypesByAncestor", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"2\",\"workType\":\"土建\",\"childList\":[{\"id\":\"21\",\"workType\":\"钢结构\"}]}]}}");
        answer("/crm/app/companys/editCompany", "{\"flag\":1,\"data\":{\"id\":\"66\"}}");
        SettledEnterpriseAty settle = (SettledEnterpriseAty) next(mineMenu("企业档案"));
        // Submitting before any logo is picked is stopped with a toast.
        settle.findViewById(R.id.btm_text).performClick();
        assertEquals("请选择企业logo图片~", ShadowToast.getTextOfLatestToast());

        // the logo from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The logo list's first cell is its add cell; tapping it opens the camera and gallery
        // popup.
        tapFirstRow(settle.findViewById(R.id.recycler_logo), R.id.add_cover);
        // Choosing the gallery starts an activity; its result is fed back below with a real JPEG
        // file.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.native_photos).performClick();
        File photo = File.createTempFile("logo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns the picked file's URI as the gallery's result, which starts the logo upload.
        shadowOf(settle).receiveResult(shadowOf(settle).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(5);
        // The upload is tagged flag=11 in its query.
        assertTrue(request("/weChatCommons/uploadImg.html").getRequestUrl().toString().contains("flag=11"));

        ((EditText) settle.findViewById(R.id.shop_name)).setText("宏达建设");
        // Inside this test settle names the activity, while settle(5) still calls the wait helper,
        // since Java keeps variable and method names apart.
        settle.findViewById(R.id.suoshu_hangye_tv).performClick();
        Activity industry = next(settle);
        settle(5);
        // Tapping the first industry row picks 施工总包, id 5, and closes the chooser.
        tapFirstRow(industry.findViewById(R.id.product_style_recycler), R.id.project_product_style_img_root);
        assertTrue(industry.isFinishing());
        settle.findViewById(R.id.gongsi_guimo_tv).performClick();
        // The scale choice is a dialog list; "50-99人" is sent back as scale.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.myListView), R.id.text_tv, "50-99人");
        settle.findViewById(R.id.zhuying_yewu_tv).performClick();
        Activity business = next(settle);
        // Choosing all of 土建 and confirming picks its child 钢结构, so the form sends mainBusiness1=2
        // and mainBusiness2=21 from the getTypesByAncestor reply.
        business.findViewById(R.id.quanbu_il).performClick();
        business.findViewById(R.id.confir).performClick();
        settle(1);
        assertEquals("钢结构", ((TextView) settle.findViewById(R.id.zhuying_yewu_tv)).getText().toString());

        settle.findViewById(R.id.btm_text).performClick();
        settle(3);
        assertNotNull(ShadowToast.getTextOfLatestToast(), request("/crm/app/companys/editCompany"));
        // Every picked value must reach editCompany: name, type 5, scale, both business ids and
        // the uploaded logo URL.
        String sent = URLDecoder.decode(request("/crm/app/companys/editCompany").getRequestUrl().toString(), "UTF-8");
        assertTrue(sent, sent.contains("companyName=宏达建设") && sent.contains("companyTypeId=5") && sent.contains("scale=50-99人")
                && sent.contains("mainBusiness1=2") && sent.contains("mainBusiness2=21") && sent.contains("companyLogo=http://img.example/logo.jpg"));
        // The id in the editCompany reply becomes the user's companyId.
        assertEquals("66", AppManager.getInstance().getUserInfo().companyId);
        // Saving moves the pager from step 0 to the licence step at index 1.
        assertEquals(1, settle.control.viewPager.getCurrentItem());
    }

    @Test
    public void certificationNeedsTheLicenceReadFromAPhotoThenSendsIt() throws Exception {
        MainScreenTest.login("6");
        // A company on file with logo, type, scale and business ids lets step 1 pass without any
        // picking.
        answer("/crm/app/companys/companyIndex", "{\"flag\":1,\"data\":{\"quaJsb\":{\"list\":[]},\"appCompanyDto\":{\"shopName\":\"宏达建设\","
                + "\"companyLogo\":\"http://img.example/logo.jpg\",\"companyTypeId\":\"5\",\"scale\":\"50-99人\",\"mainBusiness1\":\"2\",\"mainBusiness2\":\"21\"}}}");
        answer("/crm/app/companys/editCompany", "{\"flag\":1,\"data\":{\"id\":\"9\"}}");
        answer("/crm/app/yunFile/uploadImg", "{\"flag\":1,\"data\":{\"imgUrl\":\"http://img.example/lic.jpg\"}}");
        // The licence reading comes back as a JSON string inside data, so its quotes are escaped
        // twice here.
        answer("/crm/app/userAuth/businessLicenses", "{\"flag\":\"1\",\"data\":\"{\\\"words_result\\\":{"
                + "\\\"单位名称\\\":{\\\"words\\\":\\\"南京建工\\\"},\\\"社会信用代码\\\":{\\\"words\\\":\\\"91320\\\"},"
                + "\\\"类型\\\":{\\\"words\\\":\\\"有限公司\\\"},\\\"地址\\\":{\\\"words\\\":\\\"南京\\\"},"
                + "\\\"法人\\\":{\\\"words\\\":\\\"张三\\\"}}}\"}");
        // the company on file fills step 1; 下一步 saves it and shows the licence step
        SettledEnterpriseAty settle = (SettledEnterpriseAty) next(mineMenu("企业档案"));
        // Step 1 is already complete, so 下一步 saves and moves to the licence step.
        settle.findViewById(R.id.btm_text).performClick();
        settle(3);
        assertEquals(1, settle.control.viewPager.getCurrentItem());
        settle.findViewById(R.id.save_info).performClick();
        // Saving before a licence has been read is refused with a toast.
        assertEquals("未获取到营业执照信息~", ShadowToast.getTextOfLatestToast());
        settle(1);

        // 拍照: the camera leaves its picture where the app asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settle.findViewById(R.id.chooese_pic).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // The first entry of the choice dialog is taking a photo, which starts the camera for a
        // result.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        // The licence step is the second fragment; its photoUtil holds the path the camera was
        // told to write to.
        EnterpriseCertificationFg licence = (EnterpriseCertificationFg) settle.getSupportFragmentManager().getFragments().get(1);
        // Writing a real JPEG to that path stands in for the camera's output, since the result
        // intent carries no data.
        try (FileOutputStream out = new FileOutputStream(licence.photoUtil.path)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with a null intent matches a camera that saved to the requested path; the app
        // then uploads the file and asks for it to be read.
        shadowOf(settle).receiveResult(shadowOf(settle).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        settle(10);
        // The URL from the yunFile upload is what gets sent for reading, as imageUrl.
        assertEquals("http://img.example/lic.jpg", request("/crm/app/userAuth/businessLicenses").getRequestUrl().queryParameter("imageUrl"));
        // The reading's 单位名称 fills the company name field.
        assertEquals("南京建工", ((TextView) settle.findViewById(R.id.company_name)).getText().toString());

        settle.findViewById(R.id.save_info).performClick();
        settle(3);
        String sent = URLDecoder.decode(request("/crm/app/companys/editCompany").getRequestUrl().toString(), "UTF-8");
        // flags=2 marks the certification save; credit code, legal person and licence image come
        // from the reading, and id=9 is the id editCompany returned in step 1.
        assertTrue(sent, sent.contains("flags=2") && sent.contains("creditCode=91320") && sent.contains("legalPerson=张三")
                && sent.contains("businessImage=http://img.example/lic.jpg") && sent.contains("id=9"));
        // A finished certification sets the user's status to "3".
        assertEquals("3", AppManager.getInstance().getUserInfo().status);
    }

    @Test
    public void caseListOpensACaseWhoseButtonLeadsToTheEnterprise() {
        answer("/crm/app/companys/companyIndex", INDEX);
        answer("/crm/app/companys/projectCaseList", "{\"flag\":1,\"data\":{\"total\":1,\"list\":[{\"id\":\"31\",\"title\":\"滨江大桥\",\"status\":2,\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"areaName\":\"鼓楼区\",\"addr\":\"江边路\"}]}}");
        answer("/crm/app/companys/projectCaseDetail", "{\"flag\":1,\"data\":{\"enterpriseId\":\"E7\",\"projectCase\":{\"id\":\"31\",\"title\":\"滨江大桥\",\"status\":3,\"descripts\":\"跨江主桥\"}}}");
        CompanyPagesAty archive = archive();
        // The case section header opens the full case list for this company.
        archive.findViewById(R.id.gcal_ll).performClick();
        Activity cases = next(archive);
        // The list is asked for company 9's cases.
        assertTrue(request("/crm/app/companys/projectCaseList").getBody().readUtf8().contains("\"appCompanyId\":\"9\""));
        View row = firstRow(cases.findViewById(R.id.shop_prodct_recycler));
        assertEquals("开工中 | 滨江大桥", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The address joins province, city, area and street with no separators.
        assertEquals("江苏省南京市鼓楼区江边路", ((TextView) row.findViewById(R.id.address_tv)).getText().toString());

        row.performClick();
        Activity details = next(cases);
        assertTrue(request("/crm/app/companys/projectCaseDetail").getBody().readUtf8().contains("\"id\":\"31\""));
        // Status 3 shows as 已结束, so the detail title is 已结束 | 滨江大桥.
        assertEquals("已结束 | 滨江大桥", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("跨江主桥", ((TextView) details.findViewById(R.id.descripts_tv)).getText().toString());
        details.findViewById(R.id.btm_text).performClick();
        Intent enterprise = shadowOf(details).getNextStartedActivity();
        assertEquals(FactoryDetailsInfotionActivityNew.class.getName(), enterprise.getComponent().getClassName());
        // The detail reply's enterpriseId E7 is handed to the enterprise page as company_shop_id.
        assertEquals("E7", enterprise.getStringExtra("company_shop_id"));
    }

    @Test
    public void enterpriseDetailsFollowThenAddToMyLibraryOnceSettled() {
        MainScreenTest.login("6");
        // isFollow 0 means the page starts not followed; the enterprise is 66 with app company 88.
        answer("/es/app/enterprise/getEnterpriseAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"isHisSupplier\":\"0\",\"isFollow\":\"0\","
                + "\"enterpriseDto\":{\"id\":\"66\",\"companyName\":\"恒达机械\",\"appCompanyId\":\"88\"}}}");
        answer("/crm/app/companys/followCompany", "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/supplier/teamsList", "{\"flag\":1,\"data\":{\"teamsList\":[{\"id\":\"3\",\"name\":\"钢材供应\",\"isDefault\":1}]}}");
        answer("/crm/app/supplier/supplierApply", "{\"flag\":1,\"data\":{\"flag\":1}}");
        ConstructMainActivity main = MainScreenTest.openMain();
        // as a company tap in this area opens it (a case's enterprise button, a visitor's shop)
        ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils("66", main);
        Activity details = next(main);
        details.findViewById(R.id.collection_530).performClick();
        settle(3);
        String follow = request("/crm/app/companys/followCompany").getRequestUrl().toString();
        // Following sends status=1 with both the enterprise id and its app company id.
        assertTrue(follow, follow.contains("status=1") && follow.contains("enterpriseId=66") && follow.contains("appCompanyId=88"));
        assertEquals("已关注", ((TextView) details.findViewById(R.id.follow_text)).getText().toString());

        // not settled yet: the join dialog instead of the library popup
        details.findViewById(R.id.add_530).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No popup window has been shown, proving the library popup did not appear.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        settle(1);
        // Once settled, the same button shows the library popup instead.
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        details.findViewById(R.id.add_530).performClick();
        settle(3);
        // Picks the supplier option in the popup, which sends the application.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.app_com).performClick();
        settle(3);
        String apply = URLDecoder.decode(request("/crm/app/supplier/supplierApply").getRequestUrl().toString());
        // teamsId=3 is the one team in teamsList, marked isDefault; role=1 applies as supplier to
        // company 88.
        assertTrue(apply, apply.contains("teamsId=3") && apply.contains("role=1") && apply.contains("appCompanyId=88"));
        // After applying the button reads 申请中.
        assertEquals("申请中", ((TextView) details.findViewById(R.id.add_text_530)).getText().toString());
    }

    @Test
    public void basicInfoNeedsALogoThenSavesTheChosenScale() throws Exception {
        answer("/crm/app/companys/companyIndex", "{\"flag\":1,\"data\":{\"mainBusiness2Name\":\"钢结构\",\"appCompanyDto\":{\"companyName\":\"宏达建设\","
                + "\"typeName\":\"施工总包\",\"companyTypeId\":\"5\",\"scale\":\"50-99人\",\"mainBusiness1\":\"2\",\"mainBusiness2\":\"21\"}}}");
        answer("/crm/app/yunFile/uploadImg", "{\"flag\":1,\"data\":{\"imgUrl\":\"http://img.example/logo2.jpg\"}}");
        answer("/crm/app/companys/editCompany", "{\"flag\":1,\"data\":{\"id\":\"9\"}}");
        CompanyPagesAty archive = archive();
        archive.findViewById(R.id.edit_jiben_xinxi_tv).performClick();
        Activity edit = next(archive);
        // Saving with no logo is stopped by a toast and sends nothing.
        edit.findViewById(R.id.btm_text).performClick();
        assertEquals("请选择店铺logo图片~", ShadowToast.getTextOfLatestToast());
        assertNull(request("/crm/app/companys/editCompany"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapFirstRow(edit.findViewById(R.id.recycler_logo), R.id.add_cover);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.native_photos).performClick();
        File photo = File.createTempFile("logo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The gallery result triggers the upload to yunFile/uploadImg, whose imgUrl becomes the
        // new logo.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(5);
        edit.findViewById(R.id.gongsi_guimo_tv).performClick();
        // Only the scale is changed; type 5 and business 21 must still be sent from the loaded
        // company.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.myListView), R.id.text_tv, "100-499人");
        edit.findViewById(R.id.btm_text).performClick();
        settle(3);
        String sent = URLDecoder.decode(request("/crm/app/companys/editCompany").getRequestUrl().toString(), "UTF-8");
        assertTrue(sent, sent.contains("scale=100-499人") && sent.contains("companyLogo=http://img.example/logo2.jpg")
                && sent.contains("companyTypeId=5") && sent.contains("mainBusiness2=21") && sent.contains("id=9"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theChooserWithACallbackOpensAndHandsTheGalleryToIt() {
        answer("/crm/app/companys/companyIndex", INDEX);
        CompanyPagesAty archive = archive();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<Object> picked = new ArrayList<>();
        // Builds the picker with a callback, so choosing the gallery hands "gallery" to it instead
        // of starting the gallery itself.
        new TakePictureLogic(archive, archive.findViewById(R.id.save_info), archive, picked::add).chooesePicture();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.native_photos).performClick();
        assertEquals(Arrays.asList("gallery"), picked);
    }

    @Test
    public void imageUploadsGoUpAsTheirFileParts() throws Exception {
        answer("/crm/app/yunFile/uploadImgs", "{\"flag\":1}");
        // A two-byte image part named files with file name a.jpg.
        MultipartBody.Part image = MultipartBody.Part.createFormData("files", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2}));
        ApiBodService api = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
        api.getYunFileUploadImgs(image).execute();
        // The multipart body must carry the part's own name and file name.
        assertTrue(request("/crm/app/yunFile/uploadImgs").getBody().readUtf8().contains("name=\"files\"; filename=\"a.jpg\""));
        api.getYunFileUploadImgsMuilteBody(Arrays.asList(image, image), new HashMap<>()).execute();
        // Splitting on the file name cuts a body with two parts into three pieces, so length minus
        // one counts two occurrences; text after the last part keeps the final piece from being
        // dropped.
        assertEquals(2, request("/crm/app/yunFile/uploadImgs").getBody().readUtf8().split("filename=\"a.jpg\"").length - 1);
    }

    /** Taps the delete mark of the list's row at this position and confirms. */
    static void deleteRow(RecyclerView list, int position) {
        // Lays the list out so its rows exist as children; the returned row is not needed.
        firstRow(list);
        list.getChildAt(position).findViewById(R.id.iv_del).performClick();
        // The confirm button is looked up through the dialog window's decor view.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(3);
    }

    @Test
    public void deletingTheSecondQualificationRemovesThatOne() {
        // Two qualifications: id 1 with q1.jpg and id 2 with q2.jpg.
        answer("/crm/app/companys/companyIndex", "{\"flag\":1,\"data\":{\"appCompanyDto\":{},\"quaJsb\":{\"list\":["
                + "{\"id\":1,\"img\":\"http://img.example/q1.jpg\",\"status\":3},{\"id\":2,\"img\":\"http://img.example/q2.jpg\",\"status\":2}]}}}");
        answer("/crm/app/companys/qualifiDelete", "{\"flag\":1}");
        CompanyPagesAty archive = archive();
        RecyclerView qualifications = archive.findViewById(R.id.tag_recycler);
        // Deletes the row at position 1, the second qualification.
        deleteRow(qualifications, 1);
        // The delete request names id 2, not the first row.
        assertTrue(request("/crm/app/companys/qualifiDelete").getBody().readUtf8().contains("\"id\":2"));
        List<?> left = ((ShenheImageAdapter) qualifications.getAdapter()).getData();
        assertEquals(1, left.size());
        // Only q1 is left in the adapter.
        assertEquals("http://img.example/q1.jpg", ((LocalMedia) left.get(0)).getPath());
    }

    @Test
    public void aFullAlbumIsToldThatItsAddCellComesBack() {
        StringBuilder photos = new StringBuilder("http://img.example/e1.jpg");
        // Adds e2 to e12 after e1, twelve photos in all.
        for (int i = 2; i <= 12; i++) {
            photos.append(",http://img.example/e").append(i).append(".jpg");
        }
        answer("/crm/app/companys/companyIndex", "{\"flag\":1,\"data\":{\"appCompanyDto\":{\"companyImage\":\"" + photos + "\"},\"quaJsb\":{\"list\":[]}}}");
        answer("/crm/app/companys/editCompany", "{\"flag\":1}");
        RecyclerView album = archive().findViewById(R.id.huanjing_rv);
        // Lays out the album so its rows exist before the counter is attached.
        firstRow(album);
        int[] counted = countedFromNotices(album.getAdapter()); // the cells as the list counts them from what it is told
        deleteRow(album, 0);
        // Removing one of twelve leaves eleven photos, and the add cell returns, so the adapter
        // reports 12.
        assertEquals(12, album.getAdapter().getItemCount()); // eleven photos and the add cell
        // The notices must also add the add cell back, so a list counting from them reaches the
        // same 12.
        assertEquals(12, counted[0]);
    }

    @Test
    public void aCaseLogoUploadIsNotReportedAsFailed() throws Exception {
        MainScreenTest.login("6");
        answer("/weChatCommons/uploadImg.html", "http://img.example/case.jpg");
        // The case editor is opened directly, without going through the archive.
        AddProjectCaseAty5_5_0 add = open(AddProjectCaseAty5_5_0.class, new Intent(RuntimeEnvironment.getApplication(), AddProjectCaseAty5_5_0.class));
        AddProjectCaseFg form = (AddProjectCaseFg) add.getSupportFragmentManager().getFragments().get(0);
        // Uploads an empty temp file through the editor's own logic and control.
        new AddProjectCaseLogic(form, form.control).upLoadHeaderFile(File.createTempFile("case", ".jpg"));
        settle(5);
        assertNotNull(request("/weChatCommons/uploadImg.html"));
        // The upload reply is a bare URL; the test requires it not to be reported as 图片上传失败.
        assertNotEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingTheOnlyAlbumPhotoClearsItOnTheServer() {
        answer("/crm/app/companys/companyIndex", "{\"flag\":1,\"data\":{\"appCompanyDto\":{\"companyImage\":\"http://img.example/e1.jpg\"},\"quaJsb\":{\"list\":[]}}}");
        answer("/crm/app/companys/editCompany", "{\"flag\":1}");
        CompanyPagesAty archive = archive();
        // Deleting the only photo leaves an empty album.
        deleteRow(archive.findViewById(R.id.huanjing_rv), 0);
        assertNotNull(request("/crm/app/companys/editCompany"));
        // companyImage is sent present but empty, so the server clears the album;
        // HttpUrl.queryParameter would return null if the parameter were left out.
        assertEquals("", request("/crm/app/companys/editCompany").getRequestUrl().queryParameter("companyImage"));
    }
}
