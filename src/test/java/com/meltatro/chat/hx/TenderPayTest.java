/*
 * Robolectric tests cover tender management and details, project cases, purchase requests,
 * subscriptions, the recruitment home, order payment and the result pages reached after paying or
 * certifying. Each case logs in as a given identity, scripts replies per request path, and opens a
 * screen directly with its extras or walks to it from the Mine tab. Checks read the recorded
 * request's query for list and action calls and its JSON body for saves, together with toasts,
 * started screens and whether a screen is finishing. Payment cases check what is sent and where
 * the flow stops, since the WeChat client is reported as not installed.
 */
package com.meltatro.chat.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.FenXiangStateBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.employ.ComplainActivity580;
import com.meltatro.app.ui.employ.ExcellentApplyActivity;
import com.meltatro.app.ui.sub.SubscibleAddActivity_1;
import com.meltatro.app.ui.sub.SubscribleSettingActivity;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.app.ui.machine_lease.ZhaoBiaoGongGaoDetailsActivity;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.chat.hx.aty.EmployAty;
import com.meltatro.chat.hx.aty.FragmentAty;
import com.meltatro.chat.hx.fg.EmployFragment;
import com.meltatro.chat.hx.aty.IntegralSuccessInfoAty;
import com.meltatro.chat.hx.aty.OrderInfoAty;
import com.meltatro.chat.hx.aty.ProfessionalCertificationInfoAty;
import com.meltatro.chat.hx.aty.TopInfoAty;
import com.meltatro.chat.hx.aty.ZhaoBiaoManagementAty;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Tenders, the recruitment home, the service page, paying for an order and the result pages. */
public class TenderPayTest extends HxCase {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void tenderManagementAsksMyTenders() {
        login("6");
        open(ZhaoBiaoManagementAty.class, intent(ZhaoBiaoManagementAty.class));
        // Opening tender management requests the user's tenders at once.
        assertTrue(request("/es/app/bidding/selectBiddingData") != null);
    }

    @Test
    public void aPublishedTenderIsEditedFromMyTenderList() {
        login("6");
        // The construct flag and a permitted preJudgeUserPower reply let identity 6 reach 招标管理
        // from Mine.
        answerUser("6", ",\"isConstruct\":\"1\"");
        answer("/activity/app/construct/preJudgeUserPower", "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        answer("/es/app/bidding/selectBiddingData", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"77\",\"itemName\":\"滨江路改造\"}]}}");
        // In this reply list is a single object, not an array, and twoStageType is a string.
        answer("/es/app/bidding/selectBidDataUserDetails", "{\"flag\":\"1\",\"data\":{\"list\":{\"constructionUnit\":\"恒达建设\",\"handler\":\"李工\","
                + "\"phone\":\"13800000000\",\"itemName\":\"滨江路改造\",\"twoStageType\":\"2\",\"stageTypeName\":\"招标公告\",\"provinceName\":\"江苏\","
                + "\"cityName\":\"南京\",\"areaName\":\"鼓楼\",\"content\":\"道路改造\"}}}");
        answer("/es/app/bidding/saveBiddingData", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        ConstructMainActivity main = mine();
        click(main, "招标管理");
        Activity manage = next(main);
        click(byId(manage, R.id.bianji_tv));
        Activity edit = next(manage);
        // The details request carries the tender id 77 as a JSON number in its body, though the
        // list gave it as a string.
        assertTrue(request("/es/app/bidding/selectBidDataUserDetails").getBody().readUtf8().contains("\"id\":77"));
        EditText name = edit.findViewById(R.id.zhaobiao_xmmc);
        assertEquals("滨江路改造", name.getText().toString());
        name.setText("");
        click(edit.findViewById(R.id.btm_text));
        // An emptied project name is refused before any save.
        assertEquals("请输入项目名称~", ShadowToast.getTextOfLatestToast());
        name.setText("滨江路二期");
        click(edit.findViewById(R.id.btm_text));
        String sent = request("/es/app/bidding/saveBiddingData").getBody().readUtf8();
        // The save keeps id 77 and twoStageType 2 as numbers and sends the new name.
        assertTrue(sent, sent.contains("\"id\":77") && sent.contains("滨江路二期") && sent.contains("\"twoStageType\":2"));
        assertEquals("编辑成功~", ShadowToast.getTextOfLatestToast());
        // A successful edit closes the edit screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aProjectCaseIsEditedFromTheCaseList() {
        login("6");
        answerUser("6", ",\"isConstruct\":\"1\"");
        answer("/activity/app/construct/preJudgeUserPower", "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/companys/projectCaseList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"21\",\"title\":\"鼓楼医院门诊楼\"}],\"total\":1}}");
        answer("/crm/app/companys/projectCaseDetail", "{\"flag\":\"1\",\"data\":{\"projectCase\":{\"id\":\"21\",\"title\":\"鼓楼医院门诊楼\",\"types\":\"3\","
                + "\"status\":1,\"provinceName\":\"江苏\",\"cityName\":\"南京\",\"areaName\":\"鼓楼\",\"images\":\"/img/c.jpg\"}}}");
        answer("/crm/app/companys/saveProjectCase", "{\"flag\":\"1\",\"msg\":\"保存成功\",\"data\":{}}");
        ConstructMainActivity main = mine();
        click(main, "工程案例");
        Activity cases = next(main);
        // The edit form opens inside the same case list activity, so its fields are read from
        // cases.
        click(byId(cases, R.id.project_case_edit));
        EditText title = cases.findViewById(R.id.title_et);
        assertEquals("鼓楼医院门诊楼", title.getText().toString());
        title.setText("");
        click(cases.findViewById(R.id.btm_text));
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
        title.setText("鼓楼医院门诊楼(二期)");
        click(cases.findViewById(R.id.btm_text));
        String sent = request("/crm/app/companys/saveProjectCase").getBody().readUtf8();
        // Fields left untouched, such as areaName, are sent back with the new title, and here the
        // id stays a string.
        assertTrue(sent, sent.contains("\"id\":\"21\"") && sent.contains("鼓楼医院门诊楼(二期)") && sent.contains("\"areaName\":\"鼓楼\""));
        // The toast shows the server's msg text.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseRequestIsCancelledFromMyRequests() {
        login("6");
        answerUser("6", ",\"isConstruct\":\"1\"");
        answer("/activity/app/construct/preJudgeUserPower", "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/buyer/myBuyerList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"61\",\"title\":\"采购钢筋\",\"detail\":\"HRB400 20吨\"}]}}");
        answer("/crm/app/buyer/revokes", "{\"flag\":\"1\"}");
        ConstructMainActivity main = mine();
        click(main, "采购服务");
        Activity requests = next(main);
        assertTrue(texts(requests), texts(requests).contains("采购钢筋"));
        click(requests, "取消");
        // Cancelling needs confirming in the custom dialog first.
        click(ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.custom_dialog_confirm));
        okhttp3.HttpUrl sent = request("/crm/app/buyer/revokes").getRequestUrl();
        assertEquals("61", sent.queryParameter("supplyBuyerIds"));
        // The request id goes in supplyBuyerIds, and status 2 is sent with it.
        assertEquals("2", sent.queryParameter("status"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubscriptionSchemeIsEditedWithANewKeyword() {
        login("4");
        // Scheme 3 already holds the keyword 钢筋 and the district 南京市.
        answer("/es/app/subscribe/selectSubscribeList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":3,\"flag\":1,\"types\":\"钢筋\",\"district\":\"南京市\"}]}}");
        answer("/es/app/subscribe/supplierSaveSubscribeScheme", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity settings = open(SubscribleSettingActivity.class, intent(SubscribleSettingActivity.class));
        click(byId(settings, R.id.edit_diyue));
        SubscibleAddActivity_1 add = (SubscibleAddActivity_1) next(settings);
        View page = null;
        // The add screen hosts several subscription pages; the one whose dingyue_text reads 采购订阅
        // is kept.
        for (Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && "采购订阅".equals(((TextView) fragment.getView().findViewById(R.id.dingyue_text)).getText().toString())) {
                page = fragment.getView();
            }
        }
        ((EditText) page.findViewById(R.id.add_text)).setText("钢筋");
        click(page.findViewById(R.id.add_key));
        // A keyword already in the scheme is refused with a toast.
        assertEquals("该标签已存在", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.add_text)).setText("水泥");
        click(page.findViewById(R.id.add_key));
        click(page.findViewById(R.id.start_sub));
        String sent = request("/es/app/subscribe/supplierSaveSubscribeScheme").getBody().readUtf8();
        // The new keyword is joined to the existing types with a comma, and the id, district and
        // flag of the scheme are kept.
        assertTrue(sent, sent.contains("\"id\":3") && sent.contains("\"types\":\"钢筋,水泥\"") && sent.contains("\"district\":\"南京市\"") && sent.contains("\"flag\":1"));
        assertEquals("编辑订阅成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tenderDetailsAreAskedForTheTender() {
        login("4");
        open(ZhaobiaoGongGaoDetailsActivityNew.class, intent(ZhaobiaoGongGaoDetailsActivityNew.class).putExtra("id", "77"));
        // The id extra is sent as a query value.
        assertTrue(request("/es/app/bidding/selectBiddingDetails").getRequestUrl().toString().contains("=77"));
    }

    /** More attachment names than links: every name is listed, the one without a link only fails to copy. */
    @Test
    public void tenderAttachmentsListEveryNamedFile() {
        login("4");
        // enclosureName lists two files but enclosureUrl has one link, so the second name has no
        // link of its own.
        answer("/es/app/bidding/selectBiddingDetails", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"list\":{\"itemName\":\"滨江路改造\",\"appendix\":\"0\","
                + "\"enclosureUrl\":\"/f/a.pdf\",\"enclosureName\":\"招标文件.pdf,图纸.dwg\"}}}");
        // The attachment permission reply carries flag 1.
        answer("/activity/app/construct/preEnclosureRole", "{\"flag\":\"1\",\"data\":{\"flag\":1}}");
        Activity tender = open(ZhaobiaoGongGaoDetailsActivityNew.class, intent(ZhaobiaoGongGaoDetailsActivityNew.class).putExtra("id", "77"));
        // Details and permission replies are let to arrive before the attachment icon is tapped.
        settle(5);
        click(tender.findViewById(R.id.fujian_iv));
        View list = dialog().getWindow().getDecorView();
        assertTrue(texts(list), texts(list).contains("图纸.dwg"));
    }

    @Test
    public void sharingAnOpenTenderRecordsTheForward() {
        login("4");
        answer("/es/app/bidding/selectBiddingDetails", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"list\":{\"itemName\":\"滨江路改造\"}}}");
        answer("/activity/app/recruit/insertForwardRecord", "{\"flag\":\"1\",\"data\":{}}");
        open(ZhaoBiaoGongGaoDetailsActivity.class, intent(ZhaoBiaoGongGaoDetailsActivity.class).putExtra("id", "77"));
        EventBus.getDefault().post(new FenXiangStateBean(1)); // as ShareManagerNew posts a successful share
        // The forward record is sent after the share event.
        settle(5);
        okhttp3.mockwebserver.RecordedRequest forward = request("/activity/app/recruit/insertForwardRecord");
        assertNotNull("no forward recorded", forward);
        okhttp3.HttpUrl sent = forward.getRequestUrl();
        // recruitId is the tender id from the extra.
        assertEquals("77", sent.queryParameter("recruitId"));
        assertEquals("7", sent.queryParameter("forwardUserId"));
        assertEquals("9", sent.queryParameter("type"));
    }

    @Test
    public void servicePageOpensFromItsBanner() {
        login("4");
        Activity page = open(FragmentAty.class, intent(FragmentAty.class).putExtra("type", 2));
        assertEquals("FragmentAty", page.getClass().getSimpleName());
    }

    @Test
    public void recruitmentHomeHostsTheRecruitmentPage() {
        login("4");
        EmployAty employ = open(EmployAty.class, intent(EmployAty.class).putExtra("type", 3));
        boolean hosted = false;
        for (androidx.fragment.app.Fragment page : employ.getSupportFragmentManager().getFragments()) {
            // Each fragment's check is OR-ed in, so any one EmployFragment among the hosted
            // fragments passes.
            hosted |= page instanceof EmployFragment;
        }
        assertTrue(hosted);
        assertTrue(request("/activity/app/worker/selectRecommWorkList") != null);
    }

    @Test
    public void workerListReloadsForThePickedCity() {
        login("4");
        EmployAty employ = open(EmployAty.class, intent(EmployAty.class).putExtra("type", 3));
        // The 找人 container is opened before the city is picked.
        employ.findViewById(R.id.employ_zhaoren_container).performClick();
        settle(3);
        MessageBean city = new MessageBean();
        city.messageType = "Employ_Fg_city";
        city.message = "南京市";
        // The city arrives as a MessageBean of type Employ_Fg_city, and the list reloads with it
        // as addrsExpect.
        EventBus.getDefault().post(city);
        settle(3);
        // The request made for the city is kept to compare with the one after refreshing.
        RecordedRequest picked = request("/activity/app/worker/selectWorkListNew");
        assertEquals("南京市", picked.getRequestUrl().queryParameter("addrsExpect"));
        // a pull to refresh keeps the city
        ((SmartRefreshLayout) employ.findViewById(R.id.zhaoren_recycler_refresh)).autoRefresh();
        settle(5);
        // A different request object shows the refresh really asked again, and the next check
        // shows it still carries the city.
        assertNotSame(picked, request("/activity/app/worker/selectWorkListNew"));
        assertEquals("南京市", request("/activity/app/worker/selectWorkListNew").getRequestUrl().queryParameter("addrsExpect"));
    }

    @Test
    public void aFullCouponPaysTheOrderWhenTheServerSaysPaid() {
        login("4");
        // The first coupon has type 2 and money 0, which leaves nothing to pay.
        answer("/crm/app/couponUser/myOrderCouponList", "{\"flag\":\"1\",\"data\":{\"firstCoupon\":{\"id\":\"c5\",\"name\":\"会员全额抵扣券\",\"type\":2,\"money\":\"0\"}}}");
        answer("/crm/app/buyerRecord/payByCoupon", "{\"flag\":\"1\",\"data\":{\"flag\":1}}");
        Activity order = myUnpaidOrder();
        // The button reads ¥ with the amount to pay, 0 here, before 立即下单.
        assertEquals("¥0立即下单", ((TextView) order.findViewById(R.id.submit_order_user)).getText().toString());
        click(order.findViewById(R.id.submit_order_user));
        okhttp3.HttpUrl sent = request("/crm/app/buyerRecord/payByCoupon").getRequestUrl();
        assertEquals("c5", sent.queryParameter("couponUserId"));
        assertEquals("9", sent.queryParameter("id"));
        // The order is paid by coupon, with coupon c5 and order 9, and no WeChat pay request is
        // made.
        assertNull(request("/crm/app/payCoupon/appWeiPay1"));
        assertEquals("OpenInfoAty", started(order));
        // After paying by coupon the result screen opens and the order screen closes.
        assertTrue(order.isFinishing());
    }

    @Test
    public void anOrderWithoutIdIsRefused() {
        login("4");
        open(OrderInfoAty.class, intent(OrderInfoAty.class));
        // Opened without an order id, the screen refuses with a toast.
        assertEquals("订单出错了~", ShadowToast.getTextOfLatestToast());
    }

    /** Mine → 我的订单 → 立即付款 on an unpaid member order: its payment screen. */
    private Activity myUnpaidOrder() {
        // Order 9 has status 0, so the list offers 立即付款 on it.
        answer("/crm/app/buyerRecord/queryVipBuyerRecordByUserId", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"9\",\"status\":\"0\",\"type\":\"1\",\"outTradeNo\":\"SN9\",\"money\":\"9900\"}]}}");
        answer("/crm/app/buyerRecord/queryOrderDetail", "{\"flag\":\"1\",\"data\":{\"buyerRecordDto\":{\"id\":\"9\",\"type\":\"1\",\"infoId\":\"2\",\"outTradeNo\":\"SN9\",\"money\":\"9900\"}}}");
        ConstructMainActivity main = mine();
        click(main, "我的订单");
        Activity orders = next(main);
        click(orders, "立即付款");
        return next(orders);
    }

    @Test
    public void payingAMemberOrderStopsUnpaidAtThePaymentApps() {
        login("4");
        // the server gives no Alipay order string (the Alipay SDK does not run here): nothing is paid
        answer("/crm/app/payCoupon/appAliPay", "{\"flag\":\"1\",\"data\":{}}");
        Activity order = myUnpaidOrder();
        assertTrue(texts(order), texts(order).contains("SN9"));
        click(order.findViewById(R.id.submit_order_user));
        // WeChat is chosen at first, so the first submit stops at the install prompt and sends no
        // WeChat pay request.
        assertEquals("请先安装微信客户端~", ShadowToast.getTextOfLatestToast());
        assertNull(request("/crm/app/payCoupon/appWeiPay1"));
        // Switching to Alipay and submitting again sends the order to appAliPay.
        click(order.findViewById(R.id.ali_pay));
        click(order.findViewById(R.id.submit_order_user));
        okhttp3.HttpUrl sent = request("/crm/app/payCoupon/appAliPay").getRequestUrl();
        assertEquals("SN9", sent.queryParameter("orderNum"));
        assertEquals("9", sent.queryParameter("buyerRecordId"));
        // The order money 9900 is sent as 99.0, that is 9900 / 100.
        assertEquals("99.0", sent.queryParameter("money"));
        // The empty Alipay reply adds no new toast, so the latest one is still the install prompt.
        assertEquals("请先安装微信客户端~", ShadowToast.getTextOfLatestToast());
        assertNull(started(order)); // no VIP result page
        assertTrue(!order.isFinishing());
    }

    @Test
    public void aFreeCertificationForAVipEndsOnItsSuccessPage() {
        login("1");
        // The VIP fields are set both in the user reply and on the shared user, so they hold
        // before and after any reload.
        answerUser("1", ",\"isOpenPackage\":\"1\",\"vid\":\"102\"");
        AppManager.getInstance().getUserInfo().isOpenPackage = "1";
        AppManager.getInstance().getUserInfo().vid = "102";
        answer("/crm/app/userCenter/getProfessionList2", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"1\",\"name\":\"个人认证\",\"price\":\"99\"},"
                + "{\"id\":\"2\",\"name\":\"班组长认证\",\"price\":\"199\"}]}}");
        // Flag -2 comes first: the screen must toast that the user is already certified and start
        // nothing.
        answer("/crm/app/userCenter/vipOpenAuth", "{\"flag\":\"1\",\"data\":{\"flag\":\"-2\"}}");
        Activity levels = open(ExcellentApplyActivity.class, intent(ExcellentApplyActivity.class));
        click(levels, "个人认证");
        // The picked level's id, 1, is sent as skillAuthId.
        assertEquals("1", request("/crm/app/userCenter/vipOpenAuth").getRequestUrl().queryParameter("skillAuthId"));
        assertEquals("该用户当前已有认证", ShadowToast.getTextOfLatestToast());
        assertNull(started(levels));

        // With flag 1 and an end date, the success page shows that date in its expiry notice.
        answer("/crm/app/userCenter/vipOpenAuth", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"endDate\":\"2099-01-01\"}}");
        click(levels, "个人认证");
        Activity done = next(levels);
        assertTrue(texts(done), texts(done).contains("会员服务到期后特权失效（2099-01-01到期）"));
        // The success page loads the worker record.
        assertTrue(request("/activity/app/worker/selectByPrimaryKey") != null);
        click(done.findViewById(R.id.cjjl_tv));
        assertEquals("CreateResumeActivity", started(done));
    }

    @Test
    public void aSubmittedReportEndsOnItsSuccessPage() {
        // No login is done; the report only needs the workId extra.
        answer("/activity/app/recruit/insertEvaluate", "{\"flag\":\"1\"}");
        Activity complain = open(ComplainActivity580.class, intent(ComplainActivity580.class).putExtra("workId", "88")); // as the job details build it
        click(complain.findViewById(R.id.submet_jubao));
        // Submitting without a report type is refused with a toast.
        assertEquals("请选择举报类型~", ShadowToast.getTextOfLatestToast());
        click(complain, "涉嫌诈骗");
        ((EditText) complain.findViewById(R.id.jubao_phone)).setText("13800138000");
        click(complain.findViewById(R.id.submet_jubao));
        Activity done = next(complain);
        assertEquals("ReportSuccessAty", done.getClass().getSimpleName());
        click(done.findViewById(R.id.report_tv));
        assertTrue(done.isFinishing());
    }

    @Test
    public void paidCertificationAndPinningShowWhatWasBought() {
        login("1");
        // as ExcellentApplyPayAcitivty and ProductToTopAcitivty open them once a payment says paid
        Activity certified = open(ProfessionalCertificationInfoAty.class, intent(ProfessionalCertificationInfoAty.class).putExtra("typeStr", "{施工队认证}"));
        assertTrue(texts(certified), texts(certified).contains("恭喜您，购买成功"));
        assertTrue(texts(certified).contains("施工队认证"));
        // The scan button leads on to creating a resume.
        click(certified.findViewById(R.id.start_scan));
        assertEquals("CreateResumeActivity", started(certified));
        // typeStr 1 is shown as 招采 and days 35 as 35天.
        Activity pinned = open(TopInfoAty.class, intent(TopInfoAty.class).putExtra("typeStr", "1").putExtra("days", 35));
        assertTrue(texts(pinned), texts(pinned).contains("招采") && texts(pinned).contains("已置顶"));
        assertTrue(texts(pinned).contains("35天"));
        click(pinned.findViewById(R.id.zgzh_tv));
        // The button returns to the main screen.
        assertEquals("ConstructMainActivity", started(pinned));
    }

    @Test
    public void pointsTopUpResultShowsTheUsersPoints() {
        login("4");
        open(IntegralSuccessInfoAty.class, intent(IntegralSuccessInfoAty.class));
        // The result screen reloads the user to show the points.
        assertTrue(request("/crm/app/buyer/getUser") != null);
    }
}
