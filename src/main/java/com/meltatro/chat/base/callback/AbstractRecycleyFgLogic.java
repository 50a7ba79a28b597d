/*
 * Runs a paged list inside a BaseFragment. Request parameters come from two maps, an integer map
 * with pageNum and pageSize and a string map, which the subclass turns into a call through getUrl.
 * ProxyRetrefit posts that call with this object as the callback, and favoriteStationListResponse
 * replaces rows for tag 100 or appends them for tag 200. Before handling any data, the response
 * handler makes sure an inflated empty view is attached, optionally showing a no-results message.
 * The public isNetWorkRequest(boolean) normally goes through the refresh layout's autoRefresh, so
 * the first page is loaded by onRefresh.
 */
package com.meltatro.chat.base.callback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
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

public abstract class AbstractRecycleyFgLogic extends ILogic<BaseFragment, TRecycleyControl> implements StringCallBackListener<BaseResponse> {
    public BaseQuickAdapter recyclerViewAdapter;
    public boolean ifEnding = true;
    public int pageNo = 1, pageSize = 10, pageCount = 1;

    /**
     * Writes only the shared Constant.page_size. This instance's pageSize stays 10, and the
     * pageCount arithmetic uses that value.
     */
    public void setPageSize(int pageSize) {
        Constant.page_size = pageSize;
    }

    protected AbstractRecycleyFgLogic(BaseFragment layout, TRecycleyControl control) {
        super(layout, control);
        init();
    }


    protected void init() {
        initXRecyclerView(control.recycler_view);
        initAdapter();
        initListener();
    }

    protected void initAdapter() {
        recyclerViewAdapter = getAdapter();
        control.recycler_view.setAdapter(recyclerViewAdapter);
    }

    protected abstract BaseQuickAdapter getAdapter();

    /**
     * Subclasses return true to have the empty view show the no-search-results text instead of the
     * layout's default.
     */
    protected boolean needShowSearchText() {
        return false;
    }

    /**
     * Empty-view setup runs at the start of every call, and the getEmptyViewCount() check limits
     * it to the first time. Any exception from the setup is swallowed, and the call then goes on
     * to stop the spinners and apply the data.
     */
    public void favoriteStationListResponse(ListBean response) {
        try {
            if (recyclerViewAdapter != null && recyclerViewAdapter.getEmptyViewCount() == 0) {


                recyclerViewAdapter.bindToRecyclerView(control.recycler_view);
                View emptyView = View.inflate(layout.getActivity(), R.layout.item_empty_view_for_list, null);
                TextView empty_text = emptyView.findViewById(R.id.empty_text);
                if (empty_text != null && needShowSearchText()) {
                    // Replaces the default empty text with a message that the search or filter
                    // returned nothing.
                    empty_text.setText("您的搜索/筛选暂无结果\n换个关键词试试吧~");
                }
                recyclerViewAdapter.setEmptyView(emptyView);


            }
        } catch (Exception e) {

        }
        hideRefresh();
        ListBean data;
        if (response == null) {
            data = new ListBean();
        } else {
            data = response.data;
        }
        PrintUtilsJava.pringtLog("favoriteStationListResponse--->" + response.getTag() + "  " + response.getkList().size());
        switch (response.getTag()) {
            case 100:
                recyclerViewAdapter.setNewData(data == null ? null : data.getkList());
                control.swipeRefreshLayout.setNoMoreData(false);
                break;
            case 200:
                if (data != null) recyclerViewAdapter.addData(data.getkList());
                break;
        }
        if (data == null) {
            return;
        }
        // The page count rounds up. A total of 15 with pageSize 10 gives 1 + 1 = 2. A total of 7
        // gives 1, which is below 2, so the server's pages value is used. Unlike the sibling
        // classes, pageCount is never raised above this result.
        int i = 0;
        if (data.getTotal() % pageSize > 0) {
            i = 1;
        }
        pageCount = (data.getTotal() / pageSize) + i;
        if (pageCount < 2) {
            pageCount = data.getPages();
        }
    }

    /**
     * With a refresh layout present, autoRefresh triggers onRefresh, which then reaches
     * isNetWorkRequestNew with tag 100. A request is made directly only when the layout is null.
     */
    public void isNetWorkRequest(boolean isDel) {
        if (null != control.swipeRefreshLayout) {
            control.swipeRefreshLayout.autoRefresh();
        } else {
            isNetWorkRequest(isDel, 100);
        }
    }

    /**
     * onRefresh uses this direct path because calling the public overload there would call
     * autoRefresh again and re-enter onRefresh.
     */
    private void isNetWorkRequestNew(boolean isDel) {

        isNetWorkRequest(isDel, 100);

    }

    /**
     * pageNo is not reset here, since onRefresh already sets it to 1. When offline, a tag-200 call
     * undoes the increment from onLoadMore.
     */
    public void isNetWorkRequest(boolean isDel, int tag) {
        if (NetUtils.isConnected(layout.getContext())) {
            requestVolley(isDel, tag);
        } else {
            recyclerViewAdapter.getItemCount();
            if (tag == 200) {
                pageNo--;
            }
            hideRefresh();

        }
    }

    private void initListener() {
        initLoadMoreListener();
    }

    private void initLoadMoreListener() {
        control.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (pageNo >= pageCount) {
                    setNoMoreData();
                } else {
                    pageNo++;
                    isNetWorkRequest(false, 200);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isNetWorkRequestNew(false);
            }
        });
    }


    //网络请求相关
    public HashMap<String, Integer> getIntegerParams() {
        // pageNum follows pageNo, but pageSize is sent as a fixed 10 regardless of setPageSize.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("pageNum", pageNo);
        paramsId.put("pageSize", 10);
        return paramsId;
    }

    public HashMap<String, String> getStringParams() {
        return ParamsUtils.getInstance().getStringParamsId();
    }

    public abstract Call<String> getUrl(HashMap<String, Integer> params, HashMap<String, String> stringParams);

    public abstract <T extends ListBean> Class<T> getEntity();

    protected void initXRecyclerView(RecyclerView recycler_view) {
        recycler_view.setLayoutManager(new GridLayoutManager(this.layout.getKtContext(), 1));

    }


    protected void requestVolley(final boolean isDel, final int TAG) {
        Call<String> url = getUrl(getIntegerParams(), getStringParams());
        ProxyRetrefit.getInstance().postParams(layout.getKtContext(), url, getEntity(), TAG, isDel ? "-1" : "1", this);
    }

    @Override
    public void onSuccess(BaseResponse t, String data) {
        favoriteStationListResponse((ListBean) t);
    }

    @Override
    public void onNetError(int errId, String errMsg) {
        hideRefresh();
        // A load-more network error rolls pageNo back only while it is above 1, so it never drops
        // below the first page.
        if (errId == 100) {
            control.swipeRefreshLayout.setNoMoreData(false);
            favoriteStationListResponse(new ListBean());
        } else if (errId == 200 && pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onServerError(int errId, String errMsg) {
        // A load-more server error just stops the spinners. Any other tag renders an empty
        // ListBean, which also ends up stopping the spinners.
        if (errId == 200) {
            hideRefresh();
        } else {
            favoriteStationListResponse(new ListBean());
        }

    }

    private void setNoMoreData() {
        if (null != control.swipeRefreshLayout)
            control.swipeRefreshLayout.setNoMoreData(true);
    }

    private void hideRefresh() {
        if (null != control.swipeRefreshLayout) {
            control.swipeRefreshLayout.finishRefresh();
            control.swipeRefreshLayout.finishLoadMore();
        }
    }

}
