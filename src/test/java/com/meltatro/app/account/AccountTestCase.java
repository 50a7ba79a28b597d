package com.meltatro.app.account;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import org.robolectric.shadows.ShadowToast;

/** Logs a user in the way LoginActivity stores one, and reads the last toast. */
public abstract class AccountTestCase extends AppTestCase {

    protected static UserInfo login(String companyId, String status) {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "7";
        user.token = "tok";
        user.account = "13800000000";
        user.companyId = companyId;
        user.status = status;
        AppManager.getInstance().saveUserInfo(user);
        return user;
    }

    /** Clicks, then runs the main looper: ButterKnife's click debounce re-enables clicks in a posted task. */
    protected static void click(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String sent(String path) {
        okhttp3.mockwebserver.RecordedRequest r = request(path);
        return r == null ? null : r.getRequestUrl() + " " + r.getBody().readUtf8();
    }
}
