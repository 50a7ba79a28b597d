/*
 * Logic for MsgCenterActivity with empty initViews and initData hooks, so it adds no views,
 * listeners or data loading beyond what ILogic itself does.
 */
package com.meltatro.app.ui.puchasego.logic;

import com.meltatro.app.ui.puchasego.MsgCenterActivity;
import com.meltatro.app.ui.puchasego.control.MsgCenterControl;
import com.meltatro.chat.base.callback.ILogic;

public class MegCenterLogic extends ILogic<MsgCenterActivity, MsgCenterControl> {
    public MegCenterLogic(MsgCenterActivity activity, MsgCenterControl control) {
        super(activity, control);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
