/*
 * Drives the labour-subcontract flow under Robolectric. The list opens from the home activity, and
 * a tapped row passes its id to the details page. The details page's collect, chat and call
 * buttons are then checked against the requests they send and the toasts or intents they produce.
 * Server replies are set per path before each step, and a later answer for getPhoneAll changes
 * what the second call tap sees.
 */
package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.meltatro.app.R;
import com.meltatro.app.ui.purchase.fenbao.LaowuFenBaoActivity;
import com.meltatro.chat.base.utils.IntentUtils;

import org.junit.Test;

/** Labour-subcontract posts — browse, details, chat, collect, call. */
public class SubcontractTest extends MarketCase {

    @Test
    public void browseOpenCollectAndChat() {
        login();
        // The row title here is the text tapRow looks for, and its id 91 must reappear as the
        // laowu_id extra and in both the details and collect requests.
        answer("/crm/app/subpackage/subListSph", "{\"flag\":\"1\",\"data\":{\"subList\":[{\"id\":\"91\",\"title\":\"钢筋班组分包\"}]}}");
        answer("/crm/app/subpackage/subDetailAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"isCollect\":\"0\","
                + "\"isPhone\":\"0\",\"buyerUserAccount\":\"139****5678\",\"appSubpackageDto\":{\"id\":\"91\",\"title\":\"钢筋班组分包\",\"userId\":\"12\"}}}");
        answer("/crm/app/subpackage/collect", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        IntentUtils.getInstance(home).setClass(LaowuFenBaoActivity.class).startActivity();
        Activity list = next(home);
        tapRow(list, R.id.recycler, "钢筋班组分包");
        assertEquals("91", shadowOf(list).peekNextStartedActivity().getStringExtra("laowu_id"));
        Activity details = next(list);
        assertTrue(sent("/crm/app/subpackage/subDetailAll").contains("91"));
        // The collect request carries the id as subId=91 in its body, not as a JSON field.
        click(details, R.id.coll_container);
        settle(3);
        String body = sent("/crm/app/subpackage/collect");
        assertTrue(body, body.contains("subId=91"));
        click(details, R.id.btn_one);
        assertEquals("登录已过期，请重新登录！", toast());
        // call: too few points first, then the number from the server through the number sheet
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        answer("/crm/app/subpackage/getPhoneAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"-3\"}}");
        click(details, R.id.btn_two);
        settle(3);
        assertTrue(sent("/crm/app/subpackage/getPhoneAll"), sent("/crm/app/subpackage/getPhoneAll").contains("91"));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("您的积分不足~"));
        answer("/crm/app/subpackage/getPhoneAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"phone\":\"13912345678\"}}");
        click(details, R.id.btn_two);
        settle(3);
        // The second call tap opens a dialog whose phone_recycler_630 list holds the number from
        // getPhoneAll. Tapping that row starts the dial intent checked next.
        tap(rows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.phone_recycler_630)), "13912345678");
        assertEquals("tel:13912345678", shadowOf(details).getNextStartedActivity().getDataString());
    }
}
