/*
 * Robolectric tests of project search. The project list opens the tender search screen, which
 * rejects an empty keyword, sends a typed one back to the open list and finishes. The history it
 * loads and clears follows the type the list was switched to.
 */
package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.meltatro.app.R;
import com.meltatro.chat.construct.aty.LookForProjectActivity;
import com.meltatro.chat.construct.aty.ZhaoBiaoSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Finding projects: the search screen hands its keyword back to the open project list. */
public class ProjectsTest extends ConstructTestCase {

    /**
     * Bid list endpoint; it answers with an empty list so the project screen can load.
     */
    static final String BIDS = "/activity/app/construct/selectBidAll";

    @Test
    public void searchKeywordComesBackToTheOpenProjectList() {
        MainScreenTest.login("6");
        answer(BIDS, "{\"flag\":1,\"data\":{\"list\":[]}}");
        // as ListBannerViewHolder opens it for a "bid" banner (identity 6)
        LookForProjectActivity projects = open(LookForProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookForProjectActivity.class));
        projects.findViewById(R.id.search_edit_for).performClick();
        ZhaoBiaoSearchActivity search = (ZhaoBiaoSearchActivity) next(projects);
        EditText box = search.findViewById(R.id.main_page_search);

        // Fires the keyboard's search action directly on the box, with no keyword typed yet.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());

        box.setText("桥梁");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(5);
        // The search screen finishes, and the keyword shows up in the body of the open list's bid
        // request.
        assertTrue(search.isFinishing());
        String sent = request(BIDS).getBody().readUtf8();
        assertTrue(sent, sent.contains("桥梁"));
    }

    @Test
    public void labourSearchHistoryIsClearedUnderTheTypeItIsLoadedWith() {
        MainScreenTest.login("6");
        String clear = "/es/app/enterprise/deleteSearchWord";
        answer("/es/app/enterprise/selectSearchWord", "{\"flag\":1,\"data\":{\"searchList\":[{\"keyword\":\"钢筋\"}]}}");
        answer(clear, "{\"flag\":1}");
        LookForProjectActivity projects = open(LookForProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookForProjectActivity.class));
        // Switching to the labour tab makes search history type 2. The test checks this on both
        // the history load's types query and the clear body.
        projects.findViewById(R.id.laowu).performClick();
        settle(3);
        projects.findViewById(R.id.search_edit_for).performClick();
        ZhaoBiaoSearchActivity search = (ZhaoBiaoSearchActivity) next(projects);
        settle(3);
        assertEquals("2", request("/es/app/enterprise/selectSearchWord").getRequestUrl().queryParameter("types"));
        search.findViewById(R.id.delete_search_his).performClick();
        // Clearing goes through a confirm dialog, and the delete request is sent only after its
        // confirm button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(3);
        String sent = request(clear).getBody().readUtf8();
        assertTrue(sent, sent.contains("\"types\":2"));
    }
}
