/*
 * Drives the sub-account screen through canned server replies and checks both gates before a
 * sub-account is added. The account list is filled from selectMasterAll. The quota check at ROLE
 * decides whether the add button opens AddAccountAty. The add screen only asks for an SMS code
 * once the phone number looks complete.
 */
package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.meltatro.app.R;
import com.meltatro.chat.construct.aty.AddAccountAty;
import com.meltatro.chat.construct.aty.MasterAccountAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sub-accounts: the list, the quota check before adding, and the SMS code on the add screen. */
public class SubAccountTest extends ConstructTestCase {

    static final String ROLE = "/activity/app/construct/preMasterRole";

    @Test
    public void addingASubAccountStopsAtTheQuotaThenChecksThePhone() {
        MainScreenTest.login("6");
        answer("/activity/app/construct/selectMasterAll", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"5\",\"aliasName\":\"王工\",\"phone\":\"13800000000\",\"identityName\":\"采购\",\"roleId\":\"1\"}]}}");
        // Both replies to ROLE carry an outer flag of 1, so the inner flag decides the outcome:
        // -18 here stops the add, and 1 later lets it through.
        answer(ROLE, "{\"flag\":1,\"data\":{\"flag\":-18}}");
        MasterAccountAty accounts = (MasterAccountAty) next(ArchiveTest.mineMenu("管理账号"));
        assertEquals(1, ((ListView) accounts.findViewById(R.id.myListView)).getAdapter().getCount());

        accounts.findViewById(R.id.add_user_tv).performClick();
        settle(3);
        assertEquals("子账号数不足,请联系在线客服购买~", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the refused click leaves the user on the list.
        assertNull(shadowOf(accounts).getNextStartedActivity());

        answer(ROLE, "{\"flag\":1,\"data\":{\"flag\":1}}");
        accounts.findViewById(R.id.add_user_tv).performClick();
        settle(3);
        AddAccountAty add = (AddAccountAty) next(accounts);
        EditText phone = add.findViewById(R.id.phone_et);
        // Seven digits are too short for a phone number, so the code button only toasts.
        phone.setText("1380000");
        add.findViewById(R.id.code_tv).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        settle(1);
        phone.setText("13912345678");
        add.findViewById(R.id.code_tv).performClick();
        settle(3);
        // Eleven digits pass, and the number travels in the SMS request's URL.
        assertTrue(request("/crm/app/smsMessage/sendPhoneMessageToken").getRequestUrl().toString().contains("13912345678"));
    }
}
