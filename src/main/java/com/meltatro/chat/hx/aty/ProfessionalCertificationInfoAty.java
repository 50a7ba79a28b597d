/*
 * Shows the purchase-success page for certification. setLayoutId creates the control and returns
 * its layout, and initView sets a white status bar and a white header titled "购买成功". initData then
 * hands this activity and the control to a ProfessionalCertificationInfoLogic.
 */
package com.meltatro.chat.hx.aty;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.control.ProfessionalCertificationInfoControl;
import com.meltatro.chat.hx.logic.ProfessionalCertificationInfoLogic;

public class ProfessionalCertificationInfoAty extends BaseActivity {

    protected ProfessionalCertificationInfoControl control;
    protected ProfessionalCertificationInfoLogic logic;

    @Override
    protected String setActivityPageName() {
        return "职业认证—>购买成功";
    }

    @Override
    protected int setLayoutId() {
        control = new ProfessionalCertificationInfoControl();
        return control.getLayoutId();
    }
    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        new InitTitle<>(this).setTitle("购买成功").setBackgroundWhile();
    }

    @Override
    protected void initData() {
        logic = new ProfessionalCertificationInfoLogic(this,control);

    }


}
