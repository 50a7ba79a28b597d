/*
 * Keyword-only company honour search built on BaseJustRefeshActivity: it reads the keywords extra
 * once, calls autoRefresh, and onDataLoadList sends a paged query through ProxyRetrefit with this
 * activity as the callback. Responses are routed by tag, 100 for refresh and 200 for load more,
 * into setRecyclerList, which creates the adapter on first use and then replaces or appends rows.
 * isFirstLoad stays true until some page returns rows, and it decides whether an empty or failed
 * load should show the empty list.
 */
package com.meltatro.app.ui.factrory;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.FactoryRecommendAdapter;
import com.meltatro.app.adapter.ManagerInfoToBuyAdapter;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyHonourBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SearchFactoryHonorListActivityBC extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {

    @Override
    protected void setRecyclerData() {
        setTiteCenterText("查荣誉");
        setStatusBarColor(Color.WHITE);
        mKeyWords = getIntent().getStringExtra("keywords");
        // mKeyWords is set before autoRefresh so it is already in place for onDataLoadList.
        refresh.autoRefresh();
    }

    private String mKeyWords;

    /**
     * 加载数据列表
     *
     * @param pageNum
     * @param refresh
     */
    @Override
    protected void onDataLoadList(int pageNum, int refresh) {
        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // companyName is put even when the extra is missing, in which case the map holds a null
        // value.
        stringParams.put("companyName", mKeyWords);

        intParams.put("pageNum", pageNum);
        // The page size is fixed at 10; pageNum comes from the base class, and refresh is
        // forwarded unchanged to postParamsNoPattern.
        intParams.put("pageSize", 10);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyHonour(intParams, stringParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, CompanyHonourBean.class, refresh, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String s) {
        hideRefresh();

        switch (baseResponse.getTag()) {
            // 刷新
            case 100:

                CompanyHonourBean bean = (CompanyHonourBean) baseResponse;
                if (bean != null && bean.data != null && bean.data.honourList != null && bean.data.honourList.size() > 0) {
                    setRecyclerList(bean.data.honourList, false);
                    isFirstLoad = false;
                } else {
                    // Once any page has returned rows, an empty refresh keeps the old rows: after
                    // a refresh with 5 rows, a later refresh with none leaves those 5 on screen.
                    // Before the first rows arrive, an empty list is set so the empty view
                    // appears.
                    if (isFirstLoad) {
                        setRecyclerList(new ArrayList<>(), false);
                    }
                }

                // Cleared after every refresh so load more is allowed again.
                refresh.setNoMoreData(false);
                break;
            // 加载更多
            case 200:
                bean = (CompanyHonourBean) baseResponse;
                if (bean != null && bean.data != null && bean.data.honourList != null && bean.data.honourList.size() > 0) {
                    setRecyclerList(bean.data.honourList, true);
                    isFirstLoad = false;
                } else {
                    refresh.setNoMoreData(true);
                }
                break;
            default:
                break;
        }
    }

    private void setRecyclerList(ArrayList<CompanyHonourBean.DataBean.ListBean> partys, boolean loadMore) {
        // The first call builds a vertical layout, creates the adapter with the given list and
        // sets the empty view, ignoring loadMore, so the first rows always become the initial
        // data. Later calls append or replace according to loadMore.
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(SearchFactoryHonorListActivityBC.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factory_honour_layout_view, partys);
            recycler.setAdapter(managerInfoToBuyAdapter);
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(recycler);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (loadMore) {
                managerInfoToBuyAdapter.addData(partys);
            } else {
                managerInfoToBuyAdapter.setNewData(partys);
            }
        }
    }

    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    @Override
    public void onNetError(int tag, String e) {
        hideRefresh();
        // A network failure leaves existing rows in place; the empty list is shown only while no
        // rows have loaded yet.
        showNetNotice();
        if (isFirstLoad) {
            setRecyclerList(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int innerCode, String msg) {
        // 加载更多失败
        if (innerCode == 200) {
            refresh.setNoMoreData(true);
        }
        // Other codes leave paging as it is; the empty list is shown only if no rows have loaded
        // yet.
        if (isFirstLoad) {
            setRecyclerList(new ArrayList<>(), false);
        }
        hideRefresh();
    }

    @Override
    protected String setActivityPageName() {
        return "查荣誉";
    }


    private boolean isFirstLoad = true;

    private FactoryRecommendAdapter factoryRecommendAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_for_just_refrsh_white;
    }

}
