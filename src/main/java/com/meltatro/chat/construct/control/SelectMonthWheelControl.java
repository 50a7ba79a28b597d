/*
 * Holds a month picker's time container, cancel and confirm labels, and two WheelView columns.
 * SelectMonthWheelControl_ViewBinding fills them from the layout. A subclass adds more wheels on
 * the same layout.
 */
package com.meltatro.chat.construct.control;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class SelectMonthWheelControl extends IControl {

    @BindView(R.id.time_fl)
    public FrameLayout time_fl;

    @BindView(R.id.cancel1)
    public TextView cancel;

    @BindView(R.id.confirm1)
    public TextView confirm;

    @BindView(R.id.wheelview1)
    public WheelView wheelview1;

    @BindView(R.id.wheelview2)
    public WheelView wheelview2;


    /**
     * The subclass returns this same layout, so both binders look up their views in one view tree.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_select_month_1;
    }
}
