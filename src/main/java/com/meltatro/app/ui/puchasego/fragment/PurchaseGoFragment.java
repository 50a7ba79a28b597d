/*
 * Loads a paged buyer search list into the inherited refresh layout and recycler through an
 * anonymous DataListLogicRequest built in initData, which also fires the first request. Pull to
 * refresh resets the page state and asks for page 1, and load more asks for the next page until
 * page reaches the computed page count. A refresh response replaces the adapter data and a
 * load-more response appends to it. Both paths first pass through bottomMess, which works out the
 * page count and, on the last page, appends a footer row and turns load more off. The public
 * refresh only reruns the request once initData has built the logic object.
 */
package com.meltatro.app.ui.puchasego.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PurchaseListBean_ZC;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.puchasego.adapter.PurchaseGongKaiProjectAdapter;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class PurchaseGoFragment extends ExcellentProjectFrgment {
    private DataListLogicRequest dataListLogicRequest;
    @Override
    protected void initData() {
        dataListLogicRequest=new DataListLogicRequest(refresh, recycler,getActivity()) {
            // Starts at 0 and is set only by bottomMess from the first non-empty response. It is
            // reset on pull to refresh, so a later change in the total gives a new page count.
            int zongyeshu;
            @Override
            public void initListner() {
                smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Before the first non-empty response the page count is still 0, so page 1
                        // >= 0 already blocks load more. Both indicators are finished so the
                        // spinner never hangs on the early return.
                        if (page>=zongyeshu) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            return;
                        }
                        get_data_f_ser(++page, 200);
                    }
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        page = 1;
                        zongyeshu = 0;
                        // This reverses the setEnableLoadMore(false) that bottomMess makes on the
                        // last page. Without it, load more would stay off after a refresh.
                        smartRefreshLayout.setEnableLoadMore(true);
                        get_data_f_ser(page, 100);
                    }
                });
            }
            @Override
            protected Class getCurrentClass() {
                return PurchaseListBean_ZC.class;
            }
            @Override
            protected BaseQuickAdapter getNewAapter() {
                return new PurchaseGongKaiProjectAdapter(R.layout.activity_zhicai_gongkai_project_layout,new ArrayList<>());
            }
            @Override
            protected Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> params1, HashMap<String, String> params) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getBuyerSearchNew(params, params1);
            }
            @Override
            protected void dealDataLoadMore(BaseResponse bean) {
                PurchaseListBean_ZC stringBaseModels =(PurchaseListBean_ZC) bean;
                // A null or empty page during load more counts as the end of the list, and no data
                // is appended.
                if (stringBaseModels!=null&&stringBaseModels.data!=null&&stringBaseModels.data.sbList!=null&&stringBaseModels.data.sbList.size()>0) {
                    bottomMess(stringBaseModels);
                    dataListLogicRequest.getAdapter().addData(stringBaseModels.data.sbList);
                    isFirstLoad = false;
                    PrintUtilsJava.pringtLog("dealDataLoadMore---"+stringBaseModels.data.sbList.size());
                } else {
                    refresh.setNoMoreData(true);
                }
            }
            @Override
            protected void dealDataRefresh(BaseResponse listBeanBaseBody) {
                PurchaseListBean_ZC  lies =(PurchaseListBean_ZC) listBeanBaseBody;
                // Clears the end-of-list state left by an earlier load more, so a fresh first page
                // can page again.
                refresh.setNoMoreData(false);
                if (lies!=null&& lies.data!=null&& lies.data.sbList!=null&& lies.data.sbList.size() > 0) {
                    PrintUtilsJava.pringtLog("dealDataRefresh---"+lies.data.sbList.size());
                    bottomMess(lies);
                    dataListLogicRequest.getAdapter().setNewData(lies.data.sbList);
                    isFirstLoad = false;
                } else {
                    // An empty or unparsed first page clears the list instead of leaving stale
                    // rows on screen.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList<>());
                }
            }
            private void bottomMess(PurchaseListBean_ZC stringBaseModels) {
                // For example, a total of 45 with a page size of 20 gives 45/20 = 2, plus 1 for
                // the remainder 5, so 3 pages. The value is computed only while it is still below
                // 1.
                if (zongyeshu<1) {
                    // total pages, rounded up
                    zongyeshu=(stringBaseModels.data.total/ AppConfig.PAGE_SIZE_INT.intValue()) + ((stringBaseModels.data.total % AppConfig.PAGE_SIZE_INT.intValue()) ==0 ? 0:1);
                }
                // bottomMess runs before addData or setNewData, so the extra row lands after the
                // last real item of the final page. That row is a ListBean with itemType 1, which
                // the adapter can draw as a footer.
                if (page>=zongyeshu) {
                    PurchaseListBean_ZC plist=new PurchaseListBean_ZC();
                    // DataBean and ListBean are inner classes, so each needs an instance of its
                    // enclosing class to be created.
                    PurchaseListBean_ZC.DataBean dataBean = plist.new DataBean();
                    PurchaseListBean_ZC.DataBean.ListBean listBean = dataBean.new ListBean();
                    listBean.itemType = 1;
                    stringBaseModels.data.sbList.add(listBean);
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                return ParamsUtils.getInstance().getParamsId(1);
            }
            @Override
            protected HashMap<String, String> getStringParams() {
                return ParamsUtils.getInstance().getStringParamsId();
            }
        };
        dataListLogicRequest.refresh();
    }
    @Override
    public void refresh() {
        // The logic object exists only after initData, so a refresh called earlier does nothing.
        if (dataListLogicRequest!=null) {
            dataListLogicRequest.refreshNoAnimation();
        }
    }
}
