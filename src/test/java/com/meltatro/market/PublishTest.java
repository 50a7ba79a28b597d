package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.meltatro.app.R;
import com.meltatro.app.utils.PublishPreRightUtils;

import org.junit.Test;

/** M14, M18, M21: the publish forms, reached through the publish-right check, and their first checks. */
public class PublishTest extends MarketCase {

    private static final String RIGHT = "/activity/app/construct/preJudgeUserPower";

    private Activity form(String type, Runnable entry, Activity home) {
        entry.run();
        settle(3);
        assertTrue(sent(RIGHT), sent(RIGHT).contains("\"type\":" + type));
        return next(home);
    }

    @Test
    public void procurementFormChecksTitleThenCategory() {
        login();
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        Activity form = form("1", () -> PublishPreRightUtils.toCaigouActivity(home, 0), home);
        click(form, R.id.btn_save_inof);
        assertEquals("请输入标题", toast());
        type(form, R.id.cai_title, "采购钢筋");
        click(form, R.id.btn_save_inof);
        assertEquals("请选择类目", toast());
        assertNull(request("/crm/app/buyer/addSaveAll"));
    }

    @Test
    public void machineFormChecksTitleThenDemandType() {
        login();
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        Activity form = form("2", () -> PublishPreRightUtils.toMachineActivity(home, 0), home);
        click(form, R.id.publicsh);
        assertEquals("请输入标题", toast());
        type(form, R.id.mce_title, "吊车出租");
        click(form, R.id.publicsh);
        assertEquals("请选择需求类型", toast());
        assertNull(request("/activity/app/appMachineryLeasing/insertMacUnified"));
    }

    @Test
    public void subcontractFormChecksTitleThenConstructionType() {
        login();
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        Activity form = form("3", () -> PublishPreRightUtils.toFenbaoActivity(home, 0), home);
        click(form, R.id.publicsh);
        assertEquals("请输入标题~", toast());
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) form).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.meltatro.app.ui.purchase.fenbao.PublishFenbaoActivityFG) {
                ((android.widget.EditText) f.getView().findViewById(R.id.title)).setText("钢筋班组分包");
            }
        }
        click(form, R.id.publicsh);
        assertEquals("请选择施工类型~", toast());
        assertNull(request("/crm/app/subpackage/saveSubAll"));
    }

    @Test
    public void noRightNoForm() {
        login();
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"-4\"}}");
        Activity home = host();
        PublishPreRightUtils.toCaigouActivity(home, 0);
        settle(3);
        assertNull(started(home));
    }
}
