/*
 * Shows a company's investment list as a paged, vertical list, reusing the request and refresh
 * flow of RiskToCourtWSFragment. getCompanyWenshu builds the request from the company id in mId
 * plus a page number and size, and hands it to ProxyRetrefit together with a tag. The response
 * reaches onSuccess carrying that tag, which decides whether the rows replace the list (100, 101)
 * or are appended (200). setCompanyPunishRecyclerListNew creates the adapter lazily on the first
 * response and reuses it afterwards, and the inner adapter renders each entry as one card.
 */
package com.meltatro.app.ui.factrory;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyMainInvestInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class BasicEnterpriseInvestFragment extends RiskToCourtWSFragment {
    /**
     * Null until the first successful response. Its null check decides whether the list still
     * needs its layout manager, adapter and empty view set up.
     */
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void getCompanyWenshu(int page, int size, int tag) {
        showLottie(tag);
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        // If mId does not parse as an int, the put is skipped and the request is still sent,
        // carrying whatever the base map from getParamsId holds.
        try {
            params.put("id", Integer.parseInt(mId));
        } catch (Exception e) {
        }
        params.put("pageNum", page);
        params.put("pageSize", size);
        Call<String> call = HttpStringFactory.getInstance()
                .getRetrofit()
                .create(ApiService.class)
                .getInvestDataList(params, ParamsUtils.getInstance().getStringParamsId());
        ProxyRetrefit.getInstance().postParams(mContext, call, CompanyMainInvestInfoBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        hideRefresh();
        hideLottie(response.getTag());
        switch (response.getTag()) {
            // Tags 100 and 101 reload from scratch. The rows are replaced, and a missing or empty
            // investList is passed as an empty ArrayList so that the adapter's empty view appears.
            // No-more-data is also reset, so paging can resume after an earlier page ran out.
            case 101:
            case 100:
                CompanyMainInvestInfoBean companyPunishInfoBean = (CompanyMainInvestInfoBean) response;
                if (companyPunishInfoBean.data != null && companyPunishInfoBean.data.investList != null && companyPunishInfoBean.data.investList.size() > 0) {
                    setCompanyPunishRecyclerListNew(companyPunishInfoBean.data.investList, false);
                } else {
                    setCompanyPunishRecyclerListNew(new ArrayList<>(), false);
                }
                mRefresh.setNoMoreData(false);
                break;
            // Tag 200 is a load-more page, and its rows are appended. With pageSize 20, for
            // example, a page of 7 rows is appended and paging stays on. Only a page with no rows
            // switches no-more-data on, and in that case the rows already shown are left as they
            // were.
            case 200:
                CompanyMainInvestInfoBean companyPunishInfoBean2 = (CompanyMainInvestInfoBean) response;
                if (companyPunishInfoBean2.data != null && companyPunishInfoBean2.data.investList != null && companyPunishInfoBean2.data.investList.size() > 0) {
                    setCompanyPunishRecyclerListNew(companyPunishInfoBean2.data.investList, true);
                } else {
                    mRefresh.setNoMoreData(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Once the adapter exists, isAddData true appends and false replaces. On the very first call
     * the flag is ignored and data becomes the adapter's initial list, so a first response tagged
     * 200 still shows its rows.
     */
    protected void setCompanyPunishRecyclerListNew(ArrayList<CompanyMainInvestInfoBean.DataBean.ListBean> data, boolean isAddData) {
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_basic_enterprise_invest_layout_view, data);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                // Binding must come first, because the layout-id form of setEmptyView inflates
                // into the RecyclerView the adapter is bound to.
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {
            }
        } else {
            if (isAddData) {
                managerInfoToBuyAdapter.addData(data);
            } else {
                managerInfoToBuyAdapter.setNewData(data);
            }
        }
    }

    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyMainInvestInfoBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyMainInvestInfoBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CompanyMainInvestInfoBean.DataBean.ListBean companyMainBean) {
            LinearLayout itemRoot = holder.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams marginLayoutParams = (RecyclerView.LayoutParams) itemRoot.getLayoutParams();
            marginLayoutParams.setMargins(SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext));

            holder.setText(R.id.company_name, "" + (TigerUtils.isEmpty(companyMainBean.companyName) ? "-" : companyMainBean.companyName));
            holder.setText(R.id.faren, "企业法人：" + (TigerUtils.isEmpty(companyMainBean.legalPerson) ? "-" : companyMainBean.legalPerson));
            // The capital label joins the amount and capitalUnit with no space between them. When
            // the amount is empty, a dash is shown and the unit is ignored.
            if (TigerUtils.isEmpty(companyMainBean.registerCapital)) {
                holder.setText(R.id.zhucezijin, "注册资金：-");
            } else {
                holder.setText(R.id.zhucezijin, "注册资金：" + companyMainBean.registerCapital + companyMainBean.capitalUnit);
            }

            // This check uses Android's TextUtils.isEmpty, which counts only null and the empty
            // string as empty. A value of 35, for example, is shown after the label as 35%.
            if (TextUtils.isEmpty(companyMainBean.investPercent)) {
                holder.setText(R.id.chuzibili, "出资比例：-");
            } else {
                holder.setText(R.id.chuzibili, "出资比例：" + companyMainBean.investPercent + "%");
            }

            holder.setText(R.id.chengliriqi, "成立日期：" + (TigerUtils.isEmpty(companyMainBean.establishedTime) ? "-" : TigerUtils.getYearMotheData(companyMainBean.establishedTime)));
            // Constant.getManageText turns the status code into display text. Unlike the other
            // fields, there is no dash fallback here.
            holder.setText(R.id.statue, "状态：" + Constant.getManageText(companyMainBean.status));
        }
    }

}
