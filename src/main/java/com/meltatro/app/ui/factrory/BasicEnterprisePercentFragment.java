/*
 * Shows a company's equity breakdown as a numbered, paged list on top of RiskToCourtGGFragment,
 * using the same request, callback and adapter pattern as the other company lists here.
 * getCompanyWenshu posts the company id, page number and page size to getCompanyGuquanJieGou with
 * a tag. onSuccess uses that tag to replace the rows (100, 101) or append them (200), and
 * setCompanyPunishRecyclerListNew creates the adapter once and then swaps or extends its data.
 * Each row shows a position number, a name, a percentage and an amount with its unit.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyMainGuQuanJiegouBean;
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

public class BasicEnterprisePercentFragment extends RiskToCourtGGFragment {
    /**
     * Created on the first response and reused for every later page.
     */
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void getCompanyWenshu(int page, int size, int tag) {
        // Only tag 100 makes lottyView visible and starts it. For tags 101 and 200 nothing is
        // started here, although onSuccess still calls hideLottie for every tag.
        if (tag == 100) {
            lottyView.setVisibility(View.VISIBLE);
            lottyView.startLottieView();
        }
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        // If mId is not an int, the id put is skipped and the request still goes out.
        try {
            params.put("id", Integer.parseInt(mId));
        } catch (Exception e) {
        }
        params.put("pageNum", page);
        params.put("pageSize", size);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyGuquanJieGou(params, ParamsUtils.getInstance().getStringParamsId());
        ProxyRetrefit.getInstance().postParams(mContext, call, CompanyMainGuQuanJiegouBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        hideRefresh();
        hideLottie(response.getTag());
        switch (response.getTag()) {
            // Tags 100 and 101 both replace the rows. A missing or empty equityList becomes an
            // empty list so the empty view shows, and setNoMoreData(false) turns paging back on.
            case 101:
            case 100:
                CompanyMainGuQuanJiegouBean companyPunishInfoBean = (CompanyMainGuQuanJiegouBean) response;
                if (companyPunishInfoBean.data != null && companyPunishInfoBean.data.equityList != null && companyPunishInfoBean.data.equityList.size() > 0) {
                    setCompanyPunishRecyclerListNew(companyPunishInfoBean.data.equityList, false);
                } else {
                    setCompanyPunishRecyclerListNew(new ArrayList<>(), false);
                }
                mRefresh.setNoMoreData(false);
                break;
            // Tag 200 appends one more page. Only a page with no rows switches on no-more-data, so
            // a short page still allows another load.
            case 200:
                CompanyMainGuQuanJiegouBean companyPunishInfoBean2 = (CompanyMainGuQuanJiegouBean) response;
                if (companyPunishInfoBean2.data != null && companyPunishInfoBean2.data.equityList != null && companyPunishInfoBean2.data.equityList.size() > 0) {
                    setCompanyPunishRecyclerListNew(companyPunishInfoBean2.data.equityList, true);
                } else {
                    mRefresh.setNoMoreData(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * isAddData has an effect only once the adapter exists. The first call always seeds the
     * adapter with data, while later calls append on true and replace on false.
     */
    protected void setCompanyPunishRecyclerListNew(ArrayList<CompanyMainGuQuanJiegouBean.DataBean.ListBean> data, boolean isAddData) {
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_basic_enterprise_percent_layout_view, data);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            // setEmptyView with a layout id needs the adapter bound to the RecyclerView, which is
            // why the bind comes just before it.
            try {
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

    /**
     * Binds one equity entry per row from item_basic_enterprise_percent_layout_view, showing a
     * dash for any empty value.
     */
    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyMainGuQuanJiegouBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyMainGuQuanJiegouBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CompanyMainGuQuanJiegouBean.DataBean.ListBean companyMainBean) {
            LinearLayout itemRoot = holder.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams marginLayoutParams = (RecyclerView.LayoutParams) itemRoot.getLayoutParams();
            marginLayoutParams.setMargins(SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15f, mContext), SizeUtils.dp2px(7.5f, mContext));
            // The position is the layout position plus one, so rows are numbered from 1 and the
            // numbering continues across appended pages.
            holder.setText(R.id.position, holder.getLayoutPosition() + 1 + "");
            if (TigerUtils.isEmpty(companyMainBean.name)) {
                holder.setText(R.id.name, "-");
            } else {
                holder.setText(R.id.name, companyMainBean.name + "");
            }
            // The percentage is shown with a percent sign appended, so 30 becomes 30%.
            if (TigerUtils.isEmpty(companyMainBean.percent)) {
                holder.setText(R.id.percent, "-");
            } else {
                holder.setText(R.id.percent, companyMainBean.percent + "%");
            }
            // The amount and capitalUnit are joined without a space. An empty amount shows a dash
            // and drops the unit.
            if (TigerUtils.isEmpty(companyMainBean.money)) {
                holder.setText(R.id.jine, "-");
            } else {
                holder.setText(R.id.jine, companyMainBean.money + companyMainBean.capitalUnit + "");
            }
        }
    }
}
