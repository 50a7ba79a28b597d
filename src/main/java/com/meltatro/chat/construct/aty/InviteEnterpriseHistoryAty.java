/*
 * Shell activity for the invite history screen. A control object supplies the layout, and two
 * logic objects built with the activity and that control supply the behaviour.
 */
package com.meltatro.chat.construct.aty;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.chat.construct.control.InviteEnterpirseControl;
import com.meltatro.chat.construct.logic.InviteEnterpriseLogic;
import com.meltatro.chat.construct.logic.InviteEnterpriseRequestLogic;

public class InviteEnterpriseHistoryAty extends BaseActivity {

    private InviteEnterpirseControl inviteEnterpirseControl;

    @Override
    protected int setLayoutId() {
        // The control is created here because initView passes it to both logic objects, which
        // relies on setLayoutId running before initView.
        inviteEnterpirseControl = new InviteEnterpirseControl();
        return inviteEnterpirseControl.getLayoutId();
    }

    @Override
    protected String setActivityPageName() {
        return "邀请记录";
    }

    @Override
    protected void initView() {
        // Neither logic object is stored in a field. Each constructor receives the activity and
        // the shared control.
        new InviteEnterpriseLogic(this,inviteEnterpirseControl);
        new InviteEnterpriseRequestLogic(this,inviteEnterpirseControl);
    }

    @Override
    protected void initData() {

    }
}
