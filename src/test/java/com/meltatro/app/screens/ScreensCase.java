package com.meltatro.app.screens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import org.junit.After;

import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The application is made when a test first needs it, after the server is set: AppManager then
 * leaves the analytics SDKs unstarted, and the screens call them only once the privacy terms are
 * agreed (their Dalvik-only code brings the JVM down or fails in Robolectric).
 * A logged-in user (as LoginActivity.saveUserInfo leaves it) and a look-up of shown texts. */
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class ScreensCase extends AppTestCase {

    /**
     * Runs what the last tap left queued, among it ButterKnife's re-enabling of clicks (a static
     * flag that would otherwise swallow the next test's first tap).
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void login(String identity) {
        RuntimeEnvironment.getApplication();
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.id = "7";
        user.token = "tk";
        user.isLogin = true;
        user.workerIdentity = identity;
        user.companyId = "55";
        AppManager.getInstance().saveUserInfo(user);
    }

    /** Lets the looper run until the screen shows what the test waits for (the server's answer), at most 5 s. */
    protected static void waitUntil(BooleanSupplier shown) {
        for (int i = 0; i < 50 && !shown.getAsBoolean(); i++) {
            settle(1);
        }
    }

    /** Waits until the screen, laid out, shows the text. */
    protected static void waitShown(Activity activity, String text) {
        waitUntil(() -> shown(laidOut(activity), text) != null);
    }

    /** Waits until the TextView with this id shows the text. */
    protected static void waitText(Activity activity, int id, String text) {
        waitUntil(() -> text.equals(((TextView) activity.findViewById(id)).getText().toString()));
    }
}
