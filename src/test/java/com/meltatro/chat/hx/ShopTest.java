/*
 * Robolectric tests cover the supplier shop: opening a shop, its main and home pages, editing its
 * info and certificates, publishing a product, following, comments and the message centre. Each
 * case logs in, scripts replies per request path, and opens a screen directly with an explicit
 * intent or walks to it from the Mine tab. It then acts on views and checks the recorded request's
 * query, the screen text or the latest toast. Several screens read form fields or saved drafts
 * from shared preferences, which the tests fill before opening the screen, and some inputs arrive
 * as EventBus posts like those the chooser screens send.
 */
package com.meltatro.chat.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.entity.ProductInfoDetailsBean;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.chat.Constant;
import com.meltatro.chat.base.utils.SPUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.CommentListAty;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.aty.ShopBasicInfoModifyAty;
import com.meltatro.chat.hx.aty.ShopHomeAty;
import com.meltatro.chat.hx.aty.ShopMainAty;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.HttpUrl;

/** The supplier's shop. */
public class ShopTest extends HxCase {

    /**
     * A querySupplyCompany reply for company 31 with isFollow 0, so a shop opened with it starts
     * unfollowed; tests splice in extra fields by replacing the shopName key.
     */
    private static final String SHOP = "{\"flag\":\"1\",\"data\":{\"isFollow\":0,\"appCompanyDto\":{\"id\":\"31\",\"companyName\":\"恒达建材有限公司\",\"shopName\":\"恒达建材\",\"provinceName\":\"江苏\",\"cityName\":\"南京\"}}}";

    /**
     * Explicit intent on the test application, opened by the HxCase helpers.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** A user without a company whose shop form holds all but its categories; the save answers company 88. */
    private void fillShopForm() {
        login("4");
        // companyId 0 is what the save replaces with the reply's id 88, which the test below
        // checks.
        AppManager.getInstance().getUserInfo().companyId = "0";
        // The shop form reads these preference keys when it opens, so they must be set before the
        // activity is created.
        SharedPrefsUtils.setString("logonUrl_shop", "/img/logo.png");
        SharedPrefsUtils.setString("shopName_shop", "恒达建材");
        SharedPrefsUtils.setString("addres_shop_sheng", "江苏");
        SharedPrefsUtils.setString("addres_shop_city", "南京");
        SharedPrefsUtils.setString("addres_shop_area", "鼓楼");
        answer("/crm/app/companys/editCompany", "{\"flag\":\"1\",\"data\":{\"id\":\"88\"}}");
    }

    @Test
    public void openingAShopSavesItsInfoAndJoinsTheUser() {
        fillShopForm();
        Activity shop = open(OpenShopActivity.class, intent(OpenShopActivity.class));
        click(shop.findViewById(R.id.btm_text));
        // Without a category the save is refused with a toast.
        assertEquals("请添加经营品类~", ShadowToast.getTextOfLatestToast());
        MessageBean category = new MessageBean(); // what the category chooser posts
        // The messageType must match what the open screen listens for; the posted id then becomes
        // the productType that the save sends.
        category.messageType = "categroy_style_410";
        category.messgeId = "12";
        category.messgeName = "水泥";
        EventBus.getDefault().post(category);
        click(shop.findViewById(R.id.btm_text));
        HttpUrl sent = request("/crm/app/companys/editCompany").getRequestUrl();
        assertEquals("恒达建材", sent.queryParameter("shopName"));
        assertEquals("12", sent.queryParameter("productType"));
        // The shop save also sends flags 1.
        assertEquals("1", sent.queryParameter("flags"));
        assertEquals("88", AppManager.getInstance().getUserInfo().companyId);
        // A successful save stores the new company id on the shared user and marks the user as a
        // joined supplier.
        assertEquals("1", AppManager.getInstance().getUserInfo().joinSupplier);
    }

    @Test
    public void aShopDraftIsSentWithItsRestoredTags() {
        fillShopForm();
        // The draft map is keyed by the activity's class name and holds the tag list, so the
        // screen restores its categories and the save passes without any chooser post.
        AddTagBean tag = new AddTagBean(); // the tags saveInfoMation keeps in the draft
        tag.id = "12";
        tag.name = "水泥";
        HashMap<String, Object> drafts = new HashMap<>();
        drafts.put(OpenShopActivity.class.getName(), new ArrayList<>(Collections.singletonList(tag)));
        // The draft is stored before the screen opens, since it is read on creation.
        SPUtils.put(RuntimeEnvironment.getApplication(), Constant.EDITORS_SAV, drafts);
        Activity shop = open(OpenShopActivity.class, intent(OpenShopActivity.class));
        click(shop.findViewById(R.id.btm_text));
        assertEquals("12", request("/crm/app/companys/editCompany").getRequestUrl().queryParameter("productType"));
    }

    @Test
    public void myShopShowsItsHeaderAndAsksMyProducts() {
        login("4");
        AppManager.getInstance().getUserInfo().joinSupplier = "1";
        answer("/crm/app/supply/querySupplyCompany", SHOP);
        Activity shop = open(ShopMainAty.class, intent(ShopMainAty.class));
        assertTrue(texts(shop), texts(shop).contains("恒达建材"));
        // Opening the user's own shop also requests the user's own product list.
        assertTrue(request("/crm/app/supply/mySupply") != null);
    }

    @Test
    public void editingShopInfoRefusesAnEmptyName() {
        login("4");
        // companyLogo is spliced into the reply so the editor gets a logo and the name field is
        // the only one left empty.
        answer("/crm/app/supply/querySupplyCompany", SHOP.replace("\"shopName\"", "\"companyLogo\":\"/img/logo.png\",\"shopName\""));
        Activity edit = open(ShopBasicInfoModifyAty.class, intent(ShopBasicInfoModifyAty.class));
        assertEquals("恒达建材", ((EditText) edit.findViewById(R.id.shop_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.shop_name)).setText("");
        click(edit.findViewById(R.id.btm_text));
        assertEquals("请输入店铺名称~", ShadowToast.getTextOfLatestToast());
    }

    /** The shop editor with two company certificates from the server, as c1 and c2 before the add tile. */
    private RecyclerView certificates() {
        login("4");
        // certificateImgUrl is a comma-separated list, shown as two cells ahead of the add tile.
        answer("/crm/app/supply/querySupplyCompany", SHOP.replace("\"shopName\"", "\"certificateImgUrl\":\"/img/c1.jpg,/img/c2.jpg\",\"shopName\""));
        Activity edit = open(ShopBasicInfoModifyAty.class, intent(ShopBasicInfoModifyAty.class));
        return edit.findViewById(R.id.company_cer_recy);
    }

    @Test
    public void bothCertificatesCanBeDeletedOneAfterTheOther() {
        RecyclerView list = certificates();
        // After the first delete the second certificate moves to position 0, so clicking child 0
        // twice deletes both; rows(list) runs before each lookup so the children match the current
        // data.
        for (int i = 0; i < 2; i++) { // the first cell, then what is first now
            rows(list);
            click(list.getChildAt(0).findViewById(R.id.delete));
        }
        // The counter reads count/8, so after two deletes from 2/8 it must read 0/8.
        assertEquals("0/8", text(list.getRootView(), R.id.cer_text));
    }

    @Test
    public void aTappedCertificateOpensThePreviewOnItself() {
        RecyclerView list = certificates();
        rows(list);
        // Child 1 is the second certificate, so the preview must open on it and show position over
        // total, 2/2.
        click(list.getChildAt(1).findViewById(R.id.root));
        assertEquals("2/2", text(dialog().getWindow().getDecorView(), R.id.statue_tv));
    }

    @Test
    public void aProductNeedsATitleThenIsPublishedFromTheDraft() {
        login("6");
        // The construct flag and a permitted preJudgeUserPower reply are needed for identity 6 to
        // open 产品供应.
        answerUser("6", ",\"isConstruct\":\"1\"");
        answer("/activity/app/construct/preJudgeUserPower", "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/supply/addSupply", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // The draft fills every field the publish check needs except the title.
        ProductInfoDetailsBean.DataBean.ListBean draft = new ProductInfoDetailsBean.DataBean.ListBean(); // as saveEditData keeps it
        draft.productType = "12";
        draft.productTypeName = "水泥";
        draft.productImgUrl = "/img/a.jpg";
        draft.detail = "P.O42.5 袋装";
        draft.label = "现货";
        draft.name = "王五";
        draft.provinceName = "江苏";
        draft.cityName = "南京";
        draft.areaName = "鼓楼";
        // The draft is saved under supply_public_bean before the screen opens, so the form starts
        // filled from it.
        SPUtils.put(RuntimeEnvironment.getApplication(), "supply_public_bean", draft);
        ConstructMainActivity main = mine();
        click(main, "产品供应");
        Activity publish = next(main);
        // The publish button lives inside the product_vr pager, so it is searched for within that
        // view.
        android.view.View button = byId(publish.findViewById(R.id.product_vr), R.id.publish_product);
        click(button);
        // With the title empty, publishing stops at this toast.
        assertEquals("请输入产品标题~", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.product_name)).setText("海螺水泥");
        click(button);
        HttpUrl sent = request("/crm/app/supply/addSupply").getRequestUrl();
        assertEquals("海螺水泥", sent.queryParameter("title"));
        assertEquals("12", sent.queryParameter("productType"));
        // The relative image path from the draft is sent as a full URL, with the app's image host
        // put in front of it.
        assertEquals("https://www.market.example/img/a.jpg", sent.queryParameter("productImgUrl"));
        // The draft has no price, so 0 is sent.
        assertEquals("0", sent.queryParameter("price"));
        assertEquals("产品发布成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCoverPictureStaysACoverWhenADetailTileIsTappedDuringItsUpload() throws Exception {
        login("6");
        answerUser("6", ",\"isConstruct\":\"1\"");
        answer("/activity/app/construct/preJudgeUserPower", "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        // The upload reply is a plain-text path, not JSON.
        answer("/weChatCommons/uploadImg.html", "/p/1.jpg");
        // Camera and storage permissions are granted so the picker opens without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40x30 JPEG is written, so the picked file can be decoded and uploaded.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ConstructMainActivity main = mine();
        click(main, "产品供应");
        Activity publish = next(main);
        ((ViewPager) publish.findViewById(R.id.product_vr)).setCurrentItem(0); // the 发布产品 tab
        RecyclerView covers = (RecyclerView) byId(publish, R.id.add_cover_recycler_view);
        // Tapping the first cover tile starts picking for the cover list.
        row(covers, 0).findViewById(R.id.root_view).performClick();
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // onActivityResult is protected, so it is called by reflection with request code 102 and
        // the file's URI, as a gallery pick returns.
        result.invoke(publish, 102, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))); // picked from the gallery
        // The detail tile is tapped before settle, so this happens while the cover upload is still
        // pending.
        row((RecyclerView) byId(publish, R.id.insert_picture_recycler_view), 0).findViewById(R.id.root_view).performClick(); // before the upload answers
        settle(8);
        // The cover list still holds the picture plus the add tile, so the picture was not moved
        // to the detail list.
        assertEquals(2, covers.getAdapter().getItemCount()); // the picture and the add tile
    }

    @Test
    public void anotherSuppliersShopCanBeFollowed() {
        login("4");
        answer("/crm/app/supply/querySupplyCompany", SHOP);
        // followCompany is answered with SHOP, whose flag 1 makes the follow succeed.
        answer("/crm/app/companys/followCompany", SHOP);
        Activity shop = open(ShopHomeAty.class, intent(ShopHomeAty.class).putExtra("shop_id", "31"));
        TextView follow = shop.findViewById(R.id.guanzhu_tv);
        assertEquals("关注", follow.getText().toString());
        click(follow);
        HttpUrl sent = request("/crm/app/companys/followCompany").getRequestUrl();
        assertEquals("31", sent.queryParameter("appCompanyId"));
        // Status 1 asks to follow, since the shop opened unfollowed.
        assertEquals("1", sent.queryParameter("status"));
        assertEquals("已关注", follow.getText().toString());
        assertEquals("关注成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentNeedsTextAndIsSentForTheProduct() {
        login("4");
        // tops 1 marks the comment as pinned, so its toggle offers 取消置顶.
        answer("/crm/app/supplyMessage/messageList", "{\"flag\":\"1\",\"data\":{\"messageList\":[{\"id\":\"8\",\"content\":\"价格可议\",\"tops\":\"1\",\"timeCreate\":\"1700000000000\"}]}}");
        Activity comments = open(CommentListAty.class, intent(CommentListAty.class).putExtra("supplyBuyerId", "5").putExtra("appCompanyId", "31"));
        View pinned = row(comments, R.id.shop_prodct_recycler, 0);
        assertEquals("价格可议", text(pinned, R.id.comment));
        assertEquals("取消置顶", text(pinned, R.id.zhiding_tv));
        click(comments.findViewById(R.id.btn_send));
        // An empty input is refused with a toast.
        assertEquals("请输入回复内容~", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.et_sendmessage)).setText("有现货吗");
        click(comments.findViewById(R.id.btn_send));
        HttpUrl sent = request("/crm/app/supplyMessage/saveMessage").getRequestUrl();
        assertEquals("有现货吗", sent.queryParameter("content"));
        // The supplyBuyerId extra the screen was opened with is sent with the comment.
        assertEquals("5", sent.queryParameter("supplyBuyerId"));
    }

    @Test
    public void aSentCommentLeavesTheInputEmpty() {
        login("4");
        answer("/crm/app/supplyMessage/saveMessage", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity comments = open(CommentListAty.class, intent(CommentListAty.class).putExtra("supplyBuyerId", "5").putExtra("appCompanyId", "31"));
        EditText input = comments.findViewById(R.id.et_sendmessage);
        input.setText("有现货吗");
        click(comments.findViewById(R.id.btn_send));
        assertEquals("操作成功~", ShadowToast.getTextOfLatestToast());
        // After the successful save the input must be empty again.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void messageCentreLeadsToInteractionMessages() {
        login("4");
        answer("/crm/app/supplyMessage/messageUnread", "{\"flag\":\"1\",\"data\":{}}");
        // select_page 3 opens the main screen on the page holding the 留言咨询 and 入库申请 rows.
        ConstructMainActivity main = open(ConstructMainActivity.class, intent(ConstructMainActivity.class).putExtra("select_page", 3));
        // The row is found by its text, and the click goes to its rootview child.
        click(byId(row(main, "留言咨询"), R.id.rootview));
        Activity messages = next(main);
        assertEquals("InteractionMessListAty", messages.getClass().getSimpleName());
        // The interaction list asks bmessageList as it opens.
        assertTrue(request("/crm/app/supplyMessage/bmessageList") != null);
    }

    @Test
    public void warehousingApplicationsCanBeApproved() {
        login("4");
        answer("/crm/app/supplyMessage/messageUnread", "{\"flag\":\"1\",\"data\":{}}");
        // One application with status 1, on which the approve button is tapped.
        answer("/crm/app/supplier/supplierApplyList", "{\"flag\":\"1\",\"data\":{\"applyList\":[{\"id\":4,\"applyCompanyName\":\"金石混凝土\",\"timeCreate\":1700000000,\"status\":1}],\"total\":1}}");
        answer("/crm/app/supplier/supplierAgree", "{\"flag\":\"1\"}");
        ConstructMainActivity main = open(ConstructMainActivity.class, intent(ConstructMainActivity.class).putExtra("select_page", 3));
        click(byId(row(main, "入库申请"), R.id.rootview));
        Activity applies = next(main);
        assertTrue(texts(applies), texts(applies).contains("金石混凝土"));
        click(byId(applies, R.id.tongguo_tv));
        // Approving sends supplierAgree.
        assertTrue(request("/crm/app/supplier/supplierAgree") != null);
    }
}
