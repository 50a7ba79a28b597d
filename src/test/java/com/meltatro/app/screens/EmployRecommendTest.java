/*
 * Opens the jobs screen with type 3 and checks its recommend tab. It shows workers from
 * selectRecommWorkList and the who-viewed-me count from selectWhoLookMeMark. Then it checks
 * paging: the first list request asks for page 1 with size 10, and triggering load-more makes the
 * next request ask for page 2.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.chat.hx.aty.EmployAty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The jobs page (the home icon's type 3) opens on its recommend tab: recommended workers and who viewed me. */
public class EmployRecommendTest extends ScreensCase {

    @Test
    public void recommendTabShowsWorkersAndViewCounts() {
        login("6");
        answer("/activity/app/worker/selectRecommWorkList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"21\",\"type\":1,\"contacts\":\"王师傅\",\"requiredJobs\":\"钢筋工\",\"describe\":\"十年钢筋绑扎经验\"}]}}");
        // workerCount 4 is the number expected in look_resume_number, and recruitCount is not
        // checked.
        answer("/activity/app/recruit/selectWhoLookMeMark", "{\"flag\":\"1\",\"data\":{\"workerCount\":\"4\",\"recruitCount\":\"0\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployAty.class);
        intent.putExtra("type", 3);
        Activity employ = open(EmployAty.class, intent);
        // Waits for the list reply to be bound before the laid-out screen is searched for the row.
        waitShown(employ, "十年钢筋绑扎经验");
        assertNotNull(shown(laidOut(employ), "十年钢筋绑扎经验"));
        waitText(employ, R.id.look_resume_number, "4");
        assertEquals("4", ((TextView) employ.findViewById(R.id.look_resume_number)).getText().toString());

        // the list asks page by page, ten a page; scrolled to its end it asks the next page
        String recommended = "/activity/app/worker/selectRecommWorkList";
        assertEquals("1", request(recommended).getRequestUrl().queryParameter("num"));
        assertEquals("10", request(recommended).getRequestUrl().queryParameter("size"));
        // The count view's parent is the tab page that holds the refresh layout.
        View page = (View) employ.findViewById(R.id.look_resume_number).getParent();
        SmartRefreshLayout refresh = withFooter(page.findViewById(R.id.refresh));
        // Triggers the same load-more a scroll to the end of the list would.
        refresh.autoLoadMore();
        // Waits until the latest request no longer asks for page 1, then checks that it asks for
        // page 2.
        waitUntil(() -> !"1".equals(request(recommended).getRequestUrl().queryParameter("num")));
        assertEquals("2", request(recommended).getRequestUrl().queryParameter("num"));
    }
}
