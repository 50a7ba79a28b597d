/*
 * Fills the RecyclerView from BaseRefreshFragment with a vertical GongChangZhaoAdapter over
 * ImageLoadUtils.getSizeStringList(0). A row's toDetails callback opens EmployDetailsActivity.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.GongChangZhaoAdapter;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.utils.ImageLoadUtils;

public class ZhaoGongCompanyListFragment extends BaseRefreshFragment {


    @Override
    public void setRecyclerData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);

        // Each row uses the item_zhao_huo_employ_layout_view layout.
        GongChangZhaoAdapter gongChangZhaoAdapter = new GongChangZhaoAdapter(R.layout.item_zhao_huo_employ_layout_view, ImageLoadUtils.getSizeStringList(0));
        gongChangZhaoAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapter.OnMachineClickedLisenter() {
            @Override
            public void toDetails(String id, int isMyPurchase) {
                // The intent is built without extras.
                Intent intent = new Intent(getKtContext(), EmployDetailsActivity.class);
                startActivity(intent);
            }
        });
        recycler.setAdapter(gongChangZhaoAdapter);
    }
}
