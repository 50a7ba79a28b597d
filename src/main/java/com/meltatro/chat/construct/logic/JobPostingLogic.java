/*
 * Turns the recruit page into a job-posting screen: it sets the title, hides the bottom bar and
 * shows a single PublishEmployFG page in the view pager. initEvent is overridden with an empty
 * body, so the event setup of RecruitPageLogic's initEvent is not run.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import com.meltatro.app.ui.employ.PublishEmployFG;
import com.meltatro.chat.construct.aty.RecruitPageAty;
import com.meltatro.chat.construct.control.RecruitPageControl;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;

public class JobPostingLogic extends RecruitPageLogic {
    public JobPostingLogic(RecruitPageAty layout, RecruitPageControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {

        control.title.setText("发布招工");
        control.bottom_ll.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Built on the activity's support fragment manager, so the pager's only fragment is
        // managed by the hosting activity.
        DefaultPagerAdapter defaultPagerAdapter = new DefaultPagerAdapter(layout.getSupportFragmentManager());
        defaultPagerAdapter.addFragment(new PublishEmployFG());

        control.vp_.setAdapter(defaultPagerAdapter);
    }

    @Override
    protected void initEvent() {
    }
}
