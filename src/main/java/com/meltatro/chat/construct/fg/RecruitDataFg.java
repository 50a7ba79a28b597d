/*
 * Shows recruitment data through a RecruitDataControl, which supplies the layout, and a
 * RecruitDataLogic built in initData. The other lifecycle hooks do nothing.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.construct.control.RecruitDataControl;
import com.meltatro.chat.construct.logic.RecruitDataLogic;

/**
 * 招聘信息
 */

public class RecruitDataFg extends BFragment {
    public RecruitDataControl control;
    protected RecruitDataLogic logic;

    @Override
    public int getLayoutId() {
        // The control is created here, so initData depends on getLayoutId having run first.
        control = new RecruitDataControl();
        return control.getLayoutId();
    }


    @Override
    public void initData() {
        logic = new RecruitDataLogic(this, control);
    }

    @Override
    protected void initEnvent() {

    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void onInvisible() {

    }


}
