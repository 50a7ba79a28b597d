/*
 * Shows a static details screen: it sets the title bar heading, hides the share button and
 * finishes on back. No intent extras or data are read, so initData has nothing to do.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;

public class ManagerInfoToBuyDetailsActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_manager_to_buy_detals_layout_view;
    }

    @Override
    protected void initView() {


        LinearLayout tiltleBack = findViewById(R.id.title_back_to_from);
        LinearLayout title_share_to = findViewById(R.id.title_share_to);
        TextView title_name = findViewById(R.id.title_name);

        // The heading is fixed; no intent extra overrides it, unlike FarcotyBasicMessageActivity.
        title_name.setText("企业详情");

        title_share_to.setVisibility(View.GONE);

        tiltleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "采购信息详情";
    }
}
