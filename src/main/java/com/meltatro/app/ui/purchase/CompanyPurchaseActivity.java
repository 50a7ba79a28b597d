/*
 * Sets up the shared company-info screen for company purchases: the page and first-section titles,
 * the two button labels, a first button that opens SubscibleAddActivity with flag 1, and
 * CompanyPurchaseFragment as the first fragment.
 */
package com.meltatro.app.ui.purchase;

import android.content.Intent;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.ui.sub.SubscibleAddActivity;

public class CompanyPurchaseActivity extends BaseCompanyInfoActivity {
    @Override
    protected String setActivityPageName() {
        return "公司采购";
    }

    @Override
    protected void initData() {
        super.initData();
        setTextStatue("采购订阅", "电话咨询");
    }

    @Override
    protected String getFirstName() {
        return "公司采购";
    }

    @Override
    protected String getCompanyIntroduce() {
        return "公司介绍";
    }

    @Override
    protected void onBtnOneClicked() {
        Intent intent1 = new Intent(this, SubscibleAddActivity.class);
        intent1.putExtra("flag", 1);
        startActivity(intent1);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return new CompanyPurchaseFragment();
    }
}
