/*
 * Shows a paged, pull-to-refresh list of entries from the receiver_resume request for one
 * recruitment id. setRecyclerData reads that id from the launching Intent and starts a refresh.
 * onDataLoadList sends a paged request carrying the id and a tag. The reply comes back through
 * onSuccess, onNetError or onServerError, which treat tag 100 as a first load and tag 200 as a
 * further page. setRecyclerView builds the adapter on its first call and later replaces or appends
 * rows, and tapping a row opens a details screen for that entry.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ReceiverResumeActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {


    @Override
    protected void setRecyclerData() {
        // The id is read before autoRefresh so that any load the refresh starts already has the
        // recruitment id.
        setTiteCenterText("收到的简历");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        refresh.autoRefresh();
    }

    /**
     * The adapter is created by the first setRecyclerView call and reused after that, so null
     * means no list has been shown yet.
     */
    private WorkTeamAdapterNewAdv zhaoRenAdapter;
    private String id;

    @Override
    protected void onDataLoadList(int index, int tag) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> param_string = ParamsUtils.getInstance().getStringParamsId();
        // If id is null or not a number, parseInt throws, the exception is swallowed and the
        // request goes out without recruitId.
        try {
            paramsId.put("recruitId", Integer.parseInt(id));
        } catch (Exception e) {
        }
        // num carries the page index given by the caller, and size fixes the page length at 10
        // rows.
        paramsId.put("num", index);
        paramsId.put("size", 10);
        ApiService retrofit_service = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> informationListObb;
        informationListObb = retrofit_service.receiver_resume(param_string, paramsId);
        // The tag is passed along with the call so that the reply's getTag tells onSuccess whether
        // this was a first load or a further page.
        ProxyRetrefit.getInstance().postParamsNoPattern(ReceiverResumeActivity.this, informationListObb, EmployWorkBean.class, tag, "1", ReceiverResumeActivity.this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String msg) {
        hideRefresh();
        // A first load always replaces the list. A missing or empty list still goes through
        // setRecyclerView as an empty ArrayList so the empty view appears, and no-more-data is
        // cleared so paging can start again.
        if (baseResponse.getTag() == 100) {

            EmployWorkBean employBean = (EmployWorkBean) baseResponse;
            if (employBean != null && employBean.data != null && employBean.data.list != null && employBean.data.list.size() > 0) {
                setRecyclerView(employBean.data.list, false);
            } else {
                setRecyclerView(new ArrayList<>(), false);
            }
            refresh.setNoMoreData(false);
        } else if (baseResponse.getTag() == 200) {
            EmployWorkBean employBean = (EmployWorkBean) baseResponse;
            if (employBean != null && employBean.data != null && employBean.data.list != null && employBean.data.list.size() > 0) {
                setRecyclerView(employBean.data.list, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * On the first call the adapter takes data as it is and isAddDao is ignored. Later calls
     * append when isAddDao is true and replace otherwise. For example, a first load of 10 rows
     * creates the adapter, and a next page of 10 with isAddDao true leaves 20 rows.
     */
    private void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> data, boolean isAddDao) {
        if (zhaoRenAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            zhaoRenAdapter = new WorkTeamAdapterNewAdv(data);
            zhaoRenAdapter.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean workBean) {
                    // The details screen opens only if checkLogin passes. The row's userId is sent
                    // as tearItem_ID and its id as work_id.
                    if (CheckRightUtils.checkLogin(ReceiverResumeActivity.this)) {
                        Intent intent = new Intent(ReceiverResumeActivity.this, EmployZhoaHuoResumeDetailsActivity.class);
                        intent.putExtra("tearItem_ID", workBean.userId);
                        intent.putExtra("work_id", workBean.id);
                        startActivity(intent);
                    }
                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // If bindToRecyclerView or setEmptyView throws, the exception is swallowed and the
            // list stays without the empty-view layout.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isAddDao) {
                zhaoRenAdapter.addData(data);
            } else {
                zhaoRenAdapter.setNewData(data);
            }
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        // Only a failed first load clears the list to empty, so a failed later page keeps the rows
        // already shown.
        if (tag == 100) {
            setRecyclerView(new ArrayList<>(), false);
        }
    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        if (tag == 100) {
            setRecyclerView(new ArrayList<>(), false);
        }
    }

    @Override
    protected String setActivityPageName() {
        return "收到的简历";
    }
}
