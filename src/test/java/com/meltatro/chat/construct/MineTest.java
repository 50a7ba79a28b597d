package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.meltatro.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Screens reached from the Mine tab menu: coupons, orders. */
public class MineTest extends ConstructTestCase {

    static final String REDEEM = "/crm/app/couponUser/getCoupon";

    @Test
    public void couponCodeIsCheckedThenRedeemedWithTheServersAnswer() {
        MainScreenTest.login("6");
        answer(REDEEM, "{\"flag\":1,\"data\":{\"flag\":-41}}");
        Activity coupons = next(ArchiveTest.mineMenu("优惠券"));
        coupons.findViewById(R.id.sousuo_tv).performClick();
        assertEquals("请输入有效优惠券码", ShadowToast.getTextOfLatestToast());

        ((EditText) coupons.findViewById(R.id.search_edit)).setText("QX2026");
        coupons.findViewById(R.id.sousuo_tv).performClick();
        settle(3);
        assertTrue(request(REDEEM).getBody().readUtf8().contains("\"couponNo\":\"QX2026\""));
        assertEquals("优惠券不在有效期内", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invoiceNeedsASelectedOrder() {
        MainScreenTest.login("6");
        Activity orders = next(ArchiveTest.mineMenu("我的订单"));
        settle(3);
        assertNotNull(request("/crm/app/userCenter/queryBuyerRecordByUserId"));
        orders.findViewById(R.id.kai_piao_confirm).performClick();
        assertEquals("请先选择订单~", ShadowToast.getTextOfLatestToast());
        settle(1);
    }

    @Test
    public void collectionsOpenOnTheTenderList() {
        MainScreenTest.login("6");
        Activity collections = next(PublishTest.tool("收藏关注"));
        settle(3);
        assertEquals("ConstructCollectionAty", collections.getClass().getSimpleName());
        assertEquals("收藏", ((android.widget.TextView) collections.findViewById(R.id.title)).getText().toString());
        assertNotNull(request("/activity/app/appCollect/findMyCollectList"));
    }
}
