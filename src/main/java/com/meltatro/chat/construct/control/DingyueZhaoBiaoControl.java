/*
 * Holds a SmartRefreshLayout, a RecyclerView, and a LinearLayout time_filter with its TextView
 * time_text, for the layout from getLayoutId. DingyueZhaoBiaoControl_ViewBinding fills and clears
 * these public fields, and the class adds no behaviour to IControl.
 */
package com.meltatro.chat.construct.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class DingyueZhaoBiaoControl extends IControl {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.time_filter)
    public LinearLayout time_filter;

    @BindView(R.id.time_text)
    public TextView time_text;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_constuct_zhaobiao_dingyue_layout_view;
    }

}
