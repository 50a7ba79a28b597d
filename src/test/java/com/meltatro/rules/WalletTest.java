/*
 * Drives the coin wallet screen from one canned myCoin reply with 57 available. With signs 3, the
 * withdraw button opens a withdraw screen that sends the available amount. That screen also leads
 * to an Alipay account form that requests a code only for an accepted mobile number. With signs 1,
 * the same button opens a top-up dialog whose amount field filters typed input and whose Alipay
 * payment sends the amount.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.puchasego.AlipayAccountAty;
import com.meltatro.app.ui.puchasego.MyBalanceAty;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tiger-coin wallet: withdraw amount (DoubleUtil), Alipay phone check (InputCheckUtil), top-up amount (CashierInputFilter). */
public class WalletTest extends AppTestCase {

    private static final String COIN = "/crm/app/business/myCoin";

    /**
     * Saves a logged-in user with the given signs before opening. The tests below show signs 3
     * leading to another screen and signs 1 to a dialog.
     */
    private Activity wallet(String signs) {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "7";
        user.token = "t";
        user.signs = signs;
        AppManager.getInstance().saveUserInfo(user);
        return open(MyBalanceAty.class, new Intent(RuntimeEnvironment.getApplication(), MyBalanceAty.class));
    }

    /**
     * Queued before every test, so each wallet open sees the same coin reply.
     */
    @Before
    public void coins() {
        answer(COIN, "{\"flag\":\"1\",\"data\":{\"coin\":\"5000\",\"availableMoney\":\"57\",\"freeze\":\"0\","
                + "\"historyWithdraw\":\"0\",\"aliAccount\":\"a@b.cn\",\"realName\":\"张三\",\"withdrawPhone\":\"13800138000\"}}");
    }

    @Test
    public void withdrawSendsTheAvailableAmountInCents() {
        Activity wallet = wallet("3");
        wallet.findViewById(R.id.tixian_tv).performClick();
        Activity withdraw = next(wallet);
        answer("/crm/app/business/withdraw", "{\"flag\":\"1\",\"data\":{\"flag\":1}}");
        withdraw.findViewById(R.id.tixian_tv).performClick();
        settle(5);
        // applyMoney must equal the availableMoney 57 from the coin reply, as a string.
        assertTrue(request("/crm/app/business/withdraw").getBody().readUtf8().contains("\"applyMoney\":\"57\""));
    }

    @Test
    public void alipayAccountSendsTheCodeOnlyForAMobileNumber() {
        Activity wallet = wallet("3");
        wallet.findViewById(R.id.tixian_tv).performClick();
        Activity withdraw = next(wallet);
        withdraw.findViewById(R.id.add_fl).performClick();
        AlipayAccountAty account = (AlipayAccountAty) next(withdraw);
        String path = "/crm/app/smsMessage/sendPhoneMessageToken";
        // Ten digits, a 12 prefix and twelve digits are each refused with the toast. The code path
        // has no request after any of them.
        for (String bad : new String[]{"1380013800", "12800138000", "138001380001"}) {
            account.sjhm_ev.getEditText().setText(bad);
            account.findViewById(R.id.yanzhengma_fl).performClick();
            settle(6);
            assertEquals(bad, "请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            assertNull(request(path));
        }
        answer(path, "{\"flag\":\"1\"}");
        // 19912345678 passes, and it is sent as the phone query parameter once its reply is
        // queued.
        account.sjhm_ev.getEditText().setText("19912345678");
        account.findViewById(R.id.yanzhengma_fl).performClick();
        settle(5);
        assertEquals("19912345678", request(path).getRequestUrl().queryParameter("phone"));
    }

    @Test
    public void topUpTakesWholeAmountsWithoutLeadingZero() {
        Activity wallet = wallet("1");
        wallet.findViewById(R.id.tixian_tv).performClick();
        settle(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.jine_et);
        // Typed one character at a time, 012.5 becomes 125: the leading 0 and the dot are refused,
        // while 1, 2 and 5 are kept.
        for (char c : "012.5".toCharArray()) {
            amount.getText().append(String.valueOf(c));
        }
        assertEquals("125", amount.getText().toString());
        // A thirteen-digit amount is cleared entirely, while twelve nines stay.
        amount.setText("1000000000000");
        assertEquals("", amount.getText().toString());
        amount.setText("999999999999");
        assertEquals("999999999999", amount.getText().toString());
        amount.setText("300");
        // With alipay_ll chosen, an amount of 300 reaches appAliPay as money 300.0.
        dialog.findViewById(R.id.alipay_ll).performClick();
        dialog.findViewById(R.id.chongzhi_tv).performClick();
        settle(5);
        assertEquals("300.0", request("/crm/app/payCoupon/appAliPay").getRequestUrl().queryParameter("money"));
    }
}
