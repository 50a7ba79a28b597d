/*
 * Shows a company's integrity records, each with type, number, issue and expiry dates and issuing
 * body, as a paged list with pull-to-refresh and load-more. The company id comes from the
 * launching intent. initData wires the refresh layout so that refresh resets page to 1 and
 * load-more raises it, each calling getCompanyPunishData with tag 100 or 200, and autoRefresh
 * starts the first load. The activity is its own response listener: onSuccess routes the list by
 * tag into setRecyclerList, and the error callbacks adjust page or end load-more.
 */
package com.meltatro.app.ui.factrory;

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
import com.meltatro.app.entity.CompanyChengxinInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 诚信信息页
 */
public class FactoryCXXXActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefresh;
    /**
     * Page to request next; refresh resets it to 1, load-more raises it, and it is lowered again
     * when a load-more hits a network error.
     */
    private int page = 1;
    private int pageSize = 10;
    private String mId;


    @Override
    protected void initView() {
        mRefresh = findViewById(R.id.factroy_honour_refresh);
        mRecyclerView = findViewById(R.id.factroy_honour_recycler);
        LinearLayout mBack = findViewById(R.id.title_back_to_from);
        LinearLayout mShare = findViewById(R.id.title_share_to);
        TextView title = findViewById(R.id.title_name);
        title.setText("诚信信息");
        mShare.setVisibility(View.GONE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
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
        // autoRefresh fires onRefresh, so the first load takes the same path as a pull-down, with
        // page 1 and tag 100.
        mRefresh.autoRefresh();
    }


    private void getCompanyPunishData(int tag) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        try {
            // A null or non-numeric mId makes parseInt throw; the error is swallowed and the
            // request goes out without an id set here.
            paramsId.put("id", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        paramsId.put("pageNum", page);
        paramsId.put("pageSize", pageSize);
        Call<String> companyChengXinInco = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getCompanyChengXinInco(paramsId, ParamsUtils.getInstance().getStringParamsId());
        // Tag 100 or 200 travels with the request and comes back on the response or error, which
        // is how the callbacks below tell refresh from load-more.
        ProxyRetrefit.getInstance().postParams(FactoryCXXXActivity.this, companyChengXinInco, CompanyChengxinInfoBean.class, tag, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse baseResponse, String ty) {
        hideRefresh();
        switch (baseResponse.getTag()) {
            case 100://下拉刷新
                CompanyChengxinInfoBean companyChengxinInfoBean = (CompanyChengxinInfoBean) baseResponse;
                // Only a non-empty refresh replaces the rows; an empty one keeps the old rows, and
                // on a first load no adapter is built at all.
                if (companyChengxinInfoBean != null && companyChengxinInfoBean.data != null && companyChengxinInfoBean.data.honestyList != null && companyChengxinInfoBean.data.honestyList.size() > 0) {
                    setRecyclerList(companyChengxinInfoBean.data.honestyList, false);
                }
                // Re-opens load-more after a refresh, even one that returned nothing.
                mRefresh.setNoMoreData(false);
                break;
            case 200://刷新更多
                CompanyChengxinInfoBean moreInfoBean = (CompanyChengxinInfoBean) baseResponse;
                if (moreInfoBean != null && moreInfoBean.data != null && moreInfoBean.data.honestyList != null && moreInfoBean.data.honestyList.size() > 0) {
                    setRecyclerList(moreInfoBean.data.honestyList, true);
                } else {
                    // An empty next page closes load-more; page is not stepped back, so it stays
                    // on the number of the empty page.
                    mRefresh.setNoMoreData(true);
                }
                break;
        }
    }


    ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    /**
     * The first call builds the adapter with list as its data regardless of isAdd; later calls
     * append when isAdd is true and replace otherwise. No empty view is set here.
     */
    private void setRecyclerList(ArrayList<CompanyChengxinInfoBean.DataBean.ListBean> list, boolean isAdd) {
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(FactoryCXXXActivity.this);
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factroy_zizhi_layout_view, list);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
        } else {
            if (isAdd) {
                managerInfoToBuyAdapter.addData(list);
            } else {
                managerInfoToBuyAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onNetError(int tag, String code) {
        // A network error ends the spinners and leaves load-more open; a failed load-more
        // steps page back so the retry asks for the same page.
        if (tag == 200) {
            page--;
        }
        hideRefresh();
    }

    @Override
    public void onServerError(int tag, String code) {
        // A server error on load-more closes load-more without stepping page back; on a refresh it
        // only stops the spinner and leaves the rows.
        if (tag == 200) {
            mRefresh.setNoMoreData(true);
        }
        hideRefresh();
    }

    private void hideRefresh() {
        // The check makes a callback do nothing if it arrives before initView has found the
        // refresh layout; both finish calls run because either gesture may be in progress.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    @Override
    protected String setActivityPageName() {
        return "诚信信息";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_honour_layout_view;
    }

    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyChengxinInfoBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyChengxinInfoBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyChengxinInfoBean.DataBean.ListBean item) {
            LinearLayout manager_info_to_buy_root = helper.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) manager_info_to_buy_root.getLayoutParams();
            // Margins of 15dp left and right and 7.5dp top and bottom are set on each bind, giving
            // 15dp between neighbouring cards.
            layoutParams.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext));
            // Each field is joined with an empty string so that, whatever its type, it reaches
            // setText as text.
            helper.setText(R.id.zizhi_title, item.quaType + ""); //类型
            helper.setText(R.id.zizhibianhao, item.quaNum + ""); //证书编号
            helper.setText(R.id.fazhengriqi, item.certificateDate + ""); //发证日期
            helper.setText(R.id.zhengshuyouxiaoriqi, item.expiryDate + ""); //证书有效日期
            helper.setText(R.id.fazhengjiguan, item.notifiedBody + ""); //发证机关
        }
    }


}
