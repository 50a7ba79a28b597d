/*
 * Tests MachineLeaseSearchActivity's list against the two-row answer openList registers. It covers
 * the demand label each row binds, the row click with and without a login, the phone button's
 * point-deduction request, and the AddressPop area filter. The area test ticks cities in the popup
 * and reads the next list request's JSON body to see whether it carries an area list, a
 * provinceName, or neither. Both tests share openList, so its rows, ids 71 and 72 with demand 1
 * and 3, are what the assertions refer to.
 */
package com.meltatro.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;
import com.meltatro.app.ui.machine_lease.MachineLeaseSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The machine lease list (home icon 机械租售): its rows (a BaseQuickAdapter), a row's click, the area filter (AddressPop). */
public class MachineLeaseSearchActivityTest extends ViewsTestCase {

    private static final String LIST = "/activity/app/construct/newMacDataAll";

    private MachineLeaseSearchActivity openList() {
        // The answer is registered before open so it is in place for the screen's first list
        // request.
        answer(LIST, "{\"flag\":\"1\",\"data\":{\"list\":["
                + "{\"id\":\"71\",\"title\":\"出租25吨吊车\",\"demand\":\"1\",\"area\":\"四川 成都\"},"
                + "{\"id\":\"72\",\"title\":\"求购挖掘机\",\"demand\":\"3\"}]}}");
        return open(MachineLeaseSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MachineLeaseSearchActivity.class));
    }

    @Test
    public void rowsAreBoundAndTheirClicksOpenTheMachineOrAskForItsPhone() {
        MachineLeaseSearchActivity list = openList();
        RecyclerView recycler = list.findViewById(R.id.machine_lease_recycler_search_machine);
        View row = rowWithText(recycler, "出租25吨吊车");
        // Demand 1 binds as 出租 and demand 3 as 求购 in the label.
        assertEquals("需求类型：出租", text(row, R.id.fenbao_leixing));
        assertEquals("需求类型：求购", text(rowWithText(recycler, "求购挖掘机"), R.id.fenbao_leixing));

        // Logged out, the row asks for a login and opens nothing.
        click(row, R.id.root_view);
        // No login has been made yet in this test, so nothing is started.
        assertNull(shadowOf(list).getNextStartedActivity());

        login();
        click(row, R.id.root_view);
        // Once logged in, the row opens MachineDetailsActivity with the row's id 71 as machineid.
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(MachineDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("71", details.getStringExtra("machineid"));

        // A row's phone button goes to the screen's listener, which asks the server for the number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // For this answer's data of -2 the test expects the 您的积分不足~ toast asserted below.
        answer("/activity/app/common/deductionPointsEnd", "{\"flag\":\"1\",\"data\":\"-2\"}");
        click(rowWithText(recycler, "求购挖掘机"), R.id.call_phone);
        settle(5);
        // The tapped row's id 72 is sent as macLeaseId, which shows the button is bound to the
        // second row.
        assertEquals("72", request("/activity/app/common/deductionPointsEnd").getRequestUrl().queryParameter("macLeaseId"));
        assertEquals("您的积分不足~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areaFilterSendsTheTickedCitiesOrTheWholeProvince() {
        // The area tree holds 四川 with three cities and 广东 with one; the popup's left list shows
        // the provinces and its right list the cities of the one clicked.
        answer("/crm/app/include/appAreaJson1", "{\"flag\":\"1\",\"data\":{\"list\":["
                + "{\"id\":\"23\",\"name\":\"四川\",\"child\":[{\"id\":\"231\",\"name\":\"成都\"},"
                + "{\"id\":\"232\",\"name\":\"绵阳\"},{\"id\":\"233\",\"name\":\"自贡\"}]},"
                + "{\"id\":\"19\",\"name\":\"广东\",\"child\":[{\"id\":\"191\",\"name\":\"广州\"}]}]}}");
        MachineLeaseSearchActivity list = openList();
        TextView city = list.findViewById(R.id.city_text);

        click(list.getWindow().getDecorView(), R.id.city_text_contianer);
        settle(5);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        // Province rows are clicked through rootView and city rows through rootview, as each row
        // layout names them.
        click(rowWithText((RecyclerView) content.findViewById(R.id.left_recy), "四川"), R.id.rootView);
        RecyclerView cities = content.findViewById(R.id.right_recy);
        click(rowWithText(cities, "绵阳"), R.id.rootview);
        // Cities are ticked 绵阳 then 成都, yet the text and the body read 成都,绵阳, the order of the
        // province's city list.
        click(rowWithText(cities, "成都"), R.id.rootview);
        click(content, R.id.confir);
        settle(5);
        assertFalse(pop.isShowing());
        assertEquals("成都,绵阳", city.getText().toString());
        // Reads the last list request's JSON body: a partial choice goes as area, with
        // provinceName left out.
        String body = request(LIST).getBody().readUtf8();
        assertTrue(body, body.contains("\"area\":\"成都,绵阳\""));
        assertFalse(body, body.contains("provinceName"));

        // Every city of the province ticked: the whole province is the filter.
        click(list.getWindow().getDecorView(), R.id.city_text_contianer);
        settle(2);
        // Only 自贡 is ticked here, since 成都 and 绵阳 are still ticked from the last confirm, so all
        // three of 四川's cities are now on.
        click(rowWithText(cities, "自贡"), R.id.rootview);
        click(content, R.id.confir);
        settle(5);
        assertEquals("四川", city.getText().toString());
        body = request(LIST).getBody().readUtf8();
        assertTrue(body, body.contains("\"provinceName\":\"四川\""));
        assertFalse(body, body.contains("\"area\""));

        // Reset and "全国": no area filter at all.
        click(list.getWindow().getDecorView(), R.id.city_text_contianer);
        settle(2);
        // chongzhi_tv clears the ticks; confirming with nothing ticked shows 全国 and sends neither
        // key.
        click(content, R.id.chongzhi_tv);
        click(content, R.id.confir);
        settle(5);
        assertEquals("全国", city.getText().toString());
        body = request(LIST).getBody().readUtf8();
        assertFalse(body, body.contains("\"area\"") || body.contains("provinceName"));
    }
}
