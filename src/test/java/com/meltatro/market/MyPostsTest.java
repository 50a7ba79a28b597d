package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.ui.machine_lease.MachineLeaseDetailsUserAcitity;
import com.meltatro.app.ui.machine_lease.MachineLeasePublishNewActivity;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoUserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** M15, M22: my machine and subcontract posts — refresh for points, then pin to the top. */
public class MyPostsTest extends MarketCase {

    private void refresh(Activity mine, int button, String points) {
        answer("/activity/app/common/selectAppPoints", "{\"flag\":\"1\",\"data\":\"" + points + "\"}");
        click(mine, button);
        settle(3);
        Dialog cost = ShadowDialog.getLatestDialog();
        assertEquals("8积分", ((TextView) cost.findViewById(R.id.need_point)).getText().toString());
        cost.findViewById(R.id.refresh_now).performClick();
        settle(3);
    }

    @Test
    public void refreshAndPinMyMachine() {
        login();
        answer("/activity/app/appMachineryLeasing/flashMacTop", "{\"flag\":\"1\",\"data\":\"-3\"}");
        answer("/activity/app/appMachineryLeasing/newSelectMyRecMac", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"81\",\"title\":\"25吨汽车吊出租\"}]}}");
        // the 租售管理 list as PublishPreRightUtils.toMachineActivity(context, 1) opens it; a tapped row opens my machine
        Activity manage = open(MachineLeasePublishNewActivity.class, new Intent().putExtra("page", 1));
        tap(manage, "25吨汽车吊出租");
        Activity mine = next(manage);
        assertEquals(MachineLeaseDetailsUserAcitity.class, mine.getClass());
        refresh(mine, R.id.text_statue, "-8");
        assertTrue(sent("/activity/app/appMachineryLeasing/flashMacTop").contains("id=81"));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("刷新太频繁"));
        click(mine, R.id.to_top);
        Intent top = shadowOf(mine).getNextStartedActivity();
        assertEquals("81", top.getStringExtra("id"));
        assertEquals(2, top.getIntExtra("product_type", 0));
    }

    @Test
    public void refreshAndPinMySubcontract() {
        login();
        answer("/crm/app/subpackage/flashSub", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // as the construct 分包管理 list (CompanyLaowuFenbaoUserNew) opens a row
        Activity mine = open(DetailsLaoWuFenBaoUserActivity.class, new Intent().putExtra("laowu_id", "91").putExtra("state", 1));
        refresh(mine, R.id.btn_one, "-8");
        assertTrue(sent("/crm/app/subpackage/flashSub").contains("subId=91"));
        assertEquals("操作成功", toast());
        click(mine, R.id.btn_two);
        Intent top = shadowOf(mine).getNextStartedActivity();
        assertEquals("91", top.getStringExtra("id"));
        assertEquals(4, top.getIntExtra("product_type", 0));
    }
}
