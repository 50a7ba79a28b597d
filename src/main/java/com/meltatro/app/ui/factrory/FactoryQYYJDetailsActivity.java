/*
 * Sets up an achievement-details screen. The title bar shows "业绩详情", the share button is hidden
 * and back finishes the activity. The refresh layout and RecyclerView are looked up, and initData
 * fills no data.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;

/**
 * @Describe: 企业业绩详情
 */
public class FactoryQYYJDetailsActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefresh;

    @Override
    protected void initView() {
        // The views are found by ids shared with other screens' layouts, inside
        // activity_factory_qyyj_details_layout_view.
        mRefresh = (SmartRefreshLayout) findViewById(R.id.factroy_honour_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.factroy_honour_recycler);
        LinearLayout titleBackToFrom = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout titleShareTo = (LinearLayout) findViewById(R.id.title_share_to);
        TextView titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText("业绩详情");
        titleShareTo.setVisibility(View.GONE);
        // The back area simply closes this activity.
        titleBackToFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "企业业绩详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_qyyj_details_layout_view;
    }
}
