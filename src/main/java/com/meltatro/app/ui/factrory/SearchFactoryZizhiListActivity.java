/*
 * Pages through company honour results for the "keywords" intent extra. setRecyclerData stores the
 * keyword and triggers a refresh. onDataLoadList posts the keyword, page number and page size 10
 * to getCompanyHonour and expects a CompanyHonourBean reply. onSuccess replaces rows on tag 100
 * and appends on tag 200 through setRecyclerList, which uses ManagerInfoToBuyAdapter with the
 * honour item layout. isFirstLoad decides whether an empty reply or an error may show the empty
 * view.
 */
package com.meltatro.app.ui.factrory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class SearchFactoryZizhiListActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {
    private FactoryRecommendAdapter factoryRecommendAdapter;
    private boolean isFirstLoad = true;
    private String mKeyWords;
    /**
     * Created on the first setRecyclerList call and reused for every later replace or append.
     */
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    @Override
    protected void setRecyclerData() {
        setTiteCenterText("搜索结果");
        mKeyWords = getIntent().getStringExtra("keywords");
        refresh.autoRefresh();
    }

    @Override
    protected String setActivityPageName() {
        return "搜企业-资质";
    }

    @Override
    protected void onDataLoadList(int pagenun, int requestId) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("companyName", mKeyWords);
        paramsId.put("pageNum", pagenun);
        paramsId.put("pageSize", 10);
        // Unlike the other search lists, getCompanyHonour takes the integer map first and the
        // string map second.
        Call<String> companyHonour = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyHonour(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, companyHonour, CompanyHonourBean.class, requestId, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String successMsg) {
        hideRefresh();
        int tag = response.getTag();
        switch (tag) {
            case 100:
                CompanyHonourBean fractoryBean = (CompanyHonourBean) response;
                if (fractoryBean != null && fractoryBean.data != null && fractoryBean.data.honourList != null && fractoryBean.data.honourList.size() > 0) {
                    setRecyclerList(fractoryBean.data.honourList, false);
                    isFirstLoad = false;
                } else {
                    // An empty refresh reply clears the list only if nothing has loaded yet, so
                    // rows from an earlier refresh stay on screen.
                    if (isFirstLoad == true) {
                        setRecyclerList(new ArrayList<CompanyHonourBean.DataBean.ListBean>(), false);
                    }
                }
                // Re-enables paging after every tag 100 reply, including an empty one.
                refresh.setNoMoreData(false);
                break;
            case 200:
                CompanyHonourBean fractoryBean2 = (CompanyHonourBean) response;
                if (fractoryBean2 != null && fractoryBean2.data != null && fractoryBean2.data.honourList != null && fractoryBean2.data.honourList.size() > 0) {
                    // Appends one page, so after pages 1 and 2 with 10 rows each the list holds
                    // 20.
                    setRecyclerList(fractoryBean2.data.honourList, true);
                    isFirstLoad = false;
                } else {
                    refresh.setNoMoreData(true);
                }
                break;
        }

    }

    private void setRecyclerList(ArrayList<CompanyHonourBean.DataBean.ListBean> list, boolean isLoad) {
        // On the first call the given list becomes the adapter's data even when isLoad is true; no
        // divider is added in this list.
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factory_honour_layout_view, list);
            recycler.setAdapter(managerInfoToBuyAdapter);
            // Binding and empty-view errors are swallowed, and the adapter already set on the
            // recycler stays in use.
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(recycler);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (isLoad) {
                managerInfoToBuyAdapter.addData(list);
            } else {
                managerInfoToBuyAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onNetError(int requestId, String errorMsg) {
        hideRefresh();
        // Unlike the server-error path, a network failure also calls showNetNotice.
        showNetNotice();
        if (isFirstLoad == true) {
            setRecyclerList(new ArrayList<CompanyHonourBean.DataBean.ListBean>(), false);
        }

    }

    @Override
    public void onServerError(int requestId, String errorMsg) {
        // When the failing request has id 200, paging is switched off, just as an empty tag 200
        // reply does in onSuccess.
        if (requestId == 200) {
            refresh.setNoMoreData(true);
        }
        if (isFirstLoad == true) {
            setRecyclerList(new ArrayList<CompanyHonourBean.DataBean.ListBean>(), false);
        }
        // Here hideRefresh runs only after the list state has been updated.
        hideRefresh();


    }
}
