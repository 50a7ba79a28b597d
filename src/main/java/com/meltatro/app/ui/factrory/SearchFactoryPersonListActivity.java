/*
 * Shows paged company search results for the keyword passed in the launching intent under
 * "keywords". setRecyclerData reads the keyword and starts a refresh. onDataLoadList sends that
 * keyword with a page number and a page size of 10 through ProxyRetrefit, with this activity as
 * the listener. onSuccess replaces the list on tag 100 and appends on tag 200, and every list
 * change goes through setRecyclerDataList. isFirstLoad links the callbacks, so an error empties
 * the list only before any rows have arrived.
 */
package com.meltatro.app.ui.factrory;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.FactoryRecommendAdapter;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FractoryBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SearchFactoryPersonListActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {
    private FactoryRecommendAdapter factoryRecommendAdapter;
    /**
     * Stays true until a reply brings at least one row; the error callbacks check it so they never
     * wipe rows already on screen.
     */
    private boolean isFirstLoad = true;
    private String mKeyWords;
    @Override
    protected void setRecyclerData() {
        setTiteCenterText("搜索结果");
        // Set before autoRefresh so the keyword is in place before onDataLoadList puts it into the
        // request; a missing extra leaves it null.
        mKeyWords = getIntent().getStringExtra("keywords");
        refresh.autoRefresh();
    }
    @Override
    protected String setActivityPageName() {
        return "搜企业";
    }

    @Override
    protected void onDataLoadList(int pagenun, int requestId) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("companyName", mKeyWords);
        paramsId.put("pageNum", pagenun);
        paramsId.put("pageSize", 10);
        Call<String> newTopTenSearchFactory = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getNewTopTenSearchFactory(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, newTopTenSearchFactory, FractoryBean.class, requestId, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String successMsg) {
        hideRefresh();
        int tag = response.getTag();
        if (tag == 100) {
            FractoryBean fractoryBean = (FractoryBean) response;
            // If a tag 100 reply has no rows, the shown rows are still replaced with an empty
            // list, so a refresh that finds nothing clears the old results.
            if (fractoryBean != null && fractoryBean.data != null && fractoryBean.data.enList != null && fractoryBean.data.enList.size() > 0) {
                setRecyclerDataList(fractoryBean.data.enList, false);
                isFirstLoad = false;
            } else {
                setRecyclerDataList(new ArrayList<FractoryBean.DataBean.ListBean>(), false);
            }
            // Clearing the no-more-data flag after a refresh lets paging run again if an earlier
            // append had reached the end.
            refresh.setNoMoreData(false);
        } else if (tag == 200) {
            FractoryBean fractoryBean = (FractoryBean) response;
            if (fractoryBean != null && fractoryBean.data != null && fractoryBean.data.enList != null && fractoryBean.data.enList.size() > 0) {
                // Appends to the current rows, so two pages of 10 leave 20 rows in the list.
                setRecyclerDataList(fractoryBean.data.enList, true);
                isFirstLoad = false;
            } else {
                // An empty append reply ends paging and keeps the rows already shown.
                refresh.setNoMoreData(true);
            }
        }
    }


    private void setRecyclerDataList(ArrayList<FractoryBean.DataBean.ListBean> list, boolean isadd) {
        // The first call builds the layout manager, divider and adapter from the given list
        // whatever isadd says; later calls only add to or replace the adapter's data.
        if (factoryRecommendAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            factoryRecommendAdapter = new FactoryRecommendAdapter(R.layout.item_factory_recommend_layout_view, list);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            recycler.addItemDecoration(itemDecoration);
            recycler.setAdapter(factoryRecommendAdapter);
            // Any exception from binding or from setting the empty view is swallowed, and the
            // adapter set just above stays attached.
            try {
                factoryRecommendAdapter.bindToRecyclerView(recycler);
                factoryRecommendAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (isadd) {
                factoryRecommendAdapter.addData(list);
            } else {
                factoryRecommendAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onNetError(int requestId, String errorMsg) {
        hideRefresh();
        // Setting an empty list before anything has loaded creates the adapter and its empty view;
        // a failed later page leaves the current rows alone.
        if (isFirstLoad == true) {
            setRecyclerDataList(new ArrayList<FractoryBean.DataBean.ListBean>(), false);
        }
    }

    @Override
    public void onServerError(int requestId, String errorMsg) {
        hideRefresh();
        if (isFirstLoad == true) {
            setRecyclerDataList(new ArrayList<FractoryBean.DataBean.ListBean>(), false);
        }
    }
}
