/*
 * Shows a paged list of a company's tax credit ratings. It reuses the page, refresh and
 * loading-animation handling of RiskToCourtWSFragment and supplies its own request, response
 * handling and adapter. getCompanyWenshu sends the company id and page to the tax-level endpoint
 * with this fragment as listener. onSuccess then routes the parsed list by tag into
 * setCompanyPunishRecyclerListNew, which builds the adapter once and afterwards replaces or
 * appends rows.
 */
package com.meltatro.app.ui.factrory;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyMainTaxLevelBean;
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

public class BasicEnterpriseTaxLogFragment extends  RiskToCourtWSFragment {

    /**
     * Null until the first list arrives, then created once and reused for every later page.
     */
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    @Override
    protected void initView() {
        super.initView();
    }


    @Override
    protected void getCompanyWenshu(int mPageNum, int pageSize, int tag) {
        // Starts the loading animation for this tag; onSuccess hides it using the tag carried back
        // on the response.
        showLottie(tag);
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        // A null or non-numeric mId makes parseInt throw; the error is swallowed and the request
        // goes out without an id set here.
        try {
            paramsId.put("id", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        paramsId.put("pageNum", mPageNum);
        paramsId.put("pageSize", pageSize);
        Call<String> shuiwuLevel = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getShuiwuLevel(paramsId, ParamsUtils.getInstance().getStringParamsId());
        // The tag travels with the request and comes back on the response, which is how onSuccess
        // tells a pull-to-refresh (100) from a load-more (200).
        ProxyRetrefit.getInstance().postParams(mContext, shuiwuLevel, CompanyMainTaxLevelBean.class, tag, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse baseResponse, String ty) {
        hideRefresh();
        hideLottie(baseResponse.getTag());
        switch (baseResponse.getTag()) {
            case 100://下拉刷新
                CompanyMainTaxLevelBean companyMainTaxLevelBean = (CompanyMainTaxLevelBean) baseResponse;
                if (companyMainTaxLevelBean.data != null && companyMainTaxLevelBean.data.LevelList != null && companyMainTaxLevelBean.data.LevelList.size() > 0) {
                    setCompanyPunishRecyclerListNew(companyMainTaxLevelBean.data.LevelList, false);
                } else {

                    // An empty or missing list still goes through, so a refresh clears rows left
                    // from earlier pages, or on first load the adapter is built with no rows and
                    // shows its empty view.
                    setCompanyPunishRecyclerListNew(new ArrayList<>(), false);

                }
                // Re-opens load-more, which an earlier empty page may have closed.
                mRefresh.setNoMoreData(false);
                break;
            case 200://刷新更多
                CompanyMainTaxLevelBean taxMoreLevelBean = (CompanyMainTaxLevelBean) baseResponse;
                if(taxMoreLevelBean.data != null && taxMoreLevelBean.data.LevelList != null && taxMoreLevelBean.data.LevelList.size() > 0) {
                    setCompanyPunishRecyclerListNew(taxMoreLevelBean.data.LevelList, true);
                }else{
                    // An empty load-more page marks the end of the data, so the rows already shown
                    // stay and load-more is closed.
                    mRefresh.setNoMoreData(true);
                }
                break;
        }
    }


    /**
     * The first call builds the adapter with mList as its data whatever addData says; later calls
     * append when addData is true and replace otherwise.
     */
    protected void setCompanyPunishRecyclerListNew(ArrayList<CompanyMainTaxLevelBean.DataBean.ListBean> mList, boolean addData) {
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager managerLayout = new LinearLayoutManager(getKtContext());
            managerLayout.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(managerLayout);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_basic_enterprise_tax_log_layout_view, mList);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            // Binding and the empty-view layout share one try, so if either throws the list still
            // shows, just without the empty view.
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {

            }
        } else {
            if (addData) {
                managerInfoToBuyAdapter.addData(mList);
            } else {
                managerInfoToBuyAdapter.setNewData(mList);
            }
        }
    }


    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyMainTaxLevelBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyMainTaxLevelBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CompanyMainTaxLevelBean.DataBean.ListBean item) {
            LinearLayout manager_info_to_buy_root = helper.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) manager_info_to_buy_root.getLayoutParams();
            // Margins are set on every bind, 15dp left and right and 7.5dp top and bottom, so
            // neighbouring cards sit 15dp apart.
            layoutParams.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext));
            // Each line is a fixed label plus the value, or the bare label when TigerUtils.isEmpty
            // reports no value; for example level "A" gives "纳税信用等级A".
            helper.setText(R.id.tax_level, "纳税信用等级"+(TigerUtils.isEmpty(item.level)?"":item.level));
            helper.setText(R.id.tax_number, "纳税人识别号:"+(TigerUtils.isEmpty(item.creditCode)?"":item.creditCode));
            helper.setText(R.id.tax_year, "评价年度:"+(TigerUtils.isEmpty(item.years) ? "" : item.years));
        }
    }

}
