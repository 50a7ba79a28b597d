/*
 * Shows a top-up success screen with a white status bar and title, taking its layout from
 * IntegralSuccessInfoControl and handing that control to IntegralSuccessInfoLogic.
 */
package com.meltatro.chat.hx.aty;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.control.IntegralSuccessInfoControl;
import com.meltatro.chat.hx.logic.IntegralSuccessInfoLogic;

public class IntegralSuccessInfoAty extends BaseActivity {

    IntegralSuccessInfoLogic logic;
    private IntegralSuccessInfoControl control;

    @Override
    protected int setLayoutId() {
        // The control is built here so initView can pass it to the logic, which means initView
        // relies on this method having run first.
        control = new IntegralSuccessInfoControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        new InitTitle<IntegralSuccessInfoAty>(this).setTitle("充值成功").setBackgroundWhile();
        logic = new IntegralSuccessInfoLogic(this, control);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "充值成功";
    }


}
