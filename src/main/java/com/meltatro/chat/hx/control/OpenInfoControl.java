/*
 * Declares the text views and back container of the aty_open_info layout as @BindView fields, for
 * Butter Knife to fill from the view tree; getLayoutId returns that layout's resource id.
 */
package com.meltatro.chat.hx.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class OpenInfoControl extends IControl {
    @BindView(R.id.end_time)
    public TextView end_time;
    @BindView(R.id.type_vip)
    public TextView type_vip;
    @BindView(R.id.prince_vip)
    public TextView prince_vip;
    @BindView(R.id.start_scan)
    public TextView start_scan;

    @BindView(R.id.back)
    public LinearLayout back;

    @Override
    public int getLayoutId() {
        return R.layout.aty_open_info;
    }
}
