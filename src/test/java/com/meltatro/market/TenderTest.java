/*
 * Walks the tender (招标) and award (中标) notice screens. Each test logs in, sets the server replies
 * it needs and starts the list activity from the home activity, then checks the request bodies and
 * the screens that follow. The list requests carry a JSON body with keyword, area, type and date
 * fields, while the details requests carry the notice id as id=31. Every list reply is ROWS, so
 * each list shows the same single notice.
 */
package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.rules.Views;
import com.meltatro.app.version_five.aty.ZhaoBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.ZhongBiaoVersion5Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Tender and award notice lists, their details and the locked view. */
public class TenderTest extends MarketCase {

    /**
     * One notice, id 31, marked isUnlocked 0; its itemName is the text tapRow matches in the list.
     */
    private static final String ROWS = "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"31\",\"itemName\":\"南京地铁站房工程\","
            + "\"createTime\":\"2020-01-02 10:00:00\",\"isUnlocked\":\"0\"}]}}";

    @Test
    public void browseTendersAndOpenALockedOne() {
        login();
        answer("/activity/app/construct/newBidDataAll", ROWS);
        // Besides the path, details flag 0 here against flag 1 in the award test is the only
        // difference between the details replies. The VIP banner is visible here but gone there.
        answer("/es/app/bidding/selectBiddingDetails", "{\"flag\":\"1\",\"data\":{\"flag\":\"0\",\"list\":{\"projectName\":\"南京地铁\"}}}");
        // getMatchSet supplies the unlock price: the label below shows price 500 as ¥5, and
        // oriPrice 900 does not appear in it.
        answer("/crm/app/quickMatch/getMatchSet", "{\"flag\":\"1\",\"data\":{\"oriPrice\":900,\"price\":500}}");
        Activity home = host();
        // The award test starts its list with the same extra set to 5 instead of 4.
        IntentUtils.getInstance(home).setClass(ZhaoBiaoVersion5Activity.class).setIntage("new_search", 4).startActivity();
        Activity list = next(home);
        settle(5);
        assertNotNull(sent("/activity/app/construct/newBidDataAll"));
        tapRow(list, R.id.recyclerView, "南京地铁站房工程");
        assertEquals("31", shadowOf(list).peekNextStartedActivity().getStringExtra("id"));
        Activity details = next(list);
        assertTrue(sent("/es/app/bidding/selectBiddingDetails"), sent("/es/app/bidding/selectBiddingDetails").contains("id=31"));
        // not a package holder: the locked view with its VIP banner
        assertEquals(View.VISIBLE, details.findViewById(R.id.zhongbiao_vip).getVisibility());
        // unlocking this one notice: its price from the server, then the pay page (which stays unpaid)
        assertEquals("解锁 低至¥5元/条", ((android.widget.TextView) details.findViewById(R.id.bottom_phone_jiesuo)).getText().toString().trim());
        click(details, R.id.bottom_phone_jiesuo);
        android.content.Intent pay = shadowOf(details).getNextStartedActivity();
        // getShortClassName can begin with a package part such as .ui.; the regex drops everything
        // up to the last dot, so only OpenUserRightActivity is compared.
        assertEquals("OpenUserRightActivity", pay.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // type 1 and mCompanyId 31 tie the pay page to this one notice's id.
        assertEquals(1, pay.getIntExtra("type", 0));
        assertEquals("31", pay.getStringExtra("mCompanyId"));
    }

    @Test
    public void searchTendersByKeyword() {
        login();
        answer("/activity/app/construct/newBidDataAll", ROWS);
        Activity home = host();
        IntentUtils.getInstance(home).setClass(ZhaoBiaoVersion5Activity.class).setIntage("new_search", 4).startActivity();
        Activity list = next(home);
        click(list, R.id.main_page_search);
        Activity search = next(list);
        // Searching with an empty box only shows the keyword toast and keeps the search page open.
        click(search, R.id.search);
        assertEquals("请输入搜索的关键字", toast());
        type(search, R.id.main_page_search, "地铁");
        click(search, R.id.search);
        settle(5);
        // A valid keyword closes the search page, and the list's next request carries it as
        // common.
        assertTrue(search.isFinishing());
        String body = sent("/activity/app/construct/newBidDataAll");
        assertTrue(body, body.contains("\"common\":\"地铁\""));
    }

    @Test
    public void browseAwardsAndOpenAnUnlockedOne() {
        login();
        answer("/activity/app/construct/newBidWinningDataAll", ROWS);
        answer("/es/app/bidding/selectBidWinningDetails", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"list\":{\"projectName\":\"南京地铁\"}}}");
        Activity home = host();
        IntentUtils.getInstance(home).setClass(ZhongBiaoVersion5Activity.class).setIntage("new_search", 5).startActivity();
        Activity list = next(home);
        settle(5);
        tapRow(list, R.id.recyclerView, "南京地铁站房工程");
        Activity details = next(list);
        // Awards open a different details class than tenders, so the class name is checked as
        // well.
        assertEquals("ZhongBiaoGongGaoDetailsActivityNew", details.getClass().getSimpleName());
        assertTrue(sent("/es/app/bidding/selectBidWinningDetails").contains("id=31"));
        assertEquals(View.GONE, details.findViewById(R.id.zhongbiao_vip).getVisibility());
    }

    @Test
    public void filterTendersByAreaAndType() {
        login();
        answer("/activity/app/construct/newBidDataAll", ROWS);
        answer("/crm/app/include/appAreaJson1", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"32\",\"name\":\"江苏\",\"child\":["
                + "{\"id\":\"321\",\"name\":\"南京\"},{\"id\":\"322\",\"name\":\"苏州\"}]}]}}");
        answer("/es/app/bidding/bidDataAllTypes", "{\"flag\":\"1\",\"data\":[{\"id\":\"2\",\"name\":\"施工\"},{\"id\":\"3\",\"name\":\"监理\"}]}");
        Activity home = host();
        IntentUtils.getInstance(home).setClass(ZhaoBiaoVersion5Activity.class).setIntage("new_search", 4).startActivity();
        Activity list = next(home);
        click(list, R.id.fenlei_one);
        settle(3);
        // The area filter opens as a popup window whose content view holds a province list on the
        // left and a city list on the right.
        View area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Rows of the two lists use differently cased ids, rootView and rootview, so tapIn is
        // given each list's own row id.
        tapIn(area.findViewById(R.id.left_recy), "江苏", R.id.rootView);
        tapIn(area.findViewById(R.id.right_recy), "南京", R.id.rootview);
        area.findViewById(R.id.confir).performClick();
        settle(5);
        assertTrue(shown(list, "南京") != null);
        String body = sent("/activity/app/construct/newBidDataAll");
        // The area goes out by city name (南京), not by its id 321.
        assertTrue(body, body.contains("\"area\":\"南京\""));

        // The type filter is applied on top, so the second request must keep the area and add the
        // type.
        click(list, R.id.fenlei_two);
        settle(3);
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapIn(types.findViewById(R.id.filter_recy), "施工", R.id.rootview);
        types.findViewById(R.id.confir).performClick();
        settle(5);
        body = sent("/activity/app/construct/newBidDataAll");
        // The type goes out by its id 2, unlike the area, which goes by name.
        assertTrue(body, body.contains("\"type\":\"2\"") && body.contains("\"area\":\"南京\""));
    }

    @Test
    public void filterTendersByACalendarRange() {
        login();
        answer("/activity/app/construct/newBidDataAll", ROWS);
        Activity home = host();
        IntentUtils.getInstance(home).setClass(ZhaoBiaoVersion5Activity.class).setIntage("new_search", 4).startActivity();
        Activity list = next(home);
        click(list, R.id.fenle_three);
        // The date popup's view is kept here because the later getLatestPopupWindow call, at the
        // calendar step, returns the calendar's content. The confirm button is taken from this
        // earlier view.
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        dates.findViewById(R.id.start_time).performClick();
        settle(1);
        // the calendar: the first day of this month tapped twice, as start and as end
        String day = Views.pickFirstOfMonth(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // the date popup confirmed with the range alone
        click(list, R.id.fenle_three);
        dates.findViewById(R.id.confir).performClick();
        settle(5);
        String body = sent("/activity/app/construct/newBidDataAll");
        // With one day as both start and end, actTime and expTime carry the same date string.
        assertTrue(body, body.contains("\"actTime\":\"" + day + "\"") && body.contains("\"expTime\":\"" + day + "\""));
    }
}
