/*
 * Fetches recommended worker lists and recommended job entries and forwards them to the recommend
 * view. Both request methods build parameter maps, create an ApiService call and pass it to
 * ProxyRetrefit with this presenter as the callback. The shared onSuccess tells replies apart by
 * tag. Tags 100, 101 and 200 carry an EmployWorkBean list, chosen by the state the caller passes.
 * Tag 300 is the fixed tag of the job request. Every callback hides the view before branching.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app._contract.EmployRecommendContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployRecommendJobBean;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class EmployRecommendPresent extends BasePresenter implements EmployRecommendContact.PresentInfo, StringCallBackListener<BaseResponse> {
    EmployRecommendContact.ViewInfo currtView;

    public EmployRecommendPresent(EmployRecommendContact.ViewInfo view, Context context) {
        super(view, context);
        currtView = view;
    }

    @Override
    public void getRecommendList(int pageSize, int state, int recruit, int authType, String moreTag) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdStr = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("num", pageSize);
        paramsId.put("size", 10);
        if (recruit != -1) {
            paramsId.put("recruitId", recruit);
        }
        if (authType != -1) {
            paramsId.put("authStatus", authType);
        }
        if (!TextUtils.isEmpty(moreTag)) {
            paramsIdStr.put("type", moreTag);
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployRecommend(paramsIdStr, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployWorkBean.class, state, "1", this);
    }

    @Override
    public void getRecommendJobList() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdStr = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployRecommendJob(paramsIdStr, paramsId);
        // Tag 300 is hardcoded so onSuccess can route this reply to setJobList. No paging or
        // filters are added beyond the base maps.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployRecommendJobBean.class, 300, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        currtView.hideView();
        // Tag 101 always calls setRecyclerView, passing an empty list when nothing came back. Tag
        // 100 below calls it only when there are rows, so an empty tag 100 reply leaves the view's
        // list as it was.
        if (response.getTag() == 101) {
            EmployWorkBean result = (EmployWorkBean) response;
            if (result != null && result.data != null && result.data.list != null && result.data.list.size() > 0) {
                currtView.setRecyclerView(result.data.list, false);
            } else {
                currtView.setRecyclerView(new ArrayList<>(), false);
            }
        } else if (response.getTag() == 100) {
            EmployWorkBean result = (EmployWorkBean) response;
            if (result != null && result.data != null && result.data.list != null && result.data.list.size() > 0) {
                currtView.setRecyclerView(result.data.list, false);
            }
        } else if (response.getTag() == 200) {
            EmployWorkBean result = (EmployWorkBean) response;
            if (result != null && result.data != null && result.data.list != null && result.data.list.size() > 0) {
                currtView.setRecyclerView(result.data.list, true);
            } else {
                // When a tag 200 request returns nothing, the view shows notice 1 and the list
                // stays unchanged.
                currtView.showNotice(1);
            }
        } else if (response.getTag() == 300) {
            EmployRecommendJobBean result = (EmployRecommendJobBean) response;
            // A missing or empty job list leaves the view unchanged; setJobList is never called
            // with an empty list.
            if (result != null && result.data != null && result.data.size() > 0) {
                currtView.setJobList(result.data);
            }

        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        currtView.hideView();
        // Only tag 101 failures push an empty list. Failures for tags 100, 200 and 300 just hide
        // the view.
        if (tag == 101) {
            currtView.setRecyclerView(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String msg) {
        currtView.hideView();
        // Server errors are handled exactly like network errors.
        if (tag == 101) {
            currtView.setRecyclerView(new ArrayList<>(), false);
        }
    }
}
