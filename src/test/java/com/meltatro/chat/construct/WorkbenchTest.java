/*
 * Checks the workbench tab of the construction main screen for identity "6". It covers counts
 * filled from two endpoints, the time range that reloads them, pull-to-refresh, the identity
 * switch, and the entries to tender subscriptions, related tenders, labour subcontracts,
 * subscription regions and recruiting. Each test logs in, answers the endpoints it needs, selects
 * the tab with MainScreenTest.tab, then clicks through and inspects the screens and the recorded
 * request bodies. Tests that need a settled enterprise set isConstruct to "1"; the first test
 * leaves it unset.
 */
package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;
import com.meltatro.chat.construct.fg.ConstructWorkStateFG;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The construction-enterprise workbench tab and the identity switch on it. */
public class WorkbenchTest extends ConstructTestCase {

    /**
     * Opportunity-totals endpoint; its body carries the selected range as timeSearch.
     */
    static final String CHANCE = "/activity/app/construct/selectNicheAllTotal";

    @Test
    public void workbenchShowsCountsAndReloadsForTheChosenRange() {
        MainScreenTest.login("6");
        // firstParty 3 from centerCount shows in wodejiafeng.
        answer("/crm/app/supplier/centerCount", "{\"flag\":1,\"data\":{\"firstParty\":3,\"secondParty\":4,\"supplierSupply\":1,\"mySupply\":2}}");
        // bidTotal 12 shows in xiangguanzhaobiao.
        answer(CHANCE, "{\"flag\":1,\"data\":{\"bidTotal\":12,\"bidWinningTotal\":7,\"subPackageTotal\":5}}");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        assertEquals("3", ((TextView) main.findViewById(R.id.wodejiafeng)).getText().toString());
        assertEquals("12", ((TextView) main.findViewById(R.id.xiangguanzhaobiao)).getText().toString());
        // The first load uses timeSearch 1; clicking weekday reloads with timeSearch 2.
        assertTrue(request(CHANCE).getBody().readUtf8().contains("\"timeSearch\":1"));

        main.findViewById(R.id.weekday).performClick();
        settle(3);
        assertTrue(request(CHANCE).getBody().readUtf8().contains("\"timeSearch\":2"));

        // not settled yet: 全部企业 leads to settling an enterprise
        main.findViewById(R.id.all_enterprise).performClick();
        assertEquals(SettledEnterpriseAty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullToRefreshEndsForAUserWithoutACompany() {
        MainScreenTest.login("6");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        // Set only after the tab is open, so only the refresh started below sees companyId "0".
        AppManager.getInstance().getUserInfo().companyId = "0";
        SmartRefreshLayout refresh = null;
        // Takes the refresh layout from the attached ConstructWorkStateFG. If none is attached,
        // refresh stays null and autoRefresh throws.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof ConstructWorkStateFG) refresh = page.getView().findViewById(R.id.mSwipeRefreshLayout);
        }
        refresh.autoRefresh();
        settle(10);
        // The refresh has to finish by itself even though the user has no company.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void switchingIdentityRebuildsTheWorkbench() {
        MainScreenTest.login("6");
        answer("/activity/app/worker/updateWorkerIdentity", "{\"flag\":1}");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        // The identity chooser is a dialog; role_two selects identity 4.
        main.findViewById(R.id.qihua_shenfen).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.role_two).performClick();
        settle(5);
        // The switch is sent in the query string, then stored in the local user and confirmed by a
        // toast.
        assertTrue(request("/activity/app/worker/updateWorkerIdentity").getRequestUrl().toString().contains("workerIdentity=4"));
        assertEquals("4", AppManager.getInstance().getUserInfo().workerIdentity);
        assertEquals("已切换到供应商身份~", ShadowToast.getTextOfLatestToast());
        // After the switch, MainScreenTest.shown reports only WorkbenchFg for the main screen.
        assertEquals("WorkbenchFg ", MainScreenTest.shown(main));
    }

    @Test
    public void tenderSubscriptionsOpenFromTheWorkbench() {
        MainScreenTest.login("6");
        // Only the opening of the subscription list is asserted, not how these totals show.
        answer("/activity/app/construct/selectSubscribeAllTotal", "{\"flag\":1,\"data\":{\"bidTotal\":2,\"bidWinningTotal\":1,\"subPackageTotal\":-1}}");
        answer("/activity/app/construct/selectSubscribeBidAll", "{\"flag\":1,\"data\":{\"list\":[]}}");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        main.findViewById(R.id.zhaobiaodingyue_container).performClick();
        android.app.Activity list = next(main);
        settle(3);
        assertEquals("ConstuctSubsribleListActivity", list.getClass().getSimpleName());
        assertTrue(request("/activity/app/construct/selectSubscribeBidAll") != null);
        settle(1);
    }

    @Test
    public void relatedTendersComeForTheWorkbenchRangeAndTheAmountFilter() {
        MainScreenTest.login("6");
        String bids = "/activity/app/construct/selectBidAll";
        answer(bids, "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"61\",\"itemName\":\"滨江厂房招标\",\"constructionUnit\":\"宏达建设\",\"itemtype\":1}]}}");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        // Picks the week range before opening the tenders, so the list uses it.
        main.findViewById(R.id.weekday).performClick();
        settle(3);
        main.findViewById(R.id.xiangguanzhaobiao_container).performClick();
        Activity business = next(main);
        settle(3);
        String sent = request(bids).getBody().readUtf8();
        // isNiche "1" marks the related-tender list. The range goes as actTime equal to
        // TigerUtils.getRangDays(7).
        assertTrue(sent, sent.contains("\"isNiche\":\"1\"") && sent.contains("\"actTime\":\"" + TigerUtils.getRangDays(7) + "\""));
        // constructionUnit is shown after the 招标单位： prefix.
        assertNotNull(shown(business.getWindow().getDecorView(), "招标单位：宏达建设"));

        // 高级筛选: amount 100-500万
        business.findViewById(R.id.fenle_three).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView amounts = filter.findViewById(R.id.jine_gv);
        // Clicks the view the grid's adapter builds for position 1, the 100-500万 option.
        amounts.getAdapter().getView(1, null, amounts).performClick();
        filter.findViewById(R.id.confir).performClick();
        settle(3);
        sent = request(bids).getBody().readUtf8();
        // 万 is ten thousand, so 100-500万 is sent as amountMin 1000000 and amountMax 5000000, both
        // as strings.
        assertTrue(sent, sent.contains("\"amountMin\":\"1000000\"") && sent.contains("\"amountMax\":\"5000000\""));
    }

    @Test
    public void relatedLabourSubcontractsAreAskedAsOpportunities() {
        MainScreenTest.login("6");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        main.findViewById(R.id.lawufenbao_container).performClick();
        // Only the request matters here; the opened screen is not inspected.
        next(main);
        settle(3);
        String sent = request("/activity/app/construct/selectSubPackageAll").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"isNiche\":\"1\""));
    }

    @Test
    public void subscriptionRegionsArePickedAndComeBackToTheSettings() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        answer("/es/app/subscribe/selectSubscribeList", "{\"flag\":1,\"data\":{\"list\":[]}}");
        answer("/crm/app/include/appAreaJson1", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"32\",\"name\":\"江苏省\","
                + "\"child\":[{\"id\":\"3201\",\"name\":\"南京市\"},{\"id\":\"3202\",\"name\":\"无锡市\"}]}]}}");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        main.findViewById(R.id.shangji_container_no_dingyue).performClick();
        Activity settings = next(main);
        // the settings list for identity 6: 分包, 招标, 中标 still to add
        row(settings, R.id.scrible_setting_recycler, 1).findViewById(R.id.btn_text).performClick();
        Activity add = next(settings);
        add.findViewById(R.id.dinyue_area).performClick();
        Activity regions = next(add);
        assertNotNull(request("/crm/app/include/appAreaJson1"));

        // Confirming with no region picked toasts and leaves the screen open.
        regions.findViewById(R.id.confir).performClick();
        assertEquals("请选择地区~", ShadowToast.getTextOfLatestToast());
        // Picks row 0 of right_recy; 南京市 is what then shows on the add screen.
        row(regions, R.id.right_recy, 0).findViewById(R.id.rootview).performClick();
        regions.findViewById(R.id.confir).performClick();
        // Once a region is picked, confirming closes the regions screen.
        assertTrue(regions.isFinishing());
        settle(1);
        // One picked region shows as 1/3, with 南京市 listed in area_recy.
        assertEquals("1/3", ((TextView) add.findViewById(R.id.address_count_tv)).getText().toString());
        assertNotNull(shown(add.findViewById(R.id.area_recy), "南京市"));
    }

    @Test
    public void recruitingOpensItsTabsThenThePostFormWhoseDraftAsksBeforeLeaving() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        answer("/points/app/backstageVersions/isShowRecruit", "{\"flag\":1,\"data\":{\"isShow\":\"0\"}}");
        answer(PublishTest.RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        // The grid item is found by its label, 企业招工.
        ArchiveTest.clickRow(main.findViewById(R.id.myGridView), R.id.text, "企业招工");
        android.app.Activity recruit = next(main);
        assertEquals("RecruitPageAty", recruit.getClass().getSimpleName());
        com.flyco.tablayout.CommonTabLayout tabs = recruit.findViewById(R.id.tl_3);
        assertEquals(3, tabs.getTabCount());
        assertEquals("查看数据", tabs.getTitleView(2).getText().toString());

        recruit.findViewById(R.id.zzzp_ll).performClick();
        settle(3);
        // The post button first sends the PublishTest.RIGHT check with type 0; the reply, flag
        // "1", lets the form open.
        assertTrue(request(PublishTest.RIGHT).getBody().readUtf8().contains("\"type\":0"));
        android.app.Activity form = next(recruit);
        assertEquals("JobPostingAty_", form.getClass().getSimpleName());
        ((TextView) form.findViewById(R.id.zhaogong_title)).setText("急招钢筋工");
        // back with a half-filled post: the exit dialog holds the page until confirmed
        form.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing() && !form.isFinishing());
        exit.findViewById(R.id.ok_bt).performClick();
        // Only the dialog's ok_bt lets the form finish.
        assertTrue(form.isFinishing());
    }
}
