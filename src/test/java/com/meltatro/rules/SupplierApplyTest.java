/*
 * Opens the supplier application list for a logged-in user of company 5. Checks that the company
 * id is sent and that the single canned application is shown. Then taps its pass button and checks
 * the agree request.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.hx.aty.GYApplyListAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

/** 入库申请: the company's supplier applications are listed and one is let through. */
public class SupplierApplyTest extends AppTestCase {

    @Test
    public void applicationsAreListedAndOneIsLetThrough() {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "7";
        user.token = "t";
        user.companyId = "5";
        AppManager.getInstance().saveUserInfo(user);
        // The numeric id 41 in this reply must come back as the id query parameter of the agree
        // request.
        answer("/crm/app/supplier/supplierApplyList", "{\"flag\":\"1\",\"data\":{\"applyList\":[{\"id\":41,\"applyCompanyId\":12,"
                + "\"applyCompanyName\":\"华建物资\",\"timeCreate\":1700000000,\"status\":1}]}}");
        answer("/crm/app/supplier/supplierAgree", "{\"flag\":\"1\",\"data\":{\"flag\":1}}");
        Activity applies = open(GYApplyListAty.class, new Intent(RuntimeEnvironment.getApplication(), GYApplyListAty.class));
        // companyId 5 from the saved user is sent as appCompanyId.
        assertEquals("5", request("/crm/app/supplier/supplierApplyList").getRequestUrl().queryParameter("appCompanyId"));

        // The list is looked up by its id shop_prodct_recycler and must be shown.
        RecyclerView list = Views.shownList(applies.getWindow().getDecorView(), R.id.shop_prodct_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = row(list, 0);
        assertNotNull(Views.text(row, "华建物资"));
        // Tapping tongguo_tv on the row sends id 41 with status 3.
        row.findViewById(R.id.tongguo_tv).performClick();
        settle(5);
        HttpUrl sent = request("/crm/app/supplier/supplierAgree").getRequestUrl();
        assertEquals("41", sent.queryParameter("id"));
        assertEquals("3", sent.queryParameter("status"));
    }
}
