/*
 * Follows machine listings from the search list to the detail screen, then checks collecting, chat
 * and paid calling there. details() sets the list and detail replies for a given owner id. It
 * starts the list through IntentUtils from a plain host, taps the single row and returns the
 * detail screen. Comparing that owner with the logged-in id 7 decides whether chat and collect are
 * refused.
 */
package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.meltatro.app.R;
import com.meltatro.app.ui.machine_lease.MachineLeaseSearchActivity;
import com.meltatro.chat.base.utils.IntentUtils;

import org.junit.Test;

/** Machines for lease or sale — browse, details, call, chat, collect. */
public class MachineTest extends MarketCase {

    /**
     * %s is the owner's userId. The reply's phone is masked, so the full number only comes from
     * deductionPointsEnd.
     */
    private static final String DETAILS = "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"id\":\"81\",\"title\":\"25吨吊车出租\",\"userId\":\"%s\","
            + "\"isPhone\":\"0\",\"phone\":\"137****5678\"}}";

    private Activity details(String owner) {
        answer("/activity/app/construct/newMacDataAll", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"81\",\"title\":\"25吨吊车出租\"}]}}");
        answer("/activity/app/appMachineryLeasing/selectShowMacDetail", String.format(DETAILS, owner));
        Activity home = host();
        // The list is started through IntentUtils, the way the app starts its own screens, from a
        // plain host.
        IntentUtils.getInstance(home).setClass(MachineLeaseSearchActivity.class).startActivity();
        Activity list = next(home);
        // The list request must carry a sign field.
        assertTrue(sent("/activity/app/construct/newMacDataAll"), sent("/activity/app/construct/newMacDataAll").contains("\"sign\""));
        tapRow(list, R.id.machine_lease_recycler_search_machine, "25吨吊车出租");
        // The tapped row passes id 81 as the machineid extra.
        assertEquals("81", shadowOf(list).peekNextStartedActivity().getStringExtra("machineid"));
        Activity details = next(list);
        assertTrue(sent("/activity/app/appMachineryLeasing/selectShowMacDetail").contains("id=81"));
        return details;
    }

    @Test
    public void browseOpenChatAndCollect() {
        login();
        answer("/activity/app/appCollect/saveWorkBackage", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // Owner 12 differs from the user id 7 that login saves, so collecting is allowed.
        Activity details = details("12");
        click(details, R.id.coll_container);
        settle(3);
        String body = sent("/activity/app/appCollect/saveWorkBackage");
        // The collect request sends the machine id 81, type 2 and the user id 7.
        assertTrue(body, body.contains("macLeaseId=81") && body.contains("type=2") && body.contains("loginId=7"));
        // chat opens once the details are in (the IM session of this user has no password: expired)
        click(details, R.id.btn_one);
        // Chat is reached because the owner differs, but this user's chat session is treated as
        // expired, so chat stops at the expired-login toast.
        assertEquals("登录已过期，请重新登录！", toast());
    }

    @Test
    public void noChatOrCollectOnMyOwnMachine() {
        login();
        // Owner 7 equals the logged-in id, so chat and collect both stop at a toast without
        // sending a request.
        Activity details = details("7");
        click(details, R.id.btn_one);
        assertEquals("自己不能跟自己聊天。", toast());
        click(details, R.id.coll_container);
        assertEquals("不能收藏自己的租赁~", toast());
    }

    @Test
    public void callTheOwnerForPoints() {
        login();
        // Granted first, because the dial below is an ACTION_CALL intent, which needs this
        // permission.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Activity details = details("12");
        // data -2 means too few points, which gives a toast and starts no activity.
        answer("/activity/app/common/deductionPointsEnd", "{\"flag\":\"1\",\"data\":\"-2\"}");
        click(details, R.id.btn_two);
        settle(3);
        assertTrue(sent("/activity/app/common/deductionPointsEnd").contains("macLeaseId=81"));
        assertEquals("您的积分不足~", toast());
        assertNull(shadowOf(details).getNextStartedActivity());
        // When data holds a phone number, that number is dialled directly with ACTION_CALL.
        answer("/activity/app/common/deductionPointsEnd", "{\"flag\":\"1\",\"data\":\"13712345678\"}");
        click(details, R.id.btn_two);
        settle(3);
        android.content.Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals("tel:13712345678", call.getDataString());
        assertEquals(android.content.Intent.ACTION_CALL, call.getAction());
    }
}
