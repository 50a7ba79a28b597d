/*
 * Holds public handles to a screen's back control, title text, SmartRefreshLayout, RecyclerView,
 * root LinearLayout and a filter row with its text. CompletorFactoryControl_ViewBinding fills them
 * by id from the layout that getLayoutId returns.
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

public class CompletorFactoryControl extends IControl {
    /**
     * Typed as plain View, so any widget class with this id binds, but callers get only View
     * methods without a cast.
     */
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
    @BindView(R.id.filter_compeleter_layout_text)
    public TextView filter_compeleter_layout_text;
    /**
     * Also a plain View; its label text is bound separately through filter_compeleter_layout_text.
     */
    @BindView(R.id.filter_compeleter_layout)
    public View filter_compeleter_layout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_completoer_layout_view;
    }
}
