package com.meltatro.market2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.meltatro.app.R;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;

/** System messages from the 消息 tab (M43). */
public class MessagesTest extends MarketCase {

    @Test
    public void aMessageKindOpensItsListOfMessages() {
        login("1");
        answer("/activity/app/appMessage/selectMessageByUserId3", "{\"flag\":\"1\",\"data\":[{\"id\":\"2\",\"title\":\"系统通知\",\"remark\":\"欢迎\",\"isRead\":1}]}");
        answer("/activity/app/appMessage/selectMessageList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"71\",\"messagType\":\"2\",\"title\":\"审核通过\",\"remark\":\"您的简历已通过审核\"}]}}");
        ConstructMainActivity main = tab(R.id.radion_main_message);
        click(main, "系统通知");
        Activity list = next(main);
        settle(5);
        assertEquals("2", query("/activity/app/appMessage/selectMessageList", "messagType"));
        assertTrue(texts(list), texts(list).contains("您的简历已通过审核"));
    }
}
