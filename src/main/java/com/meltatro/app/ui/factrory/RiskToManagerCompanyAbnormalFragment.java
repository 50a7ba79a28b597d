/*
 * Loads a paged list of abnormality records for one enterprise and shows them in a RecyclerView
 * inside a pull-to-refresh layout. The enterprise id comes from the fragment arguments.
 * getJingYingInfo sends each request through ProxyRetrefit with a tag, and that tag comes back to
 * onSuccess, onNetError or onServerError to decide whether rows are replaced, appended or cleared.
 * The page counter is shared between the load-more listener and those callbacks. A Handler delays
 * hiding the loading animation shown on the first load, and the inner adapter draws the rows once
 * data first arrives.
 */
package com.meltatro.app.ui.factrory;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyGQCZBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.EnterPriseLottyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class RiskToManagerCompanyAbnormalFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {

    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;
    public EnterPriseLottyView lottyView;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefresh;
    /**
     * Pages are 1-based. Load more increments before requesting, and a successful refresh resets
     * to 1.
     */
    private int page = 1;
    /**
     * Rows requested per page. A load more that returns no rows marks the end of the list; one
     * that returns fewer than 18 does not.
     */
    private int pageSize = 18;
    /**
     * Enterprise id from the arguments. It stays null when they are missing, and requests then
     * omit enterpriseId.
     */
    private String mId;


    @Override
    protected void initView() {
        mRefresh = (SmartRefreshLayout) mView.findViewById(R.id.manager_info_to_buy_refresh);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.manager_info_to_buy_recycler);
        lottyView = (EnterPriseLottyView) mView.findViewById(R.id.lotterview);
        try {
            // getArguments returns null when no arguments were set, and the resulting exception is
            // swallowed.
            mId = getArguments().getString("id");
        } catch (Exception ex) {
        }
    }

    @Override
    protected void initData() {
        // tags: 100 initial load, 101 refresh, 200 load more
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves ahead before the request, and onNetError moves it back. So after a
                // network failure going from page 2 to 3, the next load more asks for page 3
                // again.
                page++;
                getJingYingInfo(page, pageSize, 200);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page is reset only when the refresh succeeds, so a failed refresh keeps paging
                // after the rows still shown.
                getJingYingInfo(1, pageSize, 101);
            }
        });

        // The first request uses page, which is still 1 here, and tag 100, so the loading
        // animation is shown.
        getJingYingInfo(page, pageSize, 100);
    }

    /**
     * The page parameter shadows the field, so a refresh can ask for page 1 without changing the
     * field.
     */
    private void getJingYingInfo(int page, int pageSize, int tag) {
        if (tag == 100) {
            if (lottyView != null) {
                lottyView.setVisibility(View.VISIBLE);
                lottyView.startLottieView();
            }
        }

        HashMap<String, Integer> stringStringHashMap1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();
        try {
            stringStringHashMap1.put("enterpriseId", Integer.parseInt(mId));
        } catch (Exception ex) {
        }
        stringStringHashMap1.put("num", page);
        stringStringHashMap1.put("size", pageSize);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getManagerYichangInfo(stringStringHashMap1, stringHashMap);
        // CompanyGQCZBean is the type the response is parsed into, and the callbacks cast the
        // BaseResponse they receive to it.
        ProxyRetrefit.getInstance().postParams(getKtContext(), call, CompanyGQCZBean.class, tag, "1", this);
    }

    /**
     * Used only to post the delayed hides of the loading animation; onDestroy clears its queue.
     */
    private Handler mHandler = new Handler() {

    };

    @Override
    public void onSuccess(BaseResponse data, String exMsg) {

        // Both the refresh and the load-more indicators are stopped, whichever request finished.
        hideRefresh();
        if (data.getTag() == 100)
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lottyView != null) {
                        lottyView.setVisibility(View.GONE);
                        lottyView.stopLottieView();
                    }
                }
            }, 1000);
        // Initial load and refresh replace all rows, using an empty list when the response has
        // none, so stale rows are cleared. They also clear the no-more flag and reset page. For
        // example, after a refresh that follows page 3, the next load more asks for page 2.
        switch (data.getTag()) {
            case 101:
            case 100:
                CompanyGQCZBean companyGQCZBean = (CompanyGQCZBean) data;
                if (companyGQCZBean.data != null && companyGQCZBean.data.list != null && companyGQCZBean.data.list.list != null && companyGQCZBean.data.list.list.size() > 0) {
                    setCompanyPunishRecyclerList(companyGQCZBean.data.list.list, false);
                } else {
                    setCompanyPunishRecyclerList(new ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean>(), false);
                }
                mRefresh.setNoMoreData(false);
                page = 1;
                break;
            // A load more that returns rows appends them. An empty or missing list marks the end,
            // so the layout stops asking for more.
            case 200:
                CompanyGQCZBean companyGQCZBean2 = (CompanyGQCZBean) data;
                if (companyGQCZBean2.data != null && companyGQCZBean2.data.list != null && companyGQCZBean2.data.list.list != null && companyGQCZBean2.data.list.list.size() > 0) {
                    setCompanyPunishRecyclerList(companyGQCZBean2.data.list.list, true);
                } else {
                    mRefresh.setNoMoreData(true);
                }
                break;
        }

    }

    private void setCompanyPunishRecyclerList(ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> listBeans, boolean isLoadMore) {
        // The first call creates the layout manager and the adapter with listBeans as initial
        // data, whatever isLoadMore says. Later calls append rows or replace them.
        if (managerInfoToBuyAdapter == null) {
            RecyclerView.LayoutManager layoutManager;
            layoutManager = new LinearLayoutManager(getKtContext());
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_risk_to_manager_jingyingyichang_layout_view, listBeans);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                // setEmptyView with a layout id inflates against the bound RecyclerView, so
                // binding comes first. A failure in either call is swallowed and leaves the list
                // without an empty view.
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception ex) {
            }
        } else {
            if (isLoadMore) {
                managerInfoToBuyAdapter.addData(listBeans);
            } else {
                managerInfoToBuyAdapter.setNewData(listBeans);
            }
        }
    }

    @Override
    public void onNetError(int tag, String exMsg) {
        hideRefresh();
        // Only a failed load more steps page back. A failed refresh leaves page and the rows on
        // screen untouched.
        if (tag == 200)
            page--;
        if (tag == 100)
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lottyView != null) {
                        lottyView.setVisibility(View.GONE);
                        lottyView.stopLottieView();
                    }
                }
            }, 1000);
        // A failed first load still builds the list with no rows, so the empty view appears.
        if (tag == 100) {
            setCompanyPunishRecyclerList(new ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String exMsg) {
        hideRefresh();
        // A server error on load more ends paging instead of stepping page back. page keeps the
        // failed request's value until a successful refresh resets it.
        if (tag == 200) {
            mRefresh.setNoMoreData(true);
        }
        if (tag == 100) {

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (lottyView != null) {
                        lottyView.setVisibility(View.GONE);
                        lottyView.stopLottieView();
                    }
                }
            }, 1000);
        }
        // As with a network error, a failed first load shows the empty list.
        if (tag == 100) {
            setCompanyPunishRecyclerList(new ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean>(), false);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_manager_info_to_buy_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing pending runnables keeps the delayed hides from running after the fragment
            // is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void hideRefresh() {
        // mRefresh is null until initView runs, so calls made before then do nothing.
        if (null != mRefresh) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyGQCZBean.DataBean.FirstBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, @Nullable List<CompanyGQCZBean.DataBean.FirstBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyGQCZBean.DataBean.FirstBean.ListBean item) {
            LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams linearLayout1 = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            // Margins of 15dp left and right and 7.5dp top and bottom leave 15dp between
            // neighbouring rows. The cast relies on the row root being the item view itself.
            linearLayout1.setMargins(SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext));
            helper.setText(R.id.publis_title_, "" + TigerUtils.getFratoryText(item.abnormalCause));
            helper.setText(R.id.jueding_jiguan, "" + TigerUtils.getFratoryText(item.punishmentAuthority));

            // When TigerUtils.isEmpty reports no loadTime, a dash stands in for the date.
            if (TigerUtils.isEmpty(item.loadTime))
                helper.setText(R.id.lieru_riqi, "-");
            else
                helper.setText(R.id.lieru_riqi, "" + TigerUtils.getYearMotheData(item.loadTime));
        }

    }

}
