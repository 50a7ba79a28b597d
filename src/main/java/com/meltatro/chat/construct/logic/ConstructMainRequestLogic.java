/*
 * Starts the main activity's network work when its views are set up: two startup requests through
 * FastHttpClient, then a refresh of the user's details. mPresenter is a public field that this
 * class never assigns.
 */
package com.meltatro.chat.construct.logic;

import com.meltatro.app._present.MainActivityPresent;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.control.MainControl;

public class ConstructMainRequestLogic extends ILogic<ConstructMainActivity, MainControl> {

    public MainActivityPresent mPresenter;

    public ConstructMainRequestLogic(ConstructMainActivity constructMainActivity, MainControl control) {
        super(constructMainActivity, control);
    }

    @Override
    public void initViews() {
        FastHttpClient.getFashHttpStart(layout);
        FastHttpClient.getFashOPenAdver(layout);
        // The false flag is passed unchanged to the activity's own user-details loader.
        layout.getUserDetailsInfo(false);
    }
}
