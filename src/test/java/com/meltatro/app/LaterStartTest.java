/*
 * Checks where the launcher sends a user on a later start. Each test saves a UserInfo with the
 * guide seen and consent given, and only the login state differs between the two tests. It then
 * creates the manifest's launcher activity, opens the screen that activity started, and compares
 * that screen's class.
 */
package com.meltatro.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.UserChooeseRoleActivity;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Later starts (guide shown, consent given): the launcher skips the guide and goes to the main
 * screen, or to the role chooser for a logged-in user with no identity.
 */
public class LaterStartTest extends AppTestCase {

    /**
     * The flags are saved through AppManager before the launcher is created, so the launcher
     * starts with them already stored. With login true the token is "t1", and with login false it
     * is empty; workerIdentity is blank in both cases. The launcher is only created, not resumed,
     * and next() fails the test if it started no screen.
     */
    private Activity launch(boolean login) throws Exception {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isShowGuide = true;
        user.isAgreeProtocol = true;
        user.isLogin = login;
        user.token = login ? "t1" : "";
        user.workerIdentity = "";
        AppManager.getInstance().saveUserInfo(user);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create().get();
        return next(launcher);
    }

    @Test
    public void laterStartGoesStraightToMainScreen() throws Exception {
        assertEquals(ConstructMainActivity.class, launch(false).getClass());
    }

    @Test
    public void loggedInUserWithoutIdentityGoesToRoleChooser() throws Exception {
        assertEquals(UserChooeseRoleActivity.class, launch(true).getClass());
    }
}
