/*
 * Walks a worker from the certification levels through the details and pay screens, checking the
 * toast each wrong step shows and the pay request's parameters, and stops before any payment
 * completes. The canned list marks level 2 as already held, which decides which taps are refused.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.ui.employ.ExcellentApplyActivity;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RuntimeEnvironment;

/** Buying a worker certification: levels, terms, pay method; the payment is not made here. */
public class CertificationTest extends JobsAndSupplyCase {

    @Test
    public void aHigherLevelGoesToPayWithTermsAndMethodChecked() {
        login("1");
        // The user holds skillAuthId 2 until a far future endDate; the three levels cost 99, 199
        // and 299, shown as a yearly price.
        answer("/crm/app/userCenter/getProfessionList2", "{\"flag\":\"1\",\"data\":{\"skillAuth\":\"3\",\"skillAuthId\":2,"
                + "\"endDate\":\"2099-01-01 00:00:00\",\"list\":[{\"id\":\"1\",\"name\":\"个人认证\",\"price\":\"99\"},"
                + "{\"id\":\"2\",\"name\":\"班组长认证\",\"price\":\"199\"},{\"id\":\"3\",\"name\":\"施工队认证\",\"price\":\"299\"}]}}");
        // as ExcellentEmployOrTeamActivity starts it
        Activity levels = open(ExcellentApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExcellentApplyActivity.class));
        assertTrue(texts(levels).contains("299/年"));
        // Tapping the held level or a cheaper one is refused with a toast; only the higher level 3
        // opens the details.
        click(levels, "班组长认证");
        assertEquals("你已认证该服务", toast());
        click(levels, "个人认证");
        assertEquals("套餐只能升级哦~", toast());
        click(levels, "施工队认证");
        Activity details = next(levels);
        // Submitting before the terms box is ticked is refused; after ticking it the same button
        // opens the pay screen.
        click(details.findViewById(R.id.fabu_zhaogong));
        assertEquals("请同意认证服务条款~", toast());
        click(details.findViewById(R.id.agree));
        click(details.findViewById(R.id.fabu_zhaogong));
        Activity pay = next(details);
        // Paying with no method chosen is refused; choosing the Alipay container makes the next
        // tap send the pay request.
        click(pay.findViewById(R.id.startPay));
        assertEquals("请选择支付方式~", toast());
        click(pay.findViewById(R.id.zhifubao_selected_container));
        click(pay.findViewById(R.id.startPay));
        // The request carries type 15 and the chosen level's id 3 as pId.
        assertEquals("15", query("/crm/app/payCoupon/appAliPay", "type"));
        assertEquals("3", query("/crm/app/payCoupon/appAliPay", "pId"));
        assertEquals(null, shadowOf(pay).getNextStartedActivity()); // unpaid: no certification screen
    }
}
