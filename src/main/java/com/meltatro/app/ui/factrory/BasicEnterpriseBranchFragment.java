/*
 * Shows the numbered branch offices of the company whose id is held in mId, on top of the refresh,
 * paging and recycler set up by RiskToCourtGGFragment. getCompanyWenshu starts the loading
 * animation for the tag and posts the branch request. onSuccess stops the refresh and the
 * animation and passes the branch list to setCompanyPunishRecyclerListNew. That method builds the
 * adapter once and later replaces or appends rows. ManagerInfoToBuyAdapter fills each card with
 * its order, name, founding date and status label.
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
import com.meltatro.app.entity.CompanyMainBranchInfoBean;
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

/**
 * 分支机构
 */
public class BasicEnterpriseBranchFragment extends RiskToCourtGGFragment {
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
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A mId that does not parse as an int is skipped silently, so this step puts no id
            // into the request.
            int mIds = Integer.parseInt(mId);
            map.put("id", mIds);
        } catch (Exception e) {
        }
        map.put("pageNum", page);
        map.put("pageSize", size);
        Call<String> companyBranCh = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyBranCh(map, stringMap);
        ProxyRetrefit.getInstance().postParams(mContext, companyBranCh, CompanyMainBranchInfoBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        hideRefresh();
        hideLottie(response.getTag());
        // Tags 100 and 101 replace the rows and show the empty view when there are none. Tag 200
        // appends, and an empty page ends paging. Other tags are ignored.
        switch (response.getTag()) {
            case 101:
            case 100:
                CompanyMainBranchInfoBean mainInfoBean = (CompanyMainBranchInfoBean) response;
                if (mainInfoBean.data != null && mainInfoBean.data.branchList != null && mainInfoBean.data.branchList.size() > 0) {
                    setCompanyPunishRecyclerListNew(mainInfoBean.data.branchList, false);
                } else {
                    setCompanyPunishRecyclerListNew(new ArrayList<>(), false);
                }
                // Each replacing load re-enables paging, which undoes an end-of-list set earlier
                // by a tag-200 reply.
                mRefresh.setNoMoreData(false);
                break;
            case 200:
                mainInfoBean = (CompanyMainBranchInfoBean) response;
                if (mainInfoBean.data != null && mainInfoBean.data.branchList != null && mainInfoBean.data.branchList.size() > 0) {
                    setCompanyPunishRecyclerListNew(mainInfoBean.data.branchList, true);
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
    protected void setCompanyPunishRecyclerListNew(ArrayList<CompanyMainBranchInfoBean.DataBean.ListBean> punishDataList, boolean isPullUpLoad) {
        if (this.managerInfoToBuyAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getKtContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            this.managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_basic_enterprise_branch_layout_view, punishDataList);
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

    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyMainBranchInfoBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int id, List<CompanyMainBranchInfoBean.DataBean.ListBean> list) {
            super(id, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyMainBranchInfoBean.DataBean.ListBean item) {
            LinearLayout subRoot = helper.getView(R.id.manager_info_to_buy_root);
            // The cast needs the item's root to be this LinearLayout placed directly in the
            // RecyclerView. The margins are set on every bind: 15dp left and right and 7.5dp top
            // and bottom, so neighbouring cards end up 7.5 + 7.5 = 15dp apart.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) subRoot.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(15.0f, this.mContext), SizeUtils.dp2px(7.5f, this.mContext), SizeUtils.dp2px(15.0f, this.mContext), SizeUtils.dp2px(7.5f, this.mContext));
            // Numbered from 1: layout position 0 shows "1".
            helper.setText(R.id.order, "" + (helper.getLayoutPosition() + 1));
            // A missing name or founding date shows "-" rather than leaving the field blank.
            if (!TextUtils.isEmpty(item.companyName)) {
                helper.setText(R.id.branch_name, "" + (item.companyName));
            } else {
                helper.setText(R.id.branch_name, "-");
            }
            if (!TigerUtils.isEmpty(item.establishedTime)) {
                helper.setText(R.id.branch_time, "" + (TigerUtils.getYearMotheData(item.establishedTime)));
            } else {
                helper.setText(R.id.branch_time, "-");

            }
            // 分支机构 存续=1;在业=2;吊销=3;注销=4;迁入=5;迁出=6;停业=7;清算=8;
            if (TextUtils.equals(item.status, "1")) {
                // TextUtils.equals accepts null, so a null status matches none of the codes. Any
                // value other than "1" to "8" leaves whatever label text the view already holds.
                helper.setText(R.id.branch_statue, "存续");
            } else if (TextUtils.equals(item.status, "2")) {
                helper.setText(R.id.branch_statue, "在业");
            } else if (TextUtils.equals(item.status, "3")) {
                helper.setText(R.id.branch_statue, "吊销");
            } else if (TextUtils.equals(item.status, "4")) {
                helper.setText(R.id.branch_statue, "注销");
            } else if (TextUtils.equals(item.status, "5")) {
                helper.setText(R.id.branch_statue, "迁入");
            } else if (TextUtils.equals(item.status, "6")) {
                helper.setText(R.id.branch_statue, "迁出");
            } else if (TextUtils.equals(item.status, "7")) {
                helper.setText(R.id.branch_statue, "停业");
            } else if (TextUtils.equals(item.status, "8")) {
                helper.setText(R.id.branch_statue, "清算");
            }
        }
    }
}
