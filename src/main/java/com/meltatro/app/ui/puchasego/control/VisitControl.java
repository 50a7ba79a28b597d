/*
 * Declares the views of the purchase-manager list screen for ButterKnife to bind by id: a title
 * bar with a back view above a pull-to-refresh recycler.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class VisitControl extends IControl {


    /**
     * Typed as plain View, so the binding looks it up without a type cast and any view class is
     * accepted.
     */
    @BindView(R.id.back_black_container)
    public View back;

    @BindView(R.id.tite_center_text)
    public TextView title;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.recycler)
    public RecyclerView  recycler;

    @BindView(R.id.root_refresh)
    public LinearLayout root_refresh;



    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_manager_layout_view;
    }
}
