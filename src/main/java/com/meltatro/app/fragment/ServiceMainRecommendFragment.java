/*
 * Shows a vertical list of recommendation cards inside a SmartRefreshLayout whose pull-to-refresh
 * is turned off. BaseFragment calls setLayout for the layout and initView to fill the bound views.
 * initView builds the list once, from the strings ImageLoadUtils.getSizeStringList(15) returns.
 * The adapter reads nothing from those strings and only sets each row's margins, so the row layout
 * alone decides what every card shows.
 */
package com.meltatro.app.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class ServiceMainRecommendFragment extends BaseFragment {
    @BindView(R.id.service_recomend_refresh_recycler)
    RecyclerView serRecycler;
    @BindView(R.id.service_recomend_refresh)
    SmartRefreshLayout serviceRecomendRefresh;

    @Override
    protected void initKtView() {
        super.initKtView();
    }

    @Override
    protected void initView() {
        // The list is filled before refresh is disabled. No refresh listener is set anywhere here,
        // so the refresh layout only serves as a container for the RecyclerView.
        setRecyclerData();
        serviceRecomendRefresh.setEnableRefresh(false);
    }

    private void setRecyclerData() {
        PrintUtilsJava.pringtLog("setRecyclerData-----------------------");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getKtContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        serRecycler.setLayoutManager(layoutManager);
        // The item count comes from the list returned for 15, but convert never reads an item
        // string. The strings only set how many rows appear.
        RecommnedAdapter recommnedAdapter = new RecommnedAdapter(R.layout.item_service_recommend_layout_view, ImageLoadUtils.getSizeStringList(15));
        serRecycler.setAdapter(recommnedAdapter);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_service_fragment_layout_view;
    }

    /**
     * Adapter over plain strings whose convert only adjusts the margins of each bound row.
     */
    class RecommnedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RecommnedAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            LinearLayout linearLayout = helper.getView(R.id.root_view);
            // The cast assumes root_view is the item's top-level view, the direct child of the
            // RecyclerView. Its params are then RecyclerView.LayoutParams; any other parent type
            // would throw ClassCastException.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            // Margins are 15dp left and right and 5dp top and bottom. Neighbouring cards end up
            // 10dp apart (5 + 5). The params object is changed in place.
            layoutParams.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(5, mContext));
        }
    }
}
