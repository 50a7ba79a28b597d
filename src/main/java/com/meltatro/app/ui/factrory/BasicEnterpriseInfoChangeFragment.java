/*
 * Shows the numbered change records of the company whose id is held in mId, built on the refresh,
 * paging and recycler of RiskToCourtWSFragment. getCompanyWenshu starts the per-tag loading
 * animation and posts the change-info request. onSuccess stops it and hands the change list to
 * setCompanyPunishRecyclerListNew, which creates the adapter on the first call and later replaces
 * or appends. Each card shows the change type, the value before and after, the change date and a
 * 1-based position.
 */
package com.meltatro.app.ui.factrory;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyChangeInfoBean;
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

public class BasicEnterpriseInfoChangeFragment extends RiskToCourtWSFragment {
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void getCompanyWenshu(int page, int size, int tag) {
        // The animation is keyed by tag, and onSuccess hides it using the tag carried back on the
        // response.
        showLottie(tag);
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        try {
            // A mId that does not parse as an int is skipped silently, so this step puts no id
            // into the request.
            int mIds = Integer.parseInt(mId);
            map.put("id", mIds);
        } catch (Exception e) {
        }
        map.put("pageNum", page);
        map.put("pageSize", size);
        Call<String> companychangedInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanychangedInfo(map, ParamsUtils.getInstance().getStringParamsId());
        ProxyRetrefit.getInstance().postParams(mContext, companychangedInfo, CompanyChangeInfoBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        hideRefresh();
        hideLottie(response.getTag());
        // Tags 100 and 101 (refresh) replace the rows and show the empty view when there are none.
        // Tag 200 appends, and an empty page ends paging. Other tags are ignored.
        switch (response.getTag()) {
            case 101:
            case 100:
                CompanyChangeInfoBean mainInfoBean = (CompanyChangeInfoBean) response;
                if (mainInfoBean.data != null && mainInfoBean.data.changeList != null && mainInfoBean.data.changeList.size() > 0) {
                    setCompanyPunishRecyclerListNew(mainInfoBean.data.changeList, false);
                } else {
                    setCompanyPunishRecyclerListNew(new ArrayList<>(), false);
                }
                // Each replacing load re-enables paging, which undoes an end-of-list set earlier
                // by a tag-200 reply.
                mRefresh.setNoMoreData(false);
                break;
            case 200:
                mainInfoBean = (CompanyChangeInfoBean) response;
                if (mainInfoBean.data != null && mainInfoBean.data.changeList != null && mainInfoBean.data.changeList.size() > 0) {
                    setCompanyPunishRecyclerListNew(mainInfoBean.data.changeList, true);
                } else {
                    mRefresh.setNoMoreData(true);
                }
                break;
        }

    }

    /**
     * The first call creates the layout manager and adapter with punishDataList as the initial
     * rows, whichever value isPullUpLoad has; later calls append when isPullUpLoad is true and
     * replace otherwise.
     */
    protected void setCompanyPunishRecyclerListNew(ArrayList<CompanyChangeInfoBean.DataBean.ListBean> punishDataList, boolean isPullUpLoad) {
        if (this.managerInfoToBuyAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getKtContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            this.managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_basic_enterprise_info_change_layout_view, punishDataList);
            mRecyclerView.setAdapter(this.managerInfoToBuyAdapter);
            // Failures while binding or setting the enterprise empty view are dropped; the rows
            // still display through setAdapter.
            try {
                this.managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                this.managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {
            }
        } else if (isPullUpLoad) {
            this.managerInfoToBuyAdapter.addData(punishDataList);
        } else {
            this.managerInfoToBuyAdapter.setNewData(punishDataList);
        }
    }

    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyChangeInfoBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int id, List<CompanyChangeInfoBean.DataBean.ListBean> list) {
            super(id, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyChangeInfoBean.DataBean.ListBean item) {
            LinearLayout subRoot = helper.getView(R.id.manager_info_to_buy_root);
            // The cast needs the item's root to be this LinearLayout placed directly in the
            // RecyclerView. Margins are reset on every bind to 15dp at the sides and 7.5dp above
            // and below, giving 15dp between cards.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) subRoot.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(15.0f, this.mContext), SizeUtils.dp2px(7.5f, this.mContext), SizeUtils.dp2px(15.0f, this.mContext), SizeUtils.dp2px(7.5f, this.mContext));
            // A missing change type or date renders as an empty string. The before and after
            // values pass through TigerUtils.getFratoryText behind fixed prefixes, so those two
            // lines always show their label.
            helper.setText(R.id.change_title, "" + (TigerUtils.isEmpty(item.changeType) ? "" : item.changeType));
            helper.setText(R.id.changed_one, "变更前:" + TigerUtils.getFratoryText(item.lastName));
            helper.setText(R.id.changed_two, "变更后:" + TigerUtils.getFratoryText(item.nextName));
            helper.setText(R.id.time, "" + (TigerUtils.isEmpty(item.changeDate) ? "" : TigerUtils.getYearMotheData(item.changeDate)));
            // Numbered from 1, so layout position 2 shows "3".
            helper.setText(R.id.order, "" + (helper.getLayoutPosition() + 1));

        }
    }
}
