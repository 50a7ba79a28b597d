/*
 * Reuses the refresh layout and RecyclerView that the parent ManagerInfoToBuyFragment looks up in
 * its initView, overriding only initData. The list is filled from
 * ImageLoadUtils.getSizeStringList(6) and uses the job-supply row layout. This class's own adapter
 * only sets row margins, so, unlike the parent's, its rows open no details screen.
 */
package com.meltatro.app.ui.factrory;

import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagerInfoJobSupplyFragment extends ManagerInfoToBuyFragment {
    @Override
    protected void initData() {
        // convert never reads the item strings, so only the number of entries in this list shapes
        // what the list shows.
        ArrayList<String> stringArrayList = ImageLoadUtils.getSizeStringList(6);
        //添加布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // mRecyclerView is assigned in the parent's initView, which therefore has to run before
        // this method.
        mRecyclerView.setLayoutManager(manager);
        ManagerInfoToBuyAdapter mAdapter = new ManagerInfoToBuyAdapter(R.layout.item_manager_info_job_supply_layout_view, stringArrayList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Shadows the parent's inner adapter of the same name; this version adds no click handling.
     */
    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public ManagerInfoToBuyAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            LinearLayout rootLinearLayout = helper.getView(R.id.manager_info_to_buy_root);
            // The cast requires the row root to be a direct child of the RecyclerView.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootLinearLayout.getLayoutParams();
            // The 15dp side margins and 7.5dp top and bottom margins add up to 15dp between
            // neighbouring rows.
            params.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext));
        }
    }
}
