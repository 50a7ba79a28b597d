/*
 * Checks how a settled user manages their own machine, subcontract and purchase listings, reached
 * from the Mine tool grid. Each test grants the publish right, opens the tool's screen through
 * manager, then finds the first listing row through firstRow. It taps the row's buttons and checks
 * the started activities, confirm dialogs and the status-change requests. Pausing is checked
 * twice: cancelling the dialog must send nothing, and confirming sends the change. Replies for the
 * right and the list must be registered before manager, since the screen asks for them while
 * opening.
 */
package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.construct.fg.FenbaoManagerNewFg;
import com.meltatro.chat.construct.fg.MachineManagerNewFG;
import com.meltatro.chat.construct.fg.PurchaseManagerNewFG;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Managing my listings (machines, subcontracts, purchases) from the Mine tool grid, once settled. */
public class ListingsTest extends ConstructTestCase {

    /** Opens the tool's screen through the publish right, on its management page. */
    static FragmentActivity manager(String tool) {
        // The tools need a settled user, so isConstruct is set before the grid is used.
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        // PublishTest.tool taps the tool in the grid; the publish-right reply decides whether its
        // screen opens.
        Activity main = PublishTest.tool(tool);
        settle(3);
        FragmentActivity screen = (FragmentActivity) next(main);
        // Lets the screen load its listing pages before the rows are read.
        settle(3);
        return screen;
    }

    /** The first row of the first status tab of the management page. */
    static View firstRow(FragmentActivity screen, Class<?> managerClass) {
        // The management page is whichever fragment is of the given class, in whatever position.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (managerClass.isInstance(page)) {
                // Its first child fragment is the first status tab.
                Fragment status = page.getChildFragmentManager().getFragments().get(0);
                // Reuses the archive helper that lays the list out and returns its first row.
                return ArchiveTest.firstRow(status.getView().findViewById(R.id.recycler));
            }
        }
        // Fails when the screen holds no page of that class.
        throw new AssertionError("no " + managerClass.getSimpleName());
    }

    @Test
    public void machinePauseAsksFirstThenSendsTheNewStatus() {
        answer(PublishTest.RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        answer("/activity/app/appMachineryLeasing/newSelectMyRecMac", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"12\",\"title\":\"25吨吊车出租\",\"demand\":\"1\"}]}}");
        answer("/activity/app/appMachineryLeasing/batchUpdateRecMac", "{\"flag\":1}");
        FragmentActivity machines = manager("机械租售");
        // The machine tool asks for the publish right with type 2.
        assertTrue(request(PublishTest.RIGHT).getBody().readUtf8().contains("\"type\":2"));
        View row = firstRow(machines, MachineManagerNewFG.class);
        assertEquals("25吨吊车出租", ((TextView) row.findViewById(R.id.title)).getText().toString());
        TextView pause = row.findViewById(R.id.edit);
        assertEquals("暂停", pause.getText().toString());

        pause.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancelling the pause dialog must send no status change.
        ask.findViewById(R.id.custom_dialog_cancle).performClick();
        settle(2);
        assertNull(request("/activity/app/appMachineryLeasing/batchUpdateRecMac"));
        pause.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(3);
        String sent = request("/activity/app/appMachineryLeasing/batchUpdateRecMac").getRequestUrl().toString();
        // Confirming sends the row's id 12 with status=1 and flag=1.
        assertTrue(sent, sent.contains("ids=12") && sent.contains("status=1") && sent.contains("flag=1"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subcontractRowsEditAndPauseAfterConfirming() {
        answer(PublishTest.RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/subpackage/mySubList", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"9\",\"title\":\"主体结构劳务分包\"}]}}");
        answer("/crm/app/subpackage/updateSubStatusAll", "{\"flag\":1}");
        FragmentActivity subcontracts = manager("劳务分包");
        String list = request("/crm/app/subpackage/mySubList").getRequestUrl().toString();
        // The list is asked for uId=77, the user from the login state, not a value set in this
        // test.
        assertTrue(list, list.contains("uId=77"));
        View row = firstRow(subcontracts, FenbaoManagerNewFg.class);
        assertEquals("主体结构劳务分包", ((TextView) row.findViewById(R.id.title)).getText().toString());

        row.findViewById(R.id.statu_three).performClick();
        Intent edit = shadowOf(subcontracts).getNextStartedActivity();
        // Compares only the simple class name, stripping the package from the short name.
        assertEquals("XiuGaiFenBaoAty", edit.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The edit screen gets the row's id 9 as _id.
        assertEquals("9", edit.getStringExtra("_id"));

        TextView pause = row.findViewById(R.id.statu_two);
        assertEquals("暂停", pause.getText().toString());
        pause.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancle).performClick();
        settle(2);
        assertNull(request("/crm/app/subpackage/updateSubStatusAll"));
        pause.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(3);
        String sent = request("/crm/app/subpackage/updateSubStatusAll").getRequestUrl().toString();
        // Pausing after confirmation sends subIds=9 and recruitStatus=1.
        assertTrue(sent, sent.contains("subIds=9") && sent.contains("recruitStatus=1"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseRowsOpenDetailsAndMatchesAndCancel() {
        answer(PublishTest.RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/buyer/myBuyerList", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"12\",\"title\":\"求购C30商品混凝土\",\"contactCount\":\"0\",\"matchCompanyCount\":\"3\"}]}}");
        answer("/crm/app/buyer/revokes", "{\"flag\":1}");
        FragmentActivity purchases = manager("采购服务");
        // The purchase tool asks for the publish right with type 1.
        assertTrue(request(PublishTest.RIGHT).getBody().readUtf8().contains("\"type\":1"));
        View row = firstRow(purchases, PurchaseManagerNewFG.class);
        assertEquals("求购C30商品混凝土", ((TextView) row.findViewById(R.id.title_purchase)).getText().toString());

        row.findViewById(R.id.rootView).performClick();
        Intent details = shadowOf(purchases).getNextStartedActivity();
        assertEquals("PurchaseDetailsUserActivity", details.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The row's id 12 is passed to the details screen as product_purcharid.
        assertEquals("12", details.getStringExtra("product_purcharid"));
        TextView match = row.findViewById(R.id.match_fatory);
        // matchCompanyCount 3 is shown as 有3家相匹配企业 >.
        assertEquals("有3家相匹配企业 >", match.getText().toString());
        match.performClick();
        Intent matches = shadowOf(purchases).getNextStartedActivity();
        assertEquals("MatchFactoryActivity", matches.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The match screen is opened with type 1.
        assertEquals(1, matches.getIntExtra("type", 0));

        TextView cancel = row.findViewById(R.id.statu_text);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(3);
        String sent = request("/crm/app/buyer/revokes").getRequestUrl().toString();
        // Confirming the cancel revokes the purchase with supplyBuyerIds=12 and status=2.
        assertTrue(sent, sent.contains("supplyBuyerIds=12") && sent.contains("status=2"));
    }
}
