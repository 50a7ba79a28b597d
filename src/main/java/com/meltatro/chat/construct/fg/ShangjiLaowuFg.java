/*
 * Hands the layout id and all setup to one ShangjiLaowuControl, which the fragment shares with a
 * FenbaoShangjiLogic.
 */
package com.meltatro.chat.construct.fg;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.chat.construct.control.ShangjiLaowuControl;
import com.meltatro.chat.construct.logic.FenbaoShangjiLogic;

public class ShangjiLaowuFg extends BaseFragment {

    private ShangjiLaowuControl shangjiLaowuControl;
    @Override
    protected int setLayout() {
        // initData passes on this same instance instead of creating one, so setLayout must have
        // run first.
        shangjiLaowuControl = new ShangjiLaowuControl();
        return shangjiLaowuControl.getLayoutId();
    }

    @Override
    protected void initData() {
        new FenbaoShangjiLogic(this,shangjiLaowuControl );
    }
}
