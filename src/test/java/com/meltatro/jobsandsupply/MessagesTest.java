/*
 * Walks the main screen's 消息 tab through three message kinds. Each test first answers the kind
 * list and that kind's own list endpoint with canned JSON, then switches tabs. Tapping a kind's
 * title starts the next activity, and settle lets that activity's list arrive before its texts or
 * request parameters are read. The push and activity tests then tap a row and compare the started
 * intent's bare class name and its id extra.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;

/** System, activity and push messages from the 消息 tab. */
public class MessagesTest extends JobsAndSupplyCase {

    @Test
    public void aMessageKindOpensItsListOfMessages() {
        login("1");
        // Both the kind's id and the row's messagType are 2, so the assertion below sees 2 as the
        // messagType parameter of the list request.
        answer("/activity/app/appMessage/selectMessageByUserId3", "{\"flag\":\"1\",\"data\":[{\"id\":\"2\",\"title\":\"系统通知\",\"remark\":\"欢迎\",\"isRead\":1}]}");
        answer("/activity/app/appMessage/selectMessageList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"71\",\"messagType\":\"2\",\"title\":\"审核通过\",\"remark\":\"您的简历已通过审核\"}]}}");
        ConstructMainActivity main = tab(R.id.radion_main_message);
        click(main, "系统通知");
        Activity list = next(main);
        // Runs pending work so the list request and its reply are handled before the list's texts
        // are read; without it the list would still be empty.
        settle(5);
        assertEquals("2", query("/activity/app/appMessage/selectMessageList", "messagType"));
        assertTrue(texts(list), texts(list).contains("您的简历已通过审核"));
    }

    @Test
    public void pushMessagesShowTheirTextAndATapMarksOneReadAndOpensItsPage() {
        login("1");
        answer("/activity/app/appMessage/selectMessageByUserId3", "{\"flag\":\"1\",\"data\":[{\"id\":\"-1\",\"title\":\"推送消息\",\"remark\":\"新职位\"}]}");
        // content and pushEtc are JSON strings nested inside the reply, hence the double escaping.
        // The row shows the title and content parsed from content, and a tap opens the class named
        // in pushEtc with its id.
        answer("/activity/app/recruit/selectTemporaryMsgAll", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"88\",\"createTime\":\"2026-12-01 10:00:00\","
                + "\"content\":\"{\\\"title\\\":\\\"职位推荐\\\",\\\"content\\\":\\\"招钢筋工\\\"}\","
                + "\"pushEtc\":\"{\\\"class\\\":\\\"com.meltatro.app.ui.employ.EmployDetailsActivity\\\",\\\"id\\\":\\\"31\\\"}\"}]}}");
        ConstructMainActivity main = tab(R.id.radion_main_message);
        click(main, "推送消息");
        Activity list = next(main);
        settle(5);
        assertTrue(texts(list), texts(list).contains("职位推荐") && texts(list).contains("招钢筋工"));
        click(list, "职位推荐");
        // The tap sends the row's id 88 as temId on the read-mark request before the detail page
        // starts.
        assertEquals("88", query("/activity/app/recruit/updateTemporaryMsgRead", "temId"));
        Intent opened = shadowOf(list).getNextStartedActivity();
        // replaceAll drops everything up to the last dot, so the short class name compares bare
        // and is followed by the id extra: the pushEtc values give EmployDetailsActivity 31.
        assertEquals("EmployDetailsActivity 31", opened.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + opened.getStringExtra("id"));
    }

    @Test
    public void activityMessagesOpenTheTappedActivity() {
        login("1");
        answer("/activity/app/appMessage/selectMessageByUserId3", "{\"flag\":\"1\",\"data\":[{\"id\":\"5\",\"title\":\"活动消息\"}]}");
        answer("/activity/app/insActivity/selectAppAll", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"12\",\"title\":\"开工季优惠\",\"describe\":\"会员八折\"}]}}");
        ConstructMainActivity main = tab(R.id.radion_main_message);
        click(main, "活动消息");
        Activity list = next(main);
        settle(5);
        assertTrue(texts(list), texts(list).contains("开工季优惠") && texts(list).contains("会员八折"));
        click(list, "开工季优惠");
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The page class here is not taken from the reply; only the id 12 comes from the tapped
        // row.
        assertEquals("MessageActivityImageDetailsActivity 12", opened.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + opened.getStringExtra("id"));
    }
}
