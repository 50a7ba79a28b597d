/*
 * Shows a paged match list for one item, whose id, optional title and is_fenbao come from the
 * launching intent. Loading is handed to MatchResumePresent, created in initPresenter, and results
 * come back through the ViewInfo methods here. setRecyclerViewData fills or extends the list,
 * showLoad ends paging, showNetFaiure chooses a notice and hideLoadingRefresh stops the refresh.
 */
package com.meltatro.app.ui.employ.resume;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app._contract.MatchResumeContact;
import com.meltatro.app._present.MatchResumePresent;
import com.meltatro.app.adapter.GongChangZhaoAdapterNew;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.ui.employ.EmployDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;

import java.util.ArrayList;

/**
 * 简历匹配列表
 */
public class ResumeMatchActivity extends BaseJustRefeshActivity implements MatchResumeContact.ViewInfo {
    private MatchResumePresent mPresenter;
    private GongChangZhaoAdapterNew zhaoRenAdapter;
    private String id;
    private int is_fenbao;

    @Override
    protected void initPresenter() {
        mPresenter = new MatchResumePresent(this, this);
    }

    @Override
    protected void setRecyclerData() {
        setTiteCenterText("简历匹配列表");
        // The extras must be read before autoRefresh, because onDataLoadList passes id and
        // is_fenbao to the presenter. is_fenbao defaults to 0, and a non-empty title replaces the
        // default heading.
        id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        is_fenbao = getIntent().getIntExtra("is_fenbao", 0);
        if (!TextUtils.isEmpty(title)) {
            setTiteCenterText(title);
        }
        refresh.autoRefresh();
    }

    @Override
    protected void onDataLoadList(int pager, int flag) {
        mPresenter.loadMatchZhaogongList(pager, flag, id ,is_fenbao);
    }

    @Override
    public void hideLoadingRefresh() {
        hideRefresh();
    }

    /**
     * Only sets no-more-data on the refresh layout, which stops further page loads.
     */
    @Override
    public void showLoad() {
        refresh.setNoMoreData(true);
    }

    @Override
    public void showNetFaiure(int type) {
        // Type 1 shows the network notice, and any other value shows the server notice.
        if (type == 1) {
            showNetNotice();
        } else {
            showServeNotice();
        }
    }

    /**
     * Rows are shown as received, with no copying of createTime into updateTime. The first call
     * builds the adapter from the list whatever isLoad is. Later calls append when isLoad is true
     * and replace otherwise.
     */
    @Override
    public void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> list, boolean isLoad) {
        if (zhaoRenAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            zhaoRenAdapter = new GongChangZhaoAdapterNew(R.layout.item_zhao_huo_employ_layout_view_new, list);
            zhaoRenAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterNew.OnMachineClickedLisenter() {
                @Override
                public void toDetails(EmployZhaogongBean.DataBean.ListBean s, int type) {
                    // Login is checked before either action. The phone flow gets only the row id,
                    // with empty strings in place of isPhone and phone.
                    if (CheckRightUtils.checkLogin(ResumeMatchActivity.this)) {
                        if (type == 2) {
                            preparedPhone("", s.id, "");
                        } else {
                            Intent intent = new Intent(ResumeMatchActivity.this, EmployDetailsActivity.class);
                            intent.putExtra("id", s.id);
                            startActivity(intent);
                        }
                    }

                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // Any exception while binding or setting the empty view is swallowed, and the list is
            // still shown.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isLoad) {
                zhaoRenAdapter.addData(list);
            } else {
                zhaoRenAdapter.setNewData(list);
            }
        }
    }

    @Override
    protected String setActivityPageName() {
        return "简历匹配";
    }
}
