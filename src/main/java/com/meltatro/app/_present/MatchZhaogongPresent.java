/*
 * Fetches one page of matched records for a supply id, parses the reply into
 * EmployWokerScanListBean and drives a SmartRefreshLayout. loadMatchZhaogongList posts through
 * ProxyRetrefit with this object as the listener, and onSuccess updates the view on tag 100 or
 * 200. setSmartRefreshLayout must be called before any tag-100 success arrives, because that
 * branch calls setNoMoreData on the field without a null check.
 */
package com.meltatro.app._present;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app._contract.MatchZhaogongContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWokerScanListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class MatchZhaogongPresent extends BasePresenter implements MatchZhaogongContact.PresentInfo, StringCallBackListener<BaseResponse> {
    MatchZhaogongContact.ViewInfo currtView;
    /**
     * This field is used only to reset the no-more-data state after a refresh. It is set through
     * setSmartRefreshLayout, not the constructor.
     */
    SmartRefreshLayout refreshLayout;

    public void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public MatchZhaogongPresent(MatchZhaogongContact.ViewInfo viewInfo, Context mContext) {
        super(viewInfo, mContext);
        currtView = viewInfo;
    }

    @Override
    public void loadMatchZhaogongList(int pageIndex, int requestCode, String supplyId,int slecType) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringmap = ParamsUtils.getInstance().getStringParamsId();
        // Type defaults to 13. slecType 1 overwrites it with 24 and also routes the request to
        // getFenbaoMatchList, so the type and the endpoint always change together.
        map.put("type", 13);
        if(slecType==1){
            map.put("type", 24);
        }
        map.put("num", pageIndex);
        map.put("size", 10);
        try {
            // A null or non-numeric supplyId is dropped silently, and the request is sent without
            // an id.
            map.put("id", Integer.parseInt(supplyId));
        } catch (Exception e) {

        }
        Call<String> call = null;
        if (slecType==1) {
            call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getFenbaoMatchList(stringmap, map);
        }else{
            call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getMatchList(stringmap, map);
        }
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployWokerScanListBean.class, requestCode, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String strJson) {
        currtView.hideLoadingRefresh();
        if (baseResponse.getTag() == 100) {//刷新
            EmployWokerScanListBean subEmployBean = (EmployWokerScanListBean) baseResponse;
            // Unlike the load branch, the refresh branch passes an empty list on as it is, so the
            // view is cleared when the server returns no matches.
            if (subEmployBean != null && subEmployBean != null && subEmployBean.data != null && subEmployBean.data.list != null) {
                currtView.setRecyclerView(subEmployBean.data.list, false);
            } else {
                currtView.setRecyclerView(new ArrayList<>(), false);
            }
            // This runs on every tag-100 success, even when the list is empty, so a later
            // load-more can fire again.
            refreshLayout.setNoMoreData(false);
        } else if (baseResponse.getTag() == 200) {//加载
            EmployWokerScanListBean subEmployBean = (EmployWokerScanListBean) baseResponse;
            if (subEmployBean != null && subEmployBean != null && subEmployBean.data != null && subEmployBean.data.list != null && subEmployBean.data.list.size() > 0) {
                currtView.setRecyclerView(subEmployBean.data.list, true);
            } else {
                // An empty load page calls showLoad and leaves refreshLayout unchanged.
                currtView.showLoad();
            }
        }
    }

    @Override
    public void onNetError(int tagNet, String strJson) {
        currtView.hideLoadingRefresh();
        currtView.showNetFaiure(1);
    }

    @Override
    public void onServerError(int tagError, String strErrorJson) {
        currtView.hideLoadingRefresh();
        currtView.showNetFaiure(2);
    }
}
