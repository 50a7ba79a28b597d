/*
 * Pairs a RecyclerView and a SmartRefreshLayout from fragment_projcet_supply_layout_view, for
 * TRecycleyControl_ViewBinding to fill.
 */
package com.meltatro.chat.hx.control;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class TRecycleyControl extends IControl {
    /**
     * The field names differ from the bound ids shop_prodct_recycler and shop_prodct_refresh; the
     * ids are what the layout must contain.
     */
    @BindView(R.id.shop_prodct_recycler)
    public RecyclerView recycler_view;

    @BindView(R.id.shop_prodct_refresh)
    public SmartRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_projcet_supply_layout_view;
    }
}
