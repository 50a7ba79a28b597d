/*
 * Shows a vertical list of 18 identical strings through PurchaseProductAdapter, all set up in
 * initView on the view from the layout setLayout returns.
 */
package com.meltatro.app.ui.purchase.fenbao;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.PurchaseProductAdapter;
import com.meltatro.app.base.BaseFragment;

import java.util.ArrayList;

public class FenbaoUserFragment extends BaseFragment {
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;

    @Override
    protected void initView() {
        mRefresh = mView.findViewById(R.id.shop_prodct_refresh_machine_lease);
        mRecycler = mView.findViewById(R.id.shop_prodct_recycler_machine_lease);


        ArrayList<String> datas = new ArrayList<>();
        // The limit 35 / 2d is 17.5, so i takes 0 through 17 and the list gets 18 entries.
        for (double i = 0; i < 35 / 2d; i++) {
            datas.add("xxx");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getKtContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        // The adapter receives the list directly together with the row layout, and the list is not
        // changed after that.
        PurchaseProductAdapter productAdapter = new PurchaseProductAdapter(R.layout.item_purchase_shop_product_layout_view, datas);
        mRecycler.setAdapter(productAdapter);
    }


    @Override
    protected int setLayout() {
        return R.layout.frament_machine_lease_shop_product_layout_view;
    }
}
