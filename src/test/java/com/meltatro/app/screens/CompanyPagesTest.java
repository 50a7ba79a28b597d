/*
 * Checks that both buttons on the company pages screen carry data from one companyIndex reply. The
 * edit screen shows the industry, the scale and the main business. The preview screen shows the
 * company name with its bottom bar visible. The preview's own companyIndex request must carry the
 * company id 55 taken from that reply.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.chat.construct.aty.CompanyPagesAty;
import com.meltatro.chat.construct.aty.EditEnterpriseInfoAty;
import com.meltatro.chat.construct.aty.EnterPriseDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My company's profile page: "编辑基本信息" and "保存并预览" open their screens with the company's data. */
public class CompanyPagesTest extends ScreensCase {

    /**
     * One reply serves every companyIndex request. mainBusiness2Name sits outside appCompanyDto,
     * while the other fields sit inside it.
     */
    private static final String INDEX = "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"mainBusiness2Name\":\"钢结构\","
            + "\"appCompanyDto\":{\"id\":\"55\",\"companyName\":\"恒达建设集团\",\"typeName\":\"建筑施工\",\"scale\":\"100-499人\"}}}";

    @Test
    public void editBasicInfoAndPreviewShowTheCompany() {
        login("6");
        answer("/crm/app/companys/companyIndex", INDEX);
        CompanyPagesAty pages = open(CompanyPagesAty.class, new Intent(RuntimeEnvironment.getApplication(), CompanyPagesAty.class));

        pages.findViewById(R.id.edit_jiben_xinxi_tv).performClick();
        Activity edit = next(pages);
        assertTrue(edit instanceof EditEnterpriseInfoAty);
        // Waits for the asynchronous reply to fill the field before the other fields are read.
        waitText(edit, R.id.zhuying_yewu_tv, "钢结构");
        assertEquals("建筑施工", ((TextView) edit.findViewById(R.id.suoshu_hangye_tv)).getText().toString());
        assertEquals("100-499人", ((TextView) edit.findViewById(R.id.gongsi_guimo_tv)).getText().toString());
        assertEquals("钢结构", ((TextView) edit.findViewById(R.id.zhuying_yewu_tv)).getText().toString());

        // Lets the edit screen's requests finish before the preview is opened, so the companyIndex
        // request checked below is the preview's.
        settle(5);
        pages.findViewById(R.id.save_info).performClick();
        Activity preview = next(pages);
        assertTrue(preview instanceof EnterPriseDetailsActivity);
        // The reply gave the id as the string 55, but it is sent back as a number.
        assertTrue(request("/crm/app/companys/companyIndex").getBody().readUtf8().contains("\"id\":55"));
        waitText(preview, R.id.shop_title_tv, "恒达建设集团");
        assertEquals("恒达建设集团", ((TextView) preview.findViewById(R.id.shop_title_tv)).getText().toString());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.bottom_container_2).getVisibility());
    }
}
