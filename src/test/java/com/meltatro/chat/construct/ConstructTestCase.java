package com.meltatro.chat.construct;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import org.junit.Before;

/** Each test starts logged out, with the preferences of earlier tests cleared. */
public abstract class ConstructTestCase extends AppTestCase {

    @Before
    public void loggedOutWithNoGuideSeen() {
        // the framework keeps preferences per file for the whole run: start each test logged out
        // and with no guide layer seen
        AppManager.getInstance().getSharedPreferences("DitionConfigData", 0).edit().clear().commit();
        AppManager.getInstance().saveUserInfo(new UserInfo());
    }
}
