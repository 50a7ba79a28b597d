/*
 * Pairs FactoryCompletorActivity with CompletorFactoryControl through ILogic; initViews is
 * overridden empty and does not call super.initViews, so no setup or loading runs here.
 */
package com.meltatro.app.logic;

import com.meltatro.app.login_control.CompletorFactoryControl;
import com.meltatro.app.ui.factrory.FactoryCompletorActivity;
import com.meltatro.chat.base.callback.ILogic;

public class CompleterFactoryogic extends ILogic<FactoryCompletorActivity, CompletorFactoryControl> {

    public CompleterFactoryogic(FactoryCompletorActivity layout, CompletorFactoryControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {

    }
}
