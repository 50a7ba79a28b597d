package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.hx.aty.ZhaoBiaoManagementAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a tender from the Mine tool grid: join check, publish right, then the form's checks. */
public class PublishTest extends ConstructTestCase {

    static final String RIGHT = "/activity/app/construct/preJudgeUserPower";

    static Activity tool(String label) {
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_persion_center_page);
        ArchiveTest.clickRow(main.findViewById(R.id.myGridView), R.id.text, label);
        return main;
    }

    @Test
    public void tenderPublishingIsGatedThenChecksTheForm() {
        MainScreenTest.login("6");
        Activity main = tool("招标管理");
        // not settled: the join dialog, no request, no screen
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(request(RIGHT));
        assertNull(shadowOf(main).getNextStartedActivity());
        main.finish();

        AppManager.getInstance().getUserInfo().isConstruct = "1";
        answer(RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"-5\"}}");
        main = tool("招标管理");
        settle(3);
        assertTrue(request(RIGHT).getBody().readUtf8().contains("\"type\":5"));
        assertNull(shadowOf(main).getNextStartedActivity());

        answer(RIGHT, "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        main = tool("招标管理");
        settle(3);
        Activity publish = next(main);
        assertEquals(ZhaoBiaoManagementAty.class, publish.getClass());
        settle(3);
        ((TextView) publish.findViewById(R.id.zhaobiao_com)).setText("");
        publish.findViewById(R.id.btm_text).performClick();
        assertEquals("请输入招标单位~", ShadowToast.getTextOfLatestToast());
    }
}
