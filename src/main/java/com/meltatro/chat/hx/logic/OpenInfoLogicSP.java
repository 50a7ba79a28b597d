/*
 * Ties an OpenInfoAtySP screen to its OpenInfoControlSP through ILogic; its setup hooks and
 * getDetailsBuyId add no behavior of their own.
 */
package com.meltatro.chat.hx.logic;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.OpenInfoAtySP;
import com.meltatro.chat.hx.control.OpenInfoControlSP;

public class OpenInfoLogicSP extends ILogic<OpenInfoAtySP, OpenInfoControlSP> {

    public OpenInfoLogicSP(OpenInfoAtySP layout, OpenInfoControlSP control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {

    }

    public void getDetailsBuyId(String id) {

    }

    @Override
    protected void initEvent() {

    }
}
