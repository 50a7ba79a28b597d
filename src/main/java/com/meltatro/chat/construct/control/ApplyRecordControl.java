/*
 * Declares the views of R.layout.fragment_projcet_supply_layout_view that screen code uses: a
 * RecyclerView inside a SmartRefreshLayout, plus a plain View bound from the id tag.
 * ApplyRecordControl_ViewBinding fills these fields and clears them again on unbind.
 */
package com.meltatro.chat.construct.control;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ApplyRecordControl  extends IControl {

    @BindView(R.id.shop_prodct_recycler)
    public RecyclerView recycler_view;
    @BindView(R.id.shop_prodct_refresh)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tag)
    public View tag;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_projcet_supply_layout_view;
    }
}
