/*
 * Shows the current user's invite records as a paged list. onDataLoadList asks the server for ten
 * records at the given offset, and onSuccess either replaces the list (tag 100) or appends to it
 * (tag 200). setRecyclerViewLsit builds the adapter on first use and then only swaps or appends
 * data; every network or server error just ends the refresh and shows a notice.
 */
package com.meltatro.app.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.InviteAdapter;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.InviteListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class InviterListActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {
    private InviteAdapter inviteAdapter;

    @Override
    protected void setRecyclerData() {
        // Starting the refresh here makes the first load go through onDataLoadList.
        refresh.autoRefresh();

        setTiteCenterText("邀请记录");
    }

    @Override
    protected void onDataLoadList(int offSet, int loadType) {
        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> Stringparams = ParamsUtils.getInstance().getStringParamsId();
        // offSet is sent as "num" with a fixed page size of 10.
        intParams.put("num", offSet);
        intParams.put("size", 10);
        ApiService managerLoginService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> retrofitCall = managerLoginService.getInviteList(Stringparams, intParams);
        // loadType is passed on with the call, and "1" is the request ID, which onSuccess does not
        // check.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, retrofitCall, InviteListBean.class, loadType, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse result, String requestID) {
        // The refresh indicator is stopped on every result, before the branching below.
        hideRefresh();
        // 100: refresh, 200: load more
        if (result.getTag() == 100) {
            InviteListBean b = (InviteListBean) result;
            if (b != null && b.data != null && b.data.list != null && b.data.list.size() > 0) {
                setRecyclerViewLsit(b.data.list, false);
            } else {
                // An empty or missing refresh result clears the list, so the adapter's empty view
                // appears instead of stale rows.
                setRecyclerViewLsit(new ArrayList<>(), false);
            }

            // A refresh clears any earlier no-more-data state so paging can resume.
            refresh.setNoMoreData(false);
        } else if (result.getTag() == 200) {
            InviteListBean b = (InviteListBean) result;

            if (b != null && b.data != null && b.data.list != null && b.data.list.size() > 0) {
                setRecyclerViewLsit(b.data.list, true);
            } else {
                // An empty load-more page marks the end of the list; nothing is appended.
                refresh.setNoMoreData(true);
            }
        }
    }

    private void setRecyclerViewLsit(final ArrayList<InviteListBean.DataBean.ListBean> appAllReplaceItem, boolean isLoadmore) {
        // The first call always builds the adapter from the given list, whatever isLoadmore says;
        // later calls only replace or append data.
        if (inviteAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            inviteAdapter = new InviteAdapter(R.layout.item_invitet_list, appAllReplaceItem);
            recycler.setAdapter(inviteAdapter);

            // Any failure while binding or setting the empty view is ignored, so the list is still
            // shown without it.
            try {
                inviteAdapter.bindToRecyclerView(recycler);
                inviteAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
                //不做处理
            }

        } else {
            if (isLoadmore) {
                inviteAdapter.addData(appAllReplaceItem);
            } else {
                inviteAdapter.setNewData(appAllReplaceItem);
            }
        }
    }

    @Override
    public void onNetError(int relCode, String message) {
        hideRefresh();
        showNetNotice();
    }

    @Override
    public void onServerError(int relCode, String message) {
        hideRefresh();
        showServeNotice();
    }

    @Override
    protected String setActivityPageName() {
        return "邀请人数";
    }

}
