/*
 * Opens two lists from the Mine screen and checks what they request and show. The invitation list
 * is checked for its page size and its row texts. The order test follows one order from pending to
 * paid. It checks the pay request built from the order row, swaps the answer for the same path,
 * posts the refresh event on the default EventBus, and checks that the reloaded row reopens the
 * bought item with its unlock flag.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** Mine → 我的订单 and 邀请记录. */
public class MineListsTest extends JobsAndSupplyCase {

    @Test
    public void invitationRecordsListTheInvitees() {
        login("1");
        answer("/activity/app/worker/selectInviteList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"contacts\":\"王五\",\"createTime\":\"2026-01-02\",\"phone\":\"13900000001\"}]}}");
        ConstructMainActivity main = mine();
        click(main, "邀请记录");
        Activity list = next(main);
        settle(5);
        // The invite list asks for 10 rows per page, even though the reply holds only one.
        assertEquals("10", query("/activity/app/worker/selectInviteList", "size"));
        String shown = texts(list);
        assertTrue(shown, shown.contains("王五") && shown.contains("13900000001"));
    }

    @Test
    public void memberOrdersPayAPendingOneReloadOnThePayListEventAndReopenWhatWasBought() {
        login("4");
        // status 0 is the row the screen shows as 待付款 with a 立即付款 button. outTradeNo, infoId, id,
        // type and money feed the pay request checked below.
        answer("/crm/app/buyerRecord/queryVipBuyerRecordByUserId", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"3\",\"infoId\":\"501\",\"status\":\"0\",\"type\":\"36\",\"outTradeNo\":\"NO123\",\"money\":\"100\",\"payType\":\"alipay\"}]}}");
        ConstructMainActivity main = mine();
        click(main, "我的订单");
        Activity orders = next(main);
        settle(5);
        String shown = texts(orders);
        assertTrue(shown, shown.contains("编号：NO123") && shown.contains("待付款") && shown.contains("立即付款"));
        click(orders, "立即付款"); // pays with the order's own method; the Alipay SDK is outside, so the order stays unpaid
        // Each pair is a parameter name and the value the pay request must carry. money goes out
        // as 1.0 from the reply's 100, so the amount is divided by 100.
        for (String[] field : new String[][]{{"orderNum", "NO123"}, {"id", "501"}, {"buyerRecordId", "3"}, {"type", "36"}, {"money", "1.0"}}) {
            assertEquals(field[0], field[1], query("/crm/app/payCoupon/appAliPay", field[0]));
        }

        // The same path is answered again with status 1, so 已付款 can appear only if the list is
        // fetched again after the event.
        answer("/crm/app/buyerRecord/queryVipBuyerRecordByUserId", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"3\",\"infoId\":\"501\",\"status\":\"1\",\"type\":\"36\",\"outTradeNo\":\"NO123\"}]}}");
        MessageBean bean = new MessageBean();
        // The type string is copied exactly, trailing backtick included, because the list reloads
        // on this messageType.
        bean.messageType = "refrsh_pay_list524`"; // as OpenInfoAty posts it after a payment
        EventBus.getDefault().post(bean);
        settle(5);
        assertTrue(texts(orders).contains("已付款"));
        // The button label is matched with its surrounding spaces, as the row shows it.
        click(orders, " 查看 ");
        Intent reopened = shadowOf(orders).getNextStartedActivity();
        assertEquals("ZhaobiaoGongGaoDetailsActivityNew", reopened.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // getIntExtra falls back to 0 when the extra is missing, so the expected 1 shows that
        // isUnlocked was set, next to infoId 501 as id.
        assertEquals("501 1", reopened.getStringExtra("id") + " " + reopened.getIntExtra("isUnlocked", 0));
    }
}
