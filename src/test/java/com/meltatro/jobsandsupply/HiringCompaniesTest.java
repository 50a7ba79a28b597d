/*
 * Opens the hiring companies list with an empty companyId, checks that the listed company is
 * shown, and checks that the title bar's right button is refused with a toast because the user has
 * no company.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.employ.EmployComPanyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Companies that are hiring. */
public class HiringCompaniesTest extends JobsAndSupplyCase {

    @Test
    public void companiesAreListedAndMyCompanyNeedsOne() {
        login("1");
        // Cleared before the screen opens so the right button finds no company.
        AppManager.getInstance().getUserInfo().companyId = "";
        answer("/crm/app/companys/companyList", "{\"flag\":\"1\",\"data\":{\"companyList\":[{\"id\":\"17\",\"companyName\":\"宏达劳务公司\"}]}}");
        // as the 找活 tab's 企业招工 button opens it
        Activity list = open(EmployComPanyActivity.class, new Intent(RuntimeEnvironment.getApplication(), EmployComPanyActivity.class));
        assertTrue(texts(list), texts(list).contains("宏达劳务公司"));
        click(list.findViewById(R.id.right_text));
        assertEquals("您还未创建公司哦!", toast());
    }
}
