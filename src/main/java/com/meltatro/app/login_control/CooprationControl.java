/*
 * Holds public handles to a back control, a title, a SmartRefreshLayout, a RecyclerView and a root
 * LinearLayout. CooprationControl_ViewBinding fills them by id from the layout named by
 * getLayoutId.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

/**
 * These ids match those in CompletorFactoryControl, but each binding resolves them only within the
 * view it is given.
 */
public class CooprationControl extends IControl{
    @BindView(R.id.back_black_container)
    public View back;
    @BindView(R.id.tite_center_text)
    public TextView title;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.root_refresh)
    public LinearLayout root_refresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coopration_layout_view;
    }
}
