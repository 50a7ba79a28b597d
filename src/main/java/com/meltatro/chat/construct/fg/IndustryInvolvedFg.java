/*
 * Shows a category list for selection. initView takes the list stored under "style_list" in
 * WeakDataHolder and shows it vertically. setAdapterData either builds a flexbox-wrapped adapter,
 * when none exists yet, or swaps the data in the existing one. For team type 4, a confirm button
 * appears whose background reflects whether anything is selected. setTeamtype has to be called
 * before an adapter is built, because the adapter receives mTeamType only when it is created.
 */
package com.meltatro.chat.construct.fg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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

public class IndustryInvolvedFg extends BaseFragment {
    private RecyclerView mRecyclerView;
    private TextView queding_tv;
    private TextView tuijian_tizhi_tv;
    private String parendId;
    private String mMessageType;
    private EmployStyleRightAdapter productStyleAdapter;
    /**
     * Defaults to 0 until setTeamtype is called. Only the value 4 enables the confirm button.
     */
    private int mTeamType;


    @Override
    protected void initView() {
        mRecyclerView = mView.findViewById(R.id.product_style_recycler);
        queding_tv = mView.findViewById(R.id.queding_tv);
        tuijian_tizhi_tv = mView.findViewById(R.id.tuijian_tizhi_tv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getKtContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        Bundle arguments = getArguments();
        // Without arguments, the message type and parent id stay null and are passed to the
        // adapter that way.
        if (arguments != null) {
            mMessageType = arguments.getString("messge_type_info");
            parendId = arguments.getString("parendId");
        }
        // Any exception while reading the held list or building the adapter is only logged, and
        // the list is then left without an adapter from this block.
        try {
            ArrayList<EmployCategoryListBean.DataBean> tuijian_list = (ArrayList<EmployCategoryListBean.DataBean>)
                    WeakDataHolder.getInstance().getData("style_list");
            productStyleAdapter = new EmployStyleRightAdapter(R.layout.item_industry_involved_fg,
                    tuijian_list, mMessageType, parendId);
            productStyleAdapter.setTeamType(mTeamType);
            productStyleAdapter.setOnIT(new EmployStyleRightAdapter.OnACData() {
                @Override
                public void onSetDataBack(Set<String> addactList) {
                    // The button background switches between two drawables depending on whether
                    // the adapter's selection set has any entries.
                    if (addactList.size() > 0) {
                        queding_tv.setBackgroundResource(R.drawable.single_btn_bg_shape_corner_4dp);
                    } else {
                        queding_tv.setBackgroundResource(R.drawable.single_btn_bg_shape_corner_4dp1);
                    }
                }
            });
            mRecyclerView.setAdapter(productStyleAdapter);
        } catch (Exception ex) {
            PrintUtilsJava.pringtLog("Exception" + ex.toString());
        }
        // The button and hint are shown only for team type 4. Pressing the button calls the
        // adapter's setEventBus.
        if (mTeamType == 4) {
            queding_tv.setVisibility(View.VISIBLE);
            tuijian_tizhi_tv.setVisibility(View.VISIBLE);
            queding_tv.setOnClickListener(v -> {
                if (productStyleAdapter != null)
                    productStyleAdapter.setEventBus();
            });
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fg_industry_involved;
    }

    public void setAdapterData(ArrayList<EmployCategoryListBean.DataBean> listBeanArrayList, String categroyMessage) {
        // A non-empty categroyMessage replaces parendId. Null or empty keeps the previous id.
        if (!TextUtils.isEmpty(categroyMessage))
            parendId = categroyMessage;
        PrintUtilsJava.pringtLog("categroyMessage--" + parendId);
        // This path runs only when no adapter exists yet. It uses a different item layout and a
        // wrapping row flexbox in place of the vertical list. If the view is not created yet, the
        // adapter is kept but not attached.
        if (productStyleAdapter == null) {
            productStyleAdapter = new EmployStyleRightAdapter(R.layout.item_employ_style_product_layout_view,
                    listBeanArrayList, mMessageType, parendId);
            productStyleAdapter.setTeamType(mTeamType);
            productStyleAdapter.setOnIT(new EmployStyleRightAdapter.OnACData() {
                @Override
                public void onSetDataBack(Set<String> addactList) {
                    if (addactList.size() > 0) {
                        queding_tv.setBackgroundResource(R.drawable.single_btn_bg_shape_corner_4dp);
                    } else {
                        queding_tv.setBackgroundResource(R.drawable.single_btn_bg_shape_corner_4dp1);
                    }
                }
            });
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getKtContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            if (mRecyclerView != null) {
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(productStyleAdapter);
            }
        } else {
            // The parent id is updated before the data swap, so the refreshed items see the new
            // id.
            productStyleAdapter.mParentId = parendId;
            productStyleAdapter.setNewData(listBeanArrayList);
        }
    }

    public void setTeamtype(int teamType) {
        mTeamType = teamType;
    }
}
