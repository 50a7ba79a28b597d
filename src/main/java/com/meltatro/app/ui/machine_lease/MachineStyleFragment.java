/*
 * Shows one level of machine categories as rows of items that wrap, inside the activity's
 * right-hand container. The first list comes through WeakDataHolder under "style_list", which the
 * activity saves just before it adds this fragment, and initView reads it. Later lists come
 * straight from the activity through setAdapterData. The message type from the arguments is passed
 * to every adapter this fragment builds.
 */
package com.meltatro.app.ui.machine_lease;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltatro.app.R;
import com.meltatro.app.adapter.MachineStyleRightAdapter;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MachineCategoryListBean;
import com.meltatro.app.utils.WeakDataHolder;

import java.util.ArrayList;

public class MachineStyleFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private MachineStyleRightAdapter productStyleAdapter;
    /**
     * Read from the "messge_type_info" argument. Stays null if the fragment was created without
     * arguments.
     */
    private String mMessageType;

    @Override
    protected int setLayout() {
        return R.layout.fragment_product_supply_style_layout_view;
    }

    @Override
    protected void initView() {
        mRecyclerView = mView.findViewById(R.id.product_style_recycler);
        GridLayoutManager manager = new GridLayoutManager(getKtContext(), 3);
        mRecyclerView.setLayoutManager(manager);

        // Only the last setLayoutManager call takes effect. Items therefore flow left to right in
        // rows that wrap and are packed toward the start.
        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(getKtContext());
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);               //设置主轴排列方式
        flexLayoutManager.setFlexWrap(FlexWrap.WRAP);                       //设置是否换行
        flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerView.setLayoutManager(flexLayoutManager);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mMessageType = bundle.getString("messge_type_info");
        }
        try {
            // Unchecked cast of the list stored under "style_list". If this block throws before
            // the assignment, productStyleAdapter stays null, and the next setAdapterData call
            // builds the adapter instead.
            ArrayList<MachineCategoryListBean.DataBean> data = (ArrayList<MachineCategoryListBean.DataBean>) WeakDataHolder.getInstance().getData("style_list");
            productStyleAdapter = new MachineStyleRightAdapter(R.layout.item_project_style_product_layout_view_no_pic,
                    data, mMessageType);
            mRecyclerView.setAdapter(productStyleAdapter);
        } catch (Exception exception) {

        }

    }

    /**
     * Reuses the adapter when it exists and swaps in the new list. Otherwise it builds the adapter
     * with the same flex layout as initView, and attaches it only if the RecyclerView has already
     * been found.
     */
    public void setAdapterData(ArrayList<MachineCategoryListBean.DataBean> categoryListBean) {
        if (productStyleAdapter == null) {
            productStyleAdapter = new MachineStyleRightAdapter(R.layout.item_project_style_product_layout_view_no_pic,
                    categoryListBean, mMessageType);
            FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(getKtContext());
            flexLayoutManager.setFlexDirection(FlexDirection.ROW);               //设置主轴排列方式
            flexLayoutManager.setFlexWrap(FlexWrap.WRAP);                       //设置是否换行
            flexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            if (mRecyclerView != null) {
                mRecyclerView.setLayoutManager(flexLayoutManager);
                mRecyclerView.setAdapter(productStyleAdapter);
            }

        } else {
            productStyleAdapter.setNewData(categoryListBean);
        }
    }
}
