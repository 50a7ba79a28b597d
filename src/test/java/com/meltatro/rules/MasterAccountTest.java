/*
 * Drives the 管理账号 screen for a logged-in user with a company. The sub-account list is filled from
 * one canned row. The add button either shows the quota toast or opens AddAccountAty, depending on
 * the preMasterRole reply. The add screen then records a code request only for a phone number it
 * accepts.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.construct.aty.AddAccountAty;
import com.meltatro.chat.construct.aty.MasterAccountAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 管理账号: the sub-account list and the add check, then the add screen's phone check. */
public class MasterAccountTest extends AppTestCase {

    /**
     * Saves a logged-in user, queues replies for the sub-account list and the quota check, then
     * opens the screen. preMasterFlag goes into the quota reply unquoted, as a JSON number, so
     * each call can set its own answer.
     */
    private Activity masterAccounts(String preMasterFlag) {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "7";
        user.token = "t";
        user.companyId = "5";
        user.appParentId = "0";
        AppManager.getInstance().saveUserInfo(user);
        answer("/activity/app/construct/selectMasterAll", "{\"flag\":\"1\",\"data\":{\"flag\":1,\"list\":["
                + "{\"aliasName\":\"王工\",\"identityName\":\"采购\",\"phone\":\"13900001111\",\"roleId\":\"1\",\"id\":\"31\"}]}}");
        answer("/activity/app/construct/preMasterRole", "{\"flag\":\"1\",\"data\":{\"flag\":" + preMasterFlag + "}}");
        return open(MasterAccountAty.class, new Intent(RuntimeEnvironment.getApplication(), MasterAccountAty.class));
    }

    @Test
    public void subAccountsAreListedAndAQuotaLeftOpensTheAddScreen() {
        // With flag -18, the add button shows the "not enough sub-accounts, contact online
        // support" toast instead of opening the add screen.
        Activity master = masterAccounts("-18");
        ListView list = master.findViewById(R.id.myListView);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertNotNull(Views.text(row, "13900001111"));
        assertNotNull(Views.text(row, "王工"));
        master.findViewById(R.id.add_user_tv).performClick();
        settle(5);
        assertEquals("子账号数不足,请联系在线客服购买~", ShadowToast.getTextOfLatestToast());

        // Reopening with flag 1 lets the same button start AddAccountAty.
        master = masterAccounts("1");
        master.findViewById(R.id.add_user_tv).performClick();
        settle(5);
        Activity add = next(master);
        assertEquals(AddAccountAty.class, add.getClass());

        String path = "/crm/app/smsMessage/sendPhoneMessageToken";
        EditText phone = add.findViewById(R.id.phone_et);
        // 10900001111 has eleven digits but is still refused: the toast appears and request(path)
        // stays null.
        phone.setText("10900001111");
        add.findViewById(R.id.code_tv).performClick();
        settle(5);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(request(path));
        // The code reply is queued only after the refused number is checked. 15900001111 then goes
        // out as the phone query parameter.
        answer(path, "{\"flag\":\"1\"}");
        phone.setText("15900001111");
        add.findViewById(R.id.code_tv).performClick();
        settle(5);
        assertEquals("15900001111", request(path).getRequestUrl().queryParameter("phone"));
    }
}
