/*
 * Shows a company's honour records as a paged list with pull-to-refresh and load-more. The list is
 * filtered by the "id" extra from the launching intent. initView shows a loading animation, and
 * initData wires the refresh layout and asks for page 1. Each request passes tag 100 for a first
 * page or 200 for an appended page, and onSuccess branches on those tags to replace or extend the
 * adapter through setRecyclerList. The page counter and the firlst flag are shared by the request
 * and callback methods. Error callbacks roll the page back so a failed load-more is retried on the
 * same page.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ManagerInfoToBuyAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyHonourBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.view.EnterPriseLottyView;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 企业荣誉信息
 */


public class FactoryHonourActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    /**
     * 1-based page number sent as pageNum. Refresh resets it to 1, load-more raises it before the
     * request, and both error callbacks lower it again when above 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Stays true until the first non-empty page arrives. While true, a failed or malformed
     * response shows the empty view. An empty first page always replaces the list.
     */
    private boolean firlst = true;
    /**
     * Loading animation started in initView and hidden by hideRefresh one second after the first
     * response or error.
     */
    private EnterPriseLottyView lotties_view;
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;
    /**
     * 商家的id
     */
    private String mId;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_honour_layout_view;
    }

    @Override
    protected void initView() {
        mRefresh = (SmartRefreshLayout) findViewById(R.id.factroy_honour_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.factroy_honour_recycler);
        LinearLayout title_back = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout share_to = (LinearLayout) findViewById(R.id.title_share_to);
        //进度框
        lotties_view = (EnterPriseLottyView) findViewById(R.id.lotties_view);
        TextView name = (TextView) findViewById(R.id.title_name);
        name.setText("荣誉信息");
        share_to.setVisibility(View.GONE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // May be null or non-numeric, in which case the request goes out without an "id"
        // parameter.
        mId = intent.getStringExtra("id");
        // Guarded because the layout may not contain this view; hideRefresh checks it the same
        // way.
        if (lotties_view != null) {
            lotties_view.setVisibility(View.VISIBLE);
            lotties_view.startLottieView();
        }


    }

    @Override
    protected void initData() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. If the request fails, the error callbacks lower it
                // again, so page 3 failing leaves page at 2 and the next load-more asks for 3
                // again.
                page++;
                getCompanyPunishData(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCompanyPunishData(100);
            }
        });

        // Initial load of page 1 with the first-page tag, before any user gesture.
        getCompanyPunishData(100);
    }

    /**
     * 请求荣誉列表
     */

    private void getCompanyPunishData(int mcode) {
        // Starts from ParamsUtils' base integer map and adds id, pageNum and pageSize to it.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        try {
            // Integer.parseInt throws for null or non-numeric text. The empty catch then skips the
            // "id" entry instead of failing the request.
            int type = Integer.parseInt(mId);
            paramsId.put("id", type);
        } catch (Exception e) {
        }

        paramsId.put("pageNum", page);
        paramsId.put("pageSize", pageSize);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> strModelCall = retrofit.create(ApiService.class).getCompanyHonour(paramsId, ParamsUtils.getInstance().getStringParamsId());
        // mcode travels with the call as its tag; onSuccess reads it back through getTag to tell a
        // refresh (100) from a load-more (200).
        ProxyRetrefit.getInstance().postParams(FactoryHonourActivity.this, strModelCall, CompanyHonourBean.class, mcode, "1", this);


    }

    /**
     * handler + postDelayed 需在页面关闭时调用 removeCallbacksAndMessages，否则 callback 仍然存在
     */
    private Handler mHandler = new Handler() {
    };

    @Override
    public void onSuccess(BaseResponse baseResponse, String responseContent) {
        // Runs before the branch so spinners stop whatever the response holds.
        hideRefresh();

        switch (baseResponse.getTag()) {
            case 100:
                CompanyHonourBean bean = (CompanyHonourBean) baseResponse;
                if (bean != null) {
                    if (bean.data != null) {
                        if (bean.data.honourList != null && bean.data.honourList.size() > 0) {
                            setRecyclerList(bean.data.honourList, false);
                            firlst = false;
                        } else {
                            // An empty first page always replaces the list, even after earlier
                            // data, so a refresh that finds nothing shows the empty view.
                            setRecyclerList(new ArrayList<>(), false);
                        }

                    } else {
                        // A missing data block keeps the current rows once something has loaded,
                        // and only blanks the list while nothing has.
                        if (firlst) {
                            setRecyclerList(new ArrayList<>(), false);
                        }

                    }
                } else {
                    if (firlst) {
                        setRecyclerList(new ArrayList<>(), false);
                    }

                }
                // A successful refresh re-enables load-more, which an earlier empty page may have
                // switched off.
                mRefresh.setNoMoreData(false);

                break;

            case 200:
                CompanyHonourBean b = (CompanyHonourBean) baseResponse;
                if (b != null) {
                    if (b.data != null) {
                        if (b.data.honourList != null && b.data.honourList.size() > 0) {
                            setRecyclerList(b.data.honourList, true);
                            firlst = false;
                        } else {
                            // An empty or missing appended page ends paging. The page counter is
                            // not lowered here.
                            mRefresh.setNoMoreData(true);
                        }
                    } else {
                        mRefresh.setNoMoreData(true);
                    }
                } else {
                    mRefresh.setNoMoreData(true);
                }


                break;

            default:
                break;
        }
    }

    /**
     * The first call creates the layout manager, adapter and empty view from blogList and ignores
     * isLoad. Later calls append when isLoad is true and replace the data otherwise.
     */
    private void setRecyclerList(ArrayList<CompanyHonourBean.DataBean.ListBean> blogList, boolean isLoad) {
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager mgr = new LinearLayoutManager(FactoryHonourActivity.this);
            mgr.setOrientation(LinearLayoutManager.VERTICAL);

            mRecyclerView.setLayoutManager(mgr);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factory_honour_layout_view, blogList);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            // Any exception while binding or setting the empty view is swallowed, and the adapter
            // stays attached to the list.
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {

            }


        } else {
            if (isLoad) {
                managerInfoToBuyAdapter.addData(blogList);

            } else {
                managerInfoToBuyAdapter.setNewData(blogList);
            }

        }


    }

    @Override
    public void onNetError(int netCode, String apiId) {
        // A failed load-more gives back the page it took, while page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        if (firlst) {
            setRecyclerList(new ArrayList<>(), false);
        }
        hideRefresh();

    }

    @Override
    public void onServerError(int errCode, String erro) {
        if (page > 1) {
            page--;
        }
        // Only errCode 200 switches off further load-more. Other codes leave it as it was.
        if (errCode == 200) {
            mRefresh.setNoMoreData(true);
        }
        if (firlst) {
            setRecyclerList(new ArrayList<>(), false);
        }
        hideRefresh();

    }

    private void hideRefresh() {
        if (lotties_view != null) {
            // Hides the animation after a one-second delay. onDestroy clears the handler so the
            // delayed runnable cannot run on a destroyed activity.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lotties_view.setVisibility(View.GONE);
                    lotties_view.stopLottieView();
                }
            }, 1000);
        }

        // Both are called because the same method ends either a refresh or a load-more.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending animation-hiding runnable posted by hideRefresh.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    protected String setActivityPageName() {
        return "企业荣誉信息";
    }


}
