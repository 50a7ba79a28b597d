/*
 * Builds the company detail screen for hiring on top of BaseCompanyInfoActivity. It supplies
 * CompanyEmployFragmnet as the first page, plus the page and introduction titles and the labels
 * and actions for the two buttons.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.ui.purchase.BaseCompanyInfoActivity;
import com.meltatro.app.ui.sub.SubscibleAddActivity;

public class CompanyEmployDetailsActivity extends BaseCompanyInfoActivity {
    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData so the base setup is done before the two button labels are
        // set.
        setTextStatue("招工订阅", "电话咨询");
    }

    @Override
    protected void onBtnOneClicked() {
        Intent intent = new Intent(this, SubscibleAddActivity.class);
        intent.putExtra("flag", 3);
        startActivity(intent);
    }

    @Override
    protected void onBtnTwoClicked() {

    }

    @Override
    protected BaseFragment getFirstFragment() {
        return new CompanyEmployFragmnet();
    }

    @Override
    protected String getFirstName() {
        return "公司招工";
    }

    @Override
    protected String getCompanyIntroduce() {
        return "公司介绍";
    }
}
