/*
 * Minimal activity that only supplies a layout and the page name used for page tracking; initView
 * and initData do nothing.
 */
package com.meltatro.chat.construct.aty;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;

/**
 * 浏览记录
 */
public class UserApplyAty extends BaseActivity {
    @Override
    protected int setLayoutId() {
        // All content of this screen comes from this layout.
        return R.layout.activity_user_san_view;
    }

    @Override
    protected void initView() {
        
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "建筑商-浏览记录";
    }


}
