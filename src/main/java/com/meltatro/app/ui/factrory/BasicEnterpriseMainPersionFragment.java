/*
 * Shows a company's key people as a numbered, paged list on top of RiskToCourtGGFragment.
 * getCompanyWenshu sends the company id from mId, with a page number and size, to getMainPerson
 * through ProxyRetrefit and tags the call. onSuccess reads the tag back to either replace the rows
 * or append a further page. setCompanyPunishRecyclerListNew builds the adapter on first use and
 * after that only feeds it data, and AreaAdapter fills one row per person with a position number,
 * a name and a job title.
 */
package com.meltatro.app.ui.factrory;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyMainPersonInfoBean;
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

public class BasicEnterpriseMainPersionFragment extends RiskToCourtGGFragment {
    /**
     * Holds an AreaAdapter. It stays null until the first response arrives and is then reused for
     * every later page.
     */
    private AreaAdapter managerInfoToBuyAdapter;

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * showLottie here and hideLottie in onSuccess both receive the request tag, so the loading
     * state is matched per kind of load.
     */
    @Override
    protected void getCompanyWenshu(int page, int size, int tag) {
        showLottie(tag);
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        // If mId is not numeric, the id put is skipped and the request still goes out.
        try {
            params.put("id", Integer.parseInt(mId));
        } catch (Exception e) {
        }
        params.put("pageNum", page);
        params.put("pageSize", size);
        Call<String> call = HttpStringFactory.getInstance()
                .getRetrofit()
                .create(ApiService.class)
                .getMainPerson(params, ParamsUtils.getInstance().getStringParamsId());
        ProxyRetrefit.getInstance().postParams(mContext, call, CompanyMainPersonInfoBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        hideRefresh();
        hideLottie(response.getTag());
        switch (response.getTag()) {
            // Tags 100 and 101 replace the rows; an empty result passes an empty list so the empty
            // view shows, and paging is switched back on.
            case 101:
            case 100:
                CompanyMainPersonInfoBean companyPunishInfoBean = (CompanyMainPersonInfoBean) response;
                if (companyPunishInfoBean.data != null && companyPunishInfoBean.data.staffsList != null && companyPunishInfoBean.data.staffsList.size() > 0) {
                    setCompanyPunishRecyclerListNew(companyPunishInfoBean.data.staffsList, false);
                } else {
                    setCompanyPunishRecyclerListNew(new ArrayList<>(), false);
                }
                mRefresh.setNoMoreData(false);
                break;
            // A page tagged 200 is appended. A page with no staff rows leaves the list untouched
            // and tells mRefresh there is no more data, until the next 100 or 101 reload resets
            // that.
            case 200:
                CompanyMainPersonInfoBean companyPunishInfoBean2 = (CompanyMainPersonInfoBean) response;
                if (companyPunishInfoBean2.data != null && companyPunishInfoBean2.data.staffsList != null && companyPunishInfoBean2.data.staffsList.size() > 0) {
                    setCompanyPunishRecyclerListNew(companyPunishInfoBean2.data.staffsList, true);
                } else {
                    mRefresh.setNoMoreData(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * On the first call the adapter is created with data as its initial rows, whatever isAddData
     * says. After that, true appends and false replaces.
     */
    protected void setCompanyPunishRecyclerListNew(ArrayList<CompanyMainPersonInfoBean.DataBean.ListBean> data, boolean isAddData) {
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            managerInfoToBuyAdapter = new AreaAdapter(R.layout.item_basic_main_person_layout_view, data);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                // Binding first is needed because the layout-id setEmptyView inflates into the
                // adapter's bound RecyclerView.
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

    class AreaAdapter extends BaseQuickAdapter<CompanyMainPersonInfoBean.DataBean.ListBean, BaseViewHolder> {

        public AreaAdapter(int layoutResId, List<CompanyMainPersonInfoBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CompanyMainPersonInfoBean.DataBean.ListBean serviceBean) {
            LinearLayout itemRoot = holder.getView(R.id.area_root);
            RecyclerView.LayoutParams marginLayoutParams = (RecyclerView.LayoutParams) itemRoot.getLayoutParams();
            // Margins of 10 dp left and right and 5 dp top and bottom are reapplied on every bind,
            // so recycled rows keep the same spacing.
            marginLayoutParams.setMargins(SizeUtils.dp2px(10f, mContext), SizeUtils.dp2px(5f, mContext), SizeUtils.dp2px(10f, mContext), SizeUtils.dp2px(5f, mContext));
            // The order number is the row's layout position plus one. The first row reads 1, and
            // the first row of a second 20-row page reads 21, so numbering runs on across appended
            // pages.
            holder.setText(R.id.order, holder.getLayoutPosition() + 1 + "");
            // Name and position fall back to an empty string, not to a dash as in the other lists.
            holder.setText(R.id.person_name, TigerUtils.isEmpty(serviceBean.name) ? "" : serviceBean.name + "");
            holder.setText(R.id.person_position, (TigerUtils.isEmpty(serviceBean.position) ? "" : serviceBean.position) + "");
        }
    }
}
