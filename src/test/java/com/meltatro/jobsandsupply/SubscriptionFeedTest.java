/*
 * Opens the tender subscription feed from the workbench's 招标订阅 tile. Three endpoints are answered:
 * the workbench data, the subscription list and the feed. The test checks that the feed shows its
 * heading and item, and that the feed request carries the subscription's flag.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.meltatro.app.R;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;

/** Reading my subscription feeds, from the workbench's 招标订阅 tile. */
public class SubscriptionFeedTest extends JobsAndSupplyCase {

    @Test
    public void tenderSubscriptionTileShowsItsFeed() {
        login("1");
        answer("/activity/app/worker/selectConsoleDataTotal", "{\"flag\":\"1\",\"data\":{\"subscribe\":{\"flag\":\"1\",\"bid\":\"3\"}}}");
        // The flag 5 of this subscription entry is what the feed request must carry, checked at
        // the end.
        answer("/es/app/subscribe/selectSubscribeList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"flag\":5,\"id\":1,\"types\":\"房建\"}]}}");
        answer("/activity/app/worker/selectConsoleSubscribeData", "{\"flag\":\"1\",\"data\":{\"res\":[{\"id\":\"91\",\"itemName\":\"某医院扩建招标\"}]}}");
        ConstructMainActivity main = tab(R.id.radion_main_searc_factory);
        click(main.findViewById(R.id.zhaobiaodingyue_container));
        Activity feed = next(main);
        settle(5);
        String shown = texts(feed);
        assertTrue(shown, shown.contains("招标公告") && shown.contains("某医院扩建招标"));
        // The feed request's JSON body is read to confirm it asked for the subscription with flag
        // 5.
        String body = request("/activity/app/worker/selectConsoleSubscribeData").getBody().readUtf8();
        assertTrue(body, body.contains("\"flag\":5"));
    }
}
