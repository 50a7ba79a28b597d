/*
 * Exercises three parts of the direct-procurement home, each opened through zhicaiHome. The first
 * test opens a chosen project and checks its detail texts. It then sees 前期资料 stop at the upgrade
 * dialog and checks the reward dialog's checks and its request body. The second test lists the
 * buyer's own projects, refuses editing one under review and deletes a rejected one. The third
 * reads the wallet balance and is refused a withdrawal.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.ui.puchasego.PurchaseGoMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Direct procurement: a chosen project, my projects and the tiger-coin wallet, from the 直采 home. */
public class ProcurementTest extends JobsAndSupplyCase {

    /**
     * Starts the procurement home with an explicit intent; all three tests enter through it.
     */
    private Activity zhicaiHome() {
        // as the home icon open_zhaocaizhitongche starts it
        return open(PurchaseGoMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), PurchaseGoMainActivity.class));
    }

    @Test
    public void aChosenProjectShowsItsDataStopsAtTheMemberRightAndSendsATypedReward() {
        login("1");
        answer("/activity/app/zcTrain/selectZcSiftlist", "{\"flag\":\"1\",\"data\":{\"total\":1,\"list\":[{\"id\":\"8\",\"itemName\":\"学校食堂设备\"}]}}");
        // The detail reply nests its own flag and puts the project under data.list. The id 8 and
        // userId 21 come back later as infoId and releUserId in the reward body.
        answer("/activity/app/zcTrain/selectZcDataDetail", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"list\":{\"id\":\"8\",\"userId\":\"21\","
                + "\"itemName\":\"学校食堂设备\",\"content\":\"采购厨具一批\",\"createTime\":\"2026-12-01 10:00:00\",\"nickname\":\"李经理\",\"pushTotal\":3}}}");
        // With this role reply, the 前期资料 tap below stops at the upgrade dialog, whose start_vip
        // button starts OpenPackageVipRemindActivity.
        answer("/activity/app/construct/preEnclosureRole", "{\"flag\":\"1\",\"data\":{\"flag\":-5}}");
        answer("/crm/app/business/appGiftList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"2\",\"giftName\":\"鲜花\",\"price\":\"100\"}]}}");
        // This reward reply is followed by the balance toast asserted at the end of the test.
        answer("/activity/app/zcTrain/itemReward", "{\"flag\":\"1\",\"data\":{\"flag\":\"-56\"}}");
        Activity home = zhicaiHome();
        click(row(home, "学校食堂设备").findViewById(R.id.rootView)); // 精选项目
        Activity project = next(home);
        String shown = texts(project);
        // The reply's pushTotal 3 is shown inside the text 共发布 3 个项目.
        assertTrue(shown, shown.contains("采购厨具一批") && shown.contains("李经理") && shown.contains("共发布 3 个项目"));
        // 前期资料 without the member right stops at the upgrade dialog
        click(project.findViewById(R.id.get_zhicai_contact));
        click(dialog().findViewById(R.id.start_vip));
        assertEquals("OpenPackageVipRemindActivity", started(project));
        click(project.findViewById(R.id.dashang_contianer));
        View reward = dialog().getWindow().getDecorView();
        click(reward.findViewById(R.id.confirm_dasang));
        // Confirming with neither a gift chosen nor an amount typed is refused by a toast.
        assertEquals("请选择您要打赏的礼物或金额~", toast());
        ((EditText) reward.findViewById(R.id.gift_xianjin)).setText("5");
        click(reward.findViewById(R.id.confirm_dasang));
        String sent = body("/activity/app/zcTrain/itemReward");
        // The typed amount 5 goes out as 500, a factor of 100. The numbers appear unquoted in the
        // JSON body.
        assertTrue(sent, sent.contains("\"money\":500") && sent.contains("\"infoId\":8") && sent.contains("\"releUserId\":21"));
        assertEquals("您的余额不足，请先充值~", toast());
    }

    @Test
    public void myProjectsListAndOnlyRejectedOnesMayBeEditedOrDeleted() {
        login("1");
        // checkStatus 0 and 2 give one project under review and one rejected project; the test
        // edits the first and deletes the second.
        answer("/activity/app/zcTrain/selectZcSiftlist", "{\"flag\":\"1\",\"data\":{\"total\":2,\"list\":["
                + "{\"id\":\"5\",\"itemName\":\"办公楼钢材\",\"checkStatus\":\"0\"},{\"id\":\"6\",\"itemName\":\"道路沥青\",\"checkStatus\":\"2\"}]}}");
        answer("/activity/app/zcTrain/delZcData", "{\"flag\":\"1\"}");
        // signs is set on the logged-in user before the home opens, so the 管理直采 entry leads to the
        // buyer's own project list.
        com.meltatro.app.manger.AppManager.getInstance().getUserInfo().signs = "3"; // a buyer (采购人员)
        Activity home = zhicaiHome();
        click(home, "管理直采");
        Activity mine = next(home);
        settle(5);
        String shown = texts(mine);
        assertTrue(shown, shown.contains("办公楼钢材") && shown.contains("道路沥青"));
        click(rowOf(mine, "办公楼钢材").findViewById(R.id.edit_zhicai));
        // Editing the checkStatus 0 row is refused by this toast and opens nothing.
        assertEquals("“审核中”的信息无法编辑 请联系商务顾问处理", toast());
        click(rowOf(mine, "道路沥青").findViewById(R.id.delete_zhicai));
        click(dialog().getWindow().getDecorView(), "删除");
        // After the dialog's 删除, the delete body carries the rejected project's id 6 as a number.
        assertTrue(body("/activity/app/zcTrain/delZcData"), body("/activity/app/zcTrain/delZcData").contains("\"id\":6"));
    }

    @Test
    public void walletShowsTheBalanceAndWithdrawNeedsAnAlipayAccount() {
        login("1");
        answer("/crm/app/business/myCoin", "{\"flag\":\"1\",\"data\":{\"availableMoney\":\"12345\",\"freeze\":\"100\"}}");
        Activity home = zhicaiHome();
        click(home, "我的虎币");
        Activity wallet = next(home);
        settle(5);
        // availableMoney is shown divided by 100: 12345 becomes 123.45.
        assertEquals("123.45", ((TextView) wallet.findViewById(R.id.yue_tv_ketixan)).getText().toString());
        click(wallet.findViewById(R.id.tixian_tv));
        Activity withdraw = next(wallet);
        click(withdraw.findViewById(R.id.tixian_tv));
        // Withdrawing stops at this toast when no Alipay account has been added.
        assertEquals("提现需要添加支付宝账户", toast());
    }
}
