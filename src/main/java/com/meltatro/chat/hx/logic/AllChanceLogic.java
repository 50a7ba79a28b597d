/*
 * Sets up the AllChanceActivity title bar: the back container finishes the activity, and the
 * centered title reads 商机 (business opportunities).
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.AllChanceActivity;
import com.meltatro.chat.hx.control.AllChanceControl;

public class AllChanceLogic extends ILogic<AllChanceActivity,AllChanceControl> {
    public AllChanceLogic(AllChanceActivity layout, AllChanceControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        control.back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        control.titeCenterText.setText("商机");
    }

    @Override
    protected void initEvent() {
        // Only the base ILogic event setup runs; no handlers are added here.
        super.initEvent();

    }


}
