package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.ui.SubmitDataActity;
import com.meltatro.app.ui.SubmitDataSuccessfulActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VipTest extends AccountTestCase {

    private static void chooseCompanySize(Activity form, int position) {
        form.findViewById(R.id.input_company_size_container).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView sizes = popup.findViewById(R.id.recycler_key_words);
        sizes.measure(0, 0);
        sizes.layout(0, 0, 720, 2000);
        sizes.getChildAt(position).findViewById(R.id.rootview).performClick();
    }

    @Test
    public void claimTrialVip() {
        login("0", "0");
        answer("/crm/app/vip/saveForm", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/vip/saveFormVip", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"vipEnd\":\"2026-12-31\"}}");
        // FactoryDetailsInfotionActivity opens it on the server's flag -34
        Activity form = open(SubmitDataActity.class, new Intent());
        type(form, R.id.input_name, "张三");
        type(form, R.id.input_company, "南京建工");
        form.findViewById(R.id.submit_data).performClick();
        assertEquals("请选择企业规模~", toast());
        chooseCompanySize(form, 1);
        form.findViewById(R.id.submit_data).performClick();
        settle(5);
        String body = sent("/crm/app/vip/saveForm");
        assertTrue(body, body.contains("\"nickname\":\"张三\"") && body.contains("\"scale\":\"50-99人\"") && body.contains("\"companyName\":\"南京建工\""));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(SubmitDataSuccessfulActivity.class.getName() + " 2026-12-31", next.getComponent().getClassName() + " " + next.getStringExtra("vipEnd"));
    }

    @Test
    public void trialVipRefusedByServer() {
        login("0", "0");
        answer("/crm/app/vip/saveForm", "{\"flag\":\"1\",\"data\":{\"flag\":\"-2\"}}");
        Activity form = open(SubmitDataActity.class, new Intent());
        form.findViewById(R.id.submit_data).performClick();
        assertEquals("请输入真实姓名~", toast());
        type(form, R.id.input_name, "张三");
        type(form, R.id.input_company, "南京建工");
        chooseCompanySize(form, 0);
        form.findViewById(R.id.submit_data).performClick();
        settle(5);
        assertEquals("您没有领取权限!", toast());
        assertNull(request("/crm/app/vip/saveFormVip"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
