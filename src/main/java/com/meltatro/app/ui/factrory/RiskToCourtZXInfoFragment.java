/*
 * Shows a paged list of court enforcement records for one enterprise by reusing
 * RiskToCourtWSFragment and replacing two of its hooks: getCompanyWenshu builds and sends the
 * request, and setCompanyPunishRecyclerList fills the list. The request goes through ProxyRetrefit
 * with CompanyGQCZBean as the response type and this fragment as the callback target. The tag
 * passed in travels with the request, so the callbacks can tell an initial load from later ones.
 * Rows are drawn by the inner adapter, which is created once and then refreshed or extended.
 */
package com.meltatro.app.ui.factrory;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

public class RiskToCourtZXInfoFragment extends RiskToCourtWSFragment {

    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    @Override
    protected void getCompanyWenshu(int page, int pageSize, int tag) {
        // tag 100: initial load
        if (tag == 100) {
            lottyView.setVisibility(View.VISIBLE);
            lottyView.startLottieView();
        }
        // Both parameter maps come from ParamsUtils. The integer map also receives the enterprise
        // id and paging values, and both maps are handed to the request.
        HashMap<String, Integer> stringStringHashMap1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringHashMap = ParamsUtils.getInstance().getStringParamsId();
        try {
            // If mId is null or not a number, parseInt throws. The exception is swallowed and the
            // request goes out without enterpriseId.
            stringStringHashMap1.put("enterpriseId", Integer.parseInt(mId));
        } catch (Exception ex) {
        }


        // num is the page number as passed in, and size is the row count per page.
        stringStringHashMap1.put("num", page);
        stringStringHashMap1.put("size", pageSize);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyZhixingrenInfo(stringStringHashMap1, stringHashMap);
        ProxyRetrefit.getInstance().postParams(mContext, call, CompanyGQCZBean.class, tag, "1", this);
    }

    @Override
    protected void setCompanyPunishRecyclerList(ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> list, boolean isLoadMore) {
        // The first call builds the layout manager and the adapter with list as its initial data,
        // whatever isLoadMore says. Later calls append rows on load more and otherwise replace
        // them all.
        if (managerInfoToBuyAdapter == null) {
            RecyclerView.LayoutManager layoutManager;
            layoutManager = new LinearLayoutManager(getKtContext());
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_risk_to_court_zxr_layout_view, list);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                // setEmptyView with a layout id inflates against the bound RecyclerView, so
                // binding comes first. If either call throws, the exception is swallowed and the
                // list has no empty view.
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception ex) {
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
        protected void convert(BaseViewHolder helper, CompanyGQCZBean.DataBean.FirstBean.ListBean item) {
            LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.manager_info_to_buy_root);
            // The cast holds because the row root is the item view the RecyclerView lays out.
            // Margins of 15dp left and right and 7.5dp top and bottom leave 15dp between
            // neighbouring rows.
            RecyclerView.LayoutParams linearLayout1 = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            linearLayout1.setMargins(SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext));
            helper.setText(R.id.gong_gao_style, "案件号:" + TigerUtils.getFratoryText(item.caseNo));
            helper.setText(R.id.zhixing_biaodi, "执行标的:" + TigerUtils.getFratoryText(item.executeTarget));
            helper.setText(R.id.fayuan, "执行法院:" + TigerUtils.getFratoryText(item.enforcementAgency));
            // A null or empty register date shows a dash instead of a formatted date.
            if (TextUtils.isEmpty(item.registerDate))
                helper.setText(R.id.fayuan_time, "立案日期:-");
            else
                helper.setText(R.id.fayuan_time, "立案日期:" + TigerUtils.getYearMotheData(item.registerDate));

        }

    }


}
