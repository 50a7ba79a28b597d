package com.meltatro.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The application is made once the server is set (AppManager then leaves the analytics SDK
 * unstarted); a logged-in, non-VIP user as LoginActivity leaves one; lookups of shown views.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class MarketCase extends AppTestCase {

    protected static UserInfo login() {
        RuntimeEnvironment.getApplication();
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.id = "7";
        user.token = "tk";
        user.isLogin = true;
        user.isAgreeProtocol = true;
        user.workerIdentity = "6";
        user.companyId = "55";
        user.account = "13800000000";
        AppManager.getInstance().saveUserInfo(user);
        return user;
    }

    /** A plain screen to start the app's own intents from. */
    protected static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    protected static TextView shown(Activity activity, String text) {
        return shown(laidOut(activity), text);
    }

    /** Clicks the view showing this text (or its nearest clickable parent), then runs the looper. */
    protected static void tap(Activity activity, String text) {
        tap(laidOut(activity), text);
    }

    /** Lays the list out as the screen would and returns it, with its rows. */
    protected static View rows(Activity activity, int listId) {
        return rows(activity.findViewById(listId));
    }

    /** Clicks the list row view showing this text (or its nearest clickable parent). */
    protected static void tapRow(Activity activity, int listId, String text) {
        tap(rows(activity, listId), text);
    }

    /** Lays the list out and clicks the view with this id in the row that shows this text. */
    protected static void tapIn(View list, String text, int target) {
        tapLaidOut(rows(list), text, target);
    }

    /** Clicks the view with this id in the row that shows this text, in a list as its screen laid it out. */
    protected static void tapLaidOut(View list, String text, int target) {
        View row = shown(list, text);
        if (row == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (row.findViewById(target) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(target).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
