/*
 * Tests for the VIP and paid-unlock screens: the trial VIP form, the web page's JavaScript bridge
 * and its token hand-off, the coin and WeChat unlock screen, equity package counts, and the VIP
 * offer and promotion order screens. Each test logs in and gives canned JSON replies for the
 * server paths it expects. It then opens one screen from an Intent and drives it with clicks.
 * Last, it checks the toast, the body recorded for a path, and the next Activity the screen
 * started. A null from request for a path is read as that call never being made.
 */
package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.ui.SubmitDataActity;
import com.meltatro.app.ui.SubmitDataSuccessfulActivity;

import static org.junit.Assert.assertFalse;

import android.webkit.WebView;

import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.ui.vip.OpenUserRightActivity;

import android.view.ViewGroup;

import com.meltatro.app.ui.vip.PackageCountVerifyActivity;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.chat.hx.aty.OrderInfoAty;

import com.meltatro.app.ui.vip.NationalDayActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

public class VipTest extends AccountTestCase {

    /**
     * Opens the company-size picker and taps the row at position in its popup. A RecyclerView
     * binds no child rows before a measure and layout pass, so the list is laid out by hand at 720
     * by 2000. Without that, getChildAt would have no row to return.
     */
    private static void chooseCompanySize(Activity form, int position) {
        form.findViewById(R.id.input_company_size_container).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView sizes = popup.findViewById(R.id.recycler_key_words);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 720, 2000);
        sizes.getChildAt(position).findViewById(R.id.rootview).performClick();
    }

    @Test
    public void claimTrialVip() {
        login("0", "0");
        // saveForm answers with inner flag 1, so the form goes on to saveFormVip, whose vipEnd the
        // test expects to reach the success screen as an extra.
        answer("/crm/app/vip/saveForm", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/vip/saveFormVip", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"vipEnd\":\"2026-12-31\"}}");
        // FactoryDetailsInfotionActivity opens it on the server's flag -34
        Activity form = open(SubmitDataActity.class, new Intent());
        type(form, R.id.input_name, "张三");
        type(form, R.id.input_company, "南京建工");
        form.findViewById(R.id.submit_data).performClick();
        // Name and company are typed but no size is chosen, so the submit stops at the size check
        // with this toast.
        assertEquals("请选择企业规模~", toast());
        // Row 1 of the size list is the one the body check below expects as 50-99人.
        chooseCompanySize(form, 1);
        form.findViewById(R.id.submit_data).performClick();
        // Lets the replies arrive and be handled before the sent body and the next Activity are
        // read.
        settle(5);
        String body = sent("/crm/app/vip/saveForm");
        assertTrue(body, body.contains("\"nickname\":\"张三\"") && body.contains("\"scale\":\"50-99人\"") && body.contains("\"companyName\":\"南京建工\""));
        Intent next = shadowOf(form).getNextStartedActivity();
        // Class name and extra are joined in one string so a failure shows both values at once.
        assertEquals(SubmitDataSuccessfulActivity.class.getName() + " 2026-12-31", next.getComponent().getClassName() + " " + next.getStringExtra("vipEnd"));
    }

    @Test
    public void trialVipRefusedByServer() {
        login("0", "0");
        // Only saveForm is answered, with inner flag -2. The test proves the refusal toast
        // appears, saveFormVip is never called and no screen follows.
        answer("/crm/app/vip/saveForm", "{\"flag\":\"1\",\"data\":{\"flag\":\"-2\"}}");
        Activity form = open(SubmitDataActity.class, new Intent());
        // An empty form is checked for the name first, ahead of company and size.
        form.findViewById(R.id.submit_data).performClick();
        assertEquals("请输入真实姓名~", toast());
        type(form, R.id.input_name, "张三");
        type(form, R.id.input_company, "南京建工");
        chooseCompanySize(form, 0);
        form.findViewById(R.id.submit_data).performClick();
        settle(5);
        assertEquals("您没有领取权限!", toast());
        assertNull(request("/crm/app/vip/saveFormVip"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void h5PageAsksForAnUnlock() {
        login("88", "3");
        String url = server.url("/h5/act.html").toString();
        WebViewActivity page = open(WebViewActivity.class, new Intent().putExtra("url", url).putExtra("title", "活动"));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.my_web_view)).getLastLoadedUrl());
        // the page's script calls htmlInterface.goUnlockMethod(id, actprice, oriprice, price, coin)
        page.goUnlockMethod("12", "990", "1990", "990", "99");
        settle(1);
        Intent unlock = shadowOf(page).getNextStartedActivity();
        // The unlock screen gets type 6, the first argument as mCompanyId and the last as coin,
        // all checked in one joined string.
        assertEquals(OpenUserRightActivity.class.getName() + " 6 12 99", unlock.getComponent().getClassName() + " "
                + unlock.getIntExtra("type", 0) + " " + unlock.getStringExtra("mCompanyId") + " " + unlock.getStringExtra("coin"));
    }

    @Test
    public void h5BridgeServesOnlyTheStartPagesOrigin() {
        login("88", "3");
        String url = server.url("/h5/act.html").toString();
        WebViewActivity page = open(WebViewActivity.class, new Intent().putExtra("url", url));
        WebView web = page.findViewById(R.id.my_web_view);
        // the user follows a link on the page to another site
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/pay.html", null);
        page.goUnlockMethod("12", "990", "1990", "990", "99");
        settle(1);
        assertNull(shadowOf(page).getNextStartedActivity());
        // and comes back to the app's page
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        page.goUnlockMethod("12", "990", "1990", "990", "99");
        settle(1);
        assertEquals(OpenUserRightActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginTokenGoesOnlyToTheStartPagesOrigin() {
        login("88", "3");
        String url = server.url("/h5/act.html").toString();
        WebViewActivity page = open(WebViewActivity.class, new Intent().putExtra("url", url));
        WebView web = page.findViewById(R.id.my_web_view);
        MessageBean loggedIn = new MessageBean();
        // The message type posted below is the one the page answers by loading a token script.
        loggedIn.messageType = "login_success_for_user_005";
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/news.html", null);
        EventBus.getDefault().post(loggedIn);
        // With another origin current, the last loaded URL stays the start page, so no token
        // script was loaded.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        EventBus.getDefault().post(loggedIn);
        // Back on the start origin, the same event loads a URL calling getAndroidToken with JSON
        // holding the token value tok.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("getAndroidToken('{") && shadowOf(web).getLastLoadedUrl().contains("\"token\":\"tok\""));
    }

    @Test
    public void h5PageWithoutUrl() {
        login("88", "3");
        open(WebViewActivity.class, new Intent());
        // With no url extra the screen shows this toast.
        assertEquals("访问链接不可用", toast());
    }

    /**
     * Builds the extras the H5 bridge passes to the unlock screen, so unlock tests can open it
     * directly with type 6, company 12 and coin 99.
     */
    private static Intent unlockFromH5() {
        return new Intent().putExtra("mCompanyId", "12").putExtra("actprice", "990").putExtra("oriprice", "1990")
                .putExtra("price", "990").putExtra("coin", "99").putExtra("type", 6);
    }

    @Test
    public void unlockWithCoinsNeedsTheAgreementAndEnoughCoins() {
        login("88", "3");
        // coinUnlock answers with inner flag -56, which the test expects to come out as the
        // low-balance toast.
        answer("/crm/app/quickMatch/coinUnlock", "{\"flag\":\"1\",\"data\":{\"flag\":\"-56\"}}");
        Activity unlock = open(OpenUserRightActivity.class, unlockFromH5());
        // Picks coin payment. Buying before the agreement box is ticked must only toast and send
        // nothing.
        unlock.findViewById(R.id.hubin_pay_container).performClick();
        unlock.findViewById(R.id.buy_phone).performClick();
        assertEquals("请先阅读勾选服务协议", toast());
        assertNull(request("/crm/app/quickMatch/coinUnlock"));
        unlock.findViewById(R.id.check_proto).performClick();
        unlock.findViewById(R.id.buy_phone).performClick();
        settle(5);
        String body = sent("/crm/app/quickMatch/coinUnlock");
        // The body is JSON with flag 7 and the id 12 as a number, though the extra held it as a
        // string.
        assertTrue(body, body.contains("\"flag\":7") && body.contains("\"id\":12"));
        assertEquals("余额不足~", toast());
        // A failed unlock keeps the screen open.
        assertFalse(unlock.isFinishing());
    }

    @Test
    public void wechatPayNeedsWechat() {
        login("88", "3");
        Activity unlock = open(OpenUserRightActivity.class, unlockFromH5());
        unlock.findViewById(R.id.check_proto).performClick();
        // No WeChat client is installed under Robolectric, so the purchase stops at the install
        // toast and the WeChat pay path is never called.
        unlock.findViewById(R.id.weixin).performClick();
        unlock.findViewById(R.id.buy_phone).performClick();
        assertEquals("请先安装微信客户端~", toast());
        assertNull(request("/crm/app/payCoupon/appWeiPay1"));
    }

    @Test
    public void remainingCountsOfAnEquityPackage() {
        login("88", "3");
        // One package with 4 of 10 bid unlocks left and all 5 phone unlocks left.
        answer("/crm/app/buyerRecord/queryEquityCount", "{\"flag\":\"1\",\"data\":{\"list\":[{\"bidCountAll\":10,\"bidCount\":4,"
                + "\"phoneCountAll\":5,\"phoneCount\":5}]}}");
        // PayOrderAdapter puts the order row's id
        Activity counts = open(PackageCountVerifyActivity.class, new Intent().putExtra("id", "501"));
        // The id extra goes out as the buyerRecordId query parameter.
        assertTrue(sent("/crm/app/buyerRecord/queryEquityCount").contains("buyerRecordId=501"));
        ViewGroup rows = counts.findViewById(R.id.view_container);
        assertEquals(2, rows.getChildCount());
        // Two rows for the two counts. The bid row carries its total in the title and the
        // remainder in desc. The phone row, with none used, is checked by title only.
        assertEquals("解锁招标10次 剩余4次", text(rows.getChildAt(0), R.id.title) + " " + text(rows.getChildAt(0), R.id.desc));
        assertEquals("解锁电话簿5次", text(rows.getChildAt(1), R.id.title));
    }

    @Test
    public void equityPackageWithoutId() {
        login("88", "3");
        open(PackageCountVerifyActivity.class, new Intent());
        // Without an id the screen toasts an error and sends no count request.
        assertEquals("套餐包出错了~", toast());
        assertNull(request("/crm/app/buyerRecord/queryEquityCount"));
    }

    /**
     * Two packages: a priced one with id 5 and timeType 1, and a free one with id 101, timeType 2
     * and times 1, which orderTrialVipPackage orders.
     */
    private static final String PACKAGES = "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"5\",\"vipName\":\"省级会员\",\"timeType\":1,\"price\":99900},"
            + "{\"id\":\"101\",\"vipName\":\"体验版\",\"timeType\":2,\"times\":1,\"price\":0}]}}";

    /**
     * Root view of the offer screen's fragment at index, in the order the fragment manager lists
     * them.
     */
    private static View vipPage(FragmentActivity offer, int index) {
        return offer.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void vipOfferNeedsProvinces() {
        login("88", "3");
        answer("/crm/app/vip/getVips", PACKAGES);
        // Mine → VIP banner (MineFg opens the offer screen)
        FragmentActivity offer = open(OpenPackageVipRemindActivity.class, new Intent());
        // The offer screen fetches the packages as soon as it opens.
        assertNotNull(request("/crm/app/vip/getVips"));
        // Ordering from the first page with no province chosen is refused with a toast before any
        // createOrder call.
        vipPage(offer, 0).findViewById(R.id.submit_order).performClick();
        assertEquals("请选择开通省份~", toast());
        assertNull(request("/crm/app/buyerRecord/createOrder"));
    }

    @Test
    public void orderTrialVipPackage() {
        login("88", "3");
        answer("/crm/app/vip/getVips", PACKAGES);
        answer("/crm/app/buyerRecord/createOrder", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"buyerRecordId\":\"900\"}}");
        FragmentActivity offer = open(OpenPackageVipRemindActivity.class, new Intent().putExtra("vid", "101"));
        View trial = null;
        // Finds the trial page by the id in its bean argument, so the test does not depend on the
        // order of the fragments.
        for (androidx.fragment.app.Fragment f : offer.getSupportFragmentManager().getFragments()) {
            if ("101".equals(((VipPackageBean.DataBean.ListBean) f.getArguments().getSerializable("bean")).id)) {
                trial = f.getView();
            }
        }
        trial.findViewById(R.id.submit_order).performClick();
        settle(5);
        String body = sent("/crm/app/buyerRecord/createOrder");
        // The order is form-encoded with type 38 and the package id as infoId, and allowProvince
        // is sent even though no province was picked.
        assertTrue(body, body.contains("type=38") && body.contains("infoId=101") && body.contains("allowProvince=%E5%85%A8%E5%9B%BD"));
        Intent pay = shadowOf(offer).getNextStartedActivity();
        // The buyerRecordId from the reply becomes the id extra of the order info screen.
        assertEquals(OrderInfoAty.class.getName() + " 900", pay.getComponent().getClassName() + " " + pay.getStringExtra("id"));
    }

    @Test
    public void nationalDayPackagePurchaseStaysUnpaid() {
        login("88", "3");
        // Only actPrice is given for package 5, the single row of the promotion list.
        answer("/crm/app/vip/getVips", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"5\",\"vipName\":\"省级会员\",\"actPrice\":9900}]}}");
        answer("/crm/app/buyerRecord/createOrder", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"buyerRecordId\":\"900\",\"outTradeNo\":\"T900\",\"money\":\"9900\"}}");
        // a banner names the activity class (ListBannerViewHolder)
        Activity promo = open(NationalDayActivity.class, new Intent());
        // Buying from the first row of the qiye list opens a confirm dialog. A first confirm with
        // the default choice stops at the WeChat install toast and makes no order.
        row(promo, R.id.qiye, 0).findViewById(R.id.buy_btn).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        assertEquals("请先安装微信客户端~", toast());
        assertNull(request("/crm/app/buyerRecord/createOrder"));
        // Switching the dialog to Alipay lets the confirm go on to createOrder.
        confirm.findViewById(R.id.zhifubao).performClick();
        confirm.findViewById(R.id.confirm).performClick();
        settle(8);
        String order = sent("/crm/app/buyerRecord/createOrder");
        // The promotion order uses type 41, the package id as infoId and dueTime 1.
        assertTrue(order, order.contains("type=41") && order.contains("infoId=5") && order.contains("dueTime=1"));
        // the server gives no Alipay order here, so nothing is paid
        assertTrue(sent("/crm/app/payCoupon/appAliPay").contains("orderNum=T900"));
    }
}
