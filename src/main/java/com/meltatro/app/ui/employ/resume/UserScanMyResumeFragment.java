/*
 * Loads a paged list from the whoScanMyResume endpoint, ten rows per page, and lets the user open
 * a row's resume details. The base refresh fragment calls onDateLoad, and getLookHistory posts the
 * request. The reply reaches onSuccess, onNetError or onServerError, and these fill one adapter
 * that is built on first use. The "type" argument chooses which list is requested. isFirstLoad
 * decides whether an empty or failed load shows the empty view or keeps the rows already on
 * screen.
 */
package com.meltatro.app.ui.employ.resume;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWokerScanListBean;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class UserScanMyResumeFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private int mType;
    private WorkTeamAdapterNewAdv zhaoRenAdapter;
    protected boolean isFirstLoad = true;

    @Override
    public void setRecyclerData() {
        // getLookHistory reads mType on every request, so it is set before the refresh starts; a
        // missing bundle or key leaves it at 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.mType = bundle.getInt("type", 0);
        }
        refresh.autoRefresh();
    }

    @Override
    public void onDateLoad(int page, int tag) {
        // The tag comes back on the response, which lets onSuccess tell a replacing load (100)
        // from an appended page (200).
        getLookHistory(page, tag);
    }

    private void getLookHistory(int page, int tag) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        map.put("num", page);
        // Page size is fixed at 10 rows, and page goes out as "num".
        map.put("size", 10);
        map.put("flag", 1);
        // Only mType 1 sends type 1; 0 and every other value send type 0.
        if (this.mType == 1) {
            map.put("type", 1);
        } else {
            map.put("type", 0);
        }
        Call<String> pullResume = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).whoScanMyResume(stringMap, map);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, pullResume, EmployWokerScanListBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        hideRefresh();
        // Tag 100 replaces the rows. With no list, the empty view appears only until a tag-100
        // reply has carried a list; after that the current rows stay. Paging is re-enabled either
        // way, and other tags such as 101 change nothing.
        if (response.getTag() == 100) {
            EmployWokerScanListBean bean = (EmployWokerScanListBean) response;
            if (bean != null && bean != null && bean.data != null && bean.data.list != null) {
                setRecyclerView(bean.data.list, false);
                this.isFirstLoad = false;
            } else if (isFirstLoad) {
                setRecyclerView(new ArrayList<EmployWorkBean.DataBean.ListBean>(), false);
            }
            refresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            EmployWokerScanListBean bean = (EmployWokerScanListBean) response;
            if (bean != null && bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                setRecyclerView(bean.data.list, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * The first call creates the layout manager, adapter and click handler, using list as the
     * initial rows whatever isPullUpLoad says; later calls append when isPullUpLoad is true and
     * replace otherwise.
     */
    private void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> list, boolean isPullUpLoad) {
        if (this.zhaoRenAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getKtContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            this.zhaoRenAdapter = new WorkTeamAdapterNewAdv(list);
            this.zhaoRenAdapter.setOnWorkTeamClickedListner((new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean listBean) {
                    // Opening details needs a logged-in user; userId goes as "tearItem_ID" and the
                    // row id as "work_id".
                    if (CheckRightUtils.checkLogin(UserScanMyResumeFragment.this.getKtContext())) {
                        Intent intent = new Intent(UserScanMyResumeFragment.this.getKtContext(), EmployZhoaHuoResumeDetailsActivity.class);
                        intent.putExtra("tearItem_ID", listBean.userId);
                        intent.putExtra("work_id", listBean.id);
                        UserScanMyResumeFragment.this.startActivity(intent);
                    }
                }
            }));
            recycler.setAdapter(this.zhaoRenAdapter);
            // An exception from binding or setting the empty view is dropped, so the rows still
            // show through setAdapter, possibly without the empty view.
            try {
                this.zhaoRenAdapter.bindToRecyclerView(recycler);
                this.zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception ignored) {
            }
        } else if (isPullUpLoad) {
            this.zhaoRenAdapter.addData(list);
        } else {
            this.zhaoRenAdapter.setNewData(list);
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        // A network error shows the empty view only before the first list has arrived; later the
        // existing rows are kept.
        if (this.isFirstLoad) {
            setRecyclerView(new ArrayList<EmployWorkBean.DataBean.ListBean>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        // A failed tag-200 page ends paging; any other failed tag re-enables paging and, before
        // the first list, shows the empty view.
        if (tag == 200) {
            refresh.setNoMoreData(true);
        } else {
            refresh.setNoMoreData(false);
            if (this.isFirstLoad) {
                setRecyclerView(new ArrayList<EmployWorkBean.DataBean.ListBean>(), false);
            }
        }
    }
}
