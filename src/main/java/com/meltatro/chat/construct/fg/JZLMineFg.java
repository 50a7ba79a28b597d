/*
 * Personal-center fragment for the supplier role. It reuses MineFg but builds its own handler and
 * a JZLMineLogic, while keeping MineTypeLogic and MineBannerLogic; all three share the inherited
 * control.
 */
package com.meltatro.chat.construct.fg;

import android.os.Handler;
import android.view.View;

import com.meltatro.chat.construct.logic.JZLMineLogic;
import com.meltatro.chat.hx.fg.MineFg;
import com.meltatro.chat.hx.logic.MineBannerLogic;
import com.meltatro.chat.hx.logic.MineTypeLogic;

/**
 * 我的fg
 */

public class JZLMineFg extends MineFg {
    @Override
    protected void initViews(View mView) {
        handler = new Handler();
        logic = new JZLMineLogic(this, control);
        typeLogic = new MineTypeLogic(this, control);
        bannerLogic = new MineBannerLogic(this, control);
    }

    @Override
    protected String setFragmentPageName() {
        // The page name reported for this screen.
        return "供应商身份-个人中心";
    }
}
