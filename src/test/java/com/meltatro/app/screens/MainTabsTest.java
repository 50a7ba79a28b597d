/*
 * Drives the main screen's Messages and supplier Workbench tabs through tab(). It reaches the
 * workbench's demand screen through recommendTab, which taps the recommend entry and then the
 * named tab. Tests check the unread total in the Messages title and whether requests carry or
 * leave out the company id. They also check the rows each tab shows for its reply. Last, they
 * check how keyword search, a whole-province pick and the time filter change the next list
 * request.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.RecommendAty;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The main screen's Messages and supplier Workbench tabs, opened by their tab buttons. */
public class MainTabsTest extends ScreensCase {

    @Test
    public void messagesTabShowsUnreadTotalAndCategories() {
        login("6");
        answer("/activity/app/appMessage/selectIsRead3", "{\"flag\":\"1\",\"data\":[{\"id\":\"1\",\"isRead\":3},{\"id\":\"2\",\"isRead\":2}]}");
        answer("/activity/app/appMessage/selectMessageByUserId3", "{\"flag\":\"1\",\"data\":[{\"id\":\"1\",\"title\":\"系统通知\",\"xtitle\":\"您的认证已通过\",\"isRead\":3}]}");
        ConstructMainActivity main = tab(R.id.radion_main_message);
        waitShown(main, "您的认证已通过");
        // Waits until both replies are handled and the title shows the total.
        waitText(main, R.id.msg_page_title, "消息(5)");
        assertEquals("消息(5)", ((TextView) main.findViewById(R.id.msg_page_title)).getText().toString());
        laidOut(main);
        assertNotNull(shown(main.findViewById(R.id.msg_page_recycler), "您的认证已通过"));
    }

    /** A user the login left without a company (no appCompanyId): the to-dos ask for no company. */
    @Test
    public void messagesTabOpensForUserWithoutCompany() {
        login("6");
        // Clears the company id and saves the user, so the tab opens with no company.
        AppManager.getInstance().getUserInfo().companyId = null;
        AppManager.getInstance().saveUserInfo(AppManager.getInstance().getUserInfo());
        answer("/activity/app/appMessage/selectMessageByUserId3", "{\"flag\":\"1\",\"data\":[{\"id\":\"1\",\"title\":\"系统通知\",\"xtitle\":\"欢迎使用\",\"isRead\":3}]}");
        ConstructMainActivity main = tab(R.id.radion_main_message);
        waitShown(main, "欢迎使用");
        assertNotNull(shown(laidOut(main), "欢迎使用"));
        // invitePerfect is still requested, but its body must leave out appCompanyId.
        String body = request("/crm/app/companys/invitePerfect").getBody().readUtf8();
        assertFalse(body, body.contains("appCompanyId"));
    }

    @Test
    public void supplierWorkbenchShowsCountsAndOpensRecommendedTenders() {
        login("4");
        answer("/activity/app/supplier/selectConsoleNicheTotal", "{\"flag\":\"1\",\"data\":{\"stayQuote\":12,\"alreadyQuote\":3,\"completeQuote\":1}}");
        answer("/es/app/bidding/selectSupplierBiddingAll2", "{\"flag\":\"1\",\"total\":1,\"data\":{\"list\":[{\"id\":\"9\",\"itemName\":\"城南污水管网工程\"}]}}");
        ConstructMainActivity main = tab(R.id.radion_main_searc_factory);
        waitText(main, R.id.daibaojia_container_text, "12");
        assertEquals("12", ((TextView) main.findViewById(R.id.daibaojia_container_text)).getText().toString());
        // The workbench counts request carries the company id 55 as a string.
        assertTrue(request("/activity/app/supplier/selectConsoleNicheTotal").getBody().readUtf8().contains("\"appCompanyId\":\"55\""));

        // The recommend entry opens the demand screen on the tender tab, which the second reply
        // fills.
        main.findViewById(R.id.recom_require).performClick();
        Activity recommend = next(main);
        assertTrue(recommend instanceof RecommendAty);
        waitShown(recommend, "城南污水管网工程");
        assertNotNull(shown(laidOut(recommend), "城南污水管网工程"));
    }

    @Test
    public void recommendedPurchasesTabListsBuyerNotices() {
        login("4");
        answer("/activity/app/supplier/selectSupplierBuyerList", "{\"flag\":\"1\",\"total\":1,\"data\":{\"list\":[{\"id\":\"31\",\"title\":\"螺纹钢采购\",\"typeName\":\"钢材\",\"detail\":\"HRB400 200吨\"}]}}");
        Activity recommend = recommendTab("招采信息");
        waitShown(recommend, "螺纹钢采购");
        assertNotNull(shown(laidOut(recommend), "采购类型：钢材"));
        String body = request("/activity/app/supplier/selectSupplierBuyerList").getBody().readUtf8();
        // This list request carries the company id as a number, unlike the counts request.
        assertTrue(body, body.contains("\"appCompanyId\":55"));
    }

    @Test
    public void recommendedWinningBidsTabShowsTheWinners() {
        login("4");
        answer("/es/app/bidding/selectSupplierBidWinningAll2", "{\"flag\":\"1\",\"total\":1,\"data\":{\"list\":[{\"id\":\"12\",\"itemName\":\"河西大道改造中标公告\",\"bidWinningPeople\":\"城建集团\"}]}}");
        Activity recommend = recommendTab("中标信息");
        waitShown(recommend, "河西大道改造中标公告");
        assertNotNull(shown(laidOut(recommend), "中标单位：城建集团"));
    }

    /** A whole province picked (AddressPop marks it with PROVICE_HOUZHUI): the last row names the province as the label does. */
    @Test
    public void demandFeedTabsEndARegionsListWithItsName() {
        login("4");
        // Each entry holds the tab title, its list path and the messageType of that tab's city
        // picker.
        String[][] tabs = {{"招标公告", "/es/app/bidding/selectSupplierBiddingAll2", "zhaobiao_chooese_city"},
                {"中标信息", "/es/app/bidding/selectSupplierBidWinningAll2", "zhongbiao_chooese_city"}};
        for (String[] tab : tabs) {
            answer(tab[1], "{\"flag\":\"1\",\"total\":1,\"data\":{\"list\":[{\"id\":\"9\",\"itemName\":\"城南污水管网工程\"}]}}");
            Activity recommend = recommendTab(tab[0]);
            waitShown(recommend, "城南污水管网工程");
            // Builds the event the region picker posts. A proviceName ending in PROVICE_HOUZHUI
            // marks a whole province.
            MessageBean province = new MessageBean();
            province.messageType = tab[2];
            province.message = "江苏";
            province.proviceName = "江苏" + AppConfig.PROVICE_HOUZHUI;
            EventBus.getDefault().post(province);
            // The end-of-list text uses the plain province name from message.
            waitShown(recommend, "江苏已无更多需求");
            assertNotNull(tab[0], shown(laidOut(recommend), "江苏已无更多需求"));
            // Closing the screen lets the next entry start from a fresh demand screen.
            recommend.finish();
        }
    }

    @Test
    public void recommendedMachinesTabListsAndFiltersByDemand() {
        login("4");
        String path = "/activity/app/supplier/selectSupplierMacList";
        answer(path, "{\"flag\":\"1\",\"total\":1,\"data\":{\"list\":[{\"id\":\"5\",\"title\":\"求购25吨汽车吊\"}]}}");
        Activity recommend = recommendTab("机械租售");
        waitShown(recommend, "求购25吨汽车吊");
        assertNotNull(shown(laidOut(recommend), "求购25吨汽车吊"));

        recommend.findViewById(R.id.xuqiu_kind_container).performClick();
        // Picking 求购 sends demand 3 in the next list request.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "求购");
        settle(5);
        assertEquals("求购", ((TextView) recommend.findViewById(R.id.xuqiu_kind_text)).getText().toString());
        String body = request(path).getBody().readUtf8();
        assertTrue(body, body.contains("\"demand\":3") && body.contains("\"appCompanyId\":55"));
    }

    @Test
    public void demandFeedTabsSearchTheTypedKeyword() {
        login("4");
        String[][] tabs = {{"招标公告", "/es/app/bidding/selectSupplierBiddingAll2"}, {"中标信息", "/es/app/bidding/selectSupplierBidWinningAll2"},
                {"招采信息", "/activity/app/supplier/selectSupplierBuyerList"}};
        for (String[] tab : tabs) {
            RecommendAty recommend = (RecommendAty) recommendTab(tab[0]);
            // coupon_vp is the tab pager, and its current item is the tab recommendTab opened.
            ViewPager pages = recommend.recommendFg.control.coupon_vp;
            View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
            page.findViewById(R.id.start_search).performClick();
            // Searching with an empty keyword only toasts.
            assertEquals(tab[0], "请输入关键字", ShadowToast.getTextOfLatestToast());
            ((TextView) page.findViewById(R.id.search_edit)).setText("管网");
            page.findViewById(R.id.start_search).performClick();
            settle(10);
            String body = request(tab[1]).getBody().readUtf8();
            // The typed keyword goes out as common in each tab's list request.
            assertTrue(tab[0] + " " + body, body.contains("\"common\":\"管网\""));
            recommend.finish();
        }
    }

    /** 重置 in the time filter drops the range a preset had set, so the next list request carries none. */
    @Test
    public void demandFeedTimeFilterResetDropsTheRange() {
        login("4");
        String[][] tabs = {{"招标公告", "/es/app/bidding/selectSupplierBiddingAll2"}, {"招采信息", "/activity/app/supplier/selectSupplierBuyerList"}};
        for (String[] tab : tabs) {
            RecommendAty recommend = (RecommendAty) recommendTab(tab[0]);
            ViewPager pages = recommend.recommendFg.control.coupon_vp;
            View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
            // fenle_three opens the time filter popup.
            page.findViewById(R.id.fenle_three).performClick();
            View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            filter.findViewById(R.id.qitian).performClick(); // 近7天
            filter.findViewById(R.id.confir).performClick();
            settle(10);
            RecordedRequest filtered = request(tab[1]);
            String body = filtered.getBody().readUtf8();
            // A preset adds actTime to the next list request.
            assertTrue(tab[0] + " " + body, body.contains("\"actTime\""));
            // The filter view from the first popup is reused for the reset tap.
            page.findViewById(R.id.fenle_three).performClick();
            filter.findViewById(R.id.chongzhi_tv).performClick();
            settle(10);
            // assertNotSame proves a new request arrived after the reset before its body is read.
            assertNotSame(tab[0], filtered, request(tab[1]));
            body = request(tab[1]).getBody().readUtf8();
            assertFalse(tab[0] + " " + body, body.contains("\"actTime\""));
            recommend.finish();
        }
    }

    /** The workbench's demand screen (RecommendAty) on the given tab, as the supplier taps their way there. */
    private static Activity recommendTab(String title) {
        // Each call opens the workbench tab again, so every demand screen starts fresh.
        ConstructMainActivity main = tab(R.id.radion_main_searc_factory);
        main.findViewById(R.id.recom_require).performClick();
        // The demand screen is the one the workbench's recommend entry started.
        Activity recommend = next(main);
        ((View) shown(laidOut(recommend), title).getParent()).performClick(); // its tab
        return recommend;
    }
}
