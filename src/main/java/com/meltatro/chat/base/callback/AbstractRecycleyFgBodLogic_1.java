/*
 * Runs a paged list screen. The constructor gives the control's recycler view a one-column grid,
 * installs the subclass adapter and hooks a refresh/load-more listener. Pull-to-refresh resets
 * pageNo to 1 and posts with tag 100, while load-more advances pageNo and posts with tag 200. Each
 * request sends the shared parameter body plus num and size as JSON through ProxyRetrefit, with
 * this object as the callback. Results reach favoriteStationListResponse, which replaces or
 * appends adapter data by tag and recomputes pageCount. pageNo, pageSize and pageCount are the
 * state shared by the listener, the request builder and the response handler.
 */
package com.meltatro.chat.base.callback;

import android.view.View;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public abstract class AbstractRecycleyFgBodLogic_1 extends ILogic<BFragment, TRecycleyControl> implements StringCallBackListener<BaseResponse> {
    public BaseQuickAdapter recyclerViewAdapter;
    public boolean ifEnding = true;

    /**
     * Writes both the shared Constant.page_size and this instance's pageSize. The "size" request
     * field and the pageCount arithmetic read that value, so call this before the first request.
     */
    public void setPageSize(int pageSize) {
        Constant.page_size = pageSize;
        this.pageSize = pageSize;
    }

    /**
     * pageNo is the 1-based page being requested. pageCount is the limit that onLoadMore compares
     * pageNo against before it asks for another page.
     */
    public int pageNo = 1, pageSize = 10, pageCount = 1;
    /**
     * Passed to setEnableRefresh after a first-page success, a first-page network or server
     * failure, and an offline attempt. Left false, pull-to-refresh is turned off after any of
     * those.
     */
    public boolean needOpenRefresh = false;

    protected AbstractRecycleyFgBodLogic_1(BFragment layout, TRecycleyControl control) {
        super(layout, control);
        // init runs inside the super constructor chain, so subclass overrides of getAdapter or
        // initXRecyclerView execute before the subclass's own field initializers.
        init();
    }


    /**
     * The layout manager is set before the adapter is attached, and the listener is added last.
     */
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

    protected int getEmptyLayout() {
        return R.layout.item_empty_view_for_list;
    }

    protected View getEmptyView() {
        return null;
    }


    /**
     * Used for both success and failure. Tag 100 replaces the list and installs the empty view
     * once, and tag 200 appends the rows taken from response.data.
     */
    public void favoriteStationListResponse(ListBean response) {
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
                // getEmptyViewCount() == 0 limits empty-view setup to the first tag-100 response.
                // bindToRecyclerView is called before setEmptyView, and any exception from this
                // block is swallowed.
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
                // Clears the no-more-data flag so load-more works again after a first-page reload.
                control.swipeRefreshLayout.setNoMoreData(false);
                break;
            case 200:
                if (data != null) recyclerViewAdapter.addData(data.getkList());
                break;
        }
        if (data == null) {
            return;
        }
        // The page count rounds up. A total of 23 with pageSize 10 gives 23/10 = 2, and the
        // remainder 3 sets i = 1, so pageCount is 3. When the result is below 2, the server's
        // pages value is used instead.
        int i = 0;
        if (data.getTotal() % pageSize > 0) {
            i = 1;
        }
        pageCount = (data.getTotal() / pageSize) + i;
        if (pageCount < 2) {
            pageCount = data.getPages();
        }
        // If the page just loaded had rows and pageNo already reached pageCount, one more page is
        // allowed. For example, pageNo 3 with pageCount 3 makes pageCount 4.
        if (data.getkList().size() > 0 && pageNo >= pageCount)
            pageCount = pageNo + 1;

    }

    public void isNetWorkRequest(boolean isDel) {
        isNetWorkRequest(isDel, 100);
    }

    /**
     * When connected, tag 100 restarts at page 1. When offline, tag 200 undoes the pageNo
     * increment made in onLoadMore, then both spinners are stopped.
     */
    public void isNetWorkRequest(boolean isDel, int tag) {
        if (NetUtils.isConnected(layout.getContext())) {
            if (100 == tag) {
                pageNo = 1;
            }
            requestVolley(isDel, tag);
        } else {
            recyclerViewAdapter.getItemCount();
            control.swipeRefreshLayout.setEnableRefresh(needOpenRefresh);
            if (200 == tag) {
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
                // pageNo is incremented before the request so that getObjParams sends the next
                // page number.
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
                isNetWorkRequest(false);
            }
        });
    }


    /**
     * autoRefresh makes the layout call onRefresh, which restarts at page 1.
     */
    public void refresh() {
        if (null != control.swipeRefreshLayout)
            control.swipeRefreshLayout.autoRefresh();
    }


    //网络请求相关
    public HashMap<String, Object> getObjParams() {
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();
        paramsBody.put("num", pageNo);
        paramsBody.put("size", pageSize);
        return paramsBody;
    }

    public abstract Call<String> getUrl(RequestBody objectBeanParams);

    public abstract <T extends ListBean> Class<T> getEntity();

    protected void initXRecyclerView(RecyclerView recycler_view) {
        recycler_view.setLayoutManager(new GridLayoutManager(this.layout.mAppCompat, 1));

    }


    /**
     * isDel chooses "-1" or "1" for postParams. TAG carries 100 or 200, and the handlers below
     * compare the response tag and errId against those same values.
     */
    protected void requestVolley(final boolean isDel, final int TAG) {
        HashMap<String, Object> objParams = getObjParams();
        JSONObject jb = new JSONObject(objParams);
        String json = jb.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Call<String> url = getUrl(body);

        ProxyRetrefit.getInstance().postParams(layout.mAppCompat, url, getEntity(), TAG, isDel ? "-1" : "1", this);
    }

    @Override
    public void onSuccess(BaseResponse t, String data) {
        PrintUtilsJava.pringtLog("json 列表  " + data);
        // Only a first-page success re-applies needOpenRefresh.
        if (t.getTag() == 100) {
            //请求成功 重新设置刷新 状态
            control.swipeRefreshLayout.setEnableRefresh(needOpenRefresh);

        }
        favoriteStationListResponse((ListBean) t);
    }

    @Override
    public void onNetError(int errId, String errMsg) {
        hideRefresh();
        if (errId == 100) {
            control.swipeRefreshLayout.setNoMoreData(false);
            control.swipeRefreshLayout.setEnableRefresh(needOpenRefresh);
            favoriteStationListResponse(new ListBean());
        } else if (errId == 200) {
            pageNo--;
        }
    }

    @Override
    public void onServerError(int errId, String errMsg) {
        // A load-more server error only stops the spinners, and pageNo keeps its increment here.
        // Any other tag re-applies needOpenRefresh and renders an empty list.
        if (errId == 200) {
            hideRefresh();
        } else {
            control.swipeRefreshLayout.setEnableRefresh(needOpenRefresh);
            favoriteStationListResponse(new ListBean());
        }

    }

    private void setNoMoreData() {
        if (null != control.swipeRefreshLayout)
            control.swipeRefreshLayout.setNoMoreData(true);
    }

    /**
     * Ends both the refresh and load-more animations, because callers do not track which one is
     * running.
     */
    private void hideRefresh() {
        if (null != control.swipeRefreshLayout) {
            control.swipeRefreshLayout.finishRefresh();
            control.swipeRefreshLayout.finishLoadMore();
        }
    }

}
