/*
 * Sets up the main screen's guide overlays. Clicking any of the four overlays hides only that
 * overlay. The container zhiyin_fl is made visible when events are bound, so the guide appears as
 * soon as this logic initialises.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.control.MainControl;

public class ConstructMainGuideLogic extends ILogic<ConstructMainActivity, MainControl> {

    public ConstructMainGuideLogic(ConstructMainActivity constructMainActivity, MainControl control) {
        super(constructMainActivity, control);
    }

    @Override
    protected void initEvent() {
        control.xuqiu_il.setOnClickListener(view -> {
            control.xuqiu_il.setVisibility(View.GONE);
        });
        control.dianpu_il.setOnClickListener(view -> {
            control.dianpu_il.setVisibility(View.GONE);
        });
        control.gongzuotai_il.setOnClickListener(view -> {
            control.gongzuotai_il.setVisibility(View.GONE);
        });
        control.my_il.setOnClickListener(view -> {
            control.my_il.setVisibility(View.GONE);
        });
        // Shown after the listeners are attached, so each overlay already closes on tap when it
        // first appears.
        control.zhiyin_fl.setVisibility(View.VISIBLE);
    }
}
