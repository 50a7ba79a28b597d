/*
 * Drives account screens against AppTestCase's MockWebServer. The tests fill in forms, check the
 * query parameters each request carried, and read the toasts and finishing state that follow. The
 * test instance itself subscribes to EventBus for a short time to capture the MessageBean that the
 * contact chooser posts. The sub-account tests also check the responses for a user without the
 * enterprise package.
 */
package com.meltatro.app.account;

import static com.meltatro.app.account.SettingTest.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.CountChildAddActivity;
import com.meltatro.app.ui.user.CountManagerActivity;
import com.meltatro.app.ui.user.UserContactAddActivity;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

public class AccountToolsTest extends AppTestCase {

    /**
     * Set by onChosen only while the test is registered on EventBus; it stays null if no matching
     * message arrives.
     */
    private MessageBean chosen;

    @Subscribe
    public void onChosen(MessageBean message) {
        // Other MessageBean posts are ignored, so only the contact chooser's answer is kept.
        if ("chooese_contact".equals(message.messageType)) {
            chosen = message;
        }
    }

    @Test
    public void publishingContactAddedWithSmsCodeThenChosen() {
        loggedIn("4");
        answer("/crm/app/tzhuserinfo/getContact", "{\"flag\":\"1\",\"data\":{\"contactList\":[{\"id\":\"8\",\"contact\":\"王工\",\"phone\":\"13600000000\"}]}}");
        answer("/crm/app/smsMessage/sendPhoneMessageToken", "{\"flag\":\"1\"}");
        answer("/crm/app/tzhuserinfo/saveContact", "{\"flag\":\"1\"}");
        UserContactChooeseActivity chooser = open(UserContactChooeseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserContactChooeseActivity.class));
        click(chooser, R.id.chooese_contact_confirm);
        // Confirming with no row checked must only toast; the chooser stays open.
        assertEquals("请选择联系人~", ShadowToast.getTextOfLatestToast());

        chooser.findViewById(R.id.right_tv).performClick();
        UserContactAddActivity add = (UserContactAddActivity) next(chooser);
        type(add, R.id.contact_name, "赵工");
        type(add, R.id.contact_number, "13500000000");
        add.findViewById(R.id.getcode).performClick();
        // Three tenths give the SMS request time to reach the server before the test reads its
        // phone parameter.
        settle(3);
        assertEquals("13500000000", request("/crm/app/smsMessage/sendPhoneMessageToken").getRequestUrl().queryParameter("phone"));
        add.findViewById(R.id.saveOrEditContact).performClick();
        // Without a code, saving only toasts, so a single saveContact request is expected after
        // the code is typed.
        assertEquals("请输入验证码~", ShadowToast.getTextOfLatestToast());
        type(add, R.id.contact_code, "5566");
        add.findViewById(R.id.saveOrEditContact).performClick();
        settle(3);
        HttpUrl sent = request("/crm/app/tzhuserinfo/saveContact").getRequestUrl();
        assertEquals("赵工", sent.queryParameter("contact"));
        assertEquals("5566", sent.queryParameter("code"));
        assertEquals("联系人添加成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // The test is registered only around the confirm click, and finally unregisters it so a
        // failure cannot leave it subscribed. clearStatics also resets the bus before the next
        // test.
        EventBus.getDefault().register(this);
        try {
            // The row is made and bound directly by the adapter. Row 0 comes from the getContact
            // answer, so the chosen contact is the one listed there, not the contact just added.
            View first = row(chooser.findViewById(R.id.chooest_contact_recycler), 0);
            first.findViewById(R.id.check_container).performClick();
            click(chooser, R.id.chooese_contact_confirm);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("王工", chosen.messgeName);
        assertEquals("13600000000", chosen.message);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void subAccountsListRemoveAndAdd() {
        loggedIn("6");
        answer("/crm/app/companys/ChildList", "{\"flag\":\"1\",\"data\":{\"result\":\"1\",\"userList\":[{\"id\":\"21\",\"account\":\"13300000000\",\"realName\":\"小周\"}]}}");
        answer("/crm/app/companys/deleteChild", "{\"flag\":\"1\"}");
        answer("/crm/app/companys/addChild", "{\"flag\":\"1\",\"data\":{\"result\":\"-11\"}}");
        CountManagerActivity manager = open(CountManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), CountManagerActivity.class));
        View first = row(manager.findViewById(R.id.count_recy), 0);
        assertEquals("13300000000", ((TextView) first.findViewById(R.id.count_phone)).getText().toString());
        // Removing asks first; the confirm button of the latest dialog sends deleteChild with that
        // row's id and account.
        first.findViewById(R.id.remove).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(3);
        HttpUrl removed = request("/crm/app/companys/deleteChild").getRequestUrl();
        assertEquals("21", removed.queryParameter("userId"));
        assertEquals("13300000000", removed.queryParameter("account"));

        click(manager, R.id.add_child_count);
        CountChildAddActivity add = (CountChildAddActivity) next(manager);
        // Picking the caigou option before filling the form is what the later workerIdentity "4"
        // check relies on.
        click(add, R.id.caigou);
        type(add, R.id.contact_name, "小吴");
        type(add, R.id.phone, "13200000000");
        click(add, R.id.btm_text);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Null proves the missing-code check stopped the form before any request was sent.
        assertNull(request("/crm/app/companys/addChild"));
        type(add, R.id.phone_code, "7788");
        click(add, R.id.btm_text);
        settle(3);
        HttpUrl sent = request("/crm/app/companys/addChild").getRequestUrl();
        assertEquals("13200000000", sent.queryParameter("account"));
        assertEquals("7788", sent.queryParameter("code"));
        assertEquals("4", sent.queryParameter("workerIdentity"));
        // The addChild answer carries result "-11", which the screen reports as the toast checked
        // here rather than as a success.
        assertEquals("子账号数量不足,请购买增值包~~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subAccountsNeedTheEnterprisePackage() {
        loggedIn("6");
        // A result of "-11" from the list request makes the screen show the package notice instead
        // of the list.
        answer("/crm/app/companys/ChildList", "{\"flag\":\"1\",\"data\":{\"result\":\"-11\"}}");
        // no package: the notice offers the VIP page, and the screen closes either way
        CountManagerActivity manager = open(CountManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), CountManagerActivity.class));
        // The jifen_task button of that notice opens the VIP reminder page, and the manager
        // closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.jifen_task).performClick();
        assertTrue(manager.isFinishing());
        // getNextStartedActivity consumes the intent, so the manager opened next starts with an
        // empty queue.
        assertEquals(OpenPackageVipRemindActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        // a sub-account of a package holder stays, without the add button
        UserInfo user = AppManager.getInstance().getUserInfo();
        // With a package opened and a parent account set, the user counts as a sub-account of a
        // package holder.
        user.isOpenPackage = "1";
        user.appParentId = "5";
        AppManager.getInstance().saveUserInfo(user);
        manager = open(CountManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), CountManagerActivity.class));
        assertTrue(!manager.isFinishing());
        assertEquals(View.GONE, manager.findViewById(R.id.add_child_count).getVisibility());
    }
}
