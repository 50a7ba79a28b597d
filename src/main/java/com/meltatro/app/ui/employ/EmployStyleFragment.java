/*
 * Shows the child categories of the selected left-column entry as items in wrapping rows, and for
 * team type 4 adds a confirm button. Data arrives in two ways: initView reads the list stored
 * under "style_list" in WeakDataHolder plus the arguments bundle, and setAdapterData pushes later
 * lists. The adapter reports its set of selected ids through OnIT, which switches the confirm
 * button between two backgrounds. Confirm asks the adapter to post the selection.
 */
package com.meltatro.app.ui.employ;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltatro.app.R;
import com.meltatro.app.adapter.EmployStyleRightAdapter;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.EmployCategoryListBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.WeakDataHolder;

import java.util.ArrayList;
import java.util.Set;

/**
 * 个人岗位类型
 */
public class EmployStyleFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private EmployStyleRightAdapter productStyleAdapter;
    private String mMessageType;
    private String parendId;
    private TextView tuijian_tizhi_tv;
    private TextView queding_tv;
    /**
     * Set through setTeamtype before the fragment is added. initView reads it once, so later
     * changes reach only adapters created afterwards.
     */
    private int mTeamType;

    @Override
    protected int setLayout() {
        return R.layout.fragment_product_supply_style_layout_view;
    }

    @Override
    protected void initView() {
        mRecyclerView = mView.findViewById(R.id.product_style_recycler);
        queding_tv = mView.findViewById(R.id.queding_tv);
        tuijian_tizhi_tv = mView.findViewById(R.id.tuijian_tizhi_tv);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getKtContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mMessageType = arguments.getString("messge_type_info");
            parendId = arguments.getString("parendId");
        }
        // The stored list is cast unchecked. Any exception is only logged, and the list then stays
        // without an adapter until setAdapterData creates one.
        try {
            ArrayList<EmployCategoryListBean.DataBean> datalist = (ArrayList<EmployCategoryListBean.DataBean>) WeakDataHolder.getInstance().getData("style_list");
            productStyleAdapter = new EmployStyleRightAdapter(R.layout.item_employ_style_product_layout_view, datalist, mMessageType, parendId);
            productStyleAdapter.setTeamType(mTeamType);
            productStyleAdapter.setOnIT(new EmployStyleRightAdapter.OnIT() {
                @Override
                public void getNum(Set<String> userID) {
                    // A non-empty selection uses the first background, and an empty one the
                    // second.
                    if (userID.size() > 0) {
                        queding_tv.setBackgroundResource(R.drawable.single_btn_bg_shape_corner_4dp);
                    } else {
                        queding_tv.setBackgroundResource(R.drawable.single_btn_bg_shape_corner_4dp1);
                    }
                }
            });
            mRecyclerView.setAdapter(productStyleAdapter);
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("Exception" + e.toString());
        }
        // Only team type 4 shows the confirm button and the extra text; for other types they keep
        // their layout visibility.
        if (mTeamType == 4) {
            queding_tv.setVisibility(View.VISIBLE);
            tuijian_tizhi_tv.setVisibility(View.VISIBLE);
            queding_tv.setOnClickListener(v -> {
                if (productStyleAdapter != null) {
                    productStyleAdapter.setEventBus();
                }
            });
        }
    }

    /**
     * Replaces the shown list, and an empty parendId keeps the previous id. If no adapter exists
     * yet, one is built here and attached only when the RecyclerView exists. Otherwise the
     * existing adapter gets the new parent id and then the new list.
     */
    public void setAdapterData(ArrayList<EmployCategoryListBean.DataBean> secondList, String parendId) {
        if (!TextUtils.isEmpty(parendId)) {
            this.parendId = parendId;
        }
        PrintUtilsJava.pringtLog("categroyMessage--" + this.parendId);
        if (productStyleAdapter == null) {
            productStyleAdapter = new EmployStyleRightAdapter(R.layout.item_employ_style_product_layout_view, secondList, mMessageType, this.parendId);
            productStyleAdapter.setTeamType(mTeamType);
            productStyleAdapter.setOnIT(new EmployStyleRightAdapter.OnIT() {
                @Override
                public void getNum(Set<String> userID) {
                    if (userID.size() > 0) {
                        queding_tv.setBackgroundResource(R.drawable.single_btn_bg_shape_corner_4dp);
                    } else {
                        queding_tv.setBackgroundResource(R.drawable.single_btn_bg_shape_corner_4dp1);
                    }
                }

            });
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getKtContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            if (mRecyclerView != null) {
                mRecyclerView.setLayoutManager(flexboxLayoutManager);
                mRecyclerView.setAdapter(productStyleAdapter);
            }
        } else {
            productStyleAdapter.mParentId = this.parendId;
            productStyleAdapter.setNewData(secondList);
        }

    }

    /**
     * Must be called before the fragment's view is built to affect the first adapter.
     */
    public void setTeamtype(int teamType) {
        this.mTeamType = teamType;
    }
}
