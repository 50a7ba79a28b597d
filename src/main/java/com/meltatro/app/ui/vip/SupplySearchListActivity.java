/*
 * Paged list of supply search results for a keyword passed in the "keywords" intent extra.
 * setRecyclerData sets the title and starts an automatic refresh; onDataLoadList builds a request
 * with page number, a page size of 10 and an optional title filter, and posts it through
 * ProxyRetrefit with this activity as listener. Results come back in onSuccess, onNetError or
 * onServerError, where tag 100 is handled as a first page and 200 as load more. The adapter is
 * created on the first result and later replaced or appended to.
 */
package com.meltatro.app.ui.vip;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ProjectSypplyProductBean;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class SupplySearchListActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {
    /**
     * Null or empty when the extra is missing; then no title filter is sent and the title stays
     * "搜索供应".
     */
    private String keywords;
    private ProjectSypplyProductBean adapter;

    @Override
    protected void setRecyclerData() {
        setTiteCenterText("搜索供应");
        keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            setTiteCenterText("" + keywords);
        }
        // Starts the first load; the title and keywords must already be set, because the request
        // reads keywords.
        refresh.autoRefresh();
    }

    @Override
    protected void onDataLoadList(int pageIndex, int dataType) {
        // Paging values go into the integer map and the keyword into the string map; both maps are
        // passed to getUSearchSupply.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> p = ParamsUtils.getInstance().getStringParamsId();
        params.put("pageNum", pageIndex);
        params.put("pageSize", 10);
        if (!TextUtils.isEmpty(keywords))
            p.put("title", keywords);
        Call<String> ss = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUSearchSupply(p, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(SupplySearchListActivity.this,
                ss,
                ProjectProductListBean.class, dataType, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse bean, String key) {
        // The spinner stops before the tag check, so it also stops when the page is empty.
        hideRefresh();
        switch (bean.getTag()) {
            // first page
            case 100:
                ProjectProductListBean productListBean = (ProjectProductListBean)bean;
                // A null or empty first page still replaces the list with an empty one, so old
                // rows are not left showing.
                if (productListBean != null && productListBean.data != null && productListBean.data.sbList != null && productListBean.data.sbList.size() > 0) {
                    setRecyclerViewListData(productListBean.data.sbList, false);
                } else {
                    setRecyclerViewListData(new ArrayList<>(), false);

                }
                // A fresh first page resets the no-more flag so load more works again after the
                // end was reached.
                refresh.setNoMoreData(false);
                break;
            // load more
            case 200:
                productListBean = (ProjectProductListBean)bean;
                if (productListBean != null && productListBean.data != null && productListBean.data.sbList != null && productListBean.data.sbList.size() > 0) {
                    setRecyclerViewListData(productListBean.data.sbList, true);
                } else {
                    // An empty load-more page marks the end of the list and leaves the rows
                    // already shown.
                    refresh.setNoMoreData(true);
                }
                break;
        }
    }

    public void setRecyclerViewListData(ArrayList<ProjectProductBean> content, boolean isloadmore) {

        // The first call builds the layout manager and adapter from content and ignores
        // isloadmore, so a load-more result arriving before any first page still becomes the whole
        // list.
        if (adapter == null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(mLayoutManager);
            adapter = new ProjectSypplyProductBean(R.layout.item_shop_product_layout_view, content);
            recycler.setAdapter(adapter);
            try {
                // Exceptions from binding or setting the empty view are swallowed, in which case
                // the list simply has no empty view.
                adapter.bindToRecyclerView(recycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (isloadmore) {
                adapter.addData(content);
            } else {
                adapter.setNewData(content);
            }
        }

    }

    @Override
    public void onNetError(int tag, String key) {
        hideRefresh();
        // Only a failed first page clears the list; a failed load more keeps the rows and the
        // no-more flag as they were.
        if (tag == 100) {
            setRecyclerViewListData(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String key) {
        hideRefresh();
        // A server error on load more ends paging; on any other tag the list is cleared.
        if (tag == 200) {
            refresh.setNoMoreData(true);
        } else {
            setRecyclerViewListData(new ArrayList<>(), false);
        }
    }

    @Override
    protected String setActivityPageName() {
        return "供应搜索";
    }
}
