/*
 * Robolectric tests for supplier features: adding a shop to the user's supplier groups, the
 * certification check on that action, searching supply products, and searching, filtering and
 * removing entries in the user's supplier library. The first argument of login reappears as
 * appCompanyId in requests. Tests register replies, drive the screens and check the sent request
 * text, toasts and started intents. SHOP is the shop reply shared by the first two tests.
 */
package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.ui.ShopDetailAcitivty;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.fragment.ProjectSupplyProductFragment;
import com.meltatro.app.ui.ProjectSupplyListActivity;
import com.meltatro.app.ui.user.company.CompanyInfoActivity;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.ui.user.UserSupplyLibActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SupplierTest extends AccountTestCase {

    /**
     * isSupplier "0" marks the shop as not yet in the library, so the status button starts with
     * the add label.
     */
    private static final String SHOP = "{\"flag\":\"1\",\"data\":{\"isSupplier\":\"0\",\"appCompanyDto\":{\"id\":\"66\","
            + "\"companyName\":\"苏州钢材\",\"mobile\":\"13912345678\",\"provinceName\":\"江苏省\",\"cityName\":\"苏州市\"}}}";

    @Test
    public void addShopToMySupplierLibrary() {
        login("88", "3");
        answer("/crm/app/supply/querySupplyCompany", SHOP);
        answer("/crm/app/supplier/teamsList", "{\"flag\":\"1\",\"data\":{\"teamsList\":[{\"id\":\"4\",\"name\":\"钢材\",\"supplierCount\":\"2\"}]}}");
        answer("/crm/app/supplier/saveSupplier", "{\"flag\":\"1\",\"data\":{}}");
        // product details → 店铺 (ProductDetailActivity puts "shop_id")
        Activity shop = open(ShopDetailAcitivty.class, new Intent().putExtra("shop_id", "66"));
        assertEquals("苏州钢材", text(shop.findViewById(android.R.id.content), R.id.company));
        assertEquals("添加供应商", text(shop.findViewById(android.R.id.content), R.id.text_statue));
        click(shop, R.id.text_statue);
        // The add button opens a group picker, taken here with next. Saving without a ticked group
        // is refused.
        Activity groups = next(shop);
        click(groups, R.id.btm_text);
        assertEquals("请先选择分组~", toast());
        // Ticking the first group, id 4, lets the save go through with shop id 66 and the
        // logged-in company 88.
        row(groups, R.id.recycler, 0).findViewById(R.id.check_container).performClick();
        click(groups, R.id.btm_text);
        settle(5);
        String body = sent("/crm/app/supplier/saveSupplier");
        assertTrue(body, body.contains("supplierCompanyId=66") && body.contains("teamsIds=4") && body.contains("appCompanyId=88"));
        // On success the button on the shop screen changes to the remove label without the screen
        // being reopened.
        assertEquals("移除供应商", text(shop.findViewById(android.R.id.content), R.id.text_statue));
    }

    @Test
    public void uncertifiedCompanyCannotAddSupplier() {
        // A second login argument of "0" leaves the company uncertified, so the add button is
        // refused and no screen is started.
        login("88", "0");
        answer("/crm/app/supply/querySupplyCompany", SHOP);
        Activity shop = open(ShopDetailAcitivty.class, new Intent().putExtra("shop_id", "66"));
        click(shop, R.id.text_statue);
        assertEquals("请先进行企业认证", toast());
        assertNull(org.robolectric.Shadows.shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void searchSupplyProducts() {
        login("0", "0");
        answer("/crm/app/supply/sphList", "{\"flag\":\"1\",\"data\":{\"sbList\":[{\"id\":\"9\",\"title\":\"钢管脚手架\",\"price\":\"0\"}]}}");
        FragmentActivity list = open(ProjectSupplyListActivity.class, new Intent());
        EditText search = list.findViewById(R.id.edit);
        // Firing the search action on an empty field shows the keyword toast instead of sending a
        // query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索的关键字", toast());
        search.setText("钢管");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(5);
        assertTrue(sent("/crm/app/supply/sphList").contains("common=%E9%92%A2%E7%AE%A1"));
        View products = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectSupplyProductFragment) {
                products = f.getView();
            }
        }
        RecyclerView rows = products.findViewById(R.id.shop_prodct_recycler);
        // The RecyclerView is measured and laid out by hand at 720 by 2000 pixels, so that
        // getChildAt finds its first row view.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 2000);
        assertEquals("钢管脚手架", text(rows.getChildAt(0), R.id.title));
        // 发布 without a company opens the company form first
        click(list, R.id.tobe_service);
        // The class name and the "type" extra are joined into one string, so a single assert
        // checks both; type 1 is expected.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CompanyInfoActivity.class.getName() + " 1", next.getComponent().getClassName() + " " + next.getIntExtra("type", 0));
    }

    @Test
    public void mySupplierLibrarySearchFilterAndRemove() {
        login("88", "3");
        answer("/crm/app/supplier/supplierList", "{\"flag\":\"1\",\"data\":{\"supplierList\":[{\"appCompanyId\":\"66\",\"companyName\":\"苏州钢材\",\"teamsName\":\"钢材\"}]}}");
        answer("/crm/app/supplier/deleteSupplier", "{\"flag\":\"1\"}");
        Activity lib = open(UserSupplyLibActivity.class, new Intent());
        assertEquals("苏州钢材", text(row(lib, R.id.recycler, 0), R.id.title));
        click(lib, R.id.start_search);
        assertEquals("请输入公司名称~", toast());
        type(lib, R.id.search_eidt, "苏州");
        // settle runs after typing as well as after the tap, so that pending work from typing
        // finishes before the search starts.
        settle(10);
        click(lib, R.id.start_search);
        settle(10);
        assertTrue(sent("/crm/app/supplier/supplierList").contains("companyName=%E8%8B%8F%E5%B7%9E"));
        // A MessageBean of type supply_lib_chooese_city posted on the default EventBus reloads the
        // list with that city and the company id.
        MessageBean city = new MessageBean();
        city.messageType = "supply_lib_chooese_city";
        city.message = "苏州市";
        EventBus.getDefault().post(city);
        settle(5);
        String body = sent("/crm/app/supplier/supplierList");
        assertTrue(body, body.contains("cityName=%E8%8B%8F%E5%B7%9E%E5%B8%82") && body.contains("appCompanyId=88"));
        // Removing a supplier takes three steps. The row's edit button opens a popup, its delete
        // entry opens a confirm dialog, and confirming sends the delete with shop id 66.
        row(lib, R.id.recycler, 0).findViewById(R.id.edit_supply).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.change_group_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(5);
        assertTrue(sent("/crm/app/supplier/deleteSupplier").contains("supplierCompanyId=66"));
    }
}
