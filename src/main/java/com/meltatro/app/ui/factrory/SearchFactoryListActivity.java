/*
 * Company search results list: the keywords extra becomes companyName in a paged query to
 * getNewTopTenSearchFactory, and the responses fill a FactoryRecommendAdapter. onSuccess routes
 * tag 100 (refresh) and 200 (load more) to setRecyclerDataList, which creates the adapter on first
 * use with a vertical layout and a divider, then replaces or appends rows. Errors show an empty
 * list only while no rows have loaded yet.
 */
package com.meltatro.app.ui.factrory;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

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

public class SearchFactoryListActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {
    @Override
    protected void setRecyclerData() {
        setTiteCenterText("搜索结果");
        mKeyWords = getIntent().getStringExtra("keywords");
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
        stringParams.put("companyName", mKeyWords);
        intParams.put("pageNum", pageNum);
        intParams.put("pageSize", 10);
        // Unlike the honour query, this call takes the string map first and the integer map
        // second.
        Call<String> search = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getNewTopTenSearchFactory(stringParams, intParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, search, FractoryBean.class, refresh, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String s) {
        hideRefresh();
        // There is no default branch, so tags other than 100 and 200 are dropped after
        // hideRefresh.
        switch (baseResponse.getTag()) {
            // 刷新
            case 100:
                FractoryBean bean = (FractoryBean) baseResponse;
                if (bean != null && bean.data != null && bean.data.enList != null && bean.data.enList.size() > 0) {
                    setRecyclerDataList(bean.data.enList, false);
                    isFirstLoad = false;
                } else {
                    // An empty refresh always clears the list here, whatever isFirstLoad says, so
                    // a search with no hits never shows earlier rows.
                    setRecyclerDataList(new ArrayList<>(), false);
                }
                // Clearing no-more-data on refresh lets a new page sequence load.
                refresh.setNoMoreData(false);
                break;
            // 加载更多
            case 200:
                bean = (FractoryBean) baseResponse;
                if (bean != null && bean.data != null && bean.data.enList != null && bean.data.enList.size() > 0) {
                    setRecyclerDataList(bean.data.enList, true);
                    isFirstLoad = false;
                } else {
                    // An empty page ends paging until the next refresh clears the flag.
                    refresh.setNoMoreData(true);
                }
                break;
        }
    }

    private void setRecyclerDataList(ArrayList<FractoryBean.DataBean.ListBean> enList, boolean loadMore) {
        // The layout manager and divider are added only when the adapter is first created, so
        // repeated refreshes do not stack dividers; on that first call loadMore is ignored.
        if (factoryRecommendAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(SearchFactoryListActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            factoryRecommendAdapter = new FactoryRecommendAdapter(R.layout.item_factory_recommend_layout_view, enList);
            //默认添加一个分隔线
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            recycler.addItemDecoration(decoration);
            recycler.setAdapter(factoryRecommendAdapter);
            try {
                factoryRecommendAdapter.bindToRecyclerView(recycler);
                factoryRecommendAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (loadMore) {
                factoryRecommendAdapter.addData(enList);
            } else {
                factoryRecommendAdapter.setNewData(enList);
            }
        }
    }

    @Override
    public void onNetError(int tag, String e) {
        // Network and server errors are handled the same way: hide the refresh state and, before
        // any rows have loaded, show the empty list; unlike the honour screen, no network notice
        // is shown.
        hideRefresh();
        if (isFirstLoad) {
            setRecyclerDataList(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int innerCode, String msg) {
        hideRefresh();
        if (isFirstLoad) {
            setRecyclerDataList(new ArrayList<>(), false);
        }
    }

    @Override
    protected String setActivityPageName() {
        return "搜企业";
    }


    private boolean isFirstLoad = true;

    private FactoryRecommendAdapter factoryRecommendAdapter;

}
