/*
 * Checks two tender lists against a mock web server. On the searched-tender screen, a fragment
 * shows the matching rows, a "no more" line and rows from other regions. On the tender-notice
 * screen, paging, a date range and an empty first page each change the query of later requests.
 * request(path) yields the latest recorded request for a path, so comparing it before and after a
 * step shows whether a new one was sent.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.chat.construct.aty.LookForProjectActivity;
import com.meltatro.chat.construct.aty.ZhaoBiaoGongGaoActivity;
import com.meltatro.chat.construct.fg.ConstructZhaoBiaoFg;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/** Searched tenders (找项目): the keyword goes with the bid-list request and the ZBZBListBean_1 rows are shown, the other regions' after the "no more" line; tender notices (招标公告) stop paging at a page without a list and retry nationwide on an empty first page. */
public class BidListTest extends AppTestCase {

    @Test
    public void searchedTendersAreListed() {
        String path = "/activity/app/construct/selectBidAll";
        answer(path, "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"61\",\"itemName\":\"厂房钢结构工程招标\",\"stageTypeName\":\"招标\"}],"
                + "\"enlist\":[{\"id\":\"62\",\"itemName\":\"外省钢结构车间招标\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookForProjectActivity.class);
        // This keyword is the value expected in the request body's common field.
        intent.putExtra("keyword", "钢结构");
        intent.putExtra("search", 1);
        intent.putExtra("type", 12);
        Activity tenders = open(LookForProjectActivity.class, intent);
        settle(5);
        // The body is read as UTF-8 text so the Chinese keyword can be matched directly.
        String body = request(path).getBody().readUtf8();
        assertTrue(body, body.contains("\"common\":\"钢结构\""));

        RecyclerView list = null;
        // The tender list lives in the ConstructZhaoBiaoFg fragment. If no fragment of exactly
        // that class is found, list stays null and the count check throws NullPointerException.
        for (Fragment page : ((FragmentActivity) tenders).getSupportFragmentManager().getFragments()) {
            if (page.getClass() == ConstructZhaoBiaoFg.class) {
                list = page.getView().findViewById(R.id.recyclerView);
            }
        }
        // the tenders, then the "no more" line, then the tenders from elsewhere (enlist)
        assertEquals(3, list.getAdapter().getItemCount());
        TextView title = row(list, 0).findViewById(R.id.title);
        assertTrue(title.getText().toString(), title.getText().toString().contains("厂房钢结构工程招标"));
        // Row 1 is the separator, built from neither list and read through its city_name text.
        assertEquals("搜索城市已无更多需求", ((TextView) row(list, 1).findViewById(R.id.city_name)).getText().toString());
        TextView other = row(list, 2).findViewById(R.id.title);
        assertTrue(other.getText().toString(), other.getText().toString().contains("外省钢结构车间招标"));
    }

    @Test
    public void tenderNoticesEndPagingOnAPageWithoutList() {
        String path = "/es/app/bidding/selectBiddingAll";
        // The first page nests its rows under data.list.list; the second reply below has no list
        // at all, only flag 0.
        answer(path, "{\"flag\":\"1\",\"data\":{\"list\":{\"list\":[{\"id\":\"71\",\"itemName\":\"滨江厂房招标\"}]}}}");
        Activity notices = open(ZhaoBiaoGongGaoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZhaoBiaoGongGaoActivity.class));
        SmartRefreshLayout refresh = withFooter(notices.findViewById(R.id.smart_refresh));
        settle(5);
        // This reply is replaced only after the first page settles, so page one gets rows and page
        // two gets the list-less reply.
        answer(path, "{\"flag\":\"1\",\"data\":{\"flag\":0}}");
        refresh.autoLoadMore();
        settle(10);
        RecordedRequest last = request(path);
        assertEquals("2", last.getRequestUrl().queryParameter("num"));
        // no more pages: scrolling down again asks for nothing
        refresh.autoLoadMore();
        settle(10);
        // assertSame holds only if no request was recorded after the num=2 one, meaning paging
        // stopped after the list-less page.
        assertSame(last, request(path));
    }

    @Test
    public void tenderNoticesKeepACalendarRange() {
        String path = "/es/app/bidding/selectBiddingAll";
        answer(path, "{\"flag\":\"1\",\"data\":{\"list\":{\"list\":[{\"id\":\"71\",\"itemName\":\"滨江厂房招标\"}]}}}");
        Activity notices = open(ZhaoBiaoGongGaoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZhaoBiaoGongGaoActivity.class));
        click(notices, R.id.fenle_three);
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        dates.findViewById(R.id.start_time).performClick();
        settle(1);
        String day = Views.pickFirstOfMonth(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        settle(10);
        // the date popup confirmed with the range alone
        click(notices, R.id.fenle_three);
        dates.findViewById(R.id.confir).performClick();
        settle(5);
        // Here the range goes out as actTime and expTime URL query parameters, not in a JSON body
        // as on the TenderTest list.
        assertEquals(day, request(path).getRequestUrl().queryParameter("actTime"));
        assertEquals(day, request(path).getRequestUrl().queryParameter("expTime"));
    }

    @Test
    public void tenderNoticesRetryNationwideOnAFirstPageWithoutInnerList() {
        String path = "/es/app/bidding/selectBiddingAll";
        // data.list is an object with no inner list, the case that triggers the second request.
        answer(path, "{\"flag\":\"1\",\"data\":{\"list\":{}}}");
        open(ZhaoBiaoGongGaoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZhaoBiaoGongGaoActivity.class));
        settle(10);
        // the empty first page is asked again without the isOps filter
        assertNull(request(path).getRequestUrl().queryParameter("isOps"));
    }
}
