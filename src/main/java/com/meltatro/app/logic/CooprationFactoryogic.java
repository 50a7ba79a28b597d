/*
 * Pairs FactoryCooprationActivity with CooprationControl; its initViews override is empty and
 * skips super.initViews, so this logic does no view setup or loading.
 */
package com.meltatro.app.logic;

import com.meltatro.app.login_control.CooprationControl;
import com.meltatro.app.ui.factrory.FactoryCooprationActivity;
import com.meltatro.chat.base.callback.ILogic;

public class CooprationFactoryogic extends ILogic<FactoryCooprationActivity, CooprationControl> {

    public CooprationFactoryogic(FactoryCooprationActivity layout, CooprationControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
    }
}
