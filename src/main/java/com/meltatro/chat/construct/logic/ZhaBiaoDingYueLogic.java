/*
 * Wires the time filter of ZhaoBiaoDingyueFG: in initData, a tap on control.time_filter asks the
 * fragment to show its filter popup.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.control.DingyueZhaoBiaoControl;
import com.meltatro.chat.construct.fg.ZhaoBiaoDingyueFG;

public class ZhaBiaoDingYueLogic extends ILogic<ZhaoBiaoDingyueFG, DingyueZhaoBiaoControl> {
    public ZhaBiaoDingYueLogic(ZhaoBiaoDingyueFG zhaoBiaoDingyueFG, DingyueZhaoBiaoControl control) {
        super(zhaoBiaoDingyueFG, control);
    }

    @Override
    protected void initData() {
        setRecyclerView();
        // The popup belongs to layout; this logic only forwards the click.
        control.time_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.showFilterPopup();
            }
        });

    }
    public void setRecyclerView(){
    }

}
