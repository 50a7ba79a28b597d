/*
 * Robolectric tests for keyword subscriptions: adding a scheme, the refusals of the add screen,
 * listing and deleting schemes, and reading the feed that a purchase scheme selects. Each test
 * logs in with login, registers replies with answer and drives the activity. The region is chosen
 * by posting a MessageBean on the default EventBus, which pickCity wraps. Requests are checked
 * through the text that sent returns, matched against JSON fragments or URL-encoded key=value
 * pairs.
 */
package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.ui.sub.SubscibleAddActivity;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.sub.SubscribleSettingActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.ui.employ.UserSubScribleActivity;
import com.meltatro.app.ui.sub.SubPruchaseFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SubscriptionTest extends AccountTestCase {

    /**
     * Posts the message type the add screen listens for, with the city name as the message. The
     * tests use this instead of choosing a region on screen.
     */
    private static void pickCity(String city) {
        MessageBean bean = new MessageBean();
        bean.messageType = "dingyue_chooese_city";
        bean.message = city;
        EventBus.getDefault().post(bean);
    }

    @Test
    public void addPurchaseSubscription() {
        login("88", "3");
        answer("/es/app/subscribe/supplierSaveSubscribeScheme", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // 我的订阅 → add a purchase scheme ("flag" 1)
        Activity add = open(SubscibleAddActivity.class, new Intent().putExtra("flag", 1));
        type(add, R.id.add_text, "钢筋");
        click(add, R.id.add_key);
        click(add, R.id.start_sub);
        assertEquals("请先选择地区", toast());
        pickCity("南京市");
        click(add, R.id.start_sub);
        settle(5);
        String body = sent("/es/app/subscribe/supplierSaveSubscribeScheme");
        // The save body is JSON, so the keyword list, the region and the flag are matched as JSON
        // fragments rather than as encoded pairs.
        assertTrue(body, body.contains("\"types\":\"钢筋\"") && body.contains("\"district\":\"南京市\"") && body.contains("\"flag\":1"));
        assertEquals("添加订阅成功~", toast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void subscriptionRefusals() {
        login("88", "3");
        // A nested data.flag of -5 makes the server refuse the save. This is why the screen later
        // shows the duplicate-scheme toast and stays open.
        answer("/es/app/subscribe/supplierSaveSubscribeScheme", "{\"flag\":\"1\",\"data\":{\"flag\":\"-5\"}}");
        // With no "flag" extra no scheme kind is chosen, so even adding a keyword is refused.
        Activity none = open(SubscibleAddActivity.class, new Intent());
        type(none, R.id.add_text, "钢筋");
        click(none, R.id.add_key);
        assertEquals("请先选择订阅项目", toast());
        Activity add = open(SubscibleAddActivity.class, new Intent().putExtra("flag", 2));
        click(add, R.id.add_key);
        assertEquals("请输入订阅关键字~", toast());
        // Seven keywords are tried. The seventh goes past the six-item limit, and the last toast
        // reports that limit.
        for (String word : new String[] {"a1", "a2", "a3", "a4", "a5", "a6", "a7"}) {
            type(add, R.id.add_text, word);
            click(add, R.id.add_key);
        }
        assertEquals("最多只能添加6个哦~", toast());
        pickCity("南京市");
        click(add, R.id.start_sub);
        settle(5);
        assertEquals("只能设置一条同类型订阅方案~", toast());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void manageSubscriptions() {
        UserInfo user = login("88", "3");
        user.workerIdentity = "1";
        AppManager.getInstance().saveUserInfo(user);
        // A scheme with flag 3 is shown under the recruitment subscription name. Its
        // comma-separated types are shown joined with " | ", for example "钢筋工 | 木工".
        answer("/es/app/subscribe/selectSubscribeList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":3,\"flag\":3,"
                + "\"types\":\"钢筋工,木工\",\"district\":\"南京市\"}]}}");
        answer("/es/app/subscribe/delSubscribeScheme", "{\"flag\":\"1\"}");
        Activity settings = open(SubscribleSettingActivity.class, new Intent());
        View scheme = row(settings, R.id.scrible_setting_recycler, 0);
        assertEquals("招工订阅 钢筋工 | 木工", text(scheme, R.id.name) + " " + text(scheme, R.id.types));
        assertEquals(4, ((RecyclerView) settings.findViewById(R.id.scrible_setting_recycler)).getAdapter().getItemCount());
        scheme.findViewById(R.id.dele_diyue).performClick();
        // Cancelling the delete dialog must send nothing. Only the second attempt, which is
        // confirmed, sends scheme id 3.
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.custom_dialog_cancle).performClick();
        settle(2);
        assertNull(request("/es/app/subscribe/delSubscribeScheme"));
        scheme.findViewById(R.id.dele_diyue).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(5);
        assertTrue(sent("/es/app/subscribe/delSubscribeScheme").contains("schemeId=3"));
    }

    @Test
    public void readSubscribedPurchaseFeed() {
        login("88", "3");
        answer("/es/app/subscribe/selectSubscribeList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":3,\"flag\":1,"
                + "\"types\":\"钢筋\",\"district\":\"南京市\"}]}}");
        answer("/crm/app/buyer/getBuyerSubscribeList", "{\"flag\":\"1\",\"data\":{\"sbList\":[{\"id\":\"41\",\"title\":\"采购钢筋\"}]}}");
        // Mine → 我的订阅
        FragmentActivity subs = open(UserSubScribleActivity.class, new Intent());
        settle(5);
        String body = sent("/crm/app/buyer/getBuyerSubscribeList");
        // The feed request is built from the single flag-1 scheme and carries its city and types
        // as encoded query values.
        assertTrue(body, body.contains("cityName=%E5%8D%97%E4%BA%AC%E5%B8%82") && body.contains("types=%E9%92%A2%E7%AD%8B"));
        RecyclerView feed = null;
        // The purchase-feed fragment is a child of one of the activity's top-level page fragments,
        // so both levels of fragment managers are searched. If nothing matches, feed stays null
        // and the count check fails.
        for (Fragment page : subs.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof SubPruchaseFragment) {
                    feed = f.getView().findViewById(R.id.recycler);
                }
            }
        }
        assertEquals(1, feed.getAdapter().getItemCount());
    }
}
