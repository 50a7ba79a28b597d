/*
 * Shows a paged, numbered list of areas for the company whose id is held in mId, reusing the
 * refresh, paging and recycler of RiskToCourtGGFragment. getCompanyWenshu posts the area-list
 * request with the page and size it is given, and onSuccess turns the reply into rows.
 * setCompanyPunishRecyclerListNew creates the adapter on its first call and afterwards replaces or
 * appends rows. AreaAdapter writes each row's position and a place name.
 */
package com.meltatro.app.ui.factrory;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyMainAreaInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class BasicEnterpriseAreaFragment extends RiskToCourtGGFragment {
    private AreaAdapter managerInfoToBuyAdapter;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void getCompanyWenshu(int page, int size, int tag) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        try {
            // A mId that does not parse as an int is skipped silently, so this step puts no id
            // into the request.
            int mIds = Integer.parseInt(mId);
            map.put("id", mIds);
        } catch (Exception e) {
        }
        // pageNum and pageSize come straight from the caller; no bounds are applied here.
        map.put("pageNum", page);
        map.put("pageSize", size);
        Call<String> companyAreaList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyAreaList(map, ParamsUtils.getInstance().getStringParamsId());
        ProxyRetrefit.getInstance().postParams(mContext, companyAreaList, CompanyMainAreaInfoBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        hideRefresh();
        // Tags 100 and 101 replace the rows, and an empty result still sets an empty list so stale
        // rows give way to the empty view. Tag 200 appends, and an empty page ends paging. Other
        // tags are ignored.
        switch (response.getTag()) {
            case 101:
            case 100:
                CompanyMainAreaInfoBean mainInfoBean = (CompanyMainAreaInfoBean) response;
                if (mainInfoBean.data != null && mainInfoBean.data.areaList != null && mainInfoBean.data.areaList.size() > 0) {
                    setCompanyPunishRecyclerListNew(mainInfoBean.data.areaList, false);
                } else {
                    setCompanyPunishRecyclerListNew(new ArrayList<>(), false);
                }
                // Each replacing load re-enables paging, which undoes an end-of-list set earlier
                // by a tag-200 reply.
                mRefresh.setNoMoreData(false);
                break;
            case 200:
                mainInfoBean = (CompanyMainAreaInfoBean) response;
                if (mainInfoBean.data != null && mainInfoBean.data.areaList != null && mainInfoBean.data.areaList.size() > 0) {
                    setCompanyPunishRecyclerListNew(mainInfoBean.data.areaList, true);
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
    protected void setCompanyPunishRecyclerListNew(ArrayList<CompanyMainAreaInfoBean.DataBean.ListBean> punishDataList, boolean isPullUpLoad) {
        if (this.managerInfoToBuyAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getKtContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            this.managerInfoToBuyAdapter = new AreaAdapter(R.layout.item_basic_area_layout_view, punishDataList);
            mRecyclerView.setAdapter(this.managerInfoToBuyAdapter);
            // Failures while binding or setting the empty view are dropped; the rows still display
            // through setAdapter.
            try {
                this.managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                this.managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else if (isPullUpLoad) {
            this.managerInfoToBuyAdapter.addData(punishDataList);
        } else {
            this.managerInfoToBuyAdapter.setNewData(punishDataList);
        }
    }

    class AreaAdapter extends BaseQuickAdapter<CompanyMainAreaInfoBean.DataBean.ListBean, BaseViewHolder> {

        public AreaAdapter(int id, List<CompanyMainAreaInfoBean.DataBean.ListBean> list) {
            super(id, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyMainAreaInfoBean.DataBean.ListBean item) {
            // Rows are numbered from 1: layout position 0 shows "1", position 4 shows "5".
            helper.setText(R.id.position, "" + (helper.getLayoutPosition() + 1));
            // provinceName wins over cityName; if both are null or empty the text is cleared, so a
            // reused row keeps no old name.
            if (!TextUtils.isEmpty(item.provinceName)) {
                helper.setText(R.id.city_name, "" + (item.provinceName));
            } else if (!TextUtils.isEmpty(item.cityName)) {
                helper.setText(R.id.city_name, "" + (item.cityName));
            } else {
                helper.setText(R.id.city_name, "");
            }
        }

    }
}
