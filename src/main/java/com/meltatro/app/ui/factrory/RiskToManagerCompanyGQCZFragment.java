/*
 * Shows a paged, pull-to-refresh list of records for one enterprise, whose id comes from the
 * fragment arguments. initView binds the views and reads the id, then initData installs the
 * refresh/load-more listener and sends the first request. Every request goes through
 * getCompanyPunishData with a type code. That code is handed back as the tag of onSuccess,
 * onNetError or onServerError, which pass rows to setCompanyPunishRecyclerList to replace or
 * append the list. The page counter is shared between the load-more listener and these callbacks,
 * and a Handler delays hiding the loading animation until its pending tasks are cleared in
 * onDestroy.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Acts as its own callback listener, so each request's result comes back to this fragment.
 */
public class RiskToManagerCompanyGQCZFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {
    protected SmartRefreshLayout mRefresh;
    protected RecyclerView mRecyclerView;
    public EnterPriseLottyView lottyView;
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;
    /**
     * Enterprise id from the arguments; it stays null when there are no arguments, and it is sent
     * only if it parses as an integer.
     */
    private String mId;
    /**
     * Used only to delay hiding the loading animation; onDestroy removes its pending tasks.
     */
    private Handler mHandler = new Handler() {};

    @Override
    protected void initView() {
        mRefresh = mView.findViewById(R.id.manager_info_to_buy_refresh);
        mRecyclerView = mView.findViewById(R.id.manager_info_to_buy_recycler);
        lottyView = mView.findViewById(R.id.lotterview);
        // getArguments() may return null; the resulting exception is swallowed and mId stays null.
        try {
            mId = getArguments().getString("id");
        } catch (Exception e) {
        }
    }

    /**
     * Last page requested by load-more; the first load and each successful refresh set it back to
     * 1.
     */
    private int page = 1;
    /**
     * Rows asked for per request. A load-more that returns no rows marks the list as having no
     * more data.
     */
    private int pageSize = 18;
    @Override
    protected void initData() {
        mRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and a network failure steps
                // it back.
                page ++;
                getCompanyPunishData(page, pageSize, 200);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh asks for page 1. The counter is reset only when it succeeds, so the
                // next load-more then asks for page 2.
                getCompanyPunishData(1, pageSize, 101);
            }
        });
        // The first load uses type 100, the only type that shows the loading animation.
        getCompanyPunishData(page, pageSize, 100);
    }
    
    // type: 100 first load, 101 refresh, 200 load more
    private void getCompanyPunishData(int page, int pageSize, int type) {
        if (type == 100) {
            lottyView.setVisibility(View.VISIBLE);
            lottyView.startLottieView();
        }
        // The common parameters come from ParamsUtils; enterpriseId, num and size are then added
        // to the integer map.
        HashMap<String,Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String,String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A null or non-numeric id throws here, and the request goes out without enterpriseId.
            int mid = Integer.parseInt(mId);
            paramsId.put("enterpriseId", mid);
        } catch (Exception e) {
        }
        paramsId.put("num", page);
        paramsId.put("size", pageSize);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyguquanChuzi(paramsId,stringParamsId);
        // The type is passed along and returns as the tag that the callbacks switch on; this
        // fragment is the listener for all three outcomes.
        ProxyRetrefit.getInstance().postParams(mContext, call, CompanyGQCZBean.class, type, "1", this);
    }
    
    @Override
    protected int setLayout() {
        return R.layout.fragment_manager_info_to_buy_layout;
    }

    @Override
    public void onSuccess(BaseResponse response, String json) {
        // Finishes both the refresh and the load-more indicators, so it does not matter which one
        // started the request.
        hideRefresh();
        if (response.getTag() == 100) {
            // The loading animation is hidden one second after the first load, whatever rows came
            // back; the null check guards the view at that later moment.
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
        switch (response.getTag()) {
            case 101:
            // First load and refresh replace the whole list, and with no rows they set an empty
            // list so the empty view shows. Load-more is re-enabled and page reset to 1, so the
            // next load-more requests page 2.
            case 100:
                CompanyGQCZBean companyPunishAdminBean = (CompanyGQCZBean) response;
                if (companyPunishAdminBean.data != null && companyPunishAdminBean.data.list != null && companyPunishAdminBean.data.list.list != null && companyPunishAdminBean.data.list.list.size()>0) {
                    setCompanyPunishRecyclerList(companyPunishAdminBean.data.list.list, false);
                } else {
                    setCompanyPunishRecyclerList(new ArrayList<>(), false);
                }
                mRefresh.setNoMoreData(false);
                page = 1;
                break;
            // Load-more appends its rows. An empty page ends paging by setting no more data, and
            // page keeps its advanced value.
            case 200:
                CompanyGQCZBean companyPunishAdminBean1 = (CompanyGQCZBean) response;
                if (companyPunishAdminBean1.data != null && companyPunishAdminBean1.data.list != null && companyPunishAdminBean1.data.list.list != null && companyPunishAdminBean1.data.list.list.size()>0) {
                    setCompanyPunishRecyclerList(companyPunishAdminBean1.data.list.list, true);
                } else {
                    mRefresh.setNoMoreData(true);
                }
                break;
        }
    }
    
    /**
     * Creates the layout manager and adapter on the first call, using the given list as initial
     * data whatever isHeader is. Later calls append when isHeader is true and replace the data
     * otherwise. Example: a first load with 18 rows creates the adapter; a load-more with 18 more
     * appends, giving 36; a refresh then replaces them with page 1.
     */
    private void setCompanyPunishRecyclerList(ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> companyPunishRecyclerList, boolean isHeader) {
        if (managerInfoToBuyAdapter == null ) {
           LinearLayoutManager mLayoutManager = new LinearLayoutManager(getKtContext());
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_risk_to_manager_gqcz_layout_view, companyPunishRecyclerList);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            // Failures while binding or setting the empty view are ignored; the rows still show
            // through the setAdapter call above.
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {
            }
        } else {
            if (isHeader) {
                managerInfoToBuyAdapter.addData(companyPunishRecyclerList);
            } else {
                managerInfoToBuyAdapter.setNewData(companyPunishRecyclerList);
            }
        }
    }

    /**
     * Binds one record per row; tapping a row opens that record's detail screen.
     */
    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyGQCZBean.DataBean.FirstBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyGQCZBean.DataBean.FirstBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyGQCZBean.DataBean.FirstBean.ListBean item) {


            LinearLayout manager_info_to_buy_root = helper.getView(R.id.manager_info_to_buy_root);
            ViewGroup.LayoutParams mLayoutParams = manager_info_to_buy_root.getLayoutParams();
            // The cast holds because the row root is the item view placed in the RecyclerView.
            // Margins are 15dp at the sides and 7.5dp top and bottom, so neighbouring rows end up
            // 15dp apart.
            RecyclerView.LayoutParams mRecyclerViewParams = (RecyclerView.LayoutParams) mLayoutParams;
            mRecyclerViewParams.setMargins(SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext));


            TextView statue = helper.getView(R.id.statue);
            // Only status "1" gets the first label; any other value, null included, gets the
            // second.
            if (TextUtils.equals(item.status, "1")) {
                statue.setText("有效");
            } else {
                statue.setText("无效");
            }
           
            // Text fields go through TigerUtils.getFratoryText before display, some with a fixed
            // prefix.
            helper.setText(R.id.dengji_bianhao, "登记编号" + TigerUtils.getFratoryText(item.registrationNo));

            helper.setText(R.id.chuziren,
                    "" + TigerUtils.getFratoryText(item.pledged));

            helper.setText(R.id.chuziqiye,
                    "" + TigerUtils.getFratoryText(item.pledgedStockEnterprise));

            helper.setText(R.id.zhiqanren, "质权人:" +
                    TigerUtils.getFratoryText(item.pledgee));
            helper.setText(R.id.chuzigue, "出质股权数额:" + TigerUtils.getFratoryText(item.pledgedStockRight));
           
            // An empty or null registration time shows a dash instead of being formatted.
            if (TextUtils.isEmpty(item.registrationTime)) {
                helper.setText(R.id.time,
                        "登记日期:" + "-");
            } else {

                helper.setText(R.id.time,
                        "登记日期:" + TigerUtils.getYearMotheData(item.registrationTime));
            }
            
            manager_info_to_buy_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the record id under the "id" key to the detail activity.
                    Intent intent = new Intent(mContext, RiskToManagerGQCZDetailsActivity.class);
                    intent.putExtra("id", item.id);
                    startActivity(intent);
                }
            });
        }
    }
    
    /**
     * On a network failure only the first load and load-more get special handling; a failed
     * refresh leaves the list and page as they are.
     */
    @Override
    public void onNetError(int tag, String error) {
        hideRefresh();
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
        switch (tag) {
            case 200:
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. For example, if page 3 fails, page goes back to 2.
                page--;
                break;
            case 100:
                // Builds the adapter with no rows so the empty view appears instead of a blank
                // area.
                setCompanyPunishRecyclerList(new ArrayList<>(), false);
                break;
        }
      
    }

    /**
     * A server error on load-more ends paging rather than retrying, and page is not stepped back.
     * On the first load it shows the empty list, and a refresh error only stops the indicator.
     */
    @Override
    public void onServerError(int tag, String error) {
        hideRefresh();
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
        switch (tag) {
            case 200:
                mRefresh.setNoMoreData(true);
                break;

            case 100:
                setCompanyPunishRecyclerList(new ArrayList<>(), false);
                break;
        }
     
    }
    /**
     * Called first in every callback, so the spinner stops even when the response carries no rows.
     */
    private void hideRefresh() {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the handler stops a delayed animation hide from running after the fragment is
        // destroyed.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
