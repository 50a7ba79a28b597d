/*
 * Shows a vertical list of shop products: it fills an adapter with 18 identical text entries, and
 * a tap on any item opens MachineDetailsActivity.
 */
package com.meltatro.app.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ShopInfoAdapter;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;

import java.util.ArrayList;

public class MachineLeaseShopProductFragment extends BaseFragment {
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;

    @Override
    protected void initView() {
        // mView must already be inflated from setLayout's layout, or both lookups return null.
        mRefresh = mView.findViewById(R.id.shop_prodct_refresh_machine_lease);
        mRecycler = mView.findViewById(R.id.shop_prodct_recycler_machine_lease);
        ArrayList<String> list = new ArrayList<>();
        // The int counter is compared against 17.5, so it runs from 0 to 17 and adds 18 entries.
        for (int i = 0; i < 17.5; i++) {
            list.add("xxx");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        ShopInfoAdapter adapter = new ShopInfoAdapter(R.layout.item_machine_lease_shop_product_layout_view, list);
        adapter.setOnPurchaseClickedLisenter(new ShopInfoAdapter.OnMachineClickedLisenter() {
            @Override
            public void toDetails(String url, int position) {
                // The tapped url and position are not put into the intent, so every item opens the
                // same details screen.
                Intent intent = new Intent(getKtContext(), MachineDetailsActivity.class);
                startActivity(intent);
            }
        });
        mRecycler.setAdapter(adapter);
    }

    @Override
    protected int setLayout() {
        return R.layout.frament_machine_lease_shop_product_layout_view;
    }
}
