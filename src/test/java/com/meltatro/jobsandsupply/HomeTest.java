/*
 * Runs the home tab while logged out, in one test on one main screen. The icon grid is built from
 * the skinList reply, and each entry's andriodUrl type decides what a tap opens. The city picker
 * then filters and returns a city to the home header, and the search bar shows a login prompt
 * whose confirm opens the login screen. Each started activity is taken off the queue before the
 * next step checks again.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home tab: the server's icon grid, the city picker and the search bar's login check. */
public class HomeTest extends JobsAndSupplyCase {

    @Test
    public void theIconGridComesFromTheServerTheCityIsPickedAndSearchNeedsLogin() {
        // andriodUrl holds JSON escaped inside the reply's JSON string; its type picks the screen
        // a tap opens.
        answer("/crm/app/companys/skinList", "{\"flag\":\"1\",\"data\":{\"list1\":["
                + "{\"id\":\"1\",\"name\":\"查招标\",\"andriodUrl\":\"{\\\"type\\\":\\\"open_zhaobiao\\\"}\"},"
                + "{\"id\":\"7\",\"name\":\"招采直通车\",\"andriodUrl\":\"{\\\"type\\\":\\\"open_zhaocaizhitongche\\\"}\"}]}}");
        // as IntentUtils.gotoMain starts it; the home tab is the first page
        ConstructMainActivity main = open(ConstructMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConstructMainActivity.class));
        String shown = texts(main);
        assertTrue(shown, shown.contains("查招标") && shown.contains("招采直通车"));
        click(main, "招采直通车");
        assertEquals("PurchaseGoMainActivity", started(main));
        // Takes the started activity off the queue so the later checks see only new starts.
        shadowOf(main).getNextStartedActivity();

        answer("/crm/app/include/initialQueryCityArea", "{\"flag\":\"1\",\"data\":{\"allData\":[{\"letter\":\"N\",\"data\":[{\"id\":\"320100\",\"areaname\":\"南京市\"}]}]}}");
        click(main.findViewById(R.id.chooese_address));
        Activity city = next(main);
        ((EditText) city.findViewById(R.id.edit_search)).setText("南京");
        click(city.findViewById(R.id.serach_recycler), "南京市");
        assertEquals("南京市", ((TextView) main.findViewById(R.id.mian_page_location)).getText().toString());
        // Picking a city writes it into the home header and closes the picker.
        assertTrue(city.isFinishing());

        click(main.findViewById(R.id.main_page_search_ll)); // logged out
        assertNull(started(main));
        click(dialog().findViewById(R.id.custom_dialog_confirm)); // the login prompt's 登录
        assertEquals("YJDLAty", started(main));
    }
}
