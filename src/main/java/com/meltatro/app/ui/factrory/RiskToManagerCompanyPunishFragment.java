/*
 * Shows a paged, pull-to-refresh list of penalty records for one enterprise, whose id comes from
 * the fragment arguments. initData wires refresh and load-more to getCompanyPunishData and sends
 * the first request. Each request carries a tag (101 first load, 100 refresh, 200 load-more), and
 * the three callbacks use it to choose between replacing the list, appending to it, or marking
 * that no more data exists. The page counter is shared by the load-more listener and the
 * network-error handler. The loading animation started for the first load is hidden one second
 * after its response through mHandler, whose pending posts are dropped in onDestroy.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.meltatro.app.entity.CompanyPunishBean;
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

public class RiskToManagerCompanyPunishFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {


    protected SmartRefreshLayout mRefresh;
    protected RecyclerView mRecyclerView;
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;
    /**
     * One-based page index: refresh resets it to 1, load-more raises it, and a network error on
     * load-more lowers it again.
     */
    private int page = 1;
    private int pageSize = 18;
    public EnterPriseLottyView lottyView;

    /**
     * Stays "0" if the arguments are null; becomes null if the arguments lack an "id" key.
     */
    protected String mId = "0";

    @Override
    protected void initView() {
        mRefresh = mView.findViewById(R.id.manager_info_to_buy_refresh);
        mRecyclerView = mView.findViewById(R.id.manager_info_to_buy_recycler);
        lottyView = mView.findViewById(R.id.lotterview);
        // A null arguments bundle throws here and is swallowed, leaving mId at "0".
        try {
            mId = getArguments().getString("id");
        } catch (Exception e) {

        }
    }

    @Override
    protected void initData() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request is sent. It is rolled back when
                // the load-more fails with a network error.
                page = page + 1;
                getCompanyPunishData(page, pageSize, 200);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getCompanyPunishData(page, pageSize, 100);
            }
        });
        // The first load uses tag 101, the only tag that shows the loading animation.
        getCompanyPunishData(page, pageSize, 101);
    }

    private void getCompanyPunishData(int page, int size, int tag) {
        if (tag == 101) {
            lottyView.setVisibility(View.VISIBLE);
            lottyView.startLottieView();
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A null or non-numeric mId makes parseInt throw; the exception is swallowed and the
            // request is still sent, just without enterpriseId.
            paramsId.put("enterpriseId", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        paramsId.put("num", page);
        paramsId.put("size", size);
        Call<String> companyDetailsPunish = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyDetailsPunish(paramsId, stringParamsId);
        // The reply is parsed into CompanyPunishBean and handed back to this fragment's callbacks
        // with the same tag, which is how they tell a first load, a refresh and a load-more apart.
        ProxyRetrefit.getInstance().postParams(mContext, companyDetailsPunish, CompanyPunishBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String data) {
        if (baseResponse.getTag() == 101) {
            // Posted through mHandler rather than run at once, so that onDestroy can cancel a hide
            // still pending after 1000 ms.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != lottyView) {
                        lottyView.setVisibility(View.GONE);
                        lottyView.stopLottieView();
                    }
                }
            }, 1000);
        }
        // Finishes both the refresh and the load-more indicator, whichever one started the
        // request.
        hideRefresh();
        switch (baseResponse.getTag()) {
            // A refresh or first load replaces every row. An empty or missing list is still passed
            // on as an empty list, so stale rows are cleared and the empty view shows. Resetting
            // no-more-data re-enables load-more after an earlier page ran out.
            case 100:
            case 101:
                CompanyPunishBean punishBean = (CompanyPunishBean) baseResponse;
                // The records sit at data.list.list; a null at any level counts as an empty page.
                if (null != punishBean.data && null != punishBean.data.list && null != punishBean.data.list.list && punishBean.data.list.list.size() > 0) {
                    setCompanyPunishRecyclerList(punishBean.data.list.list, false);
                } else {
                    ArrayList<CompanyPunishBean.DataBean.ListBean.SubBeanList> punishLists = new ArrayList<>();
                    setCompanyPunishRecyclerList(punishLists, false);
                }
                mRefresh.setNoMoreData(false);
                break;
            // A load-more appends rows; an empty page marks the end of the data, and the page
            // counter is left as it is.
            case 200:
                CompanyPunishBean punishBean2 = (CompanyPunishBean) baseResponse;
                if (null != punishBean2.data && null != punishBean2.data.list && null != punishBean2.data.list.list && punishBean2.data.list.list.size() > 0) {
                    setCompanyPunishRecyclerList(punishBean2.data.list.list, true);
                } else {
                    mRefresh.setNoMoreData(true);
                }
                break;
        }
    }

    /**
     * Builds the adapter on the first call, using the passed list as its data, so b has no effect
     * then. Later calls append when b is true and replace the data when it is false.
     */
    private void setCompanyPunishRecyclerList(ArrayList<CompanyPunishBean.DataBean.ListBean.SubBeanList> infos, boolean b) {
        if (null == managerInfoToBuyAdapter) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_risk_to_manager_punish_layout_view, infos);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                // Binding must come before setEmptyView; any failure is swallowed, and the list
                // still works without an empty view.
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {

            }
        } else {
            if (b) {
                managerInfoToBuyAdapter.addData(infos);
            } else {
                managerInfoToBuyAdapter.setNewData(infos);
            }
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        if (tag == 101) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != lottyView) {
                        lottyView.setVisibility(View.GONE);
                        lottyView.stopLottieView();
                    }
                }
            }, 1000);
        }
        // Rolls back the increment made in onLoadMore so the next load-more asks for the same page
        // again; for example, if page 3 fails, page returns to 2 and the next scroll requests 3.
        if (tag == 200) {
            page = page - 1;
        }
        // A failed first load or refresh clears the list to empty rather than keeping old rows.
        if (tag == 100 || tag == 101) {
            ArrayList<CompanyPunishBean.DataBean.ListBean.SubBeanList> punishLists = new ArrayList<>();
            setCompanyPunishRecyclerList(punishLists, false);
        }
        hideRefresh();
    }

    @Override
    public void onServerError(int tag, String msg) {
        if (tag == 101) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != lottyView) {
                        lottyView.setVisibility(View.GONE);
                        lottyView.stopLottieView();
                    }
                }
            }, 1000);
        }
        // A server error on load-more stops further paging, and unlike a network error it keeps
        // the advanced page number.
        if (tag == 200) {
            mRefresh.setNoMoreData(true);
        }
        if (tag == 100 || tag == 101) {
            ArrayList<CompanyPunishBean.DataBean.ListBean.SubBeanList> punishLists = new ArrayList<>();
            setCompanyPunishRecyclerList(punishLists, false);
        }
        hideRefresh();
    }


    private void hideRefresh() {
        if (null != mRefresh) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    /**
     * The no-argument Handler runs on the Looper of the thread that creates the fragment; it only
     * carries the delayed animation hides.
     */
    private Handler mHandler = new Handler() {
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mHandler) {
            // Passing null removes every pending runnable, so no delayed hide runs after the
            // fragment is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyPunishBean.DataBean.ListBean.SubBeanList, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, @Nullable List<CompanyPunishBean.DataBean.ListBean.SubBeanList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyPunishBean.DataBean.ListBean.SubBeanList item) {
            LinearLayout managerInfoToBuyRoot = helper.getView(R.id.manager_info_to_buy_root);
            // The cast assumes the row root is a direct child of the RecyclerView; it sets 15dp
            // horizontal and 7.5dp vertical margins.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) managerInfoToBuyRoot.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext));
            managerInfoToBuyRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked record's id is passed under the "id" extra, the key the details
                    // screen reads.
                    Intent risk = new Intent(mContext, RiskToManagerCompanyPunishDetailsActivity.class);
                    risk.putExtra("id", item.id);
                    startActivity(risk);
                }
            });
            TextView publisTitle = helper.getView(R.id.publis_title_);
            publisTitle.setText("决定文书号： " + TigerUtils.getFratoryText(item.sanctionNo));
            TextView publisJigou = helper.getView(R.id.publis_jigou);
            publisJigou.setText("处罚单位： " + TigerUtils.getFratoryText(item.punishmentAuthority));

            TextView publisTime = helper.getView(R.id.publis_time);
            // An empty or null date shows "-" instead of being formatted.
            if (TextUtils.isEmpty(item.punishmentCtime)) {
                publisTime.setText("处罚日期： " + "-");
            } else {
                publisTime.setText("处罚日期： " + TigerUtils.getYearMotheData(item.punishmentCtime));
            }
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_manager_info_to_buy_layout;
    }
}
