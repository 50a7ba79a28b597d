package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 甲方/乙方 tag groups, reached from the workbench's 全部企业. */
public class TagGroupTest extends ConstructTestCase {

    static final String SAVE = "/crm/app/supplier/saveTeams";

    @Test
    public void addingATagNeedsANameAndReportsADuplicate() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        answer("/crm/app/supplier/teamsList", "{\"flag\":1,\"data\":{\"list\":[]}}");
        answer(SAVE, "{\"flag\":1,\"data\":{\"flag\":\"-1\"}}");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        main.findViewById(R.id.all_enterprise).performClick();
        Activity groups = next(main);
        assertNotNull(request("/crm/app/supplier/teamsList"));
        groups.findViewById(R.id.add_tag).performClick();
        Activity add = next(groups);

        add.findViewById(R.id.queding_tv).performClick();
        assertEquals("请输入标签内容", ShadowToast.getTextOfLatestToast());
        settle(1);
        ((EditText) add.findViewById(R.id.chujia_et)).setText("长期合作");
        add.findViewById(R.id.queding_tv).performClick();
        settle(3);
        String sent = java.net.URLDecoder.decode(request(SAVE).getRequestUrl().toString());
        assertTrue(sent, sent.contains("name=长期合作") && sent.contains("role=1"));
        assertEquals("分组已经存在~", ShadowToast.getTextOfLatestToast());
    }
}
