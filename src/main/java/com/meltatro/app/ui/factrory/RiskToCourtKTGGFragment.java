/*
 * Shows one enterprise's announcement records as a paged list by overriding two hooks of
 * RiskToCourtWSFragment. getCompanyWenshu builds and posts the page request, and
 * setCompanyPunishRecyclerList puts the returned rows into a BaseQuickAdapter. Each row shows the
 * case name, court and court date. Tapping a row opens RiskToCourtKTGGDetailsActivity with the
 * row's id as the "id" extra. mId, lottyView and mRecyclerView come from the parent fragment.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

public class RiskToCourtKTGGFragment extends RiskToCourtWSFragment {
    /**
     * Created on the first result and reused for later pages; null means the RecyclerView has not
     * been set up yet.
     */
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;
    @Override
    protected void getCompanyWenshu(int pages, int size, int scope) {
        // Only scope 100 shows and starts the Lottie loading view; requests with any other scope
        // load without it.
        if (scope == 100) {
            lottyView.setVisibility(View.VISIBLE);
            lottyView.startLottieView();
        }
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> str = ParamsUtils.getInstance().getStringParamsId();
        // If mId is not numeric, the "enterpriseId" entry is skipped, but the page request is
        // still sent.
        int id = 0;
        try {
            id = Integer.parseInt(mId);
            map.put("enterpriseId", id);
        } catch (Exception e) {

        }
        // The page number and page size are passed unchanged as "num" and "size".
        map.put("num", pages);
        map.put("size", size);
        Call<String> callString = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyKaiTingGongGao(map, str);
        // The response is parsed as CompanyGQCZBean, and this fragment receives the callbacks
        // through its parent class.
        ProxyRetrefit.getInstance().postParams(mContext, callString, CompanyGQCZBean.class, scope, "1", RiskToCourtKTGGFragment.this);
    }

    @Override
    protected void setCompanyPunishRecyclerList(ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> resultDataBeans, boolean login) {
        // On the first call, whatever login is, this sets up a vertical layout manager and an
        // adapter holding resultDataBeans; any failure while binding or setting the empty view is
        // ignored, so the list still shows.
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_risk_to_court_gg_layout_view, resultDataBeans);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {

            }
        } else {
            // On later calls, login true appends the rows to the list, and false replaces the
            // whole list.
            if (login)
                managerInfoToBuyAdapter.addData(resultDataBeans);
            else
                managerInfoToBuyAdapter.setNewData(resultDataBeans);
        }
    }

    /**
     * An inner class, so that row clicks can call the fragment's startActivity.
     */
    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyGQCZBean.DataBean.FirstBean.ListBean, BaseViewHolder> {
        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyGQCZBean.DataBean.FirstBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyGQCZBean.DataBean.FirstBean.ListBean items) {
            LinearLayout root = helper.getView(R.id.manager_info_to_buy_root);
            // The cast assumes the row root is a direct RecyclerView child; margins are 15dp left
            // and right and 7.5dp top and bottom, converted with the context's density.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext));
            helper.setText(R.id.gong_gao_style, "案由:" + (TextUtils.isEmpty(items.caseName) ? "-" : items.caseName) + "");
            helper.setText(R.id.fayuan, "法院:" + (TigerUtils.isEmpty(items.court) ? "-" : items.court) + "");
            // courtDate is reformatted by TigerUtils.getYearMotheData only when it is non-empty;
            // otherwise "-" is shown.
            helper.setText(R.id.fayuan_time, "开庭日期:" + (TigerUtils.isEmpty(items.courtDate) ? "-" : TigerUtils.getYearMotheData(items.courtDate)) + "");
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RiskToCourtKTGGDetailsActivity.class);
                    // The details activity reads this extra with getStringExtra and skips its
                    // request when the value is empty.
                    intent.putExtra("id", items.id);
                    startActivity(intent);
                }
            });
        }
    }
}
