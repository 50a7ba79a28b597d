/*
 * Shows a paged list of credit ratings for the company whose id arrives in the launching intent.
 * Each request goes out through Retrofit and the proxy, and the answer comes back through the
 * StringCallBackListener callbacks. A tag carries the kind of load: 100 replaces the list (first
 * load and pull-to-refresh) and 200 appends the next page. The page counter, the lazily created
 * adapter and the Handler that hides the loading animation are shared across these callbacks.
 * initData relies on the views and the id that initView sets.
 */
package com.meltatro.app.ui.factrory;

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
import com.meltatro.app.entity.CompanyXinYongPingJiaBean;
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
import retrofit2.Retrofit;

public class FactoryXYPJActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private String mId;
    private EnterPriseLottyView lotties_view;
    /**
     * One-based page number, sent as pageNum; it is bumped before each load-more and rolled back
     * when that load fails.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected void initView() {
        mRefresh = findViewById(R.id.factroy_honour_refresh);
        mRecyclerView = findViewById(R.id.factroy_honour_recycler);
        LinearLayout backTo = findViewById(R.id.title_back_to_from);
        LinearLayout shareTo = findViewById(R.id.title_share_to);
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("信用评价");
        lotties_view = findViewById(R.id.lotties_view);
        shareTo.setVisibility(View.GONE);
        backTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Kept as a string and parsed to an int on every request.
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_honour_layout_view;
    }

    @Override
    protected void initData() {
        // Refresh resets page to 1 and uses tag 100, so its result replaces the list. Load-more
        // increments page first and uses tag 200, so its result is appended; after two load-mores
        // from a fresh list, page is 3.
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
        // The loading animation is started only for the first load and hidden by hideRefresh after
        // any response.
        if(lotties_view != null){
            lotties_view.setVisibility(View.VISIBLE);
            lotties_view.startLottieView();
        }
        getCompanyPunishData(100);
    }

    private void getCompanyPunishData(int tag) {
        HashMap<String, Integer> mPars = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mParStrs = ParamsUtils.getInstance().getStringParamsId();
        // If mId is null or not numeric, parseInt throws and the request is sent without an id.
        try {
            mPars.put("id", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        mPars.put("pageNum", page);
        mPars.put("pageSize", pageSize);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService service = retrofit.create(ApiService.class);
        Call<String> companyXinyongPingJia = service.getCompanyXinyongPingJia(mPars, mParStrs);
        // The tag is handed to the proxy, and onSuccess reads it back from the response to choose
        // between replacing and appending.
        ProxyRetrefit.getInstance().postParams(FactoryXYPJActivity.this, companyXinyongPingJia, CompanyXinYongPingJiaBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse vaue, String requestStr) {
        // Called before any content checks, so the spinners stop even when the response is empty.
        hideRefresh();
        int tag = vaue.getTag();
        switch (tag) {
            // A null bean, null data, or a null or empty ratingList all become an empty list, so
            // the adapter shows its empty view. Resetting no-more-data re-enables load-more after
            // an earlier page ran out.
            case 100://全新新请求
                CompanyXinYongPingJiaBean mPingJiaBean = (CompanyXinYongPingJiaBean) vaue;
                if (mPingJiaBean != null) {
                    if (mPingJiaBean.data != null) {
                        if (mPingJiaBean.data.ratingList != null && mPingJiaBean.data.ratingList.size() > 0) {
                            setRecyclerList(mPingJiaBean.data.ratingList, false);
                        } else {
                            ArrayList<CompanyXinYongPingJiaBean.DataBean.ListBean> mNullData = new ArrayList<>();
                            setRecyclerList(mNullData, false);
                        }
                    } else {
                        setRecyclerList(new ArrayList<CompanyXinYongPingJiaBean.DataBean.ListBean>(), false);
                    }
                } else {
                    setRecyclerList(new ArrayList<CompanyXinYongPingJiaBean.DataBean.ListBean>(), false);
                }
                mRefresh.setNoMoreData(false);
                break;
            // An empty next page means the end was reached: the list stays as it is and load-more
            // is turned off.
            case 200:
                CompanyXinYongPingJiaBean mPingJiaBean200 = (CompanyXinYongPingJiaBean) vaue;
                if (mPingJiaBean200 != null) {
                    if (mPingJiaBean200.data != null) {
                        if (mPingJiaBean200.data.ratingList != null && mPingJiaBean200.data.ratingList.size() > 0) {
                            setRecyclerList(mPingJiaBean200.data.ratingList, true);
                        } else {
                            mRefresh.setNoMoreData(true);
                        }
                    } else {
                        mRefresh.setNoMoreData(true);
                    }
                } else {
                    mRefresh.setNoMoreData(true);
                }
                break;
        }
    }

    @Override
    public void onNetError(int errorCode, String errorMsg) {
        // A failed append (code 200) rolls the counter back so the same page is asked for again.
        // For example, if page 3 fails, page drops to 2 and the next load-more requests 3 again.
        // Page never drops below 1.
        if (errorCode == 200 && page > 1) {
            page--;
        }
        hideRefresh();
    }

    @Override
    public void onServerError(int serverCode, String msg) {
        if (serverCode == 200 && page > 1) {
            page--;
        }
        hideRefresh();
        // A server error on an append also marks the list as having no more data.
        switch (serverCode) {
            case 200:
                mRefresh.setNoMoreData(true);
                break;
        }
    }

    /**
     * Built without a Looper argument, so it posts to the thread that creates the activity.
     */
    private Handler mHandler = new Handler() {
    };

    private void hideRefresh() {
        if(lotties_view != null){
            // The animation is hidden one second later; onDestroy removes this pending runnable.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lotties_view.setVisibility(View.GONE);
                    lotties_view.stopLottieView();
                }
            },1000);
        }
        // Both are finished because either gesture may be the one in progress.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    private void setRecyclerList(ArrayList<CompanyXinYongPingJiaBean.DataBean.ListBean> mData, boolean add) {
        // The first call creates the layout manager and the adapter with its data and ignores add.
        // Later calls append when add is true and replace otherwise.
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factory_xinyong_pingjia_layout_view, mData);
            // Exceptions from binding or from setting the empty view are swallowed, so the adapter
            // is still set on the list below.
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {

            }
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
        } else {
            if (add) {
                managerInfoToBuyAdapter.addData(mData);
            } else {
                managerInfoToBuyAdapter.setNewData(mData);
            }
        }
    }

    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyXinYongPingJiaBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyXinYongPingJiaBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyXinYongPingJiaBean.DataBean.ListBean item) {
            // Margins of 15dp left and right and 7.5dp top and bottom are applied on every bind.
            // The cast requires the root view's params to be RecyclerView.LayoutParams, so this
            // view must be the item's top-level view.
            LinearLayout mRoot = helper.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mRoot.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(15F, mContext), SizeUtils.dp2px(7.5F, mContext), SizeUtils.dp2px(15F, mContext), SizeUtils.dp2px(7.5F, mContext));
            helper.setText(R.id.xinyong_title, "" + TigerUtils.getFratoryText(item.title));
            helper.setText(R.id.xingyong_lexing, "企业类型:" + TigerUtils.getFratoryText(item.enType));
            helper.setText(R.id.xingyong_defen, "信用得分:" + TigerUtils.getFratoryText(item.level));
            // An empty rating date shows as "-"; otherwise it is formatted by getYearMotheData.
            helper.setText(R.id.xingyong_shijian, "评价时间:" + (TigerUtils.isEmpty(item.ratingDate) ?"-":TigerUtils.getYearMotheData(item.ratingDate)));
        }
    }

    @Override
    protected String setActivityPageName() {
        return "企业信用评价";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the delayed hide runnable so it does not touch the animation view after the
        // activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
