/*
 * Shows a paged list of an enterprise's project managers, with pull-to-refresh and load-more.
 * initData wires the refresh listeners, starts a loading animation and requests page 1.
 * getCompanyPunishData sends a request tagged 100 for a refresh or 200 for a load-more. onSuccess
 * switches on that tag to either replace or append the adapter's data, and the error callbacks
 * check the same value. The shared page counter is changed before each request and rolled back
 * when a load-more hits a network error. Tapping a row opens FactoryProjectManagerDetailsActivity
 * for that manager.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyProManagerBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.EnterPriseLottyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * @Describe: 企业项目经理
 */
public class FactoryProjectManagerActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefresh;
    ManagerInfoToBuyAdapter managerInfoToBuyAdapter;
    private EnterPriseLottyView lotties_view;
    /**
     * 1-based page number sent as "pageNum". onLoadMore increments it before requesting, and
     * onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Fixed page size, sent as "pageSize" with every request.
     */
    private int pageSize = 10;

    /**
     * Enterprise id taken from the intent extra "id". It is parsed to an int on each request and
     * forwarded to the details screen as "enter_id".
     */
    private String mId;

    @Override
    protected void initView() {
        mRefresh = (SmartRefreshLayout) findViewById(R.id.factroy_honour_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.factroy_honour_recycler);
        lotties_view = (EnterPriseLottyView) findViewById(R.id.lotties_view);
        LinearLayout titleBackToFrom = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout titleShareTo = (LinearLayout) findViewById(R.id.title_share_to);
        TextView titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText("项目经理");
        titleShareTo.setVisibility(View.GONE);
        titleBackToFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If this extra is missing or not numeric, the parse in getCompanyPunishData throws and is
        // swallowed, so no "id" from it is added to the request.
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        // The two tags let onSuccess tell the cases apart: 200 means append the next page, and 100
        // means replace the list with page 1.
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCompanyPunishData(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCompanyPunishData(100);
            }
        });

        // The animation is hidden again by hideRefresh, which runs on every success and error
        // callback.
        if (null != lotties_view) {
            lotties_view.setVisibility(View.VISIBLE);
            lotties_view.startLottieView();
        }
        // The initial load uses tag 100 like a refresh, so page 1 replaces whatever the adapter
        // holds.
        getCompanyPunishData(100);
    }


    /**
     * Starts from ParamsUtils' integer map and adds id, pageNum and pageSize. It then posts
     * getPromanagers with the string params, asking ProxyRetrefit to parse the reply as
     * CompanyProManagerBean and report back to this activity with the given tag. For example, a
     * second load-more after page 2 sends pageNum=3, pageSize=10 with tag 200.
     */
    private void getCompanyPunishData(int tag) {
        HashMap<String, Integer> mapLong = ParamsUtils.getInstance().getParamsId(1);
        try {
            mapLong.put("id", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        mapLong.put("pageNum", page);
        mapLong.put("pageSize", pageSize);
        Retrofit build = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = build.create(ApiService.class);
        Call<String> call = apiService.getPromanagers(mapLong, ParamsUtils.getInstance().getStringParamsId());
        ProxyRetrefit mProxyRetrofit = ProxyRetrefit.getInstance();
        mProxyRetrofit.postParams(this, call, CompanyProManagerBean.class, tag, "1", this);
    }


    /**
     * A refresh (100) replaces the list, using an empty list when no managers come back, and
     * re-enables load-more. A load-more (200) appends non-empty results or marks that there is no
     * more data.
     */
    @Override
    public void onSuccess(BaseResponse baseResponses, String message) {
        hideRefresh();
        switch (baseResponses.getTag()) {
            case 100:
                CompanyProManagerBean companyReliefBean = (CompanyProManagerBean) baseResponses;
                if (companyReliefBean != null && companyReliefBean.data != null && companyReliefBean.data.proManagerList != null && companyReliefBean.data.proManagerList.size() > 0) {
                    setRecyclerList(companyReliefBean.data.proManagerList, false);
                } else {
                    // Passing an empty list clears rows left from earlier results, so the
                    // adapter's empty view can show.
                    setRecyclerList(new ArrayList<>(), false);
                }
                // Clears any "no more data" state set by an earlier load-more, so paging works
                // again after a refresh.
                mRefresh.setNoMoreData(false);
                break;

            case 200:
                CompanyProManagerBean morePunishData = (CompanyProManagerBean) baseResponses;
                if (morePunishData != null && morePunishData.data != null && morePunishData.data.proManagerList != null && morePunishData.data.proManagerList.size() > 0) {
                    setRecyclerList(morePunishData.data.proManagerList, true);
                } else {
                    mRefresh.setNoMoreData(true);
                }
                break;
        }
    }

    /**
     * Only a failed load-more past page 1 steps the counter back. For example, if page 3 fails,
     * page returns to 2 and the next load-more asks for page 3 again.
     */
    @Override
    public void onNetError(int type, String message) {
        hideRefresh();
        if (type == 200 && page > 1) {
            page--;
        }
    }

    /**
     * A server error on load-more stops further paging. A refresh error only ends the indicators.
     */
    @Override
    public void onServerError(int type, String message) {
        hideRefresh();
        if (type == 200) {
            mRefresh.setNoMoreData(true);
        }
    }

    /**
     * Hides the loading animation after a 1000 ms delay through mHandler. It ends both the refresh
     * and the load-more indicators, whichever one was running.
     */
    private void hideRefresh() {
        if (null != lotties_view) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lotties_view.setVisibility(View.GONE);
                    lotties_view.stopLottieView();
                }
            }, 1000);
        }

        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    /**
     * The first call builds the layout manager and the adapter around the given list, ignoring
     * isLoadMore. Later calls append the list when loading more and replace the data otherwise.
     */
    private void setRecyclerList(ArrayList<CompanyProManagerBean.DataBean.ListBean> xinyongPingjiaEntitys, boolean isLoadMore) {
        if (null == managerInfoToBuyAdapter) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_project_manager_layout_view, xinyongPingjiaEntitys);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                // setEmptyView by layout id relies on the adapter already being bound to the
                // RecyclerView. Any exception from either call is swallowed.
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {

            }
        } else {
            if (isLoadMore) {
                managerInfoToBuyAdapter.addData(xinyongPingjiaEntitys);
            } else {
                managerInfoToBuyAdapter.setNewData(xinyongPingjiaEntitys);
            }
        }
    }

    /**
     * Each row shows the manager's name, win, integrity and honour counts, and the latest win
     * date. Clicking the row opens the details screen.
     */
    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyProManagerBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyProManagerBean.DataBean.ListBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyProManagerBean.DataBean.ListBean item) {
            LinearLayout rootLayout = helper.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams rootLayoutParams = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FactoryProjectManagerDetailsActivity reads these extras under the same keys:
                    // "id", "enter_id" and "manager_name".
                    Intent intent = new Intent(mContext, FactoryProjectManagerDetailsActivity.class);
                    intent.putExtra("id", item.id);
                    intent.putExtra("enter_id", mId);
                    intent.putExtra("manager_name", item.name);
                    startActivity(intent);

                }
            });


            helper.setText(R.id.manager_name, item.name + "");
            helper.setText(R.id.yeji, "业绩:" + item.winBidCount + "个");
            helper.setText(R.id.chengxin, "诚信:" + item.honestyCount + "个");
            helper.setText(R.id.honour, "荣誉:" + item.honourCount + "个");

            // The date is cleared first because rows are recycled. Without this, an item with no
            // lastWinTime would keep the previous item's date.
            helper.setText(R.id.time, "");
            if (!TigerUtils.isEmpty(item.lastWinTime)) {
                helper.setText(R.id.time, "最近中标:" + TigerUtils.getYearMotheData(item.lastWinTime));
            }

        }
    }


    @Override
    public boolean isAddAtyList() {
        return false;
    }

    @Override
    protected String setActivityPageName() {
        return "企业项目经理";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_honour_layout_view;
    }


    /**
     * Drops pending callbacks, including the delayed hide from hideRefresh, so it does not run
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * activity. Its only use is the delayed animation hide.
     */
    private Handler mHandler = new Handler() {
    };
}
