/*
 * Hosts recruitment management. getLayoutId creates the RecruitManageControl, and initData reads
 * the requested sub-page and builds RecruitManageLogic. An EventBus subscription moves the
 * control's view pager to the third page when an employ_restart_all message arrives.
 */
package com.meltatro.chat.construct.fg;

import android.os.Bundle;
import android.view.View;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.construct.control.RecruitManageControl;
import com.meltatro.chat.construct.logic.RecruitManageLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecruitManageFg extends BFragment {


    public RecruitManageControl control;
    protected RecruitManageLogic logic;
    /**
     * Index of the requested page. It stays 0 when there are no arguments or the key is absent.
     */
    public int second_page=0;

    @Override
    public int getLayoutId() {
        control = new RecruitManageControl();
        return control.getLayoutId();
    }


    @Override
    public void initData() {
        Bundle bundle=getArguments();
        if (bundle != null) {
            // Read before the logic is built, so the value is already set when RecruitManageLogic
            // receives this fragment.
            second_page = bundle.getInt("second_page",0);
           
        }
        logic = new RecruitManageLogic(this, control);
    }

    @Override
    protected void initEnvent() {

    }

    @Override
    protected boolean needRegistEventBus() {
        // Opts into EventBus so that onEventMainThread receives posts.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        //重新打开
        if (messageBean.messageType.equals("employ_restart_all")) {
            // Index 2 is the third page. Messages of any other type are ignored.
            control.view_pager.setCurrentItem(2);
        }

    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void onInvisible() {

    }


}
