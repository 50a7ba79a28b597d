/*
 * Holds five header views from layout_success_head, four TextViews and the back LinearLayout, for
 * SuccessHeadControl_ViewBinding to assign.
 */
package com.meltatro.chat.hx.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class SuccessHeadControl extends IControl {
    @BindView(R.id.type_vip)
    public TextView type_vip;

    @BindView(R.id.jifen_tv)
    public TextView jifen_tv;

    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.mess_tv)
    public TextView mess_tv;

    @BindView(R.id.mess_key_1)
    public TextView mess_key_1;



    @Override
    public int getLayoutId() {
        return R.layout.layout_success_head;
    }
}
