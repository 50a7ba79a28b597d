package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.app.version_five.aty.ZhaoBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.ZhongBiaoVersion5Activity;

import org.junit.Test;

/** M1, M2: tender and award notice lists, their details and the locked view. */
public class TenderTest extends MarketCase {

    private static final String ROWS = "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"31\",\"itemName\":\"南京地铁站房工程\","
            + "\"createTime\":\"2020-01-02 10:00:00\",\"isUnlocked\":\"0\"}]}}";

    @Test
    public void browseTendersAndOpenALockedOne() {
        login();
        answer("/activity/app/construct/newBidDataAll", ROWS);
        answer("/es/app/bidding/selectBiddingDetails", "{\"flag\":\"1\",\"data\":{\"flag\":\"0\",\"list\":{\"projectName\":\"南京地铁\"}}}");
        Activity home = host();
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
        click(search, R.id.search);
        assertEquals("请输入搜索的关键字", toast());
        type(search, R.id.main_page_search, "地铁");
        click(search, R.id.search);
        settle(5);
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
        assertEquals("ZhongBiaoGongGaoDetailsActivityNew", details.getClass().getSimpleName());
        assertTrue(sent("/es/app/bidding/selectBidWinningDetails").contains("id=31"));
        assertEquals(View.GONE, details.findViewById(R.id.zhongbiao_vip).getVisibility());
    }
}
