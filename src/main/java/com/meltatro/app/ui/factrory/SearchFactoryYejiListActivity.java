/*
 * Lists paged company search results for the "keywords" intent extra, in the same way as the
 * person search list. The keyword is read and a refresh started in setRecyclerData. onDataLoadList
 * then posts the keyword, page number and a page size of 10 through ProxyRetrefit and receives the
 * reply in this class. A reply with tag 100 replaces the rows and one with tag 200 appends to
 * them, both through setRecyclerDataList. isFirstLoad records whether any rows have been shown,
 * and the error callbacks depend on it.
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

public class SearchFactoryYejiListActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {
    private FactoryRecommendAdapter factoryRecommendAdapter;
    /**
     * Flips to false on the first reply with rows, and never goes back; until then an error shows
     * the empty view.
     */
    private boolean isFirstLoad = true;
    private String mKeyWords;
    @Override
    protected String setActivityPageName() {
        return "搜企业";
    }
    @Override
    protected void setRecyclerData() {
        setTiteCenterText("搜索结果");
        // The keyword must be read before autoRefresh, because onDataLoadList copies mKeyWords
        // into the request.
        mKeyWords = getIntent().getStringExtra("keywords");
        refresh.autoRefresh();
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
            // An empty or missing list on a tag 100 reply swaps in an empty list, even if earlier
            // results were shown.
            if (fractoryBean != null && fractoryBean.data != null && fractoryBean.data.enList != null && fractoryBean.data.enList.size() > 0) {
                setRecyclerDataList(fractoryBean.data.enList, false);
                isFirstLoad = false;
            } else {
                setRecyclerDataList(new ArrayList<FractoryBean.DataBean.ListBean>(), false);
            }
            // Resets the end-of-data flag so that the list can page again after each refresh.
            refresh.setNoMoreData(false);
        } else if (tag == 200) {
            FractoryBean fractoryBean = (FractoryBean) response;
            if (fractoryBean != null && fractoryBean.data != null && fractoryBean.data.enList != null && fractoryBean.data.enList.size() > 0) {
                // New rows go after the existing ones, so a first page of 10 plus a second of 10
                // gives 20 rows.
                setRecyclerDataList(fractoryBean.data.enList, true);
                isFirstLoad = false;
            } else {
                // No rows on an append means the last page was reached, so loading more is turned
                // off.
                refresh.setNoMoreData(true);
            }
        }
    }


    private void setRecyclerDataList(ArrayList<FractoryBean.DataBean.ListBean> list, boolean isadd) {
        // The adapter is built only once, from the first list passed in, with a vertical layout
        // and divider; after that, isadd chooses between addData and setNewData.
        if (factoryRecommendAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            factoryRecommendAdapter = new FactoryRecommendAdapter(R.layout.item_factory_recommend_layout_view, list);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            recycler.addItemDecoration(itemDecoration);
            recycler.setAdapter(factoryRecommendAdapter);
            // Exceptions from bindToRecyclerView or setEmptyView are caught and ignored, so the
            // adapter set above remains in use.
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
        // While nothing has loaded, an empty list builds the adapter so that its empty view
        // appears; after rows exist, a failed request leaves them on screen.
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
