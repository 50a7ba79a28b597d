/*
 * Names the five views of activity_purchase_manager_layout_view used by the purchase manager list
 * screen. Two field names differ from their ids: back is back_black_container and title is
 * tite_center_text. Search by id when changing the layout.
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

public class PurchaseManagerControl extends IControl {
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
        return R.layout.activity_purchase_manager_layout_view;
    }
}
