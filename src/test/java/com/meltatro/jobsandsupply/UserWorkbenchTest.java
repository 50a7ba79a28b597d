/*
 * Drives the workbench tab of the main screen. The console totals reply fills three counters, and
 * tapping the viewed-me counter opens a list of viewers. When the reply flags neither a resume nor
 * a subscription, the resume and subscription tiles instead start their setup screens.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;

/** Personal workbench and who viewed my resume. */
public class UserWorkbenchTest extends JobsAndSupplyCase {

    @Test
    public void countersShowAndViewersListOpensFromThem() {
        login("1");
        // From this reply, delivery 3, person 5 and bid 7 are what the three asserted counters
        // must show. The reply also carries enter 2, but no assertion reads it.
        answer("/activity/app/worker/selectConsoleDataTotal", "{\"flag\":\"1\",\"data\":{\"worker\":{\"flag\":\"1\",\"delivery\":\"3\",\"enter\":\"2\",\"person\":\"5\"},"
                + "\"subscribe\":{\"flag\":\"1\",\"bid\":\"7\"}}}");
        answer("/activity/app/worker/newSelectFootmark", "{\"flag\":\"1\",\"data\":{\"list\":[{\"type\":1,\"id\":\"61\",\"userId\":\"9\",\"contacts\":\"钱老板\"}]}}");
        ConstructMainActivity main = tab(R.id.radion_main_searc_factory);
        assertEquals("3", ((TextView) main.findViewById(R.id.toudishu)).getText().toString());
        assertEquals("5", ((TextView) main.findViewById(R.id.kanguowogeren)).getText().toString());
        assertEquals("7", ((TextView) main.findViewById(R.id.zhaobiaodingyue)).getText().toString());
        click(main.findViewById(R.id.kanguowogeren_container));
        // The viewers list comes from newSelectFootmark, so the looper is run before the new
        // screen's texts are searched for the viewer's contact.
        Activity viewers = next(main);
        settle(5);
        assertTrue(texts(viewers), texts(viewers).contains("钱老板"));
    }

    @Test
    public void withoutResumeOrSubscriptionTheTilesOpenTheirSetupScreens() {
        login("1");
        // Negative flags in both sections describe a user with no resume and no subscription, so
        // the tiles lead to setup screens rather than data.
        answer("/activity/app/worker/selectConsoleDataTotal", "{\"flag\":\"1\",\"data\":{\"worker\":{\"flag\":\"-25\"},\"subscribe\":{\"flag\":\"-19\"}}}");
        ConstructMainActivity main = tab(R.id.radion_main_searc_factory);
        click(main.findViewById(R.id.all_jianli));
        assertEquals("CreateResumeActivity", started(main));
        // started() leaves the resume intent queued, so it is cleared here; otherwise the next
        // check would read that intent again instead of the subscription tile's one.
        org.robolectric.Shadows.shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.dingyue_more));
        assertEquals("SubscribleSettingActivity_2", started(main));
    }
}
