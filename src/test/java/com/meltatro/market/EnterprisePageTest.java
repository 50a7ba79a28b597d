/*
 * Opens the enterprise detail page for company 501 and follows its sections. The right check is
 * always granted, so the reply's isUnlocked alone decides the outcome. At 0, each locked section
 * sends useType 24 and starts the unlock-by-paying screen; at 1, the sections open the
 * registration and the two risk screens. Other tests cover the claim label for a user without a
 * company and the partner analysis fragment hosted on its own.
 */
package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;
import com.meltatro.app.ui.factrory.FactoryDeepAnalysisFragment;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The enterprise page's registration and risk sections, locked without a package; its partner analysis. */
public class EnterprisePageTest extends MarketCase {

    /**
     * unlocked becomes the reply's isUnlocked: 0 keeps the sections locked and 1 opens them. The
     * page is opened with company id 501.
     */
    private Activity page(int unlocked) {
        // the server grants the section (preJudgeBidPower); the package/unlock check is the app's
        answer("/es/app/bidding/preJudgeBidPower", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        answer("/es/app/enterprise/getEnterpriseAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"isUnlocked\":" + unlocked
                + ",\"list\":{\"companyName\":\"中建三局\"}}}");
        // as the look-up results (FactoryRecommendAdapterVersion5) build it
        Activity page = open(FactoryDetailsInfotionActivityNew.class, new Intent().putExtra("company_shop_id", "501"));
        settle(3);
        return page;
    }

    @Test
    public void lockedSectionsLeadToUnlockByPaying() {
        login();
        Activity page = page(0);
        // All three section ids must behave alike while locked, so each one goes through the same
        // click, request check and unlock screen check.
        for (int section : new int[]{R.id.basic_xinxi_one, R.id.jingyinfx_one, R.id.si_fa_one}) {
            click(page, section);
            settle(3);
            assertTrue(sent("/es/app/bidding/preJudgeBidPower").contains("\"useType\":24"));
            // locked: the unlock-by-paying screen, not the section
            assertEquals("OpenUserRightActivity", started(page));
            // Consumes this section's unlock intent so that the next section's started() reads its
            // own intent.
            shadowOf(page).getNextStartedActivity();
        }
    }

    @Test
    public void unlockedCompanyOpensRegistrationAndRiskRecords() {
        login();
        // Answered before the page opens, because the risk screen entered below requests this
        // company's abnormal operations.
        answer("/es/app/businessRisk/selectAbnormalOperation", "{\"flag\":\"1\",\"data\":{}}");
        Activity page = page(1);
        click(page, R.id.basic_xinxi_one);
        settle(3);
        assertEquals("FarcotyBasicMessageActivity", started(page));
        // started() only peeks, so the registration intent is read here for its id extra and
        // consumed in the same step.
        assertEquals("501", shadowOf(page).getNextStartedActivity().getStringExtra("id"));
        click(page, R.id.si_fa_one);
        settle(3);
        assertEquals("RiskToCourtActivity", started(page));
        shadowOf(page).getNextStartedActivity();
        click(page, R.id.jingyinfx_one);
        settle(3);
        assertEquals("RiskToManagerActivity", started(page));
        // Enters the manager-risk screen so its request can be checked for company 501.
        next(page);
        settle(3);
        assertTrue(sent("/es/app/businessRisk/selectAbnormalOperation").contains("501"));
    }

    @Test
    public void enterpriseWithoutAppCompanyIsNotClaimedByUserWithoutCompany() {
        // a user without a company: the login answered an empty appCompanyId
        login().companyId = "";
        // page() is not used here: the right check is left unanswered, and the reply puts the
        // company under enterpriseDto with an empty appCompanyId, which matches the user's empty
        // companyId.
        answer("/es/app/enterprise/getEnterpriseAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"isUnlocked\":1,"
                + "\"enterpriseDto\":{\"companyName\":\"中建三局\",\"runStatus\":\"1\",\"appCompanyId\":\"\"}}}");
        Activity page = open(FactoryDetailsInfotionActivityNew.class, new Intent().putExtra("company_shop_id", "501"));
        settle(3);
        View root = page.getWindow().getDecorView();
        assertEquals("中建三局", text(root, R.id.company_530_name));
        assertEquals("认领企业", text(root, R.id.reling_com));
        // The asserted state is the claim label shown and info_530 gone. Empty ids on both sides
        // are therefore not treated as the user's own company.
        assertEquals(View.GONE, page.findViewById(R.id.info_530).getVisibility());
    }

    @Test
    public void partnerAnalysisOffersTheFullPartnerList() {
        answer("/es/app/bidding/selectEnCooperate", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"9\",\"companyName\":\"中建八局\"}]}}");
        // The fragment is added to a bare FragmentActivity, so it runs without the detail page.
        // Its only input is the company_shop_id argument.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FactoryDeepAnalysisFragment analysis = new FactoryDeepAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("company_shop_id", "501");
        analysis.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, analysis).commitNow();
        settle(5);
        // The count 1 in the heading comes from the one-item partner list in the reply.
        assertEquals("合作伙伴(1家)", text(analysis.getView(), R.id.hezuohuoban_text));
        View more = analysis.getView().findViewById(R.id.hezuohuoban_text_more);
        // With one partner the more link is visible, and clicking it starts the full partner list
        // screen on the host.
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        assertEquals("FactoryCooprationActivity", started(host));
    }
}
