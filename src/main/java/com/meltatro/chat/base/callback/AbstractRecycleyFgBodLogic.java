/*
 * Runs the same paged list flow inside a BFragment, using layout.getContext() for the connectivity
 * check and layout.mAppCompat for the layout manager and the HTTP call. A connected refresh resets
 * pageNo to 1 here, and load-more at the last page marks no more data. Every network error also
 * feeds an empty ListBean into favoriteStationListResponse. pageCount is recomputed only while it
 * is below 2. refresh() lets callers start a refresh from code.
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

public abstract class AbstractRecycleyFgBodLogic extends ILogic<BFragment, TRecycleyControl> implements StringCallBackListener<BaseResponse> {

    public boolean ifEnding = true;// 是否是最后一页
    public int pageNo = 1;// 当前页  from 1
    public int pageSize = 10;// 分页的条数
    public int pageCount = 1;// 总的页数

    /**
     * The value is also written to the static Constant.page_size, so code outside this instance
     * sees the same size.
     */
    public void setPageSize(int page_size) {
        pageSize = page_size;
        Constant.page_size = page_size;
    }

    /**
     * init runs inside this constructor, so overridden getAdapter and initXRecyclerView execute
     * before subclass field initializers.
     */
    protected AbstractRecycleyFgBodLogic(BFragment layout, TRecycleyControl control) {
        super(layout, control);
        init();
    }

    protected void init() {
        initXRecyclerView(control.recycler_view);
        initAdapter();
        initListener();
    }

    public BaseQuickAdapter recyclerViewAdapter;

    protected void initAdapter() {
        recyclerViewAdapter = getAdapter();
        control.recycler_view.setAdapter(recyclerViewAdapter);
    }

    protected abstract BaseQuickAdapter getAdapter();

    /**
     * 把返回的列表数据填入适配器，并计算总页数
     *
     * @param bean 接口返回的列表实体
     */

    public void favoriteStationListResponse(ListBean bean) {
        // A null bean becomes a fresh ListBean that supplies both the tag and the data. Otherwise
        // rows come from bean.data, which may be null, so the branches below check data before
        // reading its list.
        hideRefresh();
        ListBean data;
        if (bean == null) {
            data = bean = new ListBean<>();
        } else {
            data = bean.data;
        }
        PrintUtilsJava.pringtLog("favoriteStationListResponse--->" + bean.getTag() + "" + "  " + bean.getkList().size());
        // 100：刷新，200：加载更多
        switch (bean.getTag()) {
            case 100:
                recyclerViewAdapter.setNewData(data == null ? null : data.getkList());
                // The empty view is attached once, after binding, and a View from getEmptyView
                // wins over the layout id.
                if (recyclerViewAdapter != null && recyclerViewAdapter.getEmptyViewCount() == 0) {
                    try {
                        recyclerViewAdapter.bindToRecyclerView(control.recycler_view);
                        if (getEmptyView() != null) {
                            recyclerViewAdapter.setEmptyView(getEmptyView());// 显示空数据 view
                        } else {
                            recyclerViewAdapter.setEmptyView(getEmptyLayout());// 显示空数据 view
                        }
                    } catch (Exception e) {
                        // 空数据 view 设置失败时忽略
                    }
                }
                break;
            case 200:
                // A null data leaves the existing rows untouched.
                if (data != null) recyclerViewAdapter.addData(data.getkList());
                break;
        }

        if (data == null) return;
        // pageCount changes only while it is below 2, so once a response has shown two or more
        // pages, later totals leave it as it is. Total 25 with pageSize 10 gives 3, total 20 gives
        // 2, and total 0 gives 0.
        if (pageCount < 2) {
            pageCount = data.getTotal() % pageSize > 0 ? (data.getTotal() / pageSize + 1) : data.getTotal() / pageSize;
        }
    }

    protected int getEmptyLayout() {
        return R.layout.item_empty_view_for_list;
    }

    protected View getEmptyView() {
        return null;
    }

    public void isNetWorkRequest(boolean isShowDialog) {
        isNetWorkRequest(isShowDialog, 100);
    }

    /**
     * A connected refresh starts from page 1 even if the caller did not reset pageNo. Offline, a
     * load-more's advance is undone and only the spinners close.
     */
    public void isNetWorkRequest(boolean isShowDialog, int tag) {
        if (NetUtils.isConnected(layout.getContext())) {
            if (100 == tag) {
                pageNo = 1;
            }
            requestVolley(isShowDialog, tag);
        } else {
            recyclerViewAdapter.getItemCount();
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
                // At or past the last known page no request is sent and the footer shows no more
                // data.
                if (pageNo >= pageCount) {
                    setNoMoreData();
                    return;
                }
                pageNo++;
                isNetWorkRequest(false, 200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                isNetWorkRequest(false);
            }
        });
    }

    protected void initXRecyclerView(RecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(layout.mAppCompat, 1));
    }


    protected void requestVolley(boolean isShowDialog, int tag) {
        HashMap<String, Object> params = getObjParams();
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Call<String> call = getUrl(body);

        // The dialog flag becomes "-1" when true and "1" when false. The fragment's mAppCompat
        // serves as the context for the proxy.
        ProxyRetrefit.getInstance().postParams(layout.mAppCompat, call, getEntity(), tag, isShowDialog ? "-1" : "1", this);
    }

    public HashMap<String, Object> getObjParams() {
        ParamsUtils paramsUtils = ParamsUtils.getInstance();
        HashMap<String, Object> paramMap = paramsUtils.getParamsBody();
        paramMap.put("pageNum", pageNo);
        paramMap.put("pageSize", pageSize);
        return paramMap;
    }

    /**
     * 由子类提供接口返回数据对应的实体类型
     */
    public abstract <T extends ListBean> Class<T> getEntity();

    public abstract Call<String> getUrl(RequestBody body);

    @Override
    public void onSuccess(BaseResponse t, String response) {
        PrintUtilsJava.pringtLog("json 列表  " + response);
        t.getTag();
        favoriteStationListResponse((ListBean) t);
    }

    @Override
    public void onNetError(int requestCode, String noticeDesc) {
        // A failed load-more steps pageNo back so the next attempt asks for the same page. Both
        // tags then pass an empty ListBean through favoriteStationListResponse.
        hideRefresh();
        switch (requestCode) {
            case 100:
                control.swipeRefreshLayout.setNoMoreData(false);
                break;
            case 200:
                pageNo--;
                break;
        }
        favoriteStationListResponse(new ListBean<>());// 如果是网络异常 显示 空数据
    }

    @Override
    public void onServerError(int requestCode, String noticeDesc) {
        // Tags other than 200 replace the list with the rows of an empty ListBean.
        switch (requestCode) {
            default:
                favoriteStationListResponse(new ListBean<>());// 如果是服务器异常 显示 空数据
                break;
            case 200:
                // A failed load-more closes the spinners, steps pageNo back and keeps the existing rows.
                pageNo--;
                hideRefresh();
                break;
        }
    }

    private void setNoMoreData() {
        if (control.swipeRefreshLayout != null) {
            control.swipeRefreshLayout.setNoMoreData(true);
        }
    }

    private void hideRefresh() {
        if (control.swipeRefreshLayout != null) {
            control.swipeRefreshLayout.finishRefresh();
            control.swipeRefreshLayout.finishLoadMore();
        }
    }

    /**
     * autoRefresh plays the refresh animation and triggers onRefresh above, which sets pageNo to 1
     * and requests tag 100. Nothing happens when the layout is missing.
     */
    public void refresh() {
        if (control.swipeRefreshLayout != null) {
            control.swipeRefreshLayout.autoRefresh();
        }
    }
}
