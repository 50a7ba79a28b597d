/*
 * Declares an activity on BaseActivity whose hooks give layout id 0 and a null page name, and
 * whose setup methods do nothing.
 */
package com.meltatro.app.version_five.aty;

import com.meltatro.app.base.BaseActivity;

//机设-分包
public class MachinePurchaseFenBaoActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return null;
    }
}
