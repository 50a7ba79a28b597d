package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.ui.ShopDetailAcitivty;

import org.junit.Test;

public class SupplierTest extends AccountTestCase {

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
        Activity groups = next(shop);
        click(groups, R.id.btm_text);
        assertEquals("请先选择分组~", toast());
        row(groups, R.id.recycler, 0).findViewById(R.id.check_container).performClick();
        click(groups, R.id.btm_text);
        settle(5);
        String body = sent("/crm/app/supplier/saveSupplier");
        assertTrue(body, body.contains("supplierCompanyId=66") && body.contains("teamsIds=4") && body.contains("appCompanyId=88"));
        assertEquals("移除供应商", text(shop.findViewById(android.R.id.content), R.id.text_statue));
    }

    @Test
    public void uncertifiedCompanyCannotAddSupplier() {
        login("88", "0");
        answer("/crm/app/supply/querySupplyCompany", SHOP);
        Activity shop = open(ShopDetailAcitivty.class, new Intent().putExtra("shop_id", "66"));
        click(shop, R.id.text_statue);
        assertEquals("请先进行企业认证", toast());
        assertNull(org.robolectric.Shadows.shadowOf(shop).getNextStartedActivity());
    }
}
