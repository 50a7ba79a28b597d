/*
 * Shows a paged, pull-to-refresh list of an enterprise's judgment documents and opens
 * RiskToCourtWSDetailsActivity on tap. initView reads the "id" argument and finds the views;
 * initData wires refresh and load more and sends the first request. Every request goes through
 * getCompanyWenshu with a tag that picks the handling in onSuccess, onNetError and onServerError:
 * 100 for the first load, 101 for a refresh, 200 for load more. The page counter and firstLoad are
 * shared by these paths. While firstLoad is true, an empty answer to 100 or 101, any network
 * error, or a server error on 100 installs an empty list so the empty view shows.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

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

public class RiskToCourtWSFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {
    /**
     * RecyclerView
     */
    protected RecyclerView mRecyclerView;
    /**
     * SmartRefreshLayout
     */
    protected SmartRefreshLayout mRefresh;
    /**
     * 详情加载的动画view
     */
    public EnterPriseLottyView lottyView;
    /**
     * Enterprise id taken from the "id" argument; it stays null when the argument is absent.
     */
    protected String mId;
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    /**
     * Pages start at 1; onRefresh resets the counter to 1 and onLoadMore raises it by one.
     */
    protected int page = 1;
    /**
     * Every request asks for 18 rows per page.
     */
    protected int pageSize = 18;
    @Override
    protected int setLayout() {
        return R.layout.fragment_manager_info_to_buy_layout;
    }

    @Override
    protected void initView() {
        /*RecyclerView*/
        mRefresh = (SmartRefreshLayout) mView.findViewById(R.id.manager_info_to_buy_refresh);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.manager_info_to_buy_recycler);
        lottyView = (EnterPriseLottyView) mView.findViewById(R.id.lotterview);
        Bundle bundle = getArguments();
        // getArguments() is null when the fragment was created without arguments; the resulting
        // exception is swallowed and mId stays null.
        try {
            mId = bundle.getString("id");
        } catch (Exception e) {
        }
    }

    @Override
    protected void initData() {
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The counter advances before the request; a refresh resets it and a failed load
                // more rolls it back.
                page++;
                // Tag 200 marks the answer as a page to append.
                getCompanyWenshu(page,pageSize,200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A refresh uses tag 101, which skips the loading animation because only tag 100
                // shows it.
                getCompanyWenshu(page,pageSize,101);
            }
        });
        // The first load asks for page 1 with tag 100, which shows the animation and lets a server
        // error install the empty list.
        getCompanyWenshu(page,pageSize,100);
    }
    /**
     * 获取企业的裁判文书列表
     */
    protected void getCompanyWenshu(int page,int size,int type) {
        // The page parameter shadows the field, so the request uses the number passed in; for
        // example, after two load-mores onLoadMore passes 3 and num goes out as 3 with size 18.
        showLottie(type);
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A null or non-numeric mId throws here and the exception is swallowed, so
            // enterpriseId is left out of the request.
            paramsId.put("enterpriseId",Integer.parseInt(mId));
        } catch (Exception e) {
        }
        paramsId.put("num", page);
        paramsId.put("size", size);
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.getCompanyWenshu(paramsId, params);
        // The tag comes back through BaseResponse.getTag() in onSuccess, which relies on
        // CompanyGQCZBean being the response class when it casts.
        ProxyRetrefit.getInstance().postParams(mContext, call, CompanyGQCZBean.class, type, "1", this);

    }
    public void showLottie(int type) {
        if (type == 100){
            lottyView.setVisibility(View.VISIBLE);
            lottyView.startLottieView();
        }
    }

    /**
     * Stays true until a page with rows has been shown; after that, empty answers and failures no
     * longer replace the rows on screen.
     */
    protected boolean firstLoad = true;
    /**
     * 网络请求成功回调方法
     *
     * @param baseResponse
     * @param version
     */
    @Override
    public void onSuccess(BaseResponse baseResponse, String version) {
        // Both the refresh and load-more indicators are closed whatever the tag, before the answer
        // is applied.
        hideRefresh();
        hideLottie(baseResponse.getTag());
        switch (baseResponse.getTag()) {
            case 100:
            case 101:
                CompanyGQCZBean czBean = (CompanyGQCZBean)baseResponse;
                // A missing level at any depth, or a page with no rows, counts as no data.
                if ((czBean.data != null)
                        && (czBean.data.list != null)
                        && (czBean.data.list.list != null)&& (czBean.data.list.list.size() > 0)){
                    setCompanyPunishRecyclerList(czBean.data.list.list,false);
                    firstLoad = false;
                }else if (firstLoad){
                    ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> list = new ArrayList<>();
                    setCompanyPunishRecyclerList(list,false);
                }
                // Clears any earlier no-more-data state so load more works again after a first
                // load or refresh.
                mRefresh.setNoMoreData(false);
                break;
            case 200://加载更多的
                CompanyGQCZBean bean = (CompanyGQCZBean) baseResponse;
                if ((bean.data != null)
                        && (bean.data.list != null)
                        && (bean.data.list.list != null) && (bean.data.list.list.size() > 0)) {
                    firstLoad = false;
                    setCompanyPunishRecyclerList(bean.data.list.list,true);
                } else {
                    // No rows on a load more marks the end of the data; page keeps its incremented
                    // value until the next refresh resets it.
                    mRefresh.setNoMoreData(true);
                }
                break;
            default:
                break;
        }
    }

    public void hideLottie(int requestTag) {

        // Only tag 100 has an animation to hide; it keeps running for one more second after the
        // answer before it is stopped and hidden.
        switch (requestTag) {
            case 100:
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (lottyView != null){
                            lottyView.stopLottieView();
                            lottyView.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
                break;
            default:
                break;
        }
    }

    /**
     * On the first call this builds the adapter with list as its initial data, whatever more says;
     * later calls append when more is true and replace all rows otherwise.
     */
    protected void setCompanyPunishRecyclerList(ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> list, boolean more) {
                            /*list为空情况考虑*/
        if (managerInfoToBuyAdapter == null){
            LinearLayoutManager managerInfoToBuyLayoutManager = new LinearLayoutManager(getKtContext());
            managerInfoToBuyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(managerInfoToBuyLayoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_risk_to_court_ws_layout_view, list);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                // Binding comes first because setEmptyView(int) inflates into the bound
                // RecyclerView; if binding throws, the empty view is skipped too.
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {
            }
        }else{
            if (more){
                managerInfoToBuyAdapter.addData(list);
            }else{
                managerInfoToBuyAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onNetError(int requestTag, String msg) {

        switch (requestTag) {
            case 100:
                // On failure the animation is hidden at once, without the one-second delay used on
                // success.
                lottyView.stopLottieView();
                lottyView.setVisibility(View.GONE);
                break;
            case 200:
                // Worked case: page 2 becomes 3 in onLoadMore, the request fails, and page returns
                // to 2, so the next load more asks for page 3 again.
                page--;
                break;
            default:
                break;
        }
        hideRefresh();
        showNetNotice();
        // A network error of any tag before rows have shown leaves the list built and empty, so
        // the empty view appears.
        if (firstLoad){
            ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> list = new ArrayList<>();
            setCompanyPunishRecyclerList(list,false);
        }

    }

    @Override
    public void onServerError(int requestTag, String msg) {
        switch (requestTag) {
            case 100:
                lottyView.stopLottieView();
                lottyView.setVisibility(View.GONE);
                break;
            case 200:
                page--;
                break;
            default:
                break;
        }
        hideRefresh();
        // Unlike a network error, a server error shows no notice and builds the empty list only
        // for the first load.
        if ((requestTag == 100 )&& (firstLoad)){//当是第一页的时候否则不处理
            ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> list = new ArrayList<>();
            setCompanyPunishRecyclerList(list,false);
        }
    }

    /**
     * 关闭刷新,重置footerView状态
     */
    protected void hideRefresh(){

        // mRefresh is assigned in initView, so this check covers calls made before it exists.
        if (mRefresh != null){
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }



    /**
     * Handler() with no Looper argument uses the Looper of the thread that constructs the
     * fragment; it carries only the delayed animation hide.
     */
    protected Handler mHandler = new Handler() {

    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing every pending callback keeps the delayed hide from running after the
            // fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyGQCZBean.DataBean.FirstBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyGQCZBean.DataBean.FirstBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CompanyGQCZBean.DataBean.FirstBean.ListBean item) {

            LinearLayout root = helper.getView(R.id.manager_info_to_buy_root);
            // This cast holds only while manager_info_to_buy_root is the item layout's root view,
            // whose params RecyclerView supplies; margins give 15dp between neighbouring cards.
            RecyclerView.LayoutParams linearParamse = (RecyclerView.LayoutParams) root.getLayoutParams();
            linearParamse.setMargins(SizeUtils.dp2px(15f,mContext),SizeUtils.dp2px(7.5f,mContext),SizeUtils.dp2px(15f,mContext),SizeUtils.dp2px(7.5f,mContext));

            // Fields that TigerUtils.isEmpty reports as empty show as empty text.
            helper.setText(R.id.anjian_mincheng,"" + (TigerUtils.isEmpty(item.caseName) ? "" : item.caseName)+"");
            helper.setText(R.id.fayuan,"" + (TigerUtils.isEmpty(item.enforcementAgency) ? "" : item.enforcementAgency)+"");
            helper.setText(R.id.fayuan,"执行法院:" + (TigerUtils.isEmpty(item.enforcementAgency) ? "" : item.enforcementAgency)+"");
            // A non-empty date is reformatted by getYearMotheData; an empty one leaves only the
            // label.
            helper.setText(R.id.fayuan_time,"裁决日期:" + (TigerUtils.isEmpty(item.adjudicationDate) ? "" : TigerUtils.getYearMotheData(item.adjudicationDate)) + "");
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // RiskToCourtWSDetailsActivity reads this extra with getStringExtra and sends
                    // no request when it is empty.
                    Intent intent = new Intent(mContext, RiskToCourtWSDetailsActivity.class);
                    intent.putExtra("id", item.id);
                    startActivity(intent);
                }
            });
        }
    }
}
