/*
 * Opens the recruitment tools screen directly and taps quick recruiting under two buyer states.
 * With no buyer reply answered, the tap ends at a toast and starts nothing. With a buyer reply of
 * authStatus 3 and status 1, it starts JobPostingAty_ZTC with types 2.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.ui.recruit_nonstop.aty.RecruitTypeAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Recruitment 直通车 tools: open only to certified value-added users. */
public class RecruitToolsTest extends JobsAndSupplyCase {

    private Activity tools() {
        // as IntentUtils.startRecruitAty starts it
        return open(RecruitTypeAty.class, new Intent(RuntimeEnvironment.getApplication(), RecruitTypeAty.class));
    }

    @Test
    public void quickRecruitingIsRefusedToOthers() {
        login("1");
        Activity tools = tools();
        click(tools.findViewById(R.id.kszg_ll));
        assertEquals("该功能仅对直通车用户开放", toast());
        // The refused tap starts no activity.
        assertEquals(null, started(tools));
    }

    @Test
    public void aCertifiedValueAddedUserOpensQuickRecruiting() {
        login("1");
        // authStatus 3 together with status 1, with an empty zcBusiness, is the buyer reply under
        // which the tap goes through.
        answer("/crm/app/business/buyer", "{\"flag\":\"1\",\"data\":{\"authStatus\":3,\"status\":1,\"zcBusiness\":{}}}");
        Activity tools = tools();
        click(tools.findViewById(R.id.kszg_ll));
        assertEquals("JobPostingAty_ZTC", started(tools));
        // types 2 is the extra the quick-recruit form receives, against 1 for the ordinary form in
        // PublishJobTest.
        assertEquals("2", org.robolectric.Shadows.shadowOf(tools).getNextStartedActivity().getStringExtra("types"));
    }
}
