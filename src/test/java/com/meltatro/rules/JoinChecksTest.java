/*
 * Saves a user with a given identity, login state, isConstruct and joinSupplier, opens the main
 * activity, and reads which activity a tab's entry starts. mainAs must come before opened, since
 * the entry's target depends on the user saved at open time. opened handles both grid entries
 * found by label and plain views found by id.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** ConstructUtils' join checks, through the Mine tab's 我的店铺 and the workbench's 全部企业 (all_enterprise). */
public class JoinChecksTest extends AppTestCase {

    private static Activity mainAs(String identity, boolean login, String isConstruct, String joinSupplier) {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = login;
        user.id = "7";
        user.token = "t";
        user.workerIdentity = identity;
        user.isConstruct = isConstruct;
        user.joinSupplier = joinSupplier;
        AppManager.getInstance().saveUserInfo(user);
        // As a push notification opens it (PushMessageUtils): on the message tab.
        return open(ConstructMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConstructMainActivity.class)
                .putExtra("select_page", 3));
    }

    /**
     * A String entry is matched against the grid adapter's items and clicked by its label; an
     * Integer is a view id, which must be shown before it is clicked. The result is the started
     * activity's class name with any package prefix removed, or null if nothing started.
     */
    private static String opened(Activity main, int tab, Object entry) {
        main.findViewById(tab).performClick();
        settle(5);
        if (entry instanceof String) {
            GridView tools = main.findViewById(R.id.myGridView);
            for (int i = 0; i < tools.getAdapter().getCount(); i++) {
                if (entry.equals(tools.getAdapter().getItem(i))) {
                    Views.click(tools.getAdapter().getView(i, null, tools), (String) entry);
                }
            }
        } else {
            View view = main.findViewById((Integer) entry);
            // performClick also works on hidden views, so visibility is asserted first.
            assertTrue(view.isShown());
            view.performClick();
        }
        Intent started = shadowOf(main).getNextStartedActivity();
        return started == null ? null : started.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void myShopOpensTheShopOnlyForAJoinedSupplier() {
        assertEquals("ShopMainAty", opened(mainAs("4", true, "0", "12"), R.id.radion_persion_center_page, "我的店铺"));
        // With isConstruct 1, each of these joinSupplier values, including the text "null", opens
        // OpenShopActivity; the value doubles as the failure message.
        for (String none : new String[]{"", "0", "null", null}) {
            assertEquals(none, "OpenShopActivity", opened(mainAs("4", true, "1", none), R.id.radion_persion_center_page, "我的店铺"));
        }
    }

    @Test
    public void allEnterprisesOpenTheListOnlyForAJoinedEnterprise() {
        assertEquals("WorkStateEnterPriseListAty", opened(mainAs("6", true, "1", "12"), R.id.radion_main_searc_factory, R.id.all_enterprise));
        // With isConstruct 0 the all_enterprise entry is hidden, so all_chance is the entry
        // checked.
        Activity notJoined = mainAs("6", true, "0", "12");
        assertEquals("SettledEnterpriseAty", opened(notJoined, R.id.radion_main_searc_factory, R.id.all_chance));
        assertFalse(notJoined.findViewById(R.id.all_enterprise).isShown());
    }
}
