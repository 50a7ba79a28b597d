/*
 * Recruitment page that creates a RecruitPageControl for the layout, sets the status bar in
 * initView, and attaches a JobPostingLogic to the inherited control in initData.
 */
package com.meltatro.chat.construct.aty;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.control.RecruitPageControl;
import com.meltatro.chat.construct.logic.JobPostingLogic;

public class JobPostingAty_ extends RecruitPageAty {

    public JobPostingLogic logic;

    @Override
    protected int setLayoutId() {
        // Created here so the control already exists when initData hands it to JobPostingLogic.
        control = new RecruitPageControl();
        return control.getLayoutId();
    }

    @Override
    protected String setActivityPageName() {
        return "建筑类-招工管理界面";
    }

    @Override
    public void initView() {
        Utils.setStatusBar(this,false,false);
    }

    @Override
    public void initData() {
        logic = new JobPostingLogic(this,control);
    }

    @Override
    public BaseActivity getAty() {
        return this;
    }
}
