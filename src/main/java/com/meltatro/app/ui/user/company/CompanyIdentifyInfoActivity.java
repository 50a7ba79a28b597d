/*
 * Shows a screen titled with its page name whose only action is closing when the back arrow is
 * tapped; its two views are bound by CompanyIdentifyInfoActivity_ViewBinding.
 */
package com.meltatro.app.ui.user.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;

public class CompanyIdentifyInfoActivity extends BaseActivity {
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;

    @Override
    protected void initView() {

    }

    @Override
    protected String setActivityPageName() {
        return "认证信息";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_identtify_info_layout_view;
    }

    @Override
    protected void initData() {
        titeCenterText.setText("认证信息");
    }

    @OnClick({R.id.back_black, R.id.tite_center_text})
    public void onClick(View view) {
        // The title is bound to this handler too but has no branch here, so tapping it does
        // nothing.
        if (view.getId() == R.id.back_black) {
            // 回退
            finish();
        }
    }
}
