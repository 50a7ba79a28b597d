/*
 * Shows a visit-history list, loaded page by page from getVisitInfo and parsed as ZhicaiListBean,
 * with refresh and load-more handled by a DataListLogicRequest subclass. setLayoutId creates the
 * VisitControl that initData then reads views from, so setLayoutId must run before initData. All
 * setup lives in initData, and initView is left empty. Each refresh replaces the adapter's rows,
 * each load-more appends to them, and an empty page stops further loading.
 */
package com.meltatro.app.ui.puchasego;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ZhicaiListBean;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.puchasego.adapter.PurchaseVisitAdapter;
import com.meltatro.app.ui.puchasego.control.VisitControl;
import com.meltatro.app.ui.puchasego.logic.VisitLogic;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * @GoodsDescribe: 访问历史========
 */


public class VisitHistoryAcitivity extends BaseActivity {

    private VisitLogic visitLogic;
    private DataListLogicRequest dataListLogicRequest;
    private VisitControl visitControl;

    @Override
    protected int setLayoutId() {
        // Kept in a field because initData later passes this control's views to the request and
        // the title bar.
        visitControl = new VisitControl();
        return visitControl.getLayoutId();
    }

    @Override
    protected void initData() {
        visitLogic = new VisitLogic(this, visitControl);
        visitControl.recycler.setBackgroundColor(Color.parseColor("#f6f6f6"));
        // Anonymous subclass: the base class drives paging and calls back into these methods, and
        // isFirstLoad and smartRefreshLayout come from it.
        dataListLogicRequest = new DataListLogicRequest(visitControl.refresh, visitControl.recycler, this) {
            @Override
            protected Class getCurrentClass() {
                return ZhicaiListBean.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                return new PurchaseVisitAdapter(R.layout.activity_visisti_history_layout_view, new ArrayList<>());
            }

            @Override
            protected Call<String> getCall(RequestBody body, HashMap<String, Integer> map, HashMap<String, String> stringParams) {
                // Only the prepared body is sent; map and stringParams are not used here.
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getVisitInfo(body);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse baseResponse) {
                ZhicaiListBean zhicaiListBean = (ZhicaiListBean) baseResponse;
                // A null response, missing list or zero rows switches load-more off and keeps what
                // is already shown.
                if (zhicaiListBean != null && zhicaiListBean.data != null && zhicaiListBean.data.list != null
                        && zhicaiListBean.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().addData(zhicaiListBean.data.list);
                    isFirstLoad = false;
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse baseResponse) {
                ZhicaiListBean zhicaiListBean = (ZhicaiListBean) baseResponse;

                // Cleared before parsing, so a refresh turns load-more back on even after an
                // earlier page came back empty.
                smartRefreshLayout.setNoMoreData(false);
                if (zhicaiListBean != null && zhicaiListBean.data != null && zhicaiListBean.data.list != null
                        && zhicaiListBean.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().setNewData(zhicaiListBean.data.list);
                    isFirstLoad = false;
                } else {
                    // An empty result empties the list rather than leaving the previous rows.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList<>());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                // The integer parameters go out as getParamsId(1) returns them, with no extra "id"
                // key.
                return ParamsUtils.getInstance().getParamsId(1);
            }

            @Override
            protected HashMap<String, String> getStringParams() {


                // Adds "common" set to 全国, replacing any value the returned map already had under
                // that key.
                HashMap hashMap = ParamsUtils.getInstance().getStringParamsId();
                hashMap.put("common", "全国");
                return hashMap;
            }

        };
        // Requests the first page immediately after the request object is built.
        dataListLogicRequest.refresh();
        visitControl.back.setOnClickListener(v -> finish());
        visitControl.title.setText("访问记录");
        visitControl.root_refresh.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String setActivityPageName() {
        return "访问记录";
    }

}
