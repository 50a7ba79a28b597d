/*
 * Shows a balance screen whose layout id comes from BalanceWithdrawControl and whose actions go
 * through BalanceWithdrawLogic. getLayoutId creates the control and initView hands it to the
 * logic, so getLayoutId has to run first or the logic receives null. Tapping tixian_tv calls
 * logic.tixian(), and tapping lianxi_tv calls HxUtils.startKFChatAty with this activity.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.ui.puchasego.control.BalanceWithdrawControl;
import com.meltatro.app.ui.puchasego.logic.BalanceWithdrawLogic;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

/**
 * 我的虎币
 */
public class BalanceWithdrawAty extends BaseCCAty {

    BalanceWithdrawLogic logic;
    BalanceWithdrawControl control;

    @Override
    protected String setActivityPageName() {
        return "我的虎币";
    }

    @Override
    public int getLayoutId() {
        control = new BalanceWithdrawControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        Utils.setStatusBar(this,false,false);
        new InitTitle(this).setTitle("我的虎币");
        logic = new BalanceWithdrawLogic(this, control);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tixian_tv, R.id.lianxi_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tixian_tv:
                logic.tixian();
                break;
            case R.id.lianxi_tv:
                HxUtils.startKFChatAty(this);
                break;
        }
    }

}
