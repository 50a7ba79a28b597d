/*
 * Drives a paged list screen. On construction it gives the control's recycler view a one-column
 * grid, installs the subclass's adapter and hooks pull-to-refresh and load-more on the control's
 * refresh layout. Refresh resets pageNo to 1 and requests with type 100. Load-more moves to the
 * next page and requests with type 200, unless pageNo has already reached pageCount. Subclasses
 * build the call with getUrl and name the response class with getEntity. Results come back through
 * the three callback methods, which replace or append the adapter data, roll pageNo back when a
 * load-more fails, and recompute pageCount.
 */
package com.meltatro.chat.base.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.bean.ListBean;
import com.meltatro.chat.base.utils.NetUtils;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.HashMap;

import retrofit2.Call;

public abstract class AbstractRecycleyLogic extends ILogic<FragmentActivity, TRecycleyControl> implements StringCallBackListener<BaseResponse> {

    public boolean ifEnding = true;
    /**
     * The 1-based page being requested. Refresh sets it to 1, load-more raises it before sending,
     * and failed load-mores lower it again but never below 1.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * 设置自定义的条目，来与自己的一致
     *
     * @param page_size
     */
    public void setPageSize(int page_size) {
        // Writes the static Constant.page_size as well, so the size is not limited to this
        // instance.
        Constant.page_size = page_size;
        pageSize = page_size;
    }

    /**
     * Starts at 1, so a load-more before any response only shows the no-more-data state.
     * favoriteStationListResponse recalculates it.
     */
    public int pageCount = 1;
    public BaseQuickAdapter recyclerViewAdapter;

    protected AbstractRecycleyLogic(FragmentActivity layout, TRecycleyControl control) {
        super(layout, control);
        // init runs inside the constructor, so overrides of getAdapter and initXRecyclerView run
        // before any subclass field initializers.
        init();
    }

    protected void init() {
        // The layout manager is set before the adapter is attached.
        initXRecyclerView(control.recycler_view);
        initAdapter();
        initListener();
    }

    protected void initAdapter() {
        recyclerViewAdapter = getAdapter();
        control.recycler_view.setAdapter(recyclerViewAdapter);
    }

    /**
     * 具体实现可以重写
     *
     * @return
     */
    protected abstract BaseQuickAdapter getAdapter();

    public HashMap<String, Integer> getIntegerParams() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        // The values are read when this method is called, so pageNo must already hold the page to
        // fetch.
        paramsId.put("pageNum", pageNo);
        paramsId.put("pageSize", pageSize);
        return paramsId;
    }

    public HashMap<String, String> getStringParams() {
        return ParamsUtils.getInstance().getStringParamsId();
    }


    /**
     * A non-null view from a subclass wins. The default null falls back to getEmptyLayout.
     */
    protected View getEmptyView() {
        return null;
    }

    /**
     * 获取空布局
     *
     * @return
     */
    protected int getEmptyLayout() {
        return R.layout.item_empty_view_for_list;
    }

    public void isNetWorkRequest(boolean isShowing) {
        // Type 100 marks a first-page load whose result replaces the list.
        isNetWorkRequest(isShowing, 100);
    }

    public void isNetWorkRequest(boolean isShowing, int type) {
        if (NetUtils.isConnected(layout)) {
            requestVolley(isShowing, type);
        } else {
            // When offline, no request is sent and the running gesture is stopped.
            int size = recyclerViewAdapter.getItemCount();
            hideRefresh();
            // A load-more has already raised pageNo, so it is lowered again and the next pull
            // retries the same page.
            if (type == 200 && pageNo > 1) {
                pageNo--;
            }
        }
    }

    private void initListener() {
        initLoadMoreListener();
    }

    /**
     * 设置下拉刷新与上拉加载更多的监听
     */
    private void initLoadMoreListener() {
        control.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25 and pageSize 10, pageCount is 3. Once pageNo is 3,
                // further pulls only mark no more data.
                if (pageNo >= pageCount) {
                    setNoMoreData();
                    return;
                }
                pageNo++;
                isNetWorkRequest(false, 200);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                isNetWorkRequest(false);
            }
        });

    }

    /**
     * 获取具体的网络请求，根据不同的请求来实现
     *
     * @return
     */
    public abstract Call<String> getUrl(HashMap<String, Integer> integerParams, HashMap<String, String> stringParams);

    /**
     * onSuccess casts the parsed response to ListBean, so the returned class must produce one.
     */
    public abstract <T  extends ListBean> Class<T> getEntity();

    protected void initXRecyclerView(RecyclerView recycler_view) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(layout, 1);
        recycler_view.setLayoutManager(gridLayoutManager);
    }

    protected void requestVolley(boolean isShowing, int type) {
        Call<String> url = getUrl(getIntegerParams(), getStringParams());
        // This object is the callback, so results arrive in onSuccess, onNetError or
        // onServerError. Those methods compare the code with the same 100 and 200 values as type.
        ProxyRetrefit.getInstance().postParams(layout, url, getEntity(), type, isShowing ? "-1" : "1", this);
    }

    @Override
    public void onSuccess( BaseResponse response, String message) {
        PrintUtilsJava.pringtLog("json 列表  " + message);
        favoriteStationListResponse((ListBean) response);
    }

    @Override
    public void onNetError(int code, String message) {
        hideRefresh();
        // A failed first-page load is shown as an empty list, so the empty view can appear, and
        // load-more is re-enabled.
        if (code == 100) {
            control.swipeRefreshLayout.setNoMoreData(false);
            favoriteStationListResponse(new ListBean());
        } else if (code == 200 && pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onServerError(int code, String message) {
        // A failed load-more only undoes the page step. Any other code shows an empty list.
        if (code == 200) {
            hideRefresh();
            if (pageNo > 1) {
                pageNo--;
            }
        } else {
            favoriteStationListResponse(new ListBean());
        }
    }

    /**
     * 处理列表请求的结果
     *
     * @param bean
     */
    public void favoriteStationListResponse( ListBean bean) {
        hideRefresh();
        ListBean data;
        // The page payload is bean.data, itself a ListBean. A missing payload is treated as an empty
        // page.
        if (bean != null && bean.data != null) {
            data = bean.data;
        } else {
            data = new ListBean();
        }
        PrintUtilsJava.pringtLog("favoriteStationListResponse--->" + bean.getTag() + "  " + bean.getkList().size());
        // The tag decides the action: 100 replaces the adapter data and 200 appends to it. Any
        // other tag leaves the list as it is but still updates pageCount.
        switch (bean.getTag()) {
            case 100:
                recyclerViewAdapter.setNewData(data.getkList());
                // Binding errors are swallowed, so the data already set stays shown even if the
                // empty view cannot be attached.
                if (recyclerViewAdapter != null && recyclerViewAdapter.getEmptyViewCount() == 0) {
                    try {
                        recyclerViewAdapter.bindToRecyclerView(control.recycler_view);
                        if (getEmptyView() != null) {
                            recyclerViewAdapter.setEmptyView(getEmptyView());
                        } else {
                            recyclerViewAdapter.setEmptyView(getEmptyLayout());
                        }
                    } catch (Exception e) {
                    }
                }
                // Clears a no-more-data state left by an earlier load-more.
                control.swipeRefreshLayout.setNoMoreData(false);
                break;
            case 200:
                recyclerViewAdapter.addData(data.getkList());
                break;
        }
        // Ceiling division. Total 25 with pageSize 10 gives 25 / 10 = 2 remainder 5, so pageCount
        // is 3. Total 20 gives exactly 2. pageSize must not be 0.
        if (data.getTotal() % pageSize > 0) {
            pageCount = data.getTotal() / pageSize + 1;
        } else {
            pageCount = data.getTotal() / pageSize;
        }
        if (data == null) {
            return;
        }
        // When the total gives fewer than two pages, including a total of 0, the pages value from
        // the response is used instead.
        if (pageCount < 2) {
            pageCount = data.getPages();
        }

    }

    private void setNoMoreData() {
        if (control.swipeRefreshLayout != null) {
            control.swipeRefreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Ends both gestures, since this is called without knowing whether a refresh or a load-more is
     * running.
     */
    private void hideRefresh() {
        if (control.swipeRefreshLayout != null) {
            control.swipeRefreshLayout.finishRefresh();
            control.swipeRefreshLayout.finishLoadMore();
        }
    }


}
