/*
 * Makes the back container of AllRequireActivity finish the activity; unlike AllChanceLogic, no
 * title text is set here.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.AllRequireActivity;
import com.meltatro.chat.hx.control.AllRequireControl;

public class AllRequireLogic extends ILogic<AllRequireActivity,AllRequireControl> {
    public AllRequireLogic(AllRequireActivity layout, AllRequireControl control) {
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
    }

    @Override
    protected void initEvent() {
        // Keeps only the base ILogic event setup.
        super.initEvent();

    }


}
