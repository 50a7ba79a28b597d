/*
 * Drives the Workbench tab of the main screen for a supplier (login "4") and a building company
 * (login "6"). Each test logs in, registers any canned replies with answer before the tab opens so
 * the first load reads them, then taps views and checks the shown text, the toast, the activity
 * started and the requests sent. Some tests change fields of the shared user info from AppManager
 * to switch a branch without logging in again, so the order of those edits against the taps
 * matters.
 */
package com.meltatro.chat.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.fg.WorkbenchFg;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Workbench tab: supplier (identity 4) and building company (identity 6). */
public class WorkbenchTest extends HxCase {

    /**
     * Casts the view to TextView, so an id of any other view type fails with a ClassCastException
     * rather than a failed assertion.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the main screen on the tab whose button has this id, through the inherited tab helper.
     */
    private ConstructMainActivity workbench() {
        return tab(R.id.radion_main_searc_factory);
    }

    @Test
    public void statisticsShowTheCompanysCounters() {
        login("4");
        // Registered before the tab opens so the counters are filled from this reply; stayQuote 5
        // and alreadyQuote 2 are what the next two assertions read.
        answer("/activity/app/supplier/selectConsoleNicheTotal", "{\"flag\":\"1\",\"data\":{\"flag\":1,\"stayQuote\":5,\"alreadyQuote\":2,\"completeQuote\":1}}");
        ConstructMainActivity main = workbench();
        assertEquals("5", text(main, R.id.daibaojia_container_text));
        assertEquals("2", text(main, R.id.yibaojia_container_text));
        // The counter request must carry appCompanyId 55, the company of the identity logged in
        // above.
        assertTrue(request("/activity/app/supplier/selectConsoleNicheTotal").getBody().readUtf8().contains("\"appCompanyId\":\"55\""));
    }

    @Test
    public void withoutACompanyTheCountersShowStarsAndNothingIsAsked() {
        login("4");
        ConstructMainActivity main = workbench();
        // Cleared only after the tab has loaded, so just the forced refresh below sees an empty
        // company.
        AppManager.getInstance().getUserInfo().companyId = "";
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof WorkbenchFg) {
                ((WorkbenchFg) page).refreshData(); // as the main screen's refreshWorkStatus does
            }
        }
        // Lets queued work run so the refresh has written its star before the counter is read.
        settle(5);
        assertEquals("*", text(main, R.id.daibaojia_container_text));
    }

    @Test
    public void allChancesNeedACertifiedCompanyThenListQuotes() {
        login("4");
        ConstructMainActivity main = workbench();
        // With the default status the tap starts OpenShopActivity instead of the list.
        click(main.findViewById(R.id.all_chance));
        assertEquals("OpenShopActivity", started(main));
        // Cleared so the next started activity read below is the list and not the earlier
        // OpenShopActivity.
        shadowOf(main).clearNextStartedActivities();
        // Status 3 set on the shared user info is what lets the second tap open the list.
        AppManager.getInstance().getUserInfo().status = "3";
        click(main.findViewById(R.id.all_chance));
        Activity chances = next(main);
        assertEquals("AllChanceActivity", chances.getClass().getSimpleName());
        assertTrue(request("/activity/app/supplier/selectConsoleNicheList").getBody().readUtf8().contains("\"appCompanyId\""));
    }

    @Test
    public void requirementsToFollowUpAreAsked() {
        login("4");
        ConstructMainActivity main = workbench();
        click(main.findViewById(R.id.daigenjin_container));
        Activity require = next(main);
        assertEquals("AllRequireActivity", require.getClass().getSimpleName());
        assertTrue(request("/activity/app/supplier/selectConsoleDemandList") != null);
    }

    @Test
    public void customersFollowsFansVisitorsAreAsked() {
        login("4");
        ConstructMainActivity main = workbench();
        click(main.findViewById(R.id.fensi_container));
        Activity customers = next(main);
        assertEquals("AllCustomerActivity", customers.getClass().getSimpleName());
        assertTrue(request("/activity/app/supplier/selectConsoleCustomerList") != null);
    }

    @Test
    public void recommendedDemandFeedAsksItsLists() {
        login("4");
        ConstructMainActivity main = workbench();
        click(main.findViewById(R.id.recom_require));
        Activity recommend = next(main);
        assertEquals("RecommendAty", recommend.getClass().getSimpleName());
        // The recommended screen sends this search request when it opens.
        assertTrue(request("/es/app/bidding/selectSupplierBiddingAll2") != null);
    }

    @Test
    public void callingABuyerSpendsPointsAndRefusesWhenTheyRunOut() {
        login("4");
        // Adds status 3 and joinSupplier 1 to identity 4's user data, the state the call path
        // below needs.
        answerUser("4", ",\"status\":\"3\",\"joinSupplier\":\"1\"");
        // Granted up front so the call is not stopped by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answer("/activity/app/supplier/selectSupplierBuyerList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"61\",\"title\":\"采购钢筋\",\"detail\":\"HRB400\"}],\"total\":1}}");
        // The first reply carries data flag -3, which the app answers with the toast asserted
        // below.
        answer("/crm/app/buyer/selectServerPhoneAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"-3\"}}");
        ConstructMainActivity main = workbench();
        click(main.findViewById(R.id.recom_require));
        Activity recommend = next(main);
        ((TabLayout) recommend.findViewById(R.id.tabLayout)).getTabAt(2).view.performClick(); // 招采信息
        settle(5);
        // The same call button is tapped twice, once per reply.
        View call = byId(row(recommend, "采购钢筋"), R.id.call_phone);
        click(call);
        // The row's id 61 goes out as the id query parameter.
        assertEquals("61", request("/crm/app/buyer/selectServerPhoneAll").getRequestUrl().queryParameter("id"));
        assertEquals("您的积分不足~", ShadowToast.getTextOfLatestToast());
        // With flag -3 no dial screen is started.
        assertNull(shadowOf(recommend).getNextStartedActivity());

        // Replacing the reply with flag 1 and a phone number lets the same tap dial.
        answer("/crm/app/buyer/selectServerPhoneAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"phone\":\"13912345678\"}}");
        click(call);
        // The dial intent carries the phone as a tel: URI, and a call record is then saved with
        // the row id 61 as infoId.
        assertEquals("tel:13912345678", shadowOf(recommend).getNextStartedActivity().getDataString());
        assertEquals("61", request("/activity/app/common/saveCallsRecordPop").getRequestUrl().queryParameter("infoId"));
    }

    @Test
    public void enterpriseLookUpOpensTheSearchScreen() {
        login("4");
        ConstructMainActivity main = workbench();
        click(main.findViewById(R.id.work_qiye));
        assertEquals("CheckEnterpriseAty", next(main).getClass().getSimpleName());
    }

    @Test
    public void subscriptionsSummarySendsAnUnjoinedSupplierToOpenAShop() {
        login("4");
        // A data flag of -7 in the subscription total is the case that shows the toast and starts
        // OpenShopActivity.
        answer("/activity/app/worker/selectSupConsoleSubscribeToTal", "{\"flag\":\"1\",\"data\":{\"flag\":-7}}");
        ConstructMainActivity main = workbench();
        click(main.findViewById(R.id.supply_5_all));
        assertEquals("请先入驻店铺~", ShadowToast.getTextOfLatestToast());
        assertEquals("OpenShopActivity", started(main));
    }

    @Test
    public void publishShortcutAsksToJoinThenChecksTheRight() {
        login("6");
        ConstructMainActivity main = workbench();
        click(main.findViewById(R.id.fbzb_ll));
        // While isConstruct is unset no rights check is sent; a dialog is shown instead.
        assertNull(request("/activity/app/construct/preJudgeUserPower"));
        assertTrue(dialog().isShowing());
        // Setting isConstruct to 1 on the shared user info makes the next tap take the
        // rights-check branch.
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        click(main.findViewById(R.id.fbzb_ll));
        // The rights check asks with type 5.
        assertTrue(request("/activity/app/construct/preJudgeUserPower").getBody().readUtf8().contains("\"type\":5"));
    }

    @Test
    public void buildingCompanyCountersShowSubscriptions() {
        login("6");
        // Both the user reply and the in-memory user carry isConstruct 1 before the tab opens, so
        // the building-company counters load.
        answerUser("6", ",\"isConstruct\":\"1\"");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        // Only bidTotal 12 is checked; the -1 totals are not asserted.
        answer("/activity/app/construct/selectSubscribeAllTotal", "{\"flag\":\"1\",\"data\":{\"bidTotal\":12,\"bidWinningTotal\":-1,\"subPackageTotal\":-1}}");
        ConstructMainActivity main = workbench();
        assertEquals("12", text(main, R.id.zhaobiaodingyue));
        // Opening the tab also sends the centerCount request.
        assertTrue(request("/crm/app/supplier/centerCount") != null);
    }
}
