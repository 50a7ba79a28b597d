/*
 * Sets up a screen with a supplier-application title, taking its layout id from GYApplyListControl
 * and handing that control to GYApplyListLogic.
 */
package com.meltatro.chat.hx.aty;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.hx.control.GYApplyListControl;
import com.meltatro.chat.hx.logic.GYApplyListLogic;

public class GYApplyListAty extends BaseActivity {

    GYApplyListControl control;

    GYApplyListLogic logic;
    public String companyId;

    @Override
    protected int setLayoutId() {
        // The control is created here rather than in initView because initView passes it to the
        // logic, so setLayoutId must run first or the logic receives null.
        control = new GYApplyListControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        new InitTitle<GYApplyListAty>(this).setTitle("供应商入库申请");
        // Requires a logged-in user: if getUserInfo() returns null, this line throws.
        companyId = AppManager.getInstance().getUserInfo().companyId;
        logic = new GYApplyListLogic(this, control);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "供应商入库申请";
    }
}
