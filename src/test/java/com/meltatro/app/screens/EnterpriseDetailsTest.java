/*
 * Opens machine details for id 31 with three canned replies and follows two of its taps. The
 * banner opens a web screen with the advert's url. Enter-shop opens the enterprise details screen,
 * which asks getEnterpriseAll with the machine's companyId and shows the full company name from
 * that reply.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Enterprise details reached from a detail screen's company tap, and the detail screen's banner. */
public class EnterpriseDetailsTest extends ScreensCase {

    @Test
    public void machineDetailsBannerAndEnterShopOpenEnterpriseDetails() {
        login("6");
        answer("/activity/app/appMachineryLeasing/selectShowMacDetail", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"id\":\"31\",\"status\":\"3\",\"companyId\":\"88\",\"companyName\":\"恒达机械租赁\",\"title\":\"25吨汽车吊出租\"}}");
        answer("/activity/app/advert/selectAdvertShowDetail", "{\"flag\":\"1\",\"data\":{\"id\":\"4\",\"image\":\"ad.png\",\"url\":\"https://ad.example/page\",\"urlType\":\"1\"}}");
        answer("/es/app/enterprise/getEnterpriseAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"enterpriseDto\":{\"companyName\":\"恒达机械租赁有限公司\",\"appCompanyId\":\"88\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineDetailsActivity.class);
        intent.putExtra("machineid", "31");
        MachineDetailsActivity details = open(MachineDetailsActivity.class, intent);

        // The banner image exists only after the advert reply arrives, so laidOut is called on
        // each check until the view is found.
        waitUntil(() -> laidOut(details).findViewById(R.id.banner_image) != null);
        laidOut(details).findViewById(R.id.banner_image).performClick();
        Activity web = next(details);
        // startsWith allows for text appended to the advert's url.
        assertTrue(web.getIntent().getStringExtra("url").startsWith("https://ad.example/page"));

        details.findViewById(R.id.enter_shop).performClick();
        Activity enterprise = next(details);
        assertTrue(enterprise instanceof FactoryDetailsInfotionActivityNew);
        // The detail's companyId 88 is sent as enAppCompanyId.
        assertEquals("88", request("/es/app/enterprise/getEnterpriseAll").getRequestUrl().queryParameter("enAppCompanyId"));
        // The name shown comes from enterpriseDto, not from the detail reply's shorter
        // companyName.
        waitText(enterprise, R.id.company_530_name, "恒达机械租赁有限公司");
        assertEquals("恒达机械租赁有限公司", ((TextView) enterprise.findViewById(R.id.company_530_name)).getText().toString());
    }
}
