/*
 * Shows the user's own resume in detail by reusing EmployZhoaHuoResumeDetailsActivity with its own
 * page name and layout.
 */
package com.meltatro.app.ui.employ.resume;

import com.meltatro.app.R;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;

/**
 * 我的简历---详情
 */
public class MyResumeViewActivity extends EmployZhoaHuoResumeDetailsActivity {

    @Override
    protected String setActivityPageName() {
        return "我的简历-详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_wode_resume_review_layout_view;
    }

    /**
     * This method and initData are empty and make no super call, so the parent's versions of both
     * do not run for this screen.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
