/*
 * Robolectric UI tests for the account screens reached from the Mine page: feedback and complaint
 * forms, fetching and copying the invite code, the real-name check on the point-task screen and
 * the share-for-rewards list. Each test sets a login state with loggedIn and registers JSON
 * replies for the backend paths the screen calls with answer. It then opens the activity, drives
 * views by id and checks toasts, started intents and recorded requests. settle runs after actions
 * that reach the network or upload a picture, so replies arrive before anything is checked.
 * request gives null for a path that was never called.
 */
package com.meltatro.app.account;

import static com.meltatro.app.account.SettingTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.meltatro.app.account.AccountTestCase.photo;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.AdviseAcitity;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.ui.user.InviteTeamAty;
import com.meltatro.app.ui.user.PointTaskActivity;
import com.meltatro.app.ui.user.PointUserActivity;
import com.meltatro.app.ui.user.SharingCourtesyAty;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.chat.hx.aty.YJDLAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.HttpUrl;

public class SharingTest extends AppTestCase {

    @Test
    public void feedbackIsSentWithNamePhoneAndPicture() throws IOException {
        loggedIn("6");
        // The contact reply puts a JSON object inside cValue as an escaped string, so its quotes
        // are escaped twice. The customer-service number inside that string is what the notice
        // text is checked for below.
        answer("/crm/app/companys/tzhContact", "{\"flag\":\"1\",\"data\":{\"contact\":{\"cValue\":\"{\\\"kefuPhone\\\":\\\"4008001234\\\"}\"}}}");
        answer("/activity/app/worker/insertFeedback", "{\"flag\":\"1\"}");
        // Mine grid → 建议反馈
        AdviseAcitity advise = open(AdviseAcitity.class, new Intent(RuntimeEnvironment.getApplication(), AdviseAcitity.class));
        assertTrue(((TextView) advise.findViewById(R.id.notice_text)).getText().toString().contains("4008001234"));
        click(advise, R.id.submit_advise);
        assertEquals("请填写建议反馈", ShadowToast.getTextOfLatestToast());
        ((TextView) advise.findViewById(R.id.advise_desc)).setText("搜索太慢");
        ((TextView) advise.findViewById(R.id.advise_name)).setText("老王");
        // With the description and name filled but no phone, the same submit is now refused
        // because the phone is missing.
        click(advise, R.id.submit_advise);
        assertEquals("请填写电话号码", ShadowToast.getTextOfLatestToast());
        // Neither refused submit may reach the server, so no feedback request has been recorded
        // yet.
        assertNull(request("/activity/app/worker/insertFeedback"));
        // a picture from the gallery is uploaded and goes with the feedback
        answer("/weChatCommons/uploadImg.html", "/fb/1.jpg");
        // Camera and storage permissions are granted before the picture row is tapped, because the
        // picker flow below depends on them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tapping the first picture row opens a popup. Its gallery entry starts an activity for
        // result, which is answered with the photo() URI.
        row(advise.findViewById(R.id.advise_recycler), 0).findViewById(R.id.root_view).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.native_photos).performClick();
        Intent pick = shadowOf(advise).getNextStartedActivityForResult().intent;
        shadowOf(advise).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo()));
        // The upload runs asynchronously, so settle lets it finish. Its request carries the same
        // "6" given to loggedIn as its flag parameter.
        settle(10);
        assertEquals("6", request("/weChatCommons/uploadImg.html").getRequestUrl().queryParameter("flag"));
        ((TextView) advise.findViewById(R.id.advise_phone)).setText("13812345678");
        click(advise, R.id.submit_advise);
        settle(3);
        HttpUrl sent = request("/activity/app/worker/insertFeedback").getRequestUrl();
        // The upload reply is only the relative path /fb/1.jpg, while the feedback sends it with
        // the site host in front, so the screen builds the full URL itself.
        assertEquals("https://www.sample-site.example/fb/1.jpg", sent.queryParameter("imgUrl"));
        assertEquals("搜索太慢", sent.queryParameter("content"));
        assertEquals("老王", sent.queryParameter("name"));
        assertEquals("13812345678", sent.queryParameter("phone"));
        assertEquals("提交成功,感谢您的建议~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void complaintModeAsksForComplaintText() {
        loggedIn("6");
        // A "flag" extra of 1 puts the same activity into complaint mode, which changes both its
        // title and the toast for empty text.
        Intent complaint = new Intent(RuntimeEnvironment.getApplication(), AdviseAcitity.class).putExtra("flag", 1);
        AdviseAcitity advise = open(AdviseAcitity.class, complaint);
        assertEquals("举报投诉", ((TextView) advise.findViewById(R.id.tite_center_text)).getText().toString());
        click(advise, R.id.submit_advise);
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteCodeIsFetchedAndCopied() {
        loggedIn("6");
        answer("/crm/app/tzhuserinfo/getInviteCode", "{\"flag\":\"1\",\"data\":{\"inviteCode\":\"K7Q2\"}}");
        // Mine → 分享邀请
        InviteTeamAty invite = open(InviteTeamAty.class, new Intent(RuntimeEnvironment.getApplication(), InviteTeamAty.class));
        // The fetched code is shown on screen and also written into the UserInfo that AppManager
        // holds.
        assertEquals("K7Q2", ((TextView) invite.findViewById(R.id.yqm_tv)).getText().toString());
        assertEquals("K7Q2", AppManager.getInstance().getUserInfo().inviteCode);
        click(invite, R.id.fzyqmfx_tv);
        assertEquals("邀请码复制成功~", ShadowToast.getTextOfLatestToast());
        // Only the end of the copied text is checked, so the share text before the code label is
        // not fixed by this test.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("邀请码：K7Q2"));
    }

    @Test
    public void inviteCopyBeforeTheCodeLoads() {
        // No reply is registered for the invite-code path here, so the code never loads and
        // tapping copy shows the error toast.
        loggedIn("6");
        InviteTeamAty invite = open(InviteTeamAty.class, new Intent(RuntimeEnvironment.getApplication(), InviteTeamAty.class));
        click(invite, R.id.fzyqmfx_tv);
        assertEquals("邀请码复制异常~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointTasksSendUnverifiedUserToRealNameCheck() {
        // With loggedIn("1") the user is not verified, so the button shows the go-verify label and
        // opens UserIdentificationActivity.
        loggedIn("1");
        // low-points dialog → 积分任务
        PointTaskActivity tasks = open(PointTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), PointTaskActivity.class));
        assertEquals("去认证", ((TextView) tasks.findViewById(R.id.to_identity)).getText().toString());
        click(tasks, R.id.to_identity);
        assertNotNull(started(UserIdentificationActivity.class));

        // Setting userStatus to "3" and saving it marks the user as verified. A new instance of
        // the screen is opened so that it reads the saved state.
        UserInfo info = AppManager.getInstance().getUserInfo();
        info.userStatus = "3";
        AppManager.getInstance().saveUserInfo(info);
        tasks = open(PointTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), PointTaskActivity.class));
        assertEquals("已认证", ((TextView) tasks.findViewById(R.id.to_identity)).getText().toString());
        click(tasks, R.id.to_identity);
        assertEquals("您已认证~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareForRewardsListsRewardsAndLeadsToMyPoints() {
        answer("/points/app/backstagePoints/selectAppPointsList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":1,"
                + "\"pointsName\":\"邀请\",\"points\":20,\"executeNum\":3,\"types\":1}]}}");
        // Mine grid → 分享有礼, logged out: 查看积分 asks for login first
        SharingCourtesyAty sharing = open(SharingCourtesyAty.class, new Intent(RuntimeEnvironment.getApplication(), SharingCourtesyAty.class));
        ListView rewards = sharing.findViewById(R.id.myListView);
        // getView is called on the adapter directly, so the row can be checked without laying out
        // the ListView.
        View invite = rewards.getAdapter().getView(0, null, rewards);
        assertEquals("邀请新用户注册，双方可获得200积分", ((TextView) invite.findViewById(R.id.mess_tv)).getText().toString());
        click(sharing, R.id.ckjf_iv);
        // Confirming the login prompt starts the login screen with to_login set to "msg".
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt).performClick();
        assertEquals("msg", started(YJDLAty.class).getStringExtra("to_login"));
        // Once logged in, the same button goes straight to the points screen without a prompt.
        loggedIn("6");
        click(sharing, R.id.ckjf_iv);
        assertNotNull(started(PointUserActivity.class));
    }
}
