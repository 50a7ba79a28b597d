/*
 * Robolectric tests of screens opened from the Mine tab: coupon redemption, orders and invoicing,
 * collections, purchase matching with supplier invites, and browse history. Each test logs in
 * through MainScreenTest.login and stubs the replies it needs with answer before the action that
 * sends them. It reaches its screen through the menu and tool-grid helpers shared with ArchiveTest
 * and PublishTest, then checks request bodies, list rows and toasts.
 */
package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.manger.AppManager;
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
        // The redeem reply's inner flag of -41 is expected to come out as the out-of-date toast
        // checked at the end.
        answer(REDEEM, "{\"flag\":1,\"data\":{\"flag\":-41}}");
        Activity coupons = next(ArchiveTest.mineMenu("优惠券"));
        // With the code box still empty, the search button gives the enter-a-valid-code toast.
        coupons.findViewById(R.id.sousuo_tv).performClick();
        assertEquals("请输入有效优惠券码", ShadowToast.getTextOfLatestToast());

        ((EditText) coupons.findViewById(R.id.search_edit)).setText("QX2026");
        coupons.findViewById(R.id.sousuo_tv).performClick();
        settle(3);
        // The typed code is sent as couponNo in the JSON body.
        assertTrue(request(REDEEM).getBody().readUtf8().contains("\"couponNo\":\"QX2026\""));
        assertEquals("优惠券不在有效期内", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invoiceNeedsASelectedOrder() {
        MainScreenTest.login("6");
        Activity orders = next(ArchiveTest.mineMenu("我的订单"));
        settle(3);
        assertNotNull(request("/crm/app/userCenter/queryBuyerRecordByUserId"));
        // No order is checked, so the invoice button gives the select-an-order toast.
        orders.findViewById(R.id.kai_piao_confirm).performClick();
        assertEquals("请先选择订单~", ShadowToast.getTextOfLatestToast());
        settle(1);
    }

    @Test
    public void ordersLoadTheNextPageAfterAFullFirstPage() {
        MainScreenTest.login("6");
        StringBuilder page = new StringBuilder();
        // Ten rows with ids 501 to 510, joined with commas, fill the first page. That full page is
        // why loading more asks for the page with pageNum 2.
        for (int i = 1; i <= 10; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":\"").append(500 + i).append("\",\"money\":\"9900\",\"type\":12}");
        }
        answer("/crm/app/userCenter/queryBuyerRecordByUserId", "{\"flag\":1,\"data\":{\"payList\":[" + page + "]}}");
        Activity orders = next(ArchiveTest.mineMenu("我的订单"));
        settle(3);
        SmartRefreshLayout refresh = withFooter(orders.findViewById(R.id.fa_piao_refresh));
        refresh.autoLoadMore();
        settle(10);
        assertEquals("2", request("/crm/app/userCenter/queryBuyerRecordByUserId").getRequestUrl().queryParameter("pageNum"));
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
    public void myPurchaseMatchesEnterprisesAndInvitesTheChosenOnes() {
        MainScreenTest.login("6");
        // isConstruct "1" passes the join check, and the RIGHT reply with flag "1" grants entry to
        // the purchase service.
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        String invite = "/crm/app/supplier/inviteSupplier";
        answer(PublishTest.RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/buyer/myBuyerList", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"71\",\"title\":\"采购钢筋\",\"matchCompanyCount\":\"2\","
                + "\"city_name\":\"南京市\",\"productTypeKeywords\":\"钢筋\"}]}}");
        answer("/crm/app/companys/buildCompanyList", "{\"flag\":1,\"data\":{\"noSupplierList\":[{\"id\":\"301\",\"companyName\":\"宏达建设\"},{\"id\":\"302\",\"companyName\":\"远大钢构\"}]}}");
        answer(invite, "{\"flag\":1,\"data\":{\"flag\":1}}");
        Activity main = PublishTest.tool("采购服务");
        settle(3);
        Activity purchases = next(main);
        settle(3);
        // The match-count link shows the reply's matchCompanyCount of 2.
        shown(purchases.getWindow().getDecorView(), "有2家相匹配企业 >").performClick();
        Activity match = next(purchases);
        String sent = request("/crm/app/companys/buildCompanyList").getBody().readUtf8();
        // The match request reuses the purchase row's city name and keywords, renamed here to
        // cityName.
        assertTrue(sent, sent.contains("\"cityName\":\"南京市\"") && sent.contains("\"productTypeKeywords\":\"钢筋\""));
        assertNotNull(shown(match.findViewById(R.id.recycler), "远大钢构"));

        // With no company checked, the invite only toasts, and the null request shows that nothing
        // was sent.
        match.findViewById(R.id.one_key_invite).performClick();
        assertEquals("请选择邀请入库的公司~", ShadowToast.getTextOfLatestToast());
        assertNull(request(invite));
        // Row 1 is the second company, id 302, so the invite carries supplierCompanyIds "302".
        row(match, R.id.recycler, 1).findViewById(R.id.check).performClick();
        match.findViewById(R.id.one_key_invite).performClick();
        settle(3);
        assertTrue(request(invite).getBody().readUtf8().contains("\"supplierCompanyIds\":\"302\""));
        assertEquals("操作成功~", ShadowToast.getTextOfLatestToast());

        answer("/crm/app/supplier/inviteSupplierRecord", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"302\",\"companyName\":\"远大钢构\"}]}}");
        match.findViewById(R.id.invite_his).performClick();
        Activity history = next(match);
        assertNotNull(shown(history.findViewById(R.id.recycler), "远大钢构"));
    }

    @Test
    public void browseHistoryListsTodaysVisitsOnBothTabs() {
        MainScreenTest.login("6");
        // One visit today, which the lists should show under a 今日 header row.
        answer("/activity/app/construct/selectConstructFootMark", "{\"flag\":1,\"data\":{\"toDayList\":[{\"companyName\":\"宏达建设\",\"nickname\":\"王工\"}]}}");
        FragmentActivity scan = (FragmentActivity) next(PublishTest.tool("浏览记录"));
        settle(3);
        assertEquals("UserScanAty", scan.getClass().getSimpleName());
        String sent = request("/activity/app/construct/selectConstructFootMark").getBody().readUtf8();
        // The body carries the logged-in user's company id as the number 9.
        assertTrue(sent, sent.contains("\"appCompanyId\":9"));
        // 我的浏览 (type 1) and 别人浏览我 (type 2): a 今日 header, then the visit
        assertEquals(2, scan.getSupportFragmentManager().getFragments().size());
        for (Fragment tab : scan.getSupportFragmentManager().getFragments()) {
            RecyclerView list = tab.getView().findViewById(R.id.recycler);
            List<CustomerBeanList.DataBean.Customer> rows = ((CustomerAdapter) list.getAdapter()).getData();
            assertEquals("今日", rows.get(0).text);
            assertEquals("宏达建设", rows.get(1).companyName);
        }
        // The second tab's header moves the pager to page 1.
        scan.findViewById(R.id.product_manager).performClick();
        assertEquals(1, ((ViewPager) scan.findViewById(R.id.product_vr)).getCurrentItem());
    }
}
