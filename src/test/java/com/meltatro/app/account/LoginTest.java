/*
 * Follows a user from launch and login through to role choice: the consent guide, SMS login with
 * its checks, refusals and captcha ticket, the one-key page's agreement check, role selection, and
 * the camera's output path. reachLogin goes through the login gate, which opens the one-key
 * screen; that screen finishes and starts LoginActivity, so the login tests begin from the route
 * the app itself takes. freshTaps clears checkClick's static tap times first, so that a tap is not
 * dropped as too soon after one made in an earlier test. Server replies are queued with answer,
 * and requests are read back afterwards by path and query parameter.
 */
package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.LoginActivity;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity_1;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.BannerActivity;
import com.meltatro.app.ui.SplashActivity;
import com.meltatro.app.ui.user.MsgWebViewActivity;
import com.meltatro.app.ui.user.UserChooeseRoleActivity;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.checkClick;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.YJDLAty;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public class LoginTest extends AppTestCase {

    /**
     * Login reply template. Its two %s fill imPwd and workerIdentity, so String.format(USER, "",
     * "") gives a user with neither.
     */
    static final String USER = "{\"flag\":\"1\",\"data\":{\"userinfo\":{\"id\":\"77\",\"account\":\"13812345678\","
            + "\"token\":\"tk\",\"imPwd\":\"%s\",\"workerIdentity\":\"%s\",\"nickname\":\"老王\"}}}";

    /** A login gate (IntentUtils.setLoginAty) opens the one-key screen, which falls back to SMS login. */
    private LoginActivity reachLogin() {
        freshTaps();
        // A plain activity serves only as the context for the gate's intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.getInstance(host).setLoginAty().startActivity();
        Activity oneKey = next(host);
        assertTrue(oneKey instanceof YJDLAty);
        // By the time it is read, the one-key screen has already finished and started the SMS
        // login screen.
        assertTrue(oneKey.isFinishing());
        return (LoginActivity) next(oneKey);
    }

    /** checkClick keeps the last tap time in statics, which outlive a test while the clock starts again. */
    static void freshTaps() {
        try {
            for (String name : new String[]{"lastClickTime", "lastClickTimeLong"}) {
                java.lang.reflect.Field field = checkClick.class.getDeclaredField(name);
                field.setAccessible(true);
                // Both times are set back to 0, so the next tap counts as far enough after the
                // last one.
                field.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void agreeOnce() {
        // Stores consent on the saved user, so the login screen's policy box ticks without opening
        // the privacy dialog.
        UserInfo info = AppManager.getInstance().getUserInfo();
        info.isAgreeProtocol = true;
        AppManager.getInstance().saveUserInfo(info);
    }

    @Test
    public void smsLoginSavesUserRegistersChatAndOpensRoleChooser() {
        agreeOnce();
        // cValue "0" lets the code be requested without the captcha page; the captcha test below
        // uses "1".
        answer("/crm/app/companys/tzhContact", "{\"flag\":\"1\",\"data\":{\"contact\":{\"cValue\":\"0\"}}}");
        answer("/crm/app/smsMessage/sendPhoneMessageTeng", "{\"flag\":\"1\"}");
        answer("/crm/app/tzhuserinfo/loginValid1", String.format(USER, "", ""));
        answer("/crm/app/im/registerUser", "{\"flag\":\"1\",\"data\":{\"imPwd\":\"im-secret\"}}");
        LoginActivity login = reachLogin();

        type(login, R.id.phone, "13812345678");
        // The phone field groups the digits 3-4-4 as they are typed, but the request below still
        // carries them without spaces.
        assertEquals("138 1234 5678", ((EditText) login.findViewById(R.id.phone)).getText().toString());
        click(login, R.id.get_phone_code);
        settle(5);
        assertEquals("13812345678", request("/crm/app/smsMessage/sendPhoneMessageTeng").getRequestUrl().queryParameter("phone"));
        assertEquals("验证码发送成功,15分钟内有效~", ShadowToast.getTextOfLatestToast());

        type(login, R.id.phone_code, "4321");
        click(login, R.id.agree_policy_fl);
        click(login, R.id.login);
        settle(6);
        RecordedRequest sent = request("/crm/app/tzhuserinfo/loginValid1");
        assertEquals("13812345678", sent.getRequestUrl().queryParameter("account"));
        assertEquals("4321", sent.getRequestUrl().queryParameter("loginCode"));
        // The login request carries a sign parameter; only its presence is checked.
        assertNotNull(sent.getRequestUrl().queryParameter("sign"));
        // Chat registration uses the returned user id 77. Its imPwd then replaces the empty one
        // that came with the login.
        assertEquals("77", request("/crm/app/im/registerUser").getRequestUrl().queryParameter("userId"));
        UserInfo saved = AppManager.getInstance().getUserInfo();
        assertTrue(saved.isLogin);
        assertEquals("tk", saved.token);
        assertEquals("im-secret", saved.imPwd);
        // A new user with no role is sent to the role chooser.
        assertNotNull(started(UserChooeseRoleActivity.class));
    }

    /** The app's launcher screen, then the screen it routes to. */
    private static Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Confirms that the manifest's launcher entry is SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return next(open(SplashActivity.class, launch));
    }

    @Test
    public void guideNeedsConsentThenSendsALoggedInUserWithoutRoleToRoleChoice() {
        // A logged-in user who has neither a role nor consent yet.
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "77";
        user.token = "tk";
        AppManager.getInstance().saveUserInfo(user);
        // 不同意 → the reminder; leaving there closes the guide without consent
        BannerActivity guide = (BannerActivity) launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_do_not_agree).performClick();
        Dialog remind = ShadowDialog.getLatestDialog();
        assertEquals("您必须同意云建通《隐私政策》，才能继续使用我们平台。", ((TextView) remind.findViewById(R.id.message_tv)).getText().toString());
        remind.findViewById(R.id.esc_bt).performClick();
        assertTrue(guide.isFinishing());
        // Declining leaves the saved consent false.
        assertFalse(AppManager.getInstance().getUserInfo().isAgreeProtocol);

        guide = (BannerActivity) launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(AppManager.getInstance().getUserInfo().isAgreeProtocol);
        ((ViewPager) guide.findViewById(R.id.viewpa)).setCurrentItem(3, false);
        click(guide, R.id.enter_next);
        // With no role saved, entering goes to role choice and also marks the guide as shown.
        assertTrue(next(guide) instanceof UserChooeseRoleActivity);
        assertTrue(AppManager.getInstance().getUserInfo().isShowGuide);
    }

    /**
     * The one-key page is the SDK's own; its stand-in shows none (no SIM here), so the test taps 本机号码一键登录
     * through the click listener the screen gave the SDK, with the agreement box as the SDK reports it.
     */
    @Test
    public void oneKeyButtonNeedsTheAgreementTicked() throws ReflectiveOperationException {
        reachLogin();
        assertEquals("未检测到手机卡！", ShadowToast.getTextOfLatestToast());
        // The helper's static instance and the click listener that the login screen registered
        // with it are read by reflection.
        Field helper = PhoneNumberAuthHelper.class.getDeclaredField("instance");
        Field clicks = PhoneNumberAuthHelper.class.getDeclaredField("uiClickListener");
        helper.setAccessible(true);
        clicks.setAccessible(true);
        AuthUIControlClickListener page = (AuthUIControlClickListener) clicks.get(helper.get(null));
        int toasts = ShadowToast.shownToastCount();
        // The same event code is sent first with the box ticked, then unticked. An unchanged toast
        // count shows the ticked case raised no warning.
        page.onClick("700002", RuntimeEnvironment.getApplication(), "{\"isChecked\":true}");
        assertEquals(toasts, ShadowToast.shownToastCount());
        page.onClick("700002", RuntimeEnvironment.getApplication(), "{\"isChecked\":false}");
        assertEquals("请先阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenRoleIsSentSavedAndOpensMain() {
        answer("/activity/app/worker/updateWorkerIdentity", "{\"flag\":\"1\"}");
        UserChooeseRoleActivity role = open(UserChooeseRoleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserChooeseRoleActivity.class));
        // Back is blocked until a role is chosen, so the chooser stays open.
        role.onBackPressed();
        assertEquals("为方便您的使用,请先选择角色~", ShadowToast.getTextOfLatestToast());
        assertFalse(role.isFinishing());
        click(role, R.id.role_two);
        settle(5);
        // role_two sends workerIdentity 4, which is also stored locally; then main opens and the
        // chooser finishes.
        assertEquals("4", request("/activity/app/worker/updateWorkerIdentity").getRequestUrl().queryParameter("workerIdentity"));
        assertEquals("4", AppManager.getInstance().getUserInfo().workerIdentity);
        assertNotNull(started(ConstructMainActivity.class));
        assertTrue(role.isFinishing());
    }

    @Test
    public void loginChecksAndServerRefusals() {
        // Flag -17 is reported as a wrong code and leaves the user logged out.
        answer("/crm/app/tzhuserinfo/loginValid1", "{\"flag\":\"-17\"}");
        LoginActivity login = reachLogin();
        // Ten digits fail the number check before any request is made.
        type(login, R.id.phone, "1381234567");
        click(login, R.id.get_phone_code);
        assertEquals("请填写正确的手机号码~", ShadowToast.getTextOfLatestToast());
        // The code is checked before the consent.
        click(login, R.id.login);
        assertEquals("请输入手机验证码~", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_code, "1111");
        click(login, R.id.login);
        assertEquals("请同意隐私政策~", ShadowToast.getTextOfLatestToast());

        // never agreed: the box opens the privacy dialog, whose 同意 saves the consent and ticks the box
        click(login, R.id.agree_policy_fl);
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_agree).performClick();
        assertTrue(AppManager.getInstance().getUserInfo().isAgreeProtocol);
        click(login, R.id.login);
        settle(5);
        assertEquals("验证码错误~", ShadowToast.getTextOfLatestToast());
        assertFalse(AppManager.getInstance().getUserInfo().isLogin);

        // an invitation code that is the user's own: the saved login is dropped again
        answer("/crm/app/tzhuserinfo/loginValid1", String.format(USER, "pw", "6"));
        answer("/crm/app/tzhuserinfo/getAccountByInviteCode", "{\"flag\":\"1\",\"data\":{\"flag\":\"-2\"}}");
        type(login, R.id.invitation_code_et, "AB12");
        click(login, R.id.login);
        settle(6);
        assertEquals("AB12", request("/crm/app/tzhuserinfo/getAccountByInviteCode").getRequestUrl().queryParameter("inviteCode"));
        assertEquals("邀请码为当前登录人或主账号邀请码~", ShadowToast.getTextOfLatestToast());
        assertFalse(AppManager.getInstance().getUserInfo().isLogin);
    }

    @Test
    public void cameraIsGivenTheRecordedPathOnAndroid10AndLater() throws ReflectiveOperationException {
        LoginActivity login = reachLogin();
        // startCameraBase is invoked by reflection with request code 7, and the intent it starts
        // is then inspected.
        Method camera = BaseActivity_1.class.getDeclaredMethod("startCameraBase", int.class);
        camera.setAccessible(true);
        camera.invoke(login, 7);
        Intent capture = shadowOf(login).getNextStartedActivityForResult().intent;
        // the camera writes to path through the app's FileProvider, not to a MediaStore row of its own
        assertEquals(FileProvider.getUriForFile(login, "com.meltatro.app.fileProvider", new File(login.path)),
                capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void captchaPageTicketGoesWithTheSmsRequest() {
        answer("/crm/app/companys/tzhContact", "{\"flag\":\"1\",\"data\":{\"contact\":{\"cValue\":\"1\"}}}");
        answer("/crm/app/smsMessage/sendPhoneMessageTeng", "{\"flag\":\"1\"}");
        LoginActivity login = reachLogin();
        type(login, R.id.phone, "13812345678");
        click(login, R.id.get_phone_code);
        settle(3);
        assertNull(request("/crm/app/smsMessage/sendPhoneMessageTeng"));
        // With cValue "1" the SMS request is held back and a captcha page opens, keyed with
        // "LoginActivity".
        assertEquals("LoginActivity", started(MsgWebViewActivity.class).getStringExtra("key"));
        // the captcha page hands back ticket (messgeName) and randstr (message)
        MessageBean solved = new MessageBean();
        // messageType matches the key that was given to the captcha page.
        solved.messageType = "LoginActivity";
        solved.messgeName = "t-123";
        solved.message = "r-456";
        EventBus.getDefault().post(solved);
        settle(3);
        // ticket, randstr and phone all travel on the single SMS request sent after the event.
        HttpUrl sent = request("/crm/app/smsMessage/sendPhoneMessageTeng").getRequestUrl();
        assertEquals("t-123", sent.queryParameter("ticket"));
        assertEquals("r-456", sent.queryParameter("randstr"));
        assertEquals("13812345678", sent.queryParameter("phone"));
    }
}
