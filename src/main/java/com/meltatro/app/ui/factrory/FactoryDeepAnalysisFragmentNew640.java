/*
 * Shows a newer deep-analysis screen as a single RecyclerView: a HeadereViewAnalysis header
 * holding the chart data, followed by a list of partner companies. initData stops unless a
 * company_shop_id argument is present. Otherwise it creates DeepAnalysisLogic, starts its request
 * and attaches a scroll listener. setRecyclerList is public and not called here; it builds the
 * header and adapter from the loaded beans. Scroll position and load state reach the host through
 * OnTopShowListener.
 */
package com.meltatro.app.ui.factrory;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.CoorationAdapterEnterprise;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseYJPieBean;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.entity.JingDuiCompany;
import com.meltatro.app.logic.DeepAnalysisLogic;
import com.meltatro.app.login_control.DeepControlNew;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.HeadereViewAnalysis;

import java.util.ArrayList;

public class FactoryDeepAnalysisFragmentNew640 extends BaseFragment {
    private DeepAnalysisLogic deepAnalysisLogic;
    private DeepControlNew deepControl;


    public String enterPriseId;
    /**
     * This handler handles no messages; onDestroy only clears its queue.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

        }
    };

    @Override
    protected int setLayout() {
        deepControl = new DeepControlNew();
        return deepControl.getLayoutId();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            enterPriseId = getArguments().getString("company_shop_id");
        }
        // Without an id, deepAnalysisLogic stays null, so refresh does nothing and no scroll
        // listener is attached.
        if (TextUtils.isEmpty(enterPriseId)) {
            return;
        }
        deepAnalysisLogic = new DeepAnalysisLogic(this, deepControl);
        // refresh repeats this same request with the same arguments.
        deepAnalysisLogic.getYjiRequest("", "1");

        deepControl.rootRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                PrintUtilsJava.pringtLog("onScrolled--->" + recyclerView.computeVerticalScrollOffset());
                // Becomes true once the first visible row has an index above 0, which means the
                // header has scrolled fully off screen. The cast relies on the LinearLayoutManager
                // that setRecyclerList installs.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
                    isShowTop = true;
                } else {
                    isShowTop = false;
                }
                if (showTop != null) {
                    showTop.onTopShow(isShowTop);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stays false until setRecyclerList has run, and checkAnimationtion returns it.
     */
    private boolean isBack = false;

    /**
     * Each call builds a new header, layout manager and adapter, replacing the previous ones. A
     * null or empty partner list still gets an adapter holding only the header, so the chart
     * header is always shown.
     */
    public void setRecyclerList(BaseYJPieBean mData, BaseYJPieBean listBean, JingDuiCompany jsonObj,CooropertionEnterpriseBean companyList) {
        HeadereViewAnalysis headereViewAnalysis = new HeadereViewAnalysis(getActivity());
        headereViewAnalysis.setdata(mData, listBean, jsonObj, enterPriseId);
        isBack = true;
        if (showTop != null) {
            showTop.onRequestBack(true);
        }
        //合作伙伴
        if (companyList != null && companyList.data != null && companyList.data.list != null && companyList.data.list.size() > 0) {
            ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> dataBeans = companyList.data.list;
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            deepControl.rootRecycler.setLayoutManager(manager);
            CoorationAdapterEnterprise coorationAdapterEnterprise = new CoorationAdapterEnterprise(R.layout.item_hezuohuoban_new_640, dataBeans, enterPriseId);
            headereViewAnalysis.setHezuoDataList(companyList.data.list, enterPriseId);
            coorationAdapterEnterprise.addHeaderView(headereViewAnalysis);
            deepControl.rootRecycler.setAdapter(coorationAdapterEnterprise);
            headereViewAnalysis.setHezuoDataList(companyList.data.list, enterPriseId);
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            deepControl.rootRecycler.setLayoutManager(manager);
            CoorationAdapterEnterprise coorationAdapterEnterprise = new CoorationAdapterEnterprise(R.layout.item_hezuohuoban_new_640, new ArrayList<>(), enterPriseId);
            coorationAdapterEnterprise.addHeaderView(headereViewAnalysis);
            deepControl.rootRecycler.setAdapter(coorationAdapterEnterprise);
        }


    }

    private boolean isShowTop = false;

    public boolean getDy() {
        return isShowTop;
    }


    /**
     * Reports whether data has been shown at least once, unlike the older fragment's four-flag
     * check.
     */
    public boolean checkAnimationtion() {
        return isBack;
    }

    public void refresh() {
        if (deepAnalysisLogic != null) {
            deepAnalysisLogic.getYjiRequest("", "1");
        }
    }

    /**
     * scrollToPosition jumps without animating.
     */
    public void scrollToTop() {
        if (deepControl.rootRecycler != null) {
            deepControl.rootRecycler.scrollToPosition(0);
        }
    }

    /**
     * 是否回到顶部按钮
     */
    public interface OnTopShowListener {
        //回到顶部按钮现实隐藏
        void onTopShow(boolean isShow);

        void onRequestBack(boolean isShow);
    }

    private OnTopShowListener showTop;

    public void setOnTopShowListener(OnTopShowListener listener) {
        showTop = listener;
    }

}
