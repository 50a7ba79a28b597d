/*
 * Checks the subcontract edit screen. Opened by the same IntentUtils call the list's edit button
 * makes, it requests subDetailAll with the _id extra as the id parameter and shows the returned
 * title. After a recreate, as on rotation, its activity must still hold exactly one form fragment.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.ui.purchase.fenbao.XiuGaiFenBaoFG;
import com.meltatro.app.ui.user.AboutUsActivity;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.XiuGaiFenBaoAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Editing a subcontract ("修改" on a row of my subcontracts) loads it into the form. */
public class EditSubcontractTest extends ScreensCase {

    @Test
    public void editOpensTheFormFilledWithTheSubcontract() {
        login("6");
        answer("/crm/app/subpackage/subDetailAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"appSubpackageDto\":{\"id\":\"9\",\"title\":\"主体结构劳务分包\"}}}");
        // AboutUsActivity is only a starting Activity to launch from.
        Activity from = open(AboutUsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class));
        // as UserFenbaoStatusFragment's "修改" does
        IntentUtils.getInstance(from).setClass(XiuGaiFenBaoAty.class).setString("_id", "9").startActivity();
        Activity edit = next(from);
        assertTrue(edit instanceof XiuGaiFenBaoAty);
        waitText(edit, R.id.title, "主体结构劳务分包");
        // The _id extra becomes the id query parameter.
        assertEquals("9", request("/crm/app/subpackage/subDetailAll").getRequestUrl().queryParameter("id"));
        assertEquals("主体结构劳务分包", ((TextView) edit.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aTurnedScreenKeepsOneForm() {
        login("6");
        // setup runs the create, start and resume steps.
        ActivityController<XiuGaiFenBaoAty> edit = Robolectric.buildActivity(XiuGaiFenBaoAty.class,
                new Intent(RuntimeEnvironment.getApplication(), XiuGaiFenBaoAty.class).putExtra("_id", "9")).setup();
        // recreate rebuilds the activity from saved state, which brings its fragments back.
        edit.recreate();
        // The count of 1 guards against the form being added a second time next to the one
        // restored from saved state.
        assertEquals(1, edit.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof XiuGaiFenBaoFG).count());
    }
}
