/*
 * Checks that an ad target naming NationalDayActivity by its class opens that activity, and that
 * the page lists the VIP package from the registered getVips answer.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.ui.user.AboutUsActivity;
import com.meltatro.app.ui.vip.NationalDayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The holiday offers page, opened by an ad whose target names it, shows the server's packages. */
public class NationalDayTest extends ScreensCase {

    @Test
    public void adOpensHolidayPageWithVipPackages() {
        login("6");
        answer("/crm/app/vip/getVips", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"5\",\"vipName\":\"企业VIP年卡\",\"actPrice\":199900,\"originPrice\":\"299900\"}]}}");
        // AboutUsActivity only serves as a running activity, passed to gotoPageId as the one to
        // start from.
        Activity from = open(AboutUsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        // The type field holds NationalDayActivity's full class name, and the next started
        // activity must be an instance of it.
        ListBannerViewHolder.gotoPageId("3", "{\"type\":\"com.meltatro.app.ui.vip.NationalDayActivity\"}", from);
        Activity page = next(from);
        assertTrue(page instanceof NationalDayActivity);
        waitShown(page, "企业VIP年卡");
        assertNotNull(shown(laidOut(page), "企业VIP年卡"));
    }
}
