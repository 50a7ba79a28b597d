/*
 * Robolectric tests drive the Mine tab of ConstructMainActivity through the HxCase helpers. Each
 * case logs in with a worker identity and scripts server replies per request path before the
 * screen that asks for them opens. It then taps views found by id or by visible text and checks
 * the screen, the next started activity, dialogs, toasts and the last recorded request. Some cases
 * edit the shared AppManager user directly to reach branches such as a joined supplier, without
 * any server call.
 */
package com.meltatro.chat.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.vip.PackageValueActivity;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.construct.aty.DiscountCouponAty;
import com.meltatro.chat.hx.fg.DiscountCouponFg;
import com.meltatro.chat.hx.fg.DiscountCouponInvalidFg;
import com.meltatro.chat.hx.fg.DiscountCouponValidFg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab. */
public class MineTest extends HxCase {

    @Test
    public void profileCardShowsServerCountersAndExpiredVipLeadsToVipPage() {
        login("4");
        // The second argument starts with a comma, so it reads as extra fields of the user record:
        // counters, an invite code and a package end date already in the past, which the VIP label
        // must report as expired.
        answerUser("4", ",\"points\":\"88\",\"realName\":\"李四\",\"companyName\":\"恒达建材\",\"colCount\":\"3\",\"inviteCount\":\"2\",\"lookInfoCount\":\"9\",\"inviteCode\":\"AB12\",\"packEndDate\":\"2020-01-01\"");
        ConstructMainActivity main = mine();
        assertEquals("88", ((TextView) main.findViewById(R.id.user_point)).getText().toString());
        assertEquals("李四", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals("9", ((TextView) main.findViewById(R.id.user_scan)).getText().toString());
        // The invite code is not shown raw; the label carries a fixed prefix before it.
        assertEquals("我的邀请码：AB12", ((TextView) main.findViewById(R.id.yqm_tv)).getText().toString());
        TextView vip = main.findViewById(R.id.vip_end_time);
        assertTrue(vip.getText().toString().contains("会员已过期"));
        click(vip);
        // started is compared with simple class names, so the expired label must lead to the
        // renewal reminder screen.
        assertEquals("OpenPackageVipRemindActivity", started(main));
    }

    @Test
    public void switchingIdentitySendsItAndAFailedSwitchKeepsTheOldOne() {
        login("4");
        ConstructMainActivity main = mine();
        // No reply is scripted yet for updateWorkerIdentity, so this first switch must fail; the
        // toast and the unchanged identity 4 show the local user changes only after a successful
        // answer.
        click(main.findViewById(R.id.qiehuan_tv));
        click(dialog().findViewById(R.id.role_one));
        // Picking role_one while identity 4 is active sends identity 6.
        assertEquals("6", request("/activity/app/worker/updateWorkerIdentity").getRequestUrl().queryParameter("workerIdentity"));
        assertEquals("角色切换失败~", ShadowToast.getTextOfLatestToast());
        assertEquals("4", AppManager.getInstance().getUserInfo().workerIdentity);

        // Flag 1 makes the second switch succeed, and the user reload is scripted as identity 6 so
        // the refreshed user matches what was sent.
        answer("/activity/app/worker/updateWorkerIdentity", "{\"flag\":\"1\"}");
        answerUser("6", "");
        click(main.findViewById(R.id.qiehuan_tv));
        click(dialog().findViewById(R.id.role_one));
        assertEquals("6", AppManager.getInstance().getUserInfo().workerIdentity);
    }

    @Test
    public void toolGridOpensShopOrAsksToJoinFirst() {
        login("4");
        ConstructMainActivity main = mine();
        click(main, "我的店铺");
        assertEquals("OpenShopActivity", started(main));
        // The earlier intent is cleared so that the null check below sees only what the 招标管理 tap
        // starts.
        shadowOf(main).clearNextStartedActivities();
        click(main, "招标管理");
        // While the user has not joined as a supplier, tender management starts nothing and a
        // dialog asks to join instead.
        assertEquals(null, started(main));
        assertTrue(dialog().isShowing());
        // Setting joinSupplier to 1 on the shared user switches 我的店铺 from the sign-up screen to
        // the shop's own main screen.
        AppManager.getInstance().getUserInfo().joinSupplier = "1";
        click(main, "我的店铺");
        assertEquals("ShopMainAty", started(main));
    }

    @Test
    public void customerServiceDialsTheFetchedNumber() {
        login("4");
        // cValue is a JSON string nested inside the JSON reply, so its quotes are escaped twice;
        // the phone number is read from that inner object.
        answer("/crm/app/companys/tzhContact", "{\"flag\":\"1\",\"data\":{\"contact\":{\"cValue\":\"{\\\"kefuPhone\\\":\\\"4001234567\\\"}\"}}}");
        ConstructMainActivity main = mine();
        click(main, "联系客服");
        // The contact is fetched by key, sent as the ckey query parameter.
        assertEquals("tzh_contact", request("/crm/app/companys/tzhContact").getRequestUrl().queryParameter("ckey"));
        TextView shown = ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.custom_dialog_desc);
        // The confirm dialog joins a fixed prompt and the fetched number with a newline.
        assertEquals("是否拨打客服电话\n4001234567", shown.getText().toString());
    }

    @Test
    public void myOrdersListsMemberOrders() {
        login("4");
        answer("/crm/app/buyerRecord/queryVipBuyerRecordByUserId", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"3\",\"outTradeNo\":\"SN100\",\"createDate\":\"2024-05-01\"}]}}");
        ConstructMainActivity main = mine();
        click(main, "我的订单");
        Activity orders = next(main);
        // texts(...) is also passed as the failure message, so a failed check prints the page's
        // visible text; the order number is shown after a 编号： prefix.
        assertTrue(texts(orders), texts(orders).contains("编号：SN100"));
    }

    @Test
    public void tigerCoinsLeadToWithdrawalDetails() {
        login("4");
        // One withdrawal with status 1 and types 1; the details page must show status 1 as 提现中 and
        // types 1 as an Alipay account prefix before the account.
        answer("/crm/app/business/myWithdrawList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"status\":1,\"applyMoney\":5000,\"types\":1,\"withdrawAccount\":\"a@b.cn\",\"accountName\":\"王五\",\"updateDate\":\"2024-05-01 10:00:00\"}],\"total\":1}}");
        // The invitations list that the coins page loads first is answered with an empty list.
        answer("/crm/app/business/myInvitationList", "{\"flag\":\"1\",\"data\":{\"list\":[]}}");
        ConstructMainActivity main = mine();
        click(main.findViewById(R.id.wdtd_ll));
        Activity coins = next(main);
        click(coins.findViewById(R.id.txmx_tv));
        Activity details = next(coins);
        assertTrue(texts(details), texts(details).contains("提现中"));
        assertTrue(texts(details).contains("支付宝：a@b.cn"));
    }

    @Test
    public void invitationsShowAnEmptyPageWhenTheServerFails() {
        login("4");
        ConstructMainActivity main = mine();
        click(main.findViewById(R.id.wdtd_ll));
        Activity coins = next(main); // the invitations page (SuperiorPlayerFg); the server answers 404
        // No reply is scripted for the invitations list, yet the request is still made and the
        // page falls back to its empty view.
        assertTrue(request("/crm/app/business/myInvitationList") != null);
        assertEquals(android.view.View.VISIBLE, coins.findViewById(R.id.null_ll).getVisibility());
        // With no total received, the count keeps its placeholder * inside the label.
        assertEquals("我的下级（*人）", ((TextView) coins.findViewById(R.id.count_tv)).getText().toString());
    }

    @Test
    public void couponsListMine() {
        login("4");
        // The coupon's suitProduct ends in 46 and the package list holds ids 45 and 46; the 去使用
        // tap must pass 46 as the vid extra.
        answer("/crm/app/couponUser/myCouponList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"1\",\"couponExplain\":\"会员通用券\",\"suitProduct\":\"equityPackage_46\"}],\"total\":1}}");
        answer("/crm/app/quickMatch/getEquityPackage", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"45\",\"name\":\"招标包\",\"status\":1},"
                + "{\"id\":\"46\",\"name\":\"电话包\",\"status\":1}]}}");
        ConstructMainActivity main = mine();
        click(main, "优惠券");
        Activity coupons = next(main);
        assertTrue(texts(coupons), texts(coupons).contains("会员通用券"));
        // 去使用 on the 未使用 tab opens the package the coupon is for
        Fragment unused = ((FragmentActivity) coupons).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == DiscountCouponFg.class).findFirst().get();
        // The use button is looked up inside the 未使用 fragment's own view, since the other tabs
        // hold the same ids.
        click(byId(unused.getView(), R.id.shiyong_tv));
        assertEquals("46", started(PackageValueActivity.class).getStringExtra("vid"));
    }

    @Test
    public void couponsOpenedOnTheUsedOrExpiredTabListThem() {
        login("4");
        answer("/crm/app/couponUser/myCouponList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"2\",\"couponExplain\":\"满减券\"}],\"total\":1}}");
        // opened on 已使用 (page 1) or 已过期 (page 2), the tab loads before the package request answers
        Class<?>[] tabs = {DiscountCouponFg.class, DiscountCouponValidFg.class, DiscountCouponInvalidFg.class};
        // The loop starts at 1, so only the 已使用 and 已过期 tabs are opened; index 0 is kept so each
        // array slot matches its page extra.
        for (int page = 1; page < tabs.length; page++) {
            // A new activity is opened for each page, so the tab under test is the one shown
            // first.
            DiscountCouponAty coupons = open(DiscountCouponAty.class, new Intent(RuntimeEnvironment.getApplication(), DiscountCouponAty.class).putExtra("page", page));
            Class<?> tab = tabs[page];
            Fragment list = coupons.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getClass() == tab).findFirst().get();
            assertTrue(texts(list.getView()), texts(list.getView()).contains("满减券"));
        }
    }

    @Test
    public void learningCentreListsVideos() {
        login("4");
        answer("/crm/app/supplyMessage/vedioList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"9\",\"title\":\"如何报价\",\"remark\":\"三分钟学会\",\"timeCreate\":\"1700000000000\"}],\"total\":1}}");
        ConstructMainActivity main = mine();
        click(main.findViewById(R.id.xuexi_ll));
        Activity study = next(main);
        assertTrue(texts(study), texts(study).contains("如何报价"));
    }

    /** A video with no creation time or detail images lists by its display time and opens. */
    @Test
    public void learningCentreOpensAVideoWithoutCreationTimeOrImages() {
        login("4");
        // timeCreate and detailImgUrl are null and timeShow is the only time given; the row must
        // still render and open the video page.
        answer("/crm/app/supplyMessage/vedioList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"9\",\"title\":\"如何报价\",\"timeCreate\":null,"
                + "\"timeShow\":\"1700000000\",\"detailImgUrl\":null,\"videoUrl\":\"/v/9.mp4\"}],\"total\":1}}");
        ConstructMainActivity main = mine();
        click(main.findViewById(R.id.xuexi_ll));
        Activity study = next(main);
        click(row(study, "如何报价"));
        Activity video = next(study);
        assertTrue(texts(video), texts(video).contains("如何报价"));
    }

    @Test
    public void learningCentreAsksAgainForAPageThatFailed() {
        String videos = "/crm/app/supplyMessage/vedioList";
        login("4");
        // A total of 20 with one item on the first page leaves more pages, so loading more stays
        // possible.
        answer(videos, "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"9\",\"title\":\"如何报价\",\"timeCreate\":\"1700000000000\"}],\"total\":20}}");
        ConstructMainActivity main = mine();
        click(main.findViewById(R.id.xuexi_ll));
        Activity study = next(main);
        SmartRefreshLayout refresh = withFooter(study.findViewById(R.id.shop_prodct_refresh));
        // The first page is allowed to arrive before the failing page is scripted.
        settle(5);
        // page 2 fails (the server answers nothing); scrolled down again, the list asks for it again
        answer(videos, "");
        refresh.autoLoadMore();
        settle(10);
        answer(videos, "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"10\",\"title\":\"如何投标\",\"timeCreate\":\"1700000000000\"}],\"total\":20}}");
        refresh.autoLoadMore();
        settle(10);
        // The latest request still asks for pageNum 2, so the failed page is asked for again
        // instead of skipping to page 3.
        assertEquals("2", request(videos).getRequestUrl().queryParameter("pageNum"));
        assertTrue(texts(study), texts(study).contains("如何投标"));
    }

    @Test
    public void enterpriseArchiveOpensShopSignUpUntilJoined() {
        login("4");
        ConstructMainActivity main = mine();
        click(main, "企业档案");
        // joinSupplier is left unset here, so the archive entry leads to the shop sign-up screen.
        assertEquals("OpenShopActivity", started(main));
    }
}
