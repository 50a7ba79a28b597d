/*
 * Requests one page of matched records for a supply id and hands the parsed list to the bound
 * view. loadMatchZhaogongList builds an Integer map and a String map from ParamsUtils. It picks
 * one of two ApiService endpoints by slecType and posts through ProxyRetrefit with this object as
 * the listener, so the three callbacks below receive the outcome. onSuccess branches on the
 * response tag, 100 or 200, and both error callbacks hide the loading state before reporting a
 * failure code.
 */
package com.meltatro.app._present;

import android.content.Context;

import com.meltatro.app._contract.MatchResumeContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SubEmployBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class MatchResumePresent extends BasePresenter implements MatchResumeContact.PresentInfo, StringCallBackListener<BaseResponse> {
    MatchResumeContact.ViewInfo currtView;

    public MatchResumePresent(MatchResumeContact.ViewInfo viewInfo, Context mContext) {
        super(viewInfo, mContext);
        currtView = viewInfo;
    }

    @Override
    public void loadMatchZhaogongList(int pageIndex, int requestCode, String supplyId,int slecType) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringmap = ParamsUtils.getInstance().getStringParamsId();
        map.put("type", 14);
        map.put("num", pageIndex);
        map.put("size", 10);
        try {
            // A null or non-numeric supplyId makes parseInt throw. The exception is swallowed, so
            // the request goes out without an id.
            map.put("id", Integer.parseInt(supplyId));
        } catch (Exception e) {
        }
        Call<String> call = null;
        // slecType 1 selects getFenbaoMatchList and any other value uses getMatchList; both get
        // the same parameters, including type 14.
        if (slecType==1) {
            call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getFenbaoMatchList(stringmap, map);
        }else{
            call = (HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)).getMatchList(stringmap, map);
        }
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, SubEmployBean.class, requestCode, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String strJson) {
        currtView.hideLoadingRefresh();
        if (baseResponse.getTag() == 100) {//刷新
            SubEmployBean subEmployBean = (SubEmployBean) baseResponse;
            // On tag 100 an empty or missing list still reaches the view, as an empty list with
            // flag false, so rows already shown are replaced.
            if (subEmployBean != null && subEmployBean.data != null && subEmployBean.data != null && subEmployBean.data.list != null && subEmployBean.data.list != null && subEmployBean.data.list.size() > 0) {
                currtView.setRecyclerViewData(subEmployBean.data.list, false);
            } else {
                currtView.setRecyclerViewData(new ArrayList<>(), false);
            }
        } else if (baseResponse.getTag() == 200) {//加载
            SubEmployBean subEmployBean = (SubEmployBean) baseResponse;
            if (subEmployBean != null && subEmployBean.data != null && subEmployBean.data != null && subEmployBean.data.list != null && subEmployBean.data.list != null && subEmployBean.data.list.size() > 0) {
                currtView.setRecyclerViewData(subEmployBean.data.list, true);
            } else {
                // On tag 200 an empty page is never passed to the view; showLoad is called
                // instead.
                currtView.showLoad();
            }
        }
    }

    @Override
    public void onNetError(int tagNet, String strJson) {
        currtView.hideLoadingRefresh();
        // Code 1 marks a network failure and code 2 a server failure, so the view can tell them
        // apart.
        currtView.showNetFaiure(1);
    }

    @Override
    public void onServerError(int tagError, String strErrorJson) {
        currtView.hideLoadingRefresh();
        currtView.showNetFaiure(2);
    }
}
