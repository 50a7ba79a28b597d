/*
 * Drives a paged pull-to-refresh list inside a FragmentActivity. The constructor wires a
 * single-column RecyclerView, the subclass's adapter and a refresh/load-more listener. Each
 * gesture posts a JSON body carrying pageNum and pageSize. Results come back through
 * StringCallBackListener into favoriteStationListResponse, which replaces rows on tag 100 or
 * appends them on tag 200 and recomputes pageCount. pageNo is shared by the listener, the request
 * body and the error paths, which step it back when a load-more fails or cannot be sent.
 */
package com.meltatro.chat.base.callback;

import android.view.View;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public abstract class AbstractRecycleyBodLogic extends ILogic<FragmentActivity, TRecycleyControl> implements StringCallBackListener<BaseResponse> {

    public boolean ifEnding = true;// 是否是最后一页
    public int pageNo = 1;// 当前页  from 1
    public int pageSize = 10;// 分页的条数
    public int pageCount = 1;// 总的页数

    /**
     * Besides the instance pageSize used for requests and page math, the value goes into the
     * static Constant.page_size, which is shared with any code that reads it.
     */
    public void setPageSize(int page_size) {
        Constant.page_size = page_size;
        pageSize = page_size;
    }

    /**
     * init runs inside this constructor, so an overridden getAdapter executes before the
     * subclass's own field initializers and must not depend on those fields.
     */
    protected AbstractRecycleyBodLogic(FragmentActivity layout, TRecycleyControl control) {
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
        // The spinners are closed first, so they stop whatever the response holds. A missing
        // bean.data falls back to an empty ListBean for the rows.
        hideRefresh();
        ListBean data;
        if (bean != null && bean.data != null) {
            data = bean.data;
        } else {
            data = new ListBean<>();
        }
        PrintUtilsJava.pringtLog("favoriteStationListResponse--->" + bean.getTag() + "" + "  " + bean.getkList().size());
        // 100：刷新，200：加载更多
        switch (bean.getTag()) {
            case 100:
                recyclerViewAdapter.setNewData(data.getkList());
                // The empty view is attached only while the adapter has none. Binding comes first
                // so the adapter has a RecyclerView to inflate a layout id into. A View from
                // getEmptyView takes precedence over getEmptyLayout.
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
                // Re-enables load-more after a refresh, in case a server error on tag 200 had
                // turned it off.
                control.swipeRefreshLayout.setNoMoreData(false);
                break;
            case 200:
                recyclerViewAdapter.addData(data.getkList());
                break;
        }

        // Ceiling of total / pageSize. Total 25 with pageSize 10 gives 25 % 10 = 5 > 0, so 2 + 1 =
        // 3 pages, while total 20 gives exactly 2. A result below 2 is replaced by the server's
        // getPages value.
        pageCount = data.getTotal() % pageSize > 0 ? (data.getTotal() / pageSize + 1) : data.getTotal() / pageSize;
        if (data == null) return;
        if (pageCount < 2) {
            pageCount = data.getPages();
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
     * Offline, nothing is sent. A load-more has already advanced pageNo, so it is stepped back to
     * point at the last page actually loaded.
     */
    public void isNetWorkRequest(boolean isShowDialog, int tag) {
        if (NetUtils.isConnected(layout)) {
            requestVolley(isShowDialog, tag);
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
                // At or past the last known page only the spinner is closed and no-more-data is
                // not set, so the user can pull again.
                if (pageNo >= pageCount) {
                    hideRefresh();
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
        mRecyclerView.setLayoutManager(new GridLayoutManager(layout, 1));
    }


    /**
     * The params become a JSON body, the subclass's getUrl wraps it in a Retrofit call, and
     * ProxyRetrefit posts it with the entity class and tag. The dialog flag is passed as "-1" when
     * true and "1" when false, and the result returns to this object's callbacks.
     */
    protected void requestVolley(boolean isShowDialog, int tag) {
        HashMap<String, Object> params = getObjParams();
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        Call<String> call = getUrl(body);

        ProxyRetrefit.getInstance().postParams(layout, call, getEntity(), tag, isShowDialog ? "-1" : "1", this);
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
        favoriteStationListResponse((ListBean) t);
    }

    @Override
    public void onNetError(int requestCode, String noticeDesc) {
        hideRefresh();
        // A failed refresh re-enables load-more and shows an empty list. A failed load-more only
        // rolls pageNo back and keeps the rows.
        switch (requestCode) {
            case 100:
                control.swipeRefreshLayout.setNoMoreData(false);
                favoriteStationListResponse(new ListBean<>());// 如果是网络异常 显示 空数据
                break;
            case 200:
                pageNo--;
                break;
        }
    }

    @Override
    public void onServerError(int requestCode, String noticeDesc) {
        // Any tag other than 200 empties the list. A load-more server error keeps the rows and
        // pageNo but turns load-more off until a later refresh response turns it back on.
        switch (requestCode) {
            default:
                favoriteStationListResponse(new ListBean<>());// 如果是服务器异常 显示 空数据
                break;
            case 200:
                control.swipeRefreshLayout.setNoMoreData(true);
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
}
