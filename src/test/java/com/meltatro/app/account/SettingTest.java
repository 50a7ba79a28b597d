/*
 * Exercises the settings screen: the push switch, a hidden host switch behind repeated title taps,
 * display settings, logout, account deactivation and an expired-session dialog. loggedIn is the
 * shared setup that the other account tests import to put a logged-in user into AppManager before
 * a screen opens. Tests register canned replies, tap views and dialogs, then check stored
 * preferences, user state, sent parameters and started activities.
 */
package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.SettingActivity;
import com.meltatro.app.ui.user.ShowSettingActivity;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.YJDLAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends AppTestCase {

    /** A logged-in user, saved as LoginActivity.saveUserInfo does. */
    static void loggedIn(String identity) {
        // Edits the current user record and saves it. Other tests depend on these values: id 77 is
        // sent by the nickname update and uaId 31 by the real-name save. identity changes what
        // settings shows; with 4, the display-settings row is hidden.
        UserInfo info = AppManager.getInstance().getUserInfo();
        info.isLogin = true;
        info.isAgreeProtocol = true;
        info.id = "77";
        info.token = "tk";
        info.uaId = "31";
        info.account = "13812345678";
        info.workerIdentity = identity;
        AppManager.getInstance().saveUserInfo(info);
    }

    /** Mine → 设置 */
    private SettingActivity openSettings() {
        return open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    private static void dialogTap(int id) {
        // Latest means the dialog shown most recently, so this is called right after the tap that
        // opens the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewById(id).performClick();
    }

    @Test
    public void pushSwitchIsStoredAndOpensSystemSettingsWhenOff() {
        loggedIn("6");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // System notifications are turned off before settings opens, so the switch starts
        // unchecked.
        shadowOf(manager).setNotificationsEnabled(false);
        SettingActivity settings = openSettings();
        Switch push = settings.findViewById(R.id.sound_s);
        assertFalse(push.isChecked());
        push.setChecked(true);
        // The default of false makes this check prove that true was stored. The later check uses a
        // default of true to prove that false was stored.
        assertTrue(SharedPrefsUtils.getBoolean("通知开关", false));
        // Because system notifications are off, turning the switch on also opens the app's
        // notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        push.setChecked(false);
        assertFalse(SharedPrefsUtils.getBoolean("通知开关", true));
    }

    @Test
    public void hiddenHostSwitchAfterNineTitleTaps() {
        loggedIn("6");
        SettingActivity settings = openSettings();
        // Eight taps on the title change nothing, so the stored host name is still empty.
        for (int i = 0; i < 8; i++) {
            settings.findViewById(R.id.title_name).performClick();
        }
        assertEquals("", SharedPrefsUtils.getString("host_name_"));
        // The ninth tap stores test.
        settings.findViewById(R.id.title_name).performClick();
        assertEquals("test", SharedPrefsUtils.getString("host_name_"));
        // Six more taps, fifteen in all, change the stored value to test_120.
        for (int i = 0; i < 6; i++) {
            settings.findViewById(R.id.title_name).performClick();
        }
        assertEquals("test_120", SharedPrefsUtils.getString("host_name_"));
    }

    @Test
    public void displaySettingsShowServerValuesAndSendTheChoice() {
        loggedIn("6");
        // The server's isShowRealName of 2 is shown as 姓+女士, and testers 1 is shown as 不显示.
        answer("/activity/app/worker/selectDisplaySettings", "{\"flag\":\"1\",\"data\":{\"testers\":\"1\",\"isShowRealName\":\"2\"}}");
        answer("/activity/app/worker/workerDisplaySettings", "{\"flag\":\"1\"}");
        SettingActivity settings = openSettings();
        click(settings, R.id.user_info_setting);
        ShowSettingActivity show = (ShowSettingActivity) next(settings);
        assertEquals("不显示", ((TextView) show.findViewById(R.id.resumen_text)).getText().toString());
        assertEquals("姓+女士", ((TextView) show.findViewById(R.id.name_show_text)).getText().toString());
        click(show, R.id.show_name);
        PopupWindow names = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Picking real name in the popup sends isShowRealName 0 and updates the label.
        names.getContentView().findViewById(R.id.show_rea_name).performClick();
        settle(3);
        assertEquals("0", request("/activity/app/worker/workerDisplaySettings").getRequestUrl().queryParameter("isShowRealName"));
        assertEquals("真实姓名", ((TextView) show.findViewById(R.id.name_show_text)).getText().toString());
    }

    @Test
    public void displaySettingsHiddenForSupplier() {
        loggedIn("4");
        SettingActivity settings = openSettings();
        // isShown is false if the row or any ancestor is hidden.
        assertFalse(settings.findViewById(R.id.user_info_setting).isShown());
    }

    @Test
    public void logoutAfterConfirmOnly() {
        loggedIn("6");
        SettingActivity settings = openSettings();
        click(settings, R.id.close_rl);
        // Cancelling the logout dialog keeps the user logged in.
        dialogTap(R.id.custom_dialog_cancle);
        assertTrue(AppManager.getInstance().getUserInfo().isLogin);
        click(settings, R.id.close_rl);
        dialogTap(R.id.custom_dialog_confirm);
        UserInfo info = AppManager.getInstance().getUserInfo();
        assertFalse(info.isLogin);
        // Logging out clears the token to an empty string, opens ConstructMainActivity and
        // finishes settings.
        assertEquals("", info.token);
        assertNotNull(started(ConstructMainActivity.class));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deactivateAppliesWithReasonThenConfirms() {
        loggedIn("6");
        // queryApply returns -3, so the first quit tap opens the reason dialog.
        answer("/crm/app/userCenter/queryApply", "{\"flag\":\"1\",\"data\":{\"flag\":\"-3\"}}");
        answer("/crm/app/userCenter/applyCancel", "{\"flag\":\"1\"}");
        answer("/crm/app/userCenter/confireCancel", "{\"flag\":\"1\",\"data\":{\"flag\":\"-5\"}}");
        SettingActivity settings = openSettings();
        click(settings, R.id.quit);
        EditText reason = ShadowDialog.getLatestDialog().findViewById(R.id.yuanyin_et);
        reason.setText("不再使用");
        // The typed reason is sent as deleteReason, and the state then reads 已申请.
        dialogTap(R.id.ok_bt);
        settle(3);
        assertEquals("不再使用", request("/crm/app/userCenter/applyCancel").getRequestUrl().queryParameter("deleteReason"));
        assertEquals("已申请", ((TextView) settings.findViewById(R.id.state_tv)).getText().toString());
        click(settings, R.id.quit);
        // On the second tap a confirm dialog opens. confireCancel answers -5, which shows the
        // toast checked below.
        dialogTap(R.id.custom_dialog_confirm);
        settle(3);
        assertNotNull(request("/crm/app/userCenter/confireCancel"));
        assertEquals("距离提交时间不足30天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredSessionDialogLeadsToLogin() {
        loggedIn("6");
        // checkLogin answers -2, which brings up the expired-login dialog.
        answer("/crm/app/supply/checkLogin", "{\"flag\":\"1\",\"data\":{\"flag\":\"-2\"}}");
        SettingActivity settings = openSettings();
        // Opening this agreement page makes the check, and the dialog appears over the web screen.
        click(settings, R.id.laowu_xieyi);
        WebViewActivity web = (WebViewActivity) next(settings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的登录已过期,请重新登录再试~", ((TextView) dialog.findViewById(R.id.message_tv)).getText().toString());
        dialog.findViewById(R.id.ok_bt).performClick();
        // Pressing ok opens the login screen with to_login naming the web activity, and the web
        // page itself stays open.
        assertEquals("WebViewActivity", started(YJDLAty.class).getStringExtra("to_login"));
        assertFalse(web.isFinishing());
    }
}
