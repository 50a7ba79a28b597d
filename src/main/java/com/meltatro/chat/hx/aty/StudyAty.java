/*
 * Shows a study detail page: the StudyControl built in setLayoutId supplies the layout, and
 * initView sets the title and hands the control to StudyLogic; initData does nothing.
 */
package com.meltatro.chat.hx.aty;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.hx.control.StudyControl;
import com.meltatro.chat.hx.logic.StudyLogic;

public class StudyAty extends BaseActivity {

    StudyControl control;
    StudyLogic logic;

    @Override
    protected int setLayoutId() {
        control = new StudyControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        new InitTitle(this).setTitle("详情");
        logic = new StudyLogic(this, control);
    }

    @Override
    public void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "学习详情";
    }
}
