/*
 * Drives the supplier's Mine tab of ConstructMainActivity and checks the screens it opens. mine()
 * registers the worker answer, opens the main activity with page 3 asked for and clicks the
 * personal-centre button, so each test calls login first and then mine(). The first test follows
 * the points container and the about row from one main activity. The second opens the profile from
 * the header and closes it through its back view.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.manger.ShardConfig;
import com.meltatro.app.ui.user.AboutUsActivity;
import com.meltatro.app.ui.user.PointUserActivity;
import com.meltatro.app.ui.user.UserInfoActivity;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Screens opened from the supplier's Mine tab: my points, about us, and my profile. */
public class MineScreensTest extends ScreensCase {

    /**
     * Shared start for both tests: the worker answer carries 88 points, which the points
     * assertions read back, so a change to it means changing them too.
     */
    private ConstructMainActivity mine() {
        answer("/activity/app/worker/selectByPrimaryKey", "{\"flag\":\"1\",\"data\":{\"id\":\"7\",\"companyId\":\"55\",\"workerIdentity\":\"4\",\"points\":\"88\",\"realName\":\"李四\",\"companyName\":\"恒达建材\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructMainActivity.class);
        intent.putExtra("select_page", 3);
        ConstructMainActivity main = open(ConstructMainActivity.class, intent);
        // Besides the page 3 extra, the personal-centre tab is clicked explicitly; settle(5) then
        // gives the worker request time to be answered.
        main.findViewById(R.id.radion_persion_center_page).performClick();
        settle(5);
        return main;
    }

    @Test
    public void pointsAndAboutUsOpenFromMine() {
        login("4");
        ConstructMainActivity main = mine();
        // Polls until the worker answer has filled user_point, so the click below opens the points
        // screen only after the value is loaded; that screen must show the same 88.
        waitText(main, R.id.user_point, "88");
        main.findViewById(R.id.user_points_container).performClick();
        Activity points = next(main);
        assertTrue(points instanceof PointUserActivity);
        assertEquals("88", ((TextView) points.findViewById(R.id.point_user_count)).getText().toString());

        waitShown(main, "关于我们");
        tap(laidOut(main), "关于我们");
        Activity about = next(main);
        assertTrue(about instanceof AboutUsActivity);
        assertNull(shown(laidOut(about), "更多")); // the title bar's extras stay hidden unless a screen sets them
        assertEquals("当前版本：V6.5.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        about.findViewById(R.id.about_privacy).performClick();
        // The activity the privacy link starts must carry ShardConfig.privacy_url under the url
        // extra.
        assertEquals(ShardConfig.privacy_url, next(about).getIntent().getStringExtra("url"));
    }

    @Test
    public void profileOpensFromMineAndItsNumericIdBackButtonCloses() {
        login("4");
        ConstructMainActivity main = mine();
        main.findViewById(R.id.user_header).performClick();
        Activity profile = next(main);
        assertTrue(profile instanceof UserInfoActivity);
        // title_back_to_from is 2131299233 in UserInfoActivity's @OnClick list (res/values/public.xml)
        assertEquals(2131299233, R.id.title_back_to_from);
        // Clicks by the literal id that the line above checks against R, so a renumbered resource
        // fails the assertion before this click.
        profile.findViewById(2131299233).performClick();
        assertTrue(profile.isFinishing());
    }
}
