/*
 * Opens a screen of projects a competing enterprise takes part in. The layout id and the list
 * logic are handed to JdProjectControl and JduiProjectLogic. The intent's enterprise id,
 * competitor id and "hezuo" type (default 1) are copied into public fields before the logic object
 * is built with this activity.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.logic.JduiProjectLogic;
import com.meltatro.app.login_control.JdProjectControl;

/**
 * 查看竞对参与的项目
 */
public class FactoryJDuiProjectActivity extends BaseActivity {

    private JdProjectControl jdProjectControl;//统一管理布局id
    public String enterprise_id;
    public String competingenid;
    public int hezuotype;

    @Override
    protected int setLayoutId() {
        // Created here because setLayoutId is the first point where the control is needed.
        // initView later passes the same instance to JduiProjectLogic.
        jdProjectControl = new JdProjectControl();
        return jdProjectControl.getLayoutId();
    }

    @Override
    protected void initView() {
        setTitleColorWhite();
        Intent intent = getIntent();
        enterprise_id = intent.getStringExtra("enterprise_id");
        competingenid = intent.getStringExtra("competingenid");
        hezuotype = intent.getIntExtra("hezuo", 1);

        // The instance is not stored. The extras above are assigned first, so they are already set
        // when it receives this activity.
        new JduiProjectLogic(this, jdProjectControl);

    }


    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "竞对参与的项目";
    }
}
