/*
 * Fills in the SMS login form, with protocol agreement saved beforehand, and taps login. The test
 * then rebuilds the expected sign from the phone and the app certificate's SHA1 fingerprint and
 * compares it with the one sent.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.LoginActivity;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.SignCheck;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.HttpUrl;

/** SMS-code login: the request carries the phone and its sign, the upper-case MD5 of phone + certificate fingerprint. */
public class LoginSignTest extends AppTestCase {

    @Test
    public void loginSendsTheUpperCaseMd5SignOfThePhone() throws Exception {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isAgreeProtocol = true;
        // isAgreeProtocol is saved before the activity opens, so the screen starts in the agreed
        // state.
        AppManager.getInstance().saveUserInfo(user);
        Activity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.phone_code)).setText("123456");
        login.findViewById(R.id.agree_policy_fl).performClick();
        settle(1);
        login.findViewById(R.id.login).performClick();
        settle(5);

        HttpUrl sent = request("/crm/app/tzhuserinfo/loginValid1").getRequestUrl();
        assertEquals("13800138000", sent.queryParameter("account"));
        assertEquals("123456", sent.queryParameter("loginCode"));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(
                ("13800138000" + new SignCheck(login).getCertificateSHA1Fingerprint()).getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the 16 digest bytes as a positive number, and %032X pads
        // it to 32 upper-case hex digits. A digest that starts with a zero byte therefore still
        // gives a full 32-character sign.
        assertEquals(String.format("%032X", new BigInteger(1, md5)), sent.queryParameter("sign"));
    }
}
