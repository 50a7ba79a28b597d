/*
 * Base fragment for a refreshable list screen. initView looks up the recycler, refresh and
 * background views in the inflated layout. It then wires pull-down to onDateLoad with page 1 and
 * type 100, and load-more with the incremented page and type 200, before calling setRecyclerData
 * so the subclass can build its list. Subclasses load in onDateLoad and call hideRefresh to stop
 * the animations.
 */
package com.meltatro.app.base;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.fragment.PhoneFragment;
import com.meltatro.app.utils.PrintUtilsJava;

public abstract class BaseRefreshFragment extends PhoneFragment {

    /**
     * Incremented before each load-more and reset to 1 on refresh; nothing in this class lowers it
     * when a load fails.
     */
    protected int page = 1;

    protected SmartRefreshLayout refresh;
    protected RecyclerView recycler;
    private View rootRefresh;

    private View rootView;

    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    public void setNestedRecycler() {
        if (recycler != null) {
            recycler.setNestedScrollingEnabled(false);
        }

    }

    @Override
    protected void initView() {
        recycler = mView.findViewById(R.id.recycler);
        // The cast and the listener call below need a view with id refresh in the layout; without
        // it initView throws.
        refresh = (SmartRefreshLayout) mView.findViewById(R.id.refresh);
        rootView = mView.findViewById(R.id.root_view);
        rootRefresh = mView.findViewById(R.id.root_refresh);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                PrintUtilsJava.pringtLog("BaseRefreshFragment-------------onLoadMore");
                page++;
                onDateLoad(page, 200);
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                page = 1;
                onDateLoad(page, 100);
                PrintUtilsJava.pringtLog("BaseRefreshFragment-------------onRefresh");

            }
        });
        setRecyclerData();
    }

    protected void hideRefresh() {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    public abstract void setRecyclerData();

    /**
     * Removes pending messages and callbacks from the handler, whose handleMessage adds nothing
     * beyond the default.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setBackGroud() {
        if (rootView != null)
            rootView.setBackgroundColor(Color.parseColor("#F6F6F7"));
    }

    /**
     * Applied only when root_view exists. A failure on root_refresh, for example when it is
     * absent, is swallowed after root_view has already changed colour.
     */
    public void setBackGroud(int backGroud) {
        if (rootView != null)
            try {
                rootView.setBackgroundColor(backGroud);
                rootRefresh.setBackgroundColor(backGroud);
            } catch (Exception ingo) {

            }
    }

    public void setEnableLoadMoreAndRefresh() {
        if (refresh != null) {
            refresh.setEnableRefresh(false);
            refresh.setEnableLoadMore(false);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_base_refresh_layout_view;
    }

    /**
     * Empty by default. The type is 100 for refresh and 200 for load-more, the same values as the
     * BaseRecyclerViewLogic flags.
     */
    public void onDateLoad(int currentPage, int type) {

    }


    /**
     * Stored for subclasses; nothing in this class invokes it.
     */
    protected OnFirstRefreshBackListener firstRefreshBackListener;

    /**
     * 回调
     *
     * @param choosePageListener
     */
    public void setOnFirstRefreshBackListener(OnFirstRefreshBackListener choosePageListener) {
        firstRefreshBackListener = choosePageListener;
    }

    public interface OnFirstRefreshBackListener {
        void onFirstRefreshBack(int currentPage);
    }

}
