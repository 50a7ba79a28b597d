/*
 * Runs a paged list inside a BFragment with the same refresh/load-more flow as the other list
 * logic classes. Page parameters go out as an integer map, whose pageNum and pageSize come from
 * the fields, together with a string map, both handed to the subclass's getUrl.
 * favoriteStationListResponse replaces rows and sets up the empty view on tag 100, appends rows on
 * tag 200, and then recomputes pageCount. Load-more failures of both kinds roll back pageNo, so
 * the next attempt asks for the same page.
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

import retrofit2.Call;

public abstract class AbstractRecycleyFgLogic1 extends ILogic<BFragment, TRecycleyControl> implements StringCallBackListener<BaseResponse> {
    public BaseQuickAdapter recyclerViewAdapter;
    public boolean ifEnding = true;
    public int pageNo = 1, pageSize = 10, pageCount = 1;

    public void setPageSize(int pageSize) {
        Constant.page_size = pageSize;
        // Updates both the shared constant and the field, so the "pageSize" request value and the
        // pageCount arithmetic change together.
        this.pageSize = pageSize;
    }

    protected AbstractRecycleyFgLogic1(BFragment layout, TRecycleyControl control) {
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

    protected int getEmptyLayout() {
        return R.layout.item_empty_view_for_list;
    }

    protected View getEmptyView() {
        return null;
    }

    public void favoriteStationListResponse(ListBean response) {

        hideRefresh();
        ListBean data;
        // A missing response or missing data is replaced by a fresh ListBean, so data is non-null
        // for the rest of the method.
        if (response == null||response.data==null) {
            data = new ListBean();
        } else {
            data = response.data;
        }
        PrintUtilsJava.pringtLog("favoriteStationListResponse--->" + response.getTag() + "  " + response.getkList().size());
        switch (response.getTag()) {
            case 100:
                recyclerViewAdapter.setNewData(data.getkList());
                // Empty-view setup happens only on the first tag-100 response, because
                // getEmptyViewCount() == 0 afterwards is false. A subclass view from getEmptyView
                // takes priority over the layout id from getEmptyLayout.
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
                // Clears no-more-data so load-more works again after the list is reloaded.
                control.swipeRefreshLayout.setNoMoreData(false);
                break;
            case 200:
                recyclerViewAdapter.addData(data.getkList());
                break;
        }
        if (data == null) {
            return;
        }
        // The page count rounds up. A total of 45 with pageSize 20 gives 2 + 1 = 3. A result below
        // 2 falls back to the server's pages value.
        int i = 0;
        if (data.getTotal() % pageSize > 0) {
            i = 1;
        }
        pageCount = (data.getTotal() / pageSize) + i;
        if (pageCount < 2) {
            pageCount = data.getPages();
        }
    }

    public void isNetWorkRequest(boolean isDel) {
        isNetWorkRequest(isDel, 100);
    }

    /**
     * pageNo is not reset here, since onRefresh sets it to 1 before calling. When offline, a
     * tag-200 call undoes the increment from onLoadMore and the spinners stop.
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
                // Once pageNo reaches pageCount, the footer shows no more data. Otherwise pageNo
                // is advanced before the request so that getIntegerParams sends the next page.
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


    //网络请求相关
    public HashMap<String, Integer> getIntegerParams() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("pageNum", pageNo);
        paramsId.put("pageSize", pageSize);
        return paramsId;
    }

    public HashMap<String, String> getStringParams() {
        return ParamsUtils.getInstance().getStringParamsId();
    }

    public abstract Call<String> getUrl(HashMap<String, Integer> params, HashMap<String, String> stringParams);

    public abstract <T extends ListBean> Class<T> getEntity();

    protected void initXRecyclerView(RecyclerView recycler_view) {
        recycler_view.setLayoutManager(new GridLayoutManager(this.layout.mAppCompat, 1));

    }


    /**
     * isDel selects "-1" or "1" for postParams. TAG is the same 100 or 200 that the handlers below
     * compare with errId and the response tag.
     */
    protected void requestVolley(final boolean isDel, final int TAG) {
        Call<String> url = getUrl(getIntegerParams(), getStringParams());
        ProxyRetrefit.getInstance().postParams(layout.mAppCompat, url, getEntity(), TAG, isDel ? "-1" : "1", this);
    }

    @Override
    public void onSuccess(BaseResponse t,String data) {
        PrintUtilsJava.pringtLog("json 列表  "+data);

        favoriteStationListResponse((ListBean) t);
    }

    @Override
    public void onNetError(int errId, String errMsg) {
        hideRefresh();
        // On a network error, load-more rolls back pageNo, and a first-page failure clears
        // no-more-data and renders an empty list.
        if (errId == 200) {
            pageNo--;
        }
        if (errId == 100) {
            control.swipeRefreshLayout.setNoMoreData(false);
            favoriteStationListResponse(new ListBean());
        }
    }

    @Override
    public void onServerError(int errId, String errMsg) {
        // A load-more server error rolls back pageNo and stops the spinners. Other tags render an
        // empty ListBean.
        if (errId == 200) {
            pageNo--;
            hideRefresh();
        } else {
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
