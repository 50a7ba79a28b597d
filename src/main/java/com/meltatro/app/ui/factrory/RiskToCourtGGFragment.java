/*
 * Lists court notices for one enterprise by extending RiskToCourtWSFragment and overriding its
 * request method and its list-binding method. getCompanyWenshu builds a page request from the
 * inherited mId and posts it with this fragment as listener. setCompanyPunishRecyclerList creates
 * the adapter on first use and later appends or replaces rows. Each row opens
 * RiskToCourtFYGGDetailsActivity with that row's id.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.CompanyGQCZBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RiskToCourtGGFragment extends RiskToCourtWSFragment {
    /**
     * Created on the first call to setCompanyPunishRecyclerList and null until then.
     */
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    @Override
    protected void getCompanyWenshu(int page, int size, int type) {
        // Type 100 shows the loading animation; other types start no animation here.
        if (type == 100) {
            lottyView.setVisibility(View.VISIBLE);
            lottyView.startLottieView();
        }
        HashMap<String, Integer> mParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mStrParams = ParamsUtils.getInstance().getStringParamsId();
        // A null or non-numeric mId makes parseInt throw, and enterpriseId is then left out of the
        // request.
        try {
            mParams.put("enterpriseId", Integer.parseInt(mId));
        } catch (Exception e) {
        }
        mParams.put("num", page);
        mParams.put("size", size);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> stringCall = retrofit.create(ApiService.class).getCompanyGongGao(mParams, mStrParams);
        // Parsed as CompanyGQCZBean, the bean whose rows setCompanyPunishRecyclerList receives.
        ProxyRetrefit.getInstance().postParams(mContext, stringCall, CompanyGQCZBean.class, type, "1", this);
    }

    @Override
    protected void setCompanyPunishRecyclerList(ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> list, boolean isLoadMore) {
        // On the first call list becomes the adapter's data whatever isLoadMore is; later calls
        // append for load-more and replace otherwise.
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getKtContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_risk_to_court_gg_layout_view, list);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            // Failures while binding or setting the empty view are ignored, and the adapter stays
            // set on the recycler.
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {
            }
        } else {
            if (isLoadMore) {
                managerInfoToBuyAdapter.addData(list);
            } else {
                managerInfoToBuyAdapter.setNewData(list);
            }
        }
    }

    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyGQCZBean.DataBean.FirstBean.ListBean, BaseViewHolder> {
        public ManagerInfoToBuyAdapter(int layoutResId, @Nullable List<CompanyGQCZBean.DataBean.FirstBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CompanyGQCZBean.DataBean.FirstBean.ListBean item) {
            LinearLayout rootLoyout = helper.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams rootParams = (RecyclerView.LayoutParams) rootLoyout.getLayoutParams();
            // The margins are set on every bind: 15dp at the sides and 7.5dp above and below, so
            // two adjacent rows sit 7.5 + 7.5 = 15dp apart.
            rootParams.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext));
            // An empty category still shows the label alone; the court and date lines below behave
            // the same way.
            if (TextUtils.isEmpty(item.noticeCategory)) {
                helper.setText(R.id.gong_gao_style, "公告类型:");
            } else {
                helper.setText(R.id.gong_gao_style, "公告类型:" + item.noticeCategory);
            }
            helper.setText(R.id.fayuan, "执行法院:" + (TextUtils.isEmpty(item.enforcementAgency) ? "" : item.enforcementAgency + ""));
            // A date is passed through TigerUtils.getYearMotheData only when it is non-empty;
            // otherwise the label stands alone.
            helper.setText(R.id.fayuan_time, "刊登日期:" + (TextUtils.isEmpty(item.publishDate) ? "" : TigerUtils.getYearMotheData(item.publishDate) + ""));
            rootLoyout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, RiskToCourtFYGGDetailsActivity.class);
                    // The detail screen reads this from its id extra and sends its request only
                    // when the value is non-empty.
                    intent.putExtra("id", item.id);
                    startActivity(intent);
                }
            });
        }
    }
}
