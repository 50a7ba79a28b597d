/*
 * The home page fragment that connects a ServiceMainControl to a ServiceMainLogic and a
 * ServiceMainTabLogic. setLayout creates the control. initData builds both logics on it and gives
 * the main logic to the tab logic. initTabLayout is an empty hook called from initKtView after the
 * base setup.
 */
package com.meltatro.app.fragment;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.chat.hx.control.ServiceMainControl;
import com.meltatro.chat.hx.logic.ServiceMainLogic;
import com.meltatro.chat.hx.logic.ServiceMainTabLogic;

/**
 * 首页 主页
 */

public class ServiceMainPage extends BaseFragment {
    ServiceMainControl control;
    ServiceMainLogic logic;
    ServiceMainTabLogic tabLogic;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int setLayout() {
        control = new ServiceMainControl();
        return control.getLayoutId();
    }

    @Override
    protected void initData() {
        logic = new ServiceMainLogic(this, control);
        tabLogic = new ServiceMainTabLogic(this, control);
        // The tab logic keeps a reference to the main logic, so it must be given only after both
        // have been created.
        tabLogic.setTabLoginc(logic);
    }


    @Override
    protected void initKtView() {
        super.initKtView();
        initTabLayout();
    }

    /**
     * 初始化 tabLayout
     */
    protected void initTabLayout() {

    }
}
