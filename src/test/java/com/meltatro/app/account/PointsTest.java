/*
 * Drives the points screens under Robolectric. Each test logs a user in and registers canned JSON
 * replies for the app's request paths. It then opens an activity, taps views, and checks what the
 * screens show and which query parameters the app sent. A purchase goes from the balance screen to
 * the package list, where the selected package, the payment method and the ticked agreement decide
 * which request is made. Replies are registered before the first screen opens, and a reply can be
 * swapped mid-test to change what the next call gets, as the full-coupon test does.
 */
package com.meltatro.app.account;

import static com.meltatro.app.account.SettingTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.PointDetailsActivity;
import com.meltatro.app.ui.user.PointPayActivity;
import com.meltatro.app.ui.user.PointUserActivity;
import com.meltatro.app.ui.user.UserCardActivity;
import com.meltatro.chat.hx.aty.IntegralSuccessInfoAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

public class PointsTest extends AppTestCase {

    /**
     * Holds one history record worth -10 points. The list is nested twice, as data.list.list, and
     * the history row at index 0 is built from it.
     */
    static final String HISTORY = "{\"flag\":\"1\",\"data\":{\"list\":{\"list\":[{\"pointsName\":\"查看电话\",\"points\":\"-10\","
            + "\"createDate\":\"2024-05-01 10:00:00\"}]}}}";
    /**
     * Holds two packages, each traced through the tests. Row 0 is id 3 (money 30, points 300), so
     * a purchase with no row tapped sends pId 3 and money 30.0, and the coupon success screen
     * shows 300. Row 1 is id 4 (money 50, points 600), which the WeChat test picks by tapping it.
     */
    static final String PACKAGES = "{\"flag\":\"1\",\"data\":[{\"id\":\"3\",\"money\":\"30\",\"points\":\"300\",\"recruitPoints\":10,"
            + "\"workerPoints\":20},{\"id\":\"4\",\"money\":\"50\",\"points\":\"600\",\"recruitPoints\":10,\"workerPoints\":20}]}";

    /** Mine → 积分 */
    private PointUserActivity openMyPoints() {
        loggedIn("6");
        // The balance is set to 120 on top of loggedIn and saved back, so the balance screen reads
        // it from AppManager, where the assertion on point_user_count expects it.
        UserInfo info = AppManager.getInstance().getUserInfo();
        info.points = "120";
        AppManager.getInstance().saveUserInfo(info);
        return open(PointUserActivity.class, new Intent(RuntimeEnvironment.getApplication(), PointUserActivity.class));
    }

    @Test
    public void pointsBalanceAndHistory() {
        answer("/activity/app/worker/selectPointsList", HISTORY);
        PointUserActivity mine = openMyPoints();
        assertEquals("120", ((TextView) mine.findViewById(R.id.point_user_count)).getText().toString());
        // Row 0 of the balance screen's list is the single HISTORY record.
        View history = row(mine.findViewById(R.id.recycler), 0);
        assertTrue(shows(history, "查看电话"));
        assertTrue(shows(history, "-10"));
        click(mine, R.id.point_user_details);
        PointDetailsActivity details = (PointDetailsActivity) next(mine);
        assertEquals("1", request("/activity/app/worker/selectPointsList").getRequestUrl().queryParameter("num"));
        click(details, R.id.go_pay);
        assertNotNull(started(PointPayActivity.class));
    }

    @Test
    public void buyPointsPackageWithWeChatStaysUnpaid() {
        answer("/activity/app/worker/selectPointsList", HISTORY);
        answer("/points/app/backstageCusManage/selectRecharge", PACKAGES);
        answer("/crm/app/payCoupon/appWeiPay1", "{\"flag\":\"1\",\"data\":{\"appId\":\"wx1\",\"prepayid\":\"p1\"}}");
        PointUserActivity mine = openMyPoints();
        click(mine, R.id.point_user_pay);
        PointPayActivity pay = (PointPayActivity) next(mine);
        // Tapping row 1 moves the selection from the default row 0 to package id 4, which is why
        // pId 4 and money 50.0 are expected below.
        row(pay.findViewById(R.id.recycler), 1).findViewById(R.id.rootview).performClick();
        // With the agreement not yet ticked, pay only shows a toast and sends no order, which the
        // null request below confirms.
        click(pay, R.id.start_pay);
        assertEquals("请阅读勾选《优工购买服务协议》", ShadowToast.getTextOfLatestToast());
        assertNull(request("/crm/app/payCoupon/appWeiPay1"));
        click(pay, R.id.know_protocol_container);
        click(pay, R.id.start_pay);
        // settle is called after each tap that sends a request, before the request is read.
        settle(3);
        HttpUrl sent = request("/crm/app/payCoupon/appWeiPay1").getRequestUrl();
        assertEquals("4", sent.queryParameter("pId"));
        assertEquals("50.0", sent.queryParameter("money"));
        // Type 12 is sent on every purchase path in this file: WeChat, Alipay and the coupon
        // order.
        assertEquals("12", sent.queryParameter("type"));
        // no WeChat here: nothing reports the payment, so no success screen
        Intent after;
        // Drains every activity started so far. The loop ends when the queue returns null, and
        // none of the started activities may be the success screen.
        while ((after = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(!after.getComponent().getClassName().equals(IntegralSuccessInfoAty.class.getName()));
        }
    }

    @Test
    public void buyPointsWithAlipayStopsAtTheUnpaidAnswer() {
        answer("/activity/app/worker/selectPointsList", HISTORY);
        answer("/points/app/backstageCusManage/selectRecharge", PACKAGES);
        answer("/crm/app/payCoupon/appAliPay", "{\"flag\":\"1\",\"data\":{\"res\":\"app_id=1&biz_content=x&sign=y\"}}");
        PointUserActivity mine = openMyPoints();
        click(mine, R.id.point_user_pay);
        PointPayActivity pay = (PointPayActivity) next(mine);
        // Picks Alipay and taps no package row, so row 0 stays selected: pId 3 and money 30.0.
        click(pay, R.id.zhifubao_selected_container);
        click(pay, R.id.know_protocol_container);
        click(pay, R.id.start_pay);
        settle(10);
        HttpUrl sent = request("/crm/app/payCoupon/appAliPay").getRequestUrl();
        assertEquals("3", sent.queryParameter("pId"));
        assertEquals("30.0", sent.queryParameter("money"));
        assertEquals("12", sent.queryParameter("type"));
        // Choosing Alipay leaves the WeChat endpoint untouched.
        assertNull(request("/crm/app/payCoupon/appWeiPay1"));
        // stops here: the order goes to Alipay's PayTask, which cannot run on the JVM (Robolectric fails to
        // instrument it), so no payment answer comes back: nothing says paid and no success screen opens
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(startedSuccess());
    }

    @Test
    public void couponCoveringTheWholeOrderPaysWithoutWeChatOrAlipay() {
        answer("/activity/app/worker/selectPointsList", HISTORY);
        answer("/points/app/backstageCusManage/selectRecharge", PACKAGES);
        // The server pre-selects this coupon as firstCoupon. Its amount of 30 equals package 3's
        // price of 30, leaving money 0, so the order line reads 0元 and no WeChat or Alipay call is
        // made.
        answer("/crm/app/couponUser/myOrderCouponList1", "{\"flag\":\"1\",\"data\":{\"firstCoupon\":{\"id\":\"21\","
                + "\"couponId\":\"5\",\"name\":\"充值全免券\",\"type\":1,\"amount\":\"30\",\"money\":\"0\"}}}");
        answer("/crm/app/buyerRecord/createOrder1", "{\"flag\":\"1\",\"data\":{\"buyerRecordId\":\"600\"}}");
        answer("/crm/app/buyerRecord/payByCoupon", "{\"flag\":\"1\",\"data\":{\"flag\":-2}}");
        PointUserActivity mine = openMyPoints();
        click(mine, R.id.point_user_pay);
        PointPayActivity pay = (PointPayActivity) next(mine);
        settle(3);
        // The request body is read as text. Because the pattern matches the whole body, replaceAll
        // leaves only the captured suitProduct value. If the field is absent, the body comes back
        // unchanged and the assertion fails.
        assertEquals("points_recharge", request("/crm/app/couponUser/myOrderCouponList1").getBody().readUtf8()
                .replaceAll(".*\"suitProduct\":\"([^\"]*)\".*", "$1"));
        assertEquals("充值全免券", ((TextView) pay.findViewById(R.id.cupupue_001)).getText().toString());
        assertEquals("订单金额:0元", ((TextView) pay.findViewById(R.id.text_package)).getText().toString());
        click(pay, R.id.know_protocol_container);
        click(pay, R.id.start_pay);
        settle(5);
        // The coupon order takes two calls. createOrder1 carries couponUserId 21 (the coupon's id,
        // not its couponId 5) and infoId 3 (the selected package). Its reply, buyerRecordId 600,
        // becomes the id of payByCoupon.
        HttpUrl order = request("/crm/app/buyerRecord/createOrder1").getRequestUrl();
        assertEquals("21", order.queryParameter("couponUserId"));
        assertEquals("3", order.queryParameter("infoId"));
        assertEquals("12", order.queryParameter("type"));
        assertEquals("600", request("/crm/app/buyerRecord/payByCoupon").getRequestUrl().queryParameter("id"));
        assertNull(request("/crm/app/payCoupon/appWeiPay1"));
        // The first payByCoupon reply carries flag -2, which gives this toast and opens no success
        // screen.
        assertEquals("该优惠券已使用过", ShadowToast.getTextOfLatestToast());
        assertNull(startedSuccess());
        // the server says the coupon paid the order: the success screen shows the package's points
        answer("/crm/app/buyerRecord/payByCoupon", "{\"flag\":\"1\",\"data\":{\"flag\":1}}");
        click(pay, R.id.start_pay);
        settle(5);
        // The points extra is 300, taken from package id 3, not from the coupon.
        assertEquals("300", startedSuccess().getStringExtra("points"));
    }

    @Test
    public void couponListShowsUsableCouponsBeforeOneIsPicked() {
        answer("/activity/app/worker/selectPointsList", HISTORY);
        answer("/points/app/backstageCusManage/selectRecharge", PACKAGES);
        // usable coupons, none picked by the server
        answer("/crm/app/couponUser/myOrderCouponList1", "{\"flag\":\"1\",\"data\":{\"effectList\":[{\"id\":\"21\","
                + "\"couponId\":\"5\",\"name\":\"充值满减券\",\"type\":1,\"amount\":\"5\",\"money\":\"25\",\"validDate\":\"2035-01-01\"}]}}");
        PointUserActivity mine = openMyPoints();
        click(mine, R.id.point_user_pay);
        PointPayActivity pay = (PointPayActivity) next(mine);
        settle(3);
        click(pay, R.id.cupupue_container);
        settle(3);
        // The sheet's decor view is measured and laid out at 720×2000, so the list inside it
        // builds its rows before the text is searched.
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 720, 2000);
        assertTrue(shows(sheet, "充值满减券"));
    }

    /**
     * Pops started intents until it meets the success screen and returns that intent, or null when
     * the queue runs dry. Every intent it reads is consumed, matching or not. In the coupon test,
     * the second call finds only the success screen started after the first call.
     */
    private static Intent startedSuccess() {
        Intent after;
        while ((after = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (after.getComponent().getClassName().equals(IntegralSuccessInfoAty.class.getName())) {
                return after;
            }
        }
        return null;
    }

    @Test
    public void cardWalletPicksABenefitCardForTheTopUp() {
        answer("/activity/app/worker/selectPointsList", HISTORY);
        answer("/points/app/backstageCusManage/selectRecharge", PACKAGES);
        // The card wallet gets one unused card, whose couponExplain later appears on the pay
        // screen.
        answer("/points/app/appCoupon/selectCouponUser", "{\"flag\":\"1\",\"data\":{\"list\":[{\"couponUserId\":\"9\",\"amount\":\"8\","
                + "\"name\":\"积分八折卡\",\"discount\":\"8\",\"couponExplain\":\"充值八折\"}]}}");
        PointUserActivity mine = openMyPoints();
        click(mine, R.id.point_user_pay);
        PointPayActivity pay = (PointPayActivity) next(mine);
        click(pay, R.id.recycler_benefit_container);
        UserCardActivity cards = (UserCardActivity) next(pay);
        // Opened from the top-up screen, the wallet asks for cards with type 1.
        assertEquals("1", request("/points/app/appCoupon/selectCouponUser").getRequestUrl().queryParameter("type"));
        // The decor view is searched because the card list is the first shown RecyclerView, not a
        // known id.
        View card = row(findRecycler(cards.getWindow().getDecorView()), 0);
        assertTrue(shows(card, "积分八折卡"));
        card.findViewById(R.id.root_view).performClick();
        // Idling the main looper runs the work queued by the tap. After it, the wallet is
        // finishing and the pay screen shows the card's couponExplain.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(cards.isFinishing());
        assertEquals("充值八折", ((TextView) pay.findViewById(R.id.benefit_count)).getText().toString());
    }

    @Test
    public void cardWalletShowsUnusedCardsAndTakesOneToTheTopUp() {
        loggedIn("6");
        // No history reply is registered, because this test opens the card wallet directly and
        // never visits the balance screen.
        answer("/points/app/appCoupon/selectCouponUser", "{\"flag\":\"1\",\"data\":{\"list\":[{\"couponUserId\":\"9\",\"amount\":\"8\","
                + "\"name\":\"积分八折卡\",\"discount\":\"8\",\"couponExplain\":\"充值八折\"}]}}");
        answer("/points/app/backstageCusManage/selectRecharge", PACKAGES);
        // Mine → 卡包
        UserCardActivity cards = open(UserCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserCardActivity.class));
        com.google.android.material.tabs.TabLayout tabs = cards.findViewById(R.id.card_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("已过期", tabs.getTabAt(2).getText().toString());
        View card = row(findRecycler(cards.getWindow().getDecorView()), 0);
        assertTrue(shows(card, "积分八折卡"));
        // A card's more button goes straight to the top-up screen with that card applied, and the
        // benefit row is shown.
        card.findViewById(R.id.more).performClick();
        PointPayActivity pay = (PointPayActivity) next(cards);
        assertEquals("充值八折", ((TextView) pay.findViewById(R.id.benefit_count)).getText().toString());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.recycler_benefit_container).getVisibility());
    }

    /**
     * Searches depth-first and returns the first RecyclerView that isShown, or null if none is
     * found. isShown is false when the view or any ancestor is not visible, so a hidden list is
     * skipped, but its children are still searched because it is a ViewGroup.
     */
    static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
