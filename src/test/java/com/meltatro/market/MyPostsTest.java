/*
 * Covers a user's own machine and subcontract posts: refreshing for points, pinning, viewers,
 * pausing and editing. refresh() answers the points balance, taps the post's refresh button,
 * checks that the cost dialog asks 8 points and confirms. Each post's refresh reply then decides
 * the toast. Manager pages are opened through PublishPreRightUtils with page 1 after
 * preJudgeUserPower grants access, and row buttons are reached by their label inside the row found
 * by title.
 */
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

/** My machine and subcontract posts — refresh for points, then pin to the top. */
public class MyPostsTest extends MarketCase {

    private void refresh(Activity mine, int button, String points) {
        // points is the balance reply. The dialog's cost is asserted as 8 points whatever the
        // balance, and refresh_now confirms it.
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
        // flashMacTop replies -3, which shows as the too-frequent-refresh toast asserted below.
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
        // Pinning opens a screen with the post id and product_type 2 for a machine. The
        // subcontract test expects 4.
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
        // flashSub replies with flag 1, which gives the success toast.
        assertEquals("操作成功", toast());
        click(mine, R.id.btn_two);
        Intent top = shadowOf(mine).getNextStartedActivity();
        assertEquals("91", top.getStringExtra("id"));
        assertEquals(4, top.getIntExtra("product_type", 0));
    }

    @Test
    public void seeViewersTakeDownOrEditMyMachine() {
        login();
        // preJudgeUserPower granted with flag 1 lets the manager page open.
        answer("/activity/app/construct/preJudgeUserPower", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        answer("/activity/app/appMachineryLeasing/newSelectMyRecMac", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"81\",\"title\":\"吊车出租\"}]}}");
        answer("/activity/app/appMachineryLeasing/newFindViewContact", "{\"flag\":\"1\",\"data\":{\"list\":[{\"contacts\":\"赵总\","
                + "\"phone\":\"13700000000\",\"companyName\":\"中建三局\"}]}}");
        answer("/activity/app/appMachineryLeasing/batchUpdateRecMac", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        answer("/activity/app/appMachineryLeasing/selectMacByMobileEnd", "{\"flag\":\"1\",\"data\":{\"record\":{\"title\":\"吊车出租\","
                + "\"describe\":\"二十五吨吊车\",\"contacts\":\"王工\",\"phone\":\"13900000000\",\"area\":\"江苏 南京\","
                + "\"endTime\":\"2035-06-15 00:00:00\",\"type\":12,\"typeName\":\"汽车吊\",\"demand\":\"1\"}}}");
        answer("/activity/app/appMachineryLeasing/insertMacUnified", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        com.meltatro.app.utils.PublishPreRightUtils.toMachineActivity(home, 1); // 我的机械: the manager page
        settle(3);
        Activity mine = next(home);
        settle(3);
        // The row is the parent of the title view, so the row's own buttons can be found inside
        // it.
        android.view.View row = (android.view.View) shown(mine, "吊车出租").getParent();
        row.findViewById(R.id.chakanlianxren).performClick(); // 查看联系人
        Activity viewers = next(mine);
        settle(3);
        assertTrue(sent("/activity/app/appMachineryLeasing/newFindViewContact").contains("infoId=81"));
        // The viewer's contact name and phone are shown joined in a single text.
        assertTrue(shown(rows(viewers, R.id.recycler), "赵总13700000000") != null);

        tap(row, "暂停");
        assertEquals("确定暂停机械吗?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_desc)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(3);
        String body = sent("/activity/app/appMachineryLeasing/batchUpdateRecMac");
        // Pausing, once confirmed, sends the post as ids 81 with status 1 and flag 1.
        assertTrue(body, body.contains("ids=81") && body.contains("status=1") && body.contains("flag=1"));
        assertEquals("操作成功", toast());

        tap(row, "修改"); // the form page, loaded with the post
        settle(3);
        assertTrue(sent("/activity/app/appMachineryLeasing/selectMacByMobileEnd").contains("id=81"));
        type(mine, R.id.mce_title, "吊车出售");
        click(mine, R.id.publicsh);
        settle(3);
        // The form body is URL-decoded so plain text can be matched. It must carry the edited
        // title together with the loaded id, type and end date.
        body = java.net.URLDecoder.decode(sent("/activity/app/appMachineryLeasing/insertMacUnified"));
        assertTrue(body, body.contains("id=81") && body.contains("title=吊车出售") && body.contains("type=12") && body.contains("endTime=2035-06-15"));
    }

    @Test
    public void takeDownOrEditMySubcontract() {
        login();
        answer("/activity/app/construct/preJudgeUserPower", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // mySubList gives one subcontract, id 91, for the manager page to show.
        answer("/crm/app/subpackage/mySubList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"91\",\"title\":\"钢筋班组分包\"}]}}");
        answer("/crm/app/subpackage/updateSubStatusAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        com.meltatro.app.utils.PublishPreRightUtils.toFenbaoActivity(home, 1); // 我的分包: the manager page
        settle(3);
        Activity mine = next(home);
        settle(3);
        android.view.View row = (android.view.View) shown(mine, "钢筋班组分包").getParent();
        tap(row, "暂停");
        assertEquals("确定暂停分包吗?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_desc)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(3);
        String body = sent("/crm/app/subpackage/updateSubStatusAll");
        // Pausing a subcontract sends recruitStatus 1 with the id under subIds.
        assertTrue(body, body.contains("recruitStatus=1") && body.contains("subIds=91"));
        assertEquals("操作成功", toast());
        tap(row, "修改");
        // Editing a subcontract starts XiuGaiFenBaoAty with _id 91 instead of loading a form on
        // the same screen, as the machine edit does.
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals("XiuGaiFenBaoAty", edit.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("91", edit.getStringExtra("_id"));
    }
}
