/*
 * Runs SearchResultActivity against canned list replies and checks four tabs. The machine tab
 * sends the keyword and lists one row. The tender tab sends a one-day date range picked in its
 * calendar popup. The enterprise tab opens the tapped company's page, and the subcontract tab
 * empties its rows when a new keyword finds none. Each test finds its tab's fragment by class
 * among all the activity's fragments, then reads the first shown RecyclerView inside it.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;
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
import com.meltatro.app.version_five.aty.SearchResultActivity;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.version_five.aty.search.EnterPriseFragment;
import com.meltatro.app.version_five.aty.search.MachineFragment;
import com.meltatro.app.version_five.aty.search.SubPackSearchFragment;
import com.meltatro.app.version_five.aty.search.ZhaoBiaoSearchFragment;
import com.meltatro.app.entity.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Search results on the 机械 tab (a SerchCommentFragment): the keyword is sent and the machines listed; on the 企业 tab a tapped company opens its page; on the 分包 tab a new keyword with no rows empties the list. */
public class SearchResultTest extends AppTestCase {

    @Test
    public void machineTabSendsTheKeywordAndListsMachines() {
        // The reply is queued before open, and the request body is checked for the keyword right
        // after open returns.
        answer("/activity/app/construct/newMacDataAll", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"3\",\"title\":\"挖掘机出租\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("keyWords", "挖掘机");
        // position 7 goes in with the keyword, but the machine fragment below is still located by
        // class, not by this index.
        intent.putExtra("position", 7);
        Activity results = open(SearchResultActivity.class, intent);
        assertTrue(request("/activity/app/construct/newMacDataAll").getBody().readUtf8().contains("挖掘机"));

        Fragment machines = null;
        for (Fragment page : ((FragmentActivity) results).getSupportFragmentManager().getFragments()) {
            if (page instanceof MachineFragment) {
                machines = page;
            }
        }
        // Id 0 makes shownList take the first shown RecyclerView, whatever its id.
        RecyclerView list = Views.shownList(machines.getView(), 0);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView title = row(list, 0).findViewById(R.id.title);
        assertEquals("挖掘机出租", title.getText().toString());
    }

    @Test
    public void tenderTabKeepsACalendarRange() {
        String path = "/activity/app/construct/newBidDataAll";
        answer(path, "{\"flag\":\"1\",\"data\":{\"list\":[]}}");
        // No position extra here. The tender fragment is matched by exact class, so a subclass
        // would not count.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("keyWords", "厂房");
        Activity results = open(SearchResultActivity.class, intent);
        View tenders = null;
        for (Fragment page : ((FragmentActivity) results).getSupportFragmentManager().getFragments()) {
            if (page.getClass() == ZhaoBiaoSearchFragment.class) {
                tenders = page.getView();
            }
        }
        // fenle_four opens a popup whose content view is kept as dates. start_time then opens the
        // calendar popup that pickFirstOfMonth taps.
        tenders.findViewById(R.id.fenle_four).performClick();
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        dates.findViewById(R.id.start_time).performClick();
        settle(1);
        String day = Views.pickFirstOfMonth(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // the date popup confirmed with the range alone
        tenders.findViewById(R.id.fenle_four).performClick();
        // dates still points at the first popup's content, so confir is clicked there after
        // fenle_four is tapped again.
        dates.findViewById(R.id.confir).performClick();
        settle(5);
        String body = request(path).getBody().readUtf8();
        // The same day is tapped as both start and end, so actTime and expTime must both carry it
        // in yyyy-MM-dd form. The body serves as the failure message.
        assertTrue(body, body.contains("\"actTime\":\"" + day + "\"") && body.contains("\"expTime\":\"" + day + "\""));
    }

    @Test
    public void enterpriseTabOpensTheTappedCompany() {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "7";
        user.token = "t";
        AppManager.getInstance().saveUserInfo(user);
        // Company id 501 from enList is expected back as the company_shop_id extra of the started
        // page.
        answer("/es/app/enterprise/getEnterpriseListNew", "{\"flag\":\"1\",\"data\":{\"enList\":[{\"id\":\"501\",\"companyName\":\"中建三局\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("keyWords", "中建");
        intent.putExtra("position", 2);
        Activity results = open(SearchResultActivity.class, intent);

        Fragment companies = null;
        for (Fragment page : ((FragmentActivity) results).getSupportFragmentManager().getFragments()) {
            if (page instanceof EnterPriseFragment) {
                companies = page;
            }
        }
        RecyclerView list = Views.shownList(companies.getView(), 0);
        // Views.click climbs from the text view to the nearest parent with a click listener, so
        // the row's own handler runs.
        Views.click(row(list, 0), "中建三局");
        Intent page = shadowOf(results).getNextStartedActivity();
        assertEquals(FactoryDetailsInfotionActivityNew.class.getName(), page.getComponent().getClassName());
        assertEquals("501", page.getStringExtra("company_shop_id"));
    }

    @Test
    public void subcontractTabDropsOldRowsWhenANewKeywordFindsNone() {
        answer("/crm/app/subpackage/subListSph", "{\"flag\":\"1\",\"data\":{\"subList\":[{\"id\":\"9\",\"title\":\"钢筋班组分包\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("keyWords", "钢筋");
        intent.putExtra("position", 5);
        Activity results = open(SearchResultActivity.class, intent);
        Fragment subcontracts = null;
        for (Fragment page : ((FragmentActivity) results).getSupportFragmentManager().getFragments()) {
            if (page instanceof SubPackSearchFragment) {
                subcontracts = page;
            }
        }
        // The adapter is held across the refresh, so the later check sees this same adapter's data
        // emptied in place.
        BaseQuickAdapter rows = (BaseQuickAdapter) Views.shownList(subcontracts.getView(), 0).getAdapter();
        assertEquals(1, rows.getData().size());

        answer("/crm/app/subpackage/subListSph", "{\"flag\":\"1\",\"data\":{\"subList\":[]}}");
        MessageBean search = new MessageBean();
        search.messageType = "refresh_search_result_detila_560";
        search.message = "木工";
        // The MessageBean with this messageType carries the new keyword 木工. It is sent as the
        // common query parameter, and the empty subList leaves zero rows.
        EventBus.getDefault().post(search);
        settle(5);
        assertEquals("木工", request("/crm/app/subpackage/subListSph").getRequestUrl().queryParameter("common"));
        assertEquals(0, rows.getData().size());
    }
}
