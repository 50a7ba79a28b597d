/*
 * Robolectric tests for publishing and managing supply products and services. They cover
 * publishing a new product, delisting a service, editing a rejected product, viewing a product as
 * a buyer, the identity check on calling, editing a service, replacing tags and leaving an
 * untouched form. Tests log in and register replies. Picker results come in through helpers such
 * as picked, pickedContact, pickedCity and result. Checks cover request text, toasts and started
 * intents. PRODUCT is the detail reply shared by the two product-view tests.
 */
package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.adapter.AddTagAdapter;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.ui.user.UserPublishProductActivity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.ui.ProductFailStatueEditActivity;
import com.meltatro.app.ui.ProductManagerActivity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.ProductDetailsActivityNew;

import com.meltatro.app.ui.user.UserPublishProductEditActivity;

import com.meltatro.chat.base.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SupplyTest extends AccountTestCase {

    @Test
    public void publishSupplyProduct() throws Exception {
        login("88", "3");
        // Picture access is set up before any image row is tapped.
        allowPictures();
        answer("/weChatCommons/uploadImg.html", "/p/1.jpg");
        answer("/crm/app/supply/addSupply", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity screen = open(UserPublishProductActivity.class, new Intent());
        type(screen, R.id.product_name, "钢管脚手架");
        // picked supplies the category choice. Its id 15 is the value productType carries in the
        // published body.
        picked("categroy_style_01", "15", "建材");
        row(screen, R.id.add_cover_recycler_view, 0).findViewById(R.id.root_view).performClick();
        // Each picture pick is answered for request code 7 with the photo URI. settle then waits
        // for that image's upload to finish.
        result(screen, 7, new Intent().setData(photo()));
        settle(8);
        type(screen, R.id.product_desc, "国标钢管");
        row(screen, R.id.insert_picture_recycler_view, 0).findViewById(R.id.root_view).performClick();
        result(screen, 7, new Intent().setData(photo()));
        settle(8);
        pickedContact("王五", "13900000000");
        pickedCity("江苏省", "南京市", "鼓楼区");
        // Name, category, pictures, contact and city are all filled, so the only remaining refusal
        // is the missing tag.
        click(screen, R.id.publish_product);
        assertEquals("请输入产品标签~", toast());
        type(screen, R.id.add_text, "国标");
        click(screen, R.id.add_key);
        click(screen, R.id.publish_product);
        settle(5);
        String body = sent("/crm/app/supply/addSupply");
        // No price was entered, yet the body must contain price=0. The cover URL is the uploaded
        // path with the host in front, URL-encoded.
        assertTrue(body, body.contains("title=%E9%92%A2%E7%AE%A1%E8%84%9A%E6%89%8B%E6%9E%B6") && body.contains("productType=15")
                && body.contains("productImgUrl=https%3A%2F%2Fwww.publisher.example%2Fp%2F1.jpg") && body.contains("detailImage=")
                && body.contains("price=0") && body.contains("phone=13900000000") && body.contains("cityName=%E5%8D%97%E4%BA%AC%E5%B8%82"));
        assertEquals("产品发布成功~", toast());
    }

    @Test
    public void delistMyService() {
        login("88", "3");
        answer("/crm/app/service/mySupply", "{\"flag\":\"1\",\"data\":{\"sbList\":[{\"id\":\"9\",\"title\":\"钢结构安装\",\"price\":\"0\"}]}}");
        answer("/crm/app/service/updateSupplyStatus", "{\"flag\":\"1\"}");
        // Mine → 我的服务 (MineFg: IntentUtils ... setString("service", "1"))
        FragmentActivity manager = open(ProductManagerActivity.class, new Intent().putExtra("service", "1"));
        // The first fragment holds the on-sale list. It is laid out by hand so that its first row
        // view exists.
        View onSale = manager.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = onSale.findViewById(R.id.shop_prodct_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        assertEquals("钢结构安装", text(list.getChildAt(0), R.id.title));
        onSale.findViewById(R.id.product_manager).performClick();
        Activity edit = next(manager);
        click(edit, R.id.text_statue_two);
        // Delisting with nothing ticked is refused on the device, so no status update is sent.
        assertEquals("请选择下架的商品~", toast());
        assertNull(request("/crm/app/service/updateSupplyStatus"));
        // Ticking row 0, which is id 9, and delisting sends ids=9 with status=2.
        row(edit, R.id.shop_prodct_recycler, 0).findViewById(R.id.chieck_container).performClick();
        click(edit, R.id.text_statue_two);
        settle(5);
        String body = sent("/crm/app/service/updateSupplyStatus");
        assertTrue(body, body.contains("ids=9") && body.contains("status=2"));
    }

    @Test
    public void editTheTickedRejectedProduct() {
        login("88", "3");
        answer("/crm/app/supply/mySupply", "{\"flag\":\"1\",\"data\":{\"sbList\":[{\"id\":\"11\",\"title\":\"钢管脚手架\",\"price\":\"0\"},"
                + "{\"id\":\"12\",\"title\":\"扣件\",\"price\":\"0\"}]}}");
        // 我的供应 → 未通过 → 批量管理 (ProductStatueCheckFailureFragment starts it without extras)
        Activity edit = open(ProductFailStatueEditActivity.class, new Intent());
        assertEquals("扣件", text(row(edit, R.id.shop_prodct_recycler, 1), R.id.title));
        row(edit, R.id.shop_prodct_recycler, 1).findViewById(R.id.chieck_container).performClick();
        click(edit, R.id.text_statue_two);
        // started(edit) gives the name of the started screen. The intent it carries must name
        // product 12.
        assertEquals("UserPublishProductEditActivity", started(edit));
        assertEquals("12", shadowOf(edit).getNextStartedActivity().getStringExtra("product_id"));
    }

    /**
     * The tests read enPhone as the number to dial and isHisSupplier "0" as the supplier state.
     */
    private static final String PRODUCT = "{\"flag\":\"1\",\"data\":{\"enPhone\":\"13912345678\",\"isHisSupplier\":\"0\","
            + "\"vo\":{\"id\":\"9\",\"title\":\"钢管脚手架\",\"price\":\"0\",\"status\":\"1\"}}}";

    @Test
    public void viewProductCollectAndCallSeller() {
        // workerIdentity "6" with isConstruct "1" is an identity that may call. CALL_PHONE is
        // granted so the call intent can be started directly.
        UserInfo user = login("88", "3");
        user.workerIdentity = "6";
        user.isConstruct = "1";
        AppManager.getInstance().saveUserInfo(user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answer("/crm/app/supply/detail", PRODUCT);
        answer("/crm/app/supply/collect", "{\"flag\":\"1\"}");
        answer("/activity/app/common/saveCallsRecordPop", "{\"flag\":\"1\"}");
        ProductDetailsActivityNew details = open(ProductDetailsActivityNew.class, new Intent().putExtra("product_id", "9"));
        assertTrue(sent("/crm/app/supply/detail").contains("id=9"));
        assertEquals("钢管脚手架", details.control.title.getText().toString());
        // A price of "0" is shown as the negotiable-price label instead of a number.
        assertEquals("面议", details.control.price.getText().toString());
        details.control.coll_container.performClick();
        settle(5);
        assertTrue(sent("/crm/app/supply/collect").contains("supplyBuyerId=9"));
        assertEquals("已收藏", details.control.coll_text.getText().toString());
        // The call button dials enPhone with ACTION_CALL and also records the call, with the
        // product id sent as infoId.
        details.control.btn_two.performClick();
        settle(5);
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:13912345678", call.getAction() + " " + call.getData());
        assertTrue(sent("/activity/app/common/saveCallsRecordPop").contains("infoId=9"));
    }

    @Test
    public void personalUserCannotCallOrAddSupplier() {
        UserInfo user = login("0", "0");
        // workerIdentity "1" with no company is a personal identity. The first button shows the
        // identity-switch toast, and the call button starts nothing and records nothing.
        user.workerIdentity = "1";
        AppManager.getInstance().saveUserInfo(user);
        answer("/crm/app/supply/detail", PRODUCT);
        ProductDetailsActivityNew details = open(ProductDetailsActivityNew.class, new Intent().putExtra("product_id", "9"));
        details.control.btn_one.performClick();
        assertEquals("请切换至\"建筑类企业、供应商\"身份使用该功能~", toast());
        details.control.btn_two.performClick();
        settle(2);
        assertNull(shadowOf(details).getNextStartedActivity());
        assertNull(request("/activity/app/common/saveCallsRecordPop"));
    }

    @Test
    public void editMyService() {
        login("88", "3");
        answer("/crm/app/service/detail", "{\"flag\":\"1\",\"data\":{\"vo\":{\"id\":\"9\",\"title\":\"钢结构安装\",\"productType\":\"15\","
                + "\"productTypeName\":\"安装\",\"productImgUrl\":\"https://img.example/a.jpg\",\"detailImage\":\"https://img.example/b.jpg\","
                + "\"detail\":\"承接钢结构\",\"label\":\"钢构\",\"price\":\"0\",\"name\":\"王五\",\"phone\":\"13900000000\","
                + "\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"areaName\":\"鼓楼区\"}}}");
        answer("/crm/app/service/addSupply", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // 批量管理-已上架 → 修改 (ProductSaleStatueEditActivity puts product_id and service_edit)
        Activity edit = open(UserPublishProductEditActivity.class, new Intent().putExtra("product_id", "9").putExtra("service_edit", 1));
        assertEquals("钢结构安装", ((android.widget.EditText) edit.findViewById(R.id.product_name)).getText().toString());
        type(edit, R.id.product_name, "钢结构安装维护");
        click(edit, R.id.publish_product);
        settle(5);
        String body = sent("/crm/app/service/addSupply");
        // The body keeps id 9 from the loaded detail, the new title, and the cover URL from the
        // detail reply unchanged.
        assertTrue(body, body.contains("id=9") && body.contains("title=%E9%92%A2%E7%BB%93%E6%9E%84%E5%AE%89%E8%A3%85%E7%BB%B4%E6%8A%A4")
                && body.contains("productImgUrl=https%3A%2F%2Fimg.example%2Fa.jpg") && body.contains("label="));
        assertEquals("产品发布成功~", toast());
    }

    @Test
    public void replacedTagsAreTheOnesKept() {
        login("88", "3");
        UserPublishProductActivity screen = open(UserPublishProductActivity.class, new Intent());
        type(screen, R.id.add_text, "国标");
        click(screen, R.id.add_key);
        AddTagBean tag = new AddTagBean();
        tag.id = "镀锌";
        tag.name = "镀锌";
        ((AddTagAdapter) screen.tag_recycler.getAdapter()).replaceData(java.util.Collections.singletonList(tag));
        assertEquals("镀锌", ((AddTagAdapter) screen.tag_recycler.getAdapter()).getChooesdId());
    }

    @Test
    public void leavingAnUntouchedProductFormClosesItWithoutADraft() {
        login("88", "3");
        Activity screen = open(UserPublishProductActivity.class, new Intent());
        // Backing out of a form with nothing typed finishes it at once, and no draft is stored
        // under supply_public_bean.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(SPUtils.get(screen, "supply_public_bean", null));
    }
}
