/*
 * Drives a paged list. The constructor installs a linear layout manager and the subclass adapter
 * on the RecyclerView, and hooks the SmartRefreshLayout so that pull-to-refresh resets page to 1
 * and load-more advances it. Each request goes through get_data_f_ser, which merges paging keys
 * into the subclass parameter maps, asks the subclass for a Retrofit call, and hands it to
 * ProxyRetrefit with this object as listener and a flag of 100 or 200. The callbacks stop both
 * animations, branch on that flag to the subclass's replace or append handler, roll back page
 * after a failed load-more, and end with the closeLottie hook.
 */
package com.meltatro.app.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 通用recycleradpter
 */

public abstract class BaseRecyclerViewLogic<T extends BaseResponse,K extends BaseQuickAdapter> implements StringCallBackListener<T> {

    protected SmartRefreshLayout smartRefreshLayout;

    /**
     * Request flags compared against the callback tag: 100 means the list is replaced from page 1,
     * and 200 means a further page is appended.
     */
    public static final int REFRES_FLAG = 100;
    public static final int LOADMOR_FLAG = 200;


    /**
     * This is the 1-based page of the latest request. Load-more increments it before asking, and a
     * failed load-more decrements it again, so going from page 1 to 2 and failing leaves 1 and the
     * next load-more asks for 2 again.
     */
    public int page = 1;
    RecyclerView recyclerView;

    Context contexts;

    /**
     * Public and never changed in this class. While it is true, a failed refresh replaces the
     * adapter data with an empty list so that the empty view shows.
     */
    public boolean isFirstLoad = true;

    private K adapter;

    public void setLoadMore(boolean loadMore) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(loadMore);
        }
    }


    /**
     * initRecyclerView calls the abstract getLayoutAdapter from here, so the subclass
     * implementation runs before the subclass's own field initializers and must not depend on
     * them. refreshLayout and recyclerView are used without null checks.
     */
    public BaseRecyclerViewLogic(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, Context context) {
        this.smartRefreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.contexts = context;
        initRecyclerView();
        initListner();
    }


    /**
     * 初始化监听
     */
    public void initListner() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                //进入loadmore
                page++;
                get_data_f_ser(page, LOADMOR_FLAG);
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                page = 1;
                get_data_f_ser(page, REFRES_FLAG);
            }
        });
    }

    public void refresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    public void refreshNoAnimation() {
        page = 1;
        get_data_f_ser(page, REFRES_FLAG);
    }

    /**
     * 滚动到初试
     */
    public void toTop() {
        if (recyclerView != null)
            recyclerView.scrollToPosition(0);
    }


    public void dataRefreshAgain() {
        page = 1;
        get_data_f_ser(page, REFRES_FLAG);
    }

    /**
     * 设置是否没有更多数据
     *
     */
    public void setLoadDate(boolean isNoMoreData) {

        // Both branches pass the same value on, so when the layout exists this amounts to
        // setNoMoreData(isNoMoreData).
        if (smartRefreshLayout != null) {
            if (isNoMoreData) {
                smartRefreshLayout.setNoMoreData(isNoMoreData);
            } else {
                smartRefreshLayout.setNoMoreData(false);
            }
        }

    }


    /**
     * 从服务器 拿到数据
     *
     * @param CurrentPage
     * @param flag        100 刷新，其余表示loadmore
     */
    protected void get_data_f_ser(int CurrentPage, int flag) {

        // The subclass maps are filled in place, so any num, size, pageNum or pageSize keys the
        // subclass supplies are overwritten by the paging values.
        HashMap<String, Integer> in_par = get_in_par();


        HashMap<String, String> str_par = get_str_par();


        //以下为原参数设置
        in_par.put("num", CurrentPage);
        // The page number and page size go in under two key pairs with identical values, so
        // whichever naming the endpoint reads works. For example, page 3 gives num=3 and
        // pageNum=3.
        in_par.put("size", AppConfig.PAGE_SIZE_INT);

        in_par.put("pageNum", CurrentPage);
        in_par.put("pageSize", AppConfig.PAGE_SIZE_INT);

        Call<String> call = get_call_string(str_par, in_par);
        // The flag is handed over together with this object as listener, and the callbacks compare
        // the tag they receive against the same two constants.
        ProxyRetrefit.getInstance().postParamsNoPattern(contexts, call, getBeanClass(), flag, "1", this);


    }


    private void initRecyclerView() {
        LinearLayoutManager manger = new LinearLayoutManager(contexts);
        recyclerView.setLayoutManager(manger);

        adapter = getLayoutAdapter();

        recyclerView.setAdapter(adapter);

    }


    /**
     * adpter 是否继续自定义
     */
    public K getAdapter() {
        return adapter;

    }


    @Override
    public void onSuccess(T date, String allData) {
        hideRefresh();
        PrintUtilsJava.pringtLog("BaseRecyclerViewLogic onSuccess--->" +date.getTag());
        if (date.getTag() == REFRES_FLAG) {
            checkEmptyView();

            // Clears an earlier no-more-data state so load-more works again after a refresh. The
            // subclass can set it again through setLoadDate inside get_data_list_re.
            smartRefreshLayout.setNoMoreData(false);

            get_data_list_re(date, allData);
        } else if (date.getTag() == LOADMOR_FLAG) {
            get_data_list_more(date, allData);
        }
        closeLottie();

    }
    /**
     * Installs the empty view only once, when the adapter has none yet, and binds the adapter to
     * the RecyclerView first. Any exception while binding or inflating is swallowed, which leaves
     * the list without an empty view. The layout's own text is kept when getEmptyText is empty, as
     * it is by default.
     */
    private void checkEmptyView() {
        if (adapter != null && adapter.getEmptyViewCount() == 0) {
            try {
                adapter.bindToRecyclerView(recyclerView);
                View emptyView = View.inflate(contexts, R.layout.item_empty_view_for_list, null);
                ImageView empty_iamge = emptyView.findViewById(R.id.empty_iamge);
                TextView empty_text = emptyView.findViewById(R.id.empty_text);
                if (empty_text != null && !TextUtils.isEmpty(getEmptyText())) {
                    empty_text.setText(getEmptyText());
                }
                if (empty_iamge != null) {
                    empty_iamge.setImageResource(getEmptyImage());
                }

                adapter.setEmptyView(emptyView);
            } catch (Exception ingo) {

            }

        }
    }

    private void hideRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新
     *
     * @param data
     * @param tag
     */
    protected abstract void get_data_list_re(T data, String tag);

    /**
     * loadmore
     *
     * @param data
     * @param tag
     */
    protected abstract void get_data_list_more(T data, String tag);

    /**
     * 请求的参数去 封装
     *
     * @return
     */
    protected abstract HashMap<String, Integer> get_in_par();

    /**
     * 请求的参数去 封装
     *
     * @return
     */
    protected abstract HashMap<String, String> get_str_par();

    /**
     * 的到当前的请求
     *
     * @param str_par
     * @param in_par
     * @return
     */
    protected abstract Call<String> get_call_string(HashMap<String, String> str_par, HashMap<String, Integer> in_par);

    /**
     * 获取请求返回的Class
     *
     * @return
     */
    protected abstract Class getBeanClass();


    /**
     * A failed load-more undoes its page increment. A failed refresh during the first load shows
     * an empty list with the empty view.
     */
    @Override
    public void onNetError(int tag, String msg) {
        PrintUtilsJava.pringtLog("BaseRecyclerViewLogic onNetError--->" +tag);
        hideRefresh();
        if (tag == LOADMOR_FLAG) page--;
        if (tag  == REFRES_FLAG&&isFirstLoad) {
            checkEmptyView();
            getAdapter().setNewData(new ArrayList<>());
        }
        closeLottie();
    }

    @Override
    public void onServerError(int code, String msg) {

        hideRefresh();
        PrintUtilsJava.pringtLog("BaseRecyclerViewLogic onServerError--->" +code);
        // The code argument is compared with the same flags as the tag in onNetError, so only a
        // code of 200 or 100 changes the page or the list.
        if (code == LOADMOR_FLAG) page--;
        if (code == REFRES_FLAG&&isFirstLoad) {
            checkEmptyView();
            getAdapter().setNewData(new ArrayList<>());
        }
        closeLottie();
    }

    /**
     * 结束加载动画
     */
    protected void closeLottie() {

    }

    public abstract K getLayoutAdapter();

    public int getEmptyImage() {
        return R.mipmap.pic_zanwuxinxi;
    }

    public String getEmptyText() {
        return "";
    }
}
