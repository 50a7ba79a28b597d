/*
 * Loads and shows one tab of point records through UserPointPresent, passing the tab's position
 * with each request. setRecyclerData reads the position and starts a refresh. onDateLoad asks the
 * presenter for a page, and the presenter's results come back through setRecyclerViewData. That
 * method builds the adapter on the first result and later replaces or appends data. isFirstLoad
 * stays true until a non-empty list arrives, and while it is true the type sent for a refresh
 * changes.
 */
package com.meltatro.app.ui.user;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app._contract.UserPointContact;
import com.meltatro.app._present.UserPointPresent;
import com.meltatro.app.adapter.PointAdapter;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.PointDetailsBean;

import java.util.ArrayList;

public class PointDetailsFragment extends BaseRefreshFragment implements UserPointContact.ViewInfo {
    private UserPointPresent mPresent;

    /**
     * The tab index, 0 to 2 as set by PointDetailsActivity; it stays 0 when no arguments are
     * present.
     */
    private int position;
    private boolean isFirstLoad = true;
    private PointAdapter pointAdapter;



    @Override
    protected void initPresent() {
        mPresent = new UserPointPresent(this, getKtContext());
    }

    @Override
    public void setRecyclerData() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            position = arguments.getInt("position", 0);
        }
        refresh.autoRefresh();
        setBackGroud(Color.parseColor("#ffffff"));
    }


    @Override
    public void onDateLoad(int page, int type) {
        // until data has arrived, the initial load is requested as type 101
        if (isFirstLoad && type == 100) {
            // Example: a type-100 request made before any data has arrived is sent as 101; after a
            // non-empty list, 100 is sent unchanged.
            mPresent.getPointList(101, page, position);
        } else {
            mPresent.getPointList(type, page, position);
        }
    }

    @Override
    public void hideView() {
        hideRefresh();
    }


    //列表数据
    @Override
    public void setRecyclerViewData(ArrayList<PointDetailsBean.DataBean.ListBean.DetailsBean> mData, boolean isLoadMore) {

        // A null or empty result leaves isFirstLoad true, so the next type-100 request is still
        // sent as 101.
        if (mData != null && mData.size() > 0) {
            isFirstLoad = false;
        }

        // The adapter is created once and takes its first data through the constructor, so
        // isLoadMore has no effect on the first call.
        if (pointAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getKtContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            pointAdapter = new PointAdapter(R.layout.item_point_details, mData);
            pointAdapter.setAll(position);
            recycler.setAdapter(pointAdapter);

            // Any exception from binding or setting the empty view is caught and dropped, and the
            // list is still shown.
            try {
                pointAdapter.bindToRecyclerView(recycler);
                pointAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isLoadMore) {
                pointAdapter.addData(mData);
            } else {
                pointAdapter.setNewData(mData);
            }
        }
    }

    @Override
    public void showLoadMore() {
        // Marks the refresh layout as having no more pages.
        refresh.setNoMoreData(true);
    }

}
