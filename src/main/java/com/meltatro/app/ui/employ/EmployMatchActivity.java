/*
 * Shows a paged list of matched entries for one id passed in through the intent. The base
 * activity's refresh layout drives paging through onDataLoadList, which sends the id and the
 * is_fenbao flag to the presenter. The presenter reports back through setRecyclerView, the loading
 * hooks and showNetFaiure. The is_fenbao flag also picks the page title.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app._contract.MatchZhaogongContact;
import com.meltatro.app._present.MatchZhaogongPresent;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.utils.CheckRightUtils;

import java.util.ArrayList;

/**
 * 招工人员的匹配推荐
 */
public class EmployMatchActivity extends BaseJustRefeshActivity implements MatchZhaogongContact.ViewInfo {

    /**
     * The presenter receives the shared refresh layout in initPresenter, before any load is
     * requested.
     */
    private MatchZhaogongPresent mPresenter;
    private WorkTeamAdapterNewAdv zhaoRenAdapter;

    /**
     * Both are read from the intent in setRecyclerData and sent with every page request; is_fenbao
     * is 0 when the extra is missing.
     */
    private String id;
    private int is_fenbao = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new MatchZhaogongPresent(this, this);
        mPresenter.setSmartRefreshLayout(refresh);
    }

    @Override
    protected void setRecyclerData() {
        // id is read before autoRefresh, because the refresh leads to onDataLoadList, which sends
        // id.
        id = getIntent().getStringExtra("id");

        refresh.autoRefresh();

        is_fenbao = getIntent().getIntExtra("is_fenbao",0);

        setTiteCenterText("招工匹配");

        // The second title overrides the first only when the flag is exactly 1; for example, a
        // missing extra gives 0 and keeps the first title.
        if (is_fenbao==1){
            setTiteCenterText("分包匹配");
        }
    }

    @Override
    protected void onDataLoadList(int pageNum, int pageSize) {
        mPresenter.loadMatchZhaogongList(pageNum, pageSize, id,is_fenbao);
    }

    @Override
    public void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> listBeans, boolean isLoadmore) {

        //初始化数据
        if (zhaoRenAdapter == null) {
            // The first call builds the layout manager and the adapter from the first page; every
            // later call reuses the same adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);

            zhaoRenAdapter = new WorkTeamAdapterNewAdv(listBeans);
            zhaoRenAdapter.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean listBean) {
                    //跳转人员详情
                    if(CheckRightUtils.checkLogin(EmployMatchActivity.this)){
                        // Details open only when checkLogin returns true, passing the entry's
                        // userId and its id.
                        Intent intent = new Intent(EmployMatchActivity.this, EmployZhoaHuoResumeDetailsActivity.class);
                        intent.putExtra("tearItem_ID", listBean.userId);
                        intent.putExtra("work_id",listBean.id);//招工ID
                        startActivity(intent);
                    }
                }
            });

            recycler.setAdapter(zhaoRenAdapter);
            try {
                // The adapter is bound to the recycler before setEmptyView, because the empty
                // layout is inflated against that recycler.
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            }catch ( Exception e){}
        } else {
            // A load-more page is appended; any other result, such as a pull-to-refresh, replaces
            // the whole list.
            if (isLoadmore) {
                zhaoRenAdapter.addData(listBeans);
            } else {
                zhaoRenAdapter.setNewData(listBeans);
            }
        }
    }


    @Override
    public void hideLoadingRefresh() {
        hideRefresh();
    }

    @Override
    public void showLoad() {
        // Marks the list as having no more data, which stops further load-more requests.
        refresh.setNoMoreData(true);
    }

    @Override
    public void showNetFaiure(int code) {
        // Code 1 shows the network notice; any other code shows the server notice.
        if (code == 1) {
            showNetNotice();
        } else {
            showServeNotice();
        }
    }

    @Override
    protected String setActivityPageName() {
        return "招工匹配列表";
    }
}
