/*
 * Exercises editing of the company profile: creating the basic record, checking each field,
 * certifying from a business-licence photo, and editing the contact, the benefit tags, the welfare
 * list and the description. Each test logs in, queues replies for the company endpoints, drives
 * the screens with clicks and typed text, and then reads the form body sent to editCompany.
 * CheckRightUtils.gotoCompanyIdentiyf is started from a bare host activity to see where it routes.
 * After login("0","0") it reaches the info form, and after login("88","3") it reaches the details
 * screen. Rejected input is checked by the toast it shows and by editCompany never being
 * requested.
 */
package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.ui.user.company.CompanyBenifitActivity;

import com.meltatro.app.R;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.ui.user.company.CompanyInfoActivity;
import com.meltatro.app.utils.CheckRightUtils;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.UserPublishProductActivity;

import com.meltatro.app.ui.user.company.CompanyInfoDetailsActiivty;
import com.meltatro.chat.construct.aty.CorporateWelfareAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.Robolectric;

public class CompanyTest extends AccountTestCase {

    /**
     * An existing company with id 5 and industry id 12. The tests remove the industry or add a
     * description to it by string replacement.
     */
    private static final String COMPANY = "{\"flag\":\"1\",\"data\":{\"appCompanyDto\":{\"id\":\"5\",\"companyName\":\"旧名\","
            + "\"companyTypeId\":\"12\",\"typeName\":\"建筑\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"areaName\":\"鼓楼区\","
            + "\"scale\":\"50-99人\",\"nature\":\"私营\"}}}";

    @Test
    public void createBasicCompanyInfo() {
        login("0", "0");
        answer("/crm/app/companys/getUserCompany", COMPANY);
        answer("/crm/app/companys/editCompany", "{\"flag\":\"1\",\"data\":{\"id\":\"88\"}}");
        // A plain activity serves only as the context that starts the routed screen, so next(host)
        // is whichever screen gotoCompanyIdentiyf opened.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckRightUtils.gotoCompanyIdentiyf(host);
        Activity info = next(host);
        ((EditText) info.findViewById(R.id.product_name)).setText("新建筑公司");
        click(info, R.id.saav_company);
        // The save goes over the network, so the body is read only after settling.
        settle(5);
        String body = sent("/crm/app/companys/editCompany");
        // companyName is the URL-encoded form of the typed name. flags=1 marks this basic-info
        // save, while the licence save below sends flags=2. id=5 and companyTypeId=12 come from
        // the loaded company.
        assertTrue(body, body.contains("companyName=%E6%96%B0%E5%BB%BA%E7%AD%91%E5%85%AC%E5%8F%B8") && body.contains("flags=1")
                && body.contains("companyTypeId=12") && body.contains("id=5"));
        // The id returned by editCompany (88) becomes the stored user's companyId.
        assertEquals("88", com.meltatro.app.manger.AppManager.getInstance().getUserInfo().companyId);
        // After a successful save, the info screen moves on to the certification screen.
        assertEquals(CompanyIdentifyActivity.class.getName(), org.robolectric.Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void companyInfoChecksEachField() {
        login("0", "0");
        // With companyTypeId removed, no industry is chosen, so the second check below fails.
        answer("/crm/app/companys/getUserCompany", COMPANY.replace("\"companyTypeId\":\"12\",", ""));
        Activity info = open(CompanyInfoActivity.class, null);
        ((EditText) info.findViewById(R.id.product_name)).setText("  ");
        click(info, R.id.saav_company);
        assertEquals("请输入公司名称", toast());
        ((EditText) info.findViewById(R.id.product_name)).setText("新建筑公司");
        click(info, R.id.saav_company);
        assertEquals("请选择公司所属行业", toast());
        // Neither refused attempt sends a save.
        assertNull(request("/crm/app/companys/editCompany"));
    }

    @Test
    public void certifyFromBusinessLicencePhoto() throws Exception {
        login("88", "0");
        // The upload reply is a bare path. The businessImage sent later is that path under an
        // https image host, so the app adds the host itself.
        answer("/weChatCommons/uploadImg.html", "/lic/1.jpg");
        // The licence reply carries its fields as a JSON string nested inside data, so the app has
        // to parse it a second time.
        answer("/crm/app/userAuth/businessLicenses", "{\"flag\":\"1\",\"data\":\"{\\\"words_result\\\":{"
                + "\\\"单位名称\\\":{\\\"words\\\":\\\"南京建工\\\"},\\\"社会信用代码\\\":{\\\"words\\\":\\\"91320\\\"},"
                + "\\\"类型\\\":{\\\"words\\\":\\\"有限公司\\\"},\\\"地址\\\":{\\\"words\\\":\\\"南京\\\"},"
                + "\\\"法人\\\":{\\\"words\\\":\\\"张三\\\"}}}\"}");
        answer("/crm/app/companys/editCompany", "{\"flag\":\"1\",\"data\":{\"id\":\"88\"}}");
        Activity screen = open(CompanyIdentifyActivity.class, new Intent().putExtra("type", 1));
        // Saving before any licence has been read is refused.
        click(screen, R.id.save_info);
        assertEquals("未获取到营业执照信息~", toast());
        // Request code 7 hands the picked photo back to the screen. Settling then lets the upload
        // and the licence lookup run.
        result(screen, 7, new Intent().setData(photo()));
        settle(10);
        // The company name field is filled from the licence's name entry.
        assertEquals("南京建工", ((EditText) screen.findViewById(R.id.company_name)).getText().toString());
        click(screen, R.id.save_info);
        settle(5);
        String body = sent("/crm/app/companys/editCompany");
        // flags=2 marks the certification save. creditCode comes from the licence, id=88 matches
        // the login's first argument, and businessImage is the uploaded path with its host,
        // URL-encoded.
        assertTrue(body, body.contains("flags=2") && body.contains("creditCode=91320") && body.contains("id=88")
                && body.contains("businessImage=https%3A%2F%2Fwww.images.example%2Flic%2F1.jpg"));
        // A successful certification leaves the stored user with status "3".
        assertEquals("3", AppManager.getInstance().getUserInfo().status);
        // Confirming the dialog that follows opens the product publishing screen.
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.confir).performClick();
        assertEquals(UserPublishProductActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void certificationRefusals() throws Exception {
        login("88", "0");
        answer("/weChatCommons/uploadImg.html", "/lic/1.jpg");
        // This reply has only the name entry. With the other fields missing, saving is refused as
        // if no licence had been read.
        answer("/crm/app/userAuth/businessLicenses", "{\"flag\":\"1\",\"data\":\"{\\\"words_result\\\":{"
                + "\\\"单位名称\\\":{\\\"words\\\":\\\"南京建工\\\"}}}\"}");
        Activity screen = open(CompanyIdentifyActivity.class, new Intent());
        result(screen, 7, new Intent().setData(photo()));
        settle(10);
        click(screen, R.id.save_info);
        assertEquals("未获取到营业执照信息~", toast());
        // Because of the refusal, no save request goes out.
        assertNull(request("/crm/app/companys/editCompany"));
    }

    @Test
    public void editCompanyContact() {
        login("88", "3");
        answer("/crm/app/companys/getUserCompany", COMPANY);
        answer("/crm/app/companys/editCompany", "{\"flag\":\"1\",\"data\":{\"id\":\"88\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckRightUtils.gotoCompanyIdentiyf(host);
        Activity details = next(host);
        // With this login, the route leads to the details screen, which shows the loaded company's
        // name.
        assertEquals("旧名", ((TextView) details.findViewById(R.id.cm_name)).getText().toString());
        click(details, R.id.cm_save);
        click(details, R.id.edit_contact);
        Activity contact = next(details);
        ((EditText) contact.findViewById(R.id.company_person)).setText("李四");
        ((EditText) contact.findViewById(R.id.company_phone)).setText("025-1234");
        click(contact, R.id.save_info);
        // A contact person and phone are not enough; the e-mail is checked next.
        assertEquals("请输入公司邮箱", toast());
        ((EditText) contact.findViewById(R.id.company_emila)).setText("a@b.cn");
        click(contact, R.id.save_info);
        settle(5);
        String body = sent("/crm/app/companys/editCompany");
        // Every field is URL-encoded, so "@" is sent as %40.
        assertTrue(body, body.contains("contact=%E6%9D%8E%E5%9B%9B") && body.contains("mobile=025-1234")
                && body.contains("email=a%40b.cn") && body.contains("flags=1") && body.contains("id=88"));
        // The contact screen closes once the save succeeds.
        assertTrue(contact.isFinishing());
    }

    @Test
    public void benefitTagsAreCheckedThenSaved() {
        login("88", "3");
        // The server lists one existing tag. Both the duplicate check and the row tapped below
        // rely on it.
        answer("/crm/app/companys/getWelfare", "{\"flag\":\"1\",\"data\":{\"welfareList\":[{\"name\":\"五险一金\"}]}}");
        answer("/crm/app/companys/editCompany", "{\"flag\":\"1\",\"data\":{\"id\":\"88\"}}");
        Activity screen = open(CompanyBenifitActivity.class, new Intent());
        click(screen, R.id.save_info_bene);
        // Saving with no tag ticked is refused.
        assertEquals("请先选择福利标签~", toast());
        EditText tag = screen.findViewById(R.id.edit);
        // Seven characters exceed the 2 to 6 limit.
        tag.setText("年终奖金加餐补");
        click(screen, R.id.add);
        assertEquals("标签长度限制在2-6个文字", toast());
        // A name already in the list is refused rather than added a second time.
        tag.setText("五险一金");
        click(screen, R.id.add);
        assertEquals("福利标签已经存在~", toast());
        RecyclerView list = screen.findViewById(R.id.benifit_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1000);
        // Tapping the first row ticks the server's tag, so the save carries it.
        list.getChildAt(0).performClick();
        click(screen, R.id.save_info_bene);
        settle(5);
        String body = sent("/crm/app/companys/editCompany");
        // The trailing & shows that the welfare value ends after this one tag.
        assertTrue(body, body.contains("welfare=%E4%BA%94%E9%99%A9%E4%B8%80%E9%87%91&"));
    }

    @Test
    public void welfareKeptWhenServerListsNone() {
        login("88", "3");
        answer("/crm/app/companys/getWelfare", "{\"flag\":\"1\",\"data\":{\"welfareList\":[]}}");
        answer("/crm/app/companys/editCompany", "{\"flag\":\"1\",\"data\":{\"id\":\"88\"}}");
        // The tags passed in the intent are kept and sent even though the server's list is empty.
        Activity screen = open(CorporateWelfareAty.class, new Intent().putExtra("welfare", new String[]{"五险一金"}));
        click(screen, R.id.btm_text);
        settle(5);
        String body = sent("/crm/app/companys/editCompany");
        assertTrue(body, body.contains("welfare=%E4%BA%94%E9%99%A9%E4%B8%80%E9%87%91"));
    }

    @Test
    public void editCompanyDescription() {
        login("88", "3");
        // Inserts a descript field into the loaded company.
        answer("/crm/app/companys/getUserCompany", COMPANY.replace("\"scale\"", "\"descript\":\"老简介\",\"scale\""));
        answer("/crm/app/companys/editCompany", "{\"flag\":\"1\",\"data\":{\"id\":\"88\"}}");
        Activity details = open(CompanyInfoDetailsActiivty.class, new Intent());
        click(details, R.id.editdesc_add);
        Activity desc = next(details);
        // The description screen opens with the current text already in place.
        assertEquals("老简介", ((EditText) desc.findViewById(R.id.desc_text)).getText().toString());
        // A single space is refused as an empty description.
        type(desc, R.id.desc_text, " ");
        click(desc, R.id.save_info);
        assertEquals("请输入公司简介", toast());
        type(desc, R.id.desc_text, "专注钢结构二十年");
        click(desc, R.id.save_info);
        settle(5);
        String body = sent("/crm/app/companys/editCompany");
        assertTrue(body, body.contains("descript=%E4%B8%93%E6%B3%A8%E9%92%A2%E7%BB%93%E6%9E%84%E4%BA%8C%E5%8D%81%E5%B9%B4") && body.contains("id=88"));
        // The description screen closes after a successful save.
        assertTrue(desc.isFinishing());
    }
}
