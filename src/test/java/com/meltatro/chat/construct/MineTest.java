package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.CustomerAdapter;
import com.meltatro.app.entity.CustomerBeanList;

import java.util.List;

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

    @Test
    public void browseHistoryListsTodaysVisitsOnBothTabs() {
        MainScreenTest.login("6");
        answer("/activity/app/construct/selectConstructFootMark", "{\"flag\":1,\"data\":{\"toDayList\":[{\"companyName\":\"宏达建设\",\"nickname\":\"王工\"}]}}");
        FragmentActivity scan = (FragmentActivity) next(PublishTest.tool("浏览记录"));
        settle(3);
        assertEquals("UserScanAty", scan.getClass().getSimpleName());
        String sent = request("/activity/app/construct/selectConstructFootMark").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"appCompanyId\":9"));
        // 我的浏览 (type 1) and 别人浏览我 (type 2): a 今日 header, then the visit
        assertEquals(2, scan.getSupportFragmentManager().getFragments().size());
        for (Fragment tab : scan.getSupportFragmentManager().getFragments()) {
            RecyclerView list = tab.getView().findViewById(R.id.recycler);
            List<CustomerBeanList.DataBean.Customer> rows = ((CustomerAdapter) list.getAdapter()).getData();
            assertEquals("今日", rows.get(0).text);
            assertEquals("宏达建设", rows.get(1).companyName);
        }
        scan.findViewById(R.id.product_manager).performClick();
        assertEquals(1, ((ViewPager) scan.findViewById(R.id.product_vr)).getCurrentItem());
    }
}
