package com.meltatro.market2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.ui.puchasego.PurchaseGoMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Direct procurement: my projects (M36) and the tiger-coin wallet (M37), from the 直采 home. */
public class ProcurementTest extends MarketCase {

    private Activity zhicaiHome() {
        // as the home icon open_zhaocaizhitongche starts it
        return open(PurchaseGoMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), PurchaseGoMainActivity.class));
    }

    @Test
    public void myProjectsListAndOnlyRejectedOnesMayBeEditedOrDeleted() {
        login("1");
        answer("/activity/app/zcTrain/selectZcSiftlist", "{\"flag\":\"1\",\"data\":{\"total\":2,\"list\":["
                + "{\"id\":\"5\",\"itemName\":\"办公楼钢材\",\"checkStatus\":\"0\"},{\"id\":\"6\",\"itemName\":\"道路沥青\",\"checkStatus\":\"2\"}]}}");
        answer("/activity/app/zcTrain/delZcData", "{\"flag\":\"1\"}");
        com.meltatro.app.manger.AppManager.getInstance().getUserInfo().signs = "3"; // a buyer (采购人员)
        Activity home = zhicaiHome();
        click(home, "管理直采");
        Activity mine = next(home);
        settle(5);
        String shown = texts(mine);
        assertTrue(shown, shown.contains("办公楼钢材") && shown.contains("道路沥青"));
        click(rowOf(mine, "办公楼钢材").findViewById(R.id.edit_zhicai));
        assertEquals("“审核中”的信息无法编辑 请联系商务顾问处理", toast());
        click(rowOf(mine, "道路沥青").findViewById(R.id.delete_zhicai));
        click(dialog().getWindow().getDecorView(), "删除");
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
        assertEquals("123.45", ((TextView) wallet.findViewById(R.id.yue_tv_ketixan)).getText().toString());
        click(wallet.findViewById(R.id.tixian_tv));
        Activity withdraw = next(wallet);
        click(withdraw.findViewById(R.id.tixian_tv));
        assertEquals("提现需要添加支付宝账户", toast());
    }
}
