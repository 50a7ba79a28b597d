package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.meltatro.app.R;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.ui.user.company.CompanyInfoActivity;
import com.meltatro.app.utils.CheckRightUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CompanyTest extends AccountTestCase {

    private static final String COMPANY = "{\"flag\":\"1\",\"data\":{\"appCompanyDto\":{\"id\":\"5\",\"companyName\":\"旧名\","
            + "\"companyTypeId\":\"12\",\"typeName\":\"建筑\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"areaName\":\"鼓楼区\","
            + "\"scale\":\"50-99人\",\"nature\":\"私营\"}}}";

    @Test
    public void createBasicCompanyInfo() {
        login("0", "0");
        answer("/crm/app/companys/getUserCompany", COMPANY);
        answer("/crm/app/companys/editCompany", "{\"flag\":\"1\",\"data\":{\"id\":\"88\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckRightUtils.gotoCompanyIdentiyf(host);
        Activity info = next(host);
        ((EditText) info.findViewById(R.id.product_name)).setText("新建筑公司");
        click(info, R.id.saav_company);
        settle(5);
        String body = sent("/crm/app/companys/editCompany");
        assertTrue(body, body.contains("companyName=%E6%96%B0%E5%BB%BA%E7%AD%91%E5%85%AC%E5%8F%B8") && body.contains("flags=1")
                && body.contains("companyTypeId=12") && body.contains("id=5"));
        assertEquals("88", com.meltatro.app.manger.AppManager.getInstance().getUserInfo().companyId);
        assertEquals(CompanyIdentifyActivity.class.getName(), org.robolectric.Shadows.shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void companyInfoChecksEachField() {
        login("0", "0");
        answer("/crm/app/companys/getUserCompany", COMPANY.replace("\"companyTypeId\":\"12\",", ""));
        Activity info = open(CompanyInfoActivity.class, null);
        ((EditText) info.findViewById(R.id.product_name)).setText("  ");
        click(info, R.id.saav_company);
        assertEquals("请输入公司名称", toast());
        ((EditText) info.findViewById(R.id.product_name)).setText("新建筑公司");
        click(info, R.id.saav_company);
        assertEquals("请选择公司所属行业", toast());
        assertNull(request("/crm/app/companys/editCompany"));
    }
}
