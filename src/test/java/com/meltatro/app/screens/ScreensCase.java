package com.meltatro.app.screens;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The application is made when a test first needs it, after the server is set: AppManager then
 * leaves the analytics SDKs unstarted, and the screens call them only once the privacy terms are
 * agreed (their Dalvik-only code brings the JVM down or fails in Robolectric).
 * A logged-in user (as LoginActivity.saveUserInfo leaves it) and a look-up of shown texts. */
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class ScreensCase extends AppTestCase {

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

    /**
     * Lays the screen out again at its size (Robolectric leaves windows not app-visible, so the
     * views added after the first layout, e.g. list rows from a response, get no size by themselves).
     */
    protected static View laidOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        return decor;
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    protected static TextView shown(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
