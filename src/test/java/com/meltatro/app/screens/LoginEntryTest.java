/*
 * Checks two ways into login, both started without a prior login call. Tapping the login notice on
 * the main screen's page 3 opens one-key login, which moves on to SMS login and finishes itself. A
 * web page's login call opens the login dialog with to_login 580, and the dialog's close button
 * finishes it.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.LoginActivity;
import com.meltatro.app.LoginDialogAty;
import com.meltatro.app.R;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.YJDLAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The login entries: one-key login (no token from the stand-in SDK) and a web page's login dialog. */
public class LoginEntryTest extends ScreensCase {

    @Test
    public void mainScreenLoginNoticeOpensOneKeyLoginThenSmsLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructMainActivity.class);
        intent.putExtra("select_page", 3);
        ConstructMainActivity main = open(ConstructMainActivity.class, intent);
        main.findViewById(R.id.login_notice_main).performClick();
        Activity oneKey = next(main);
        assertTrue(oneKey instanceof YJDLAty);
        // The one-key screen itself starts SMS login, since it gets no token here.
        Activity sms = next(oneKey);
        assertTrue(sms instanceof LoginActivity);
        assertTrue(oneKey.isFinishing());
    }

    @Test
    public void webPageAsksForLoginDialogThatCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", "https://page.example/act");
        WebViewActivity web = open(WebViewActivity.class, intent);
        // Called directly, as the page's script would call it.
        web.goAndroidLogin580();
        // Runs pending work before the started Activity is read.
        settle(1);
        Activity dialog = next(web);
        assertTrue(dialog instanceof LoginDialogAty);
        assertEquals("580", dialog.getIntent().getStringExtra("to_login"));
        // Closing finishes the dialog without starting another screen.
        dialog.findViewById(R.id.login_dialog_close).performClick();
        assertTrue(dialog.isFinishing());
    }
}
