/*
 * Specialises the shared company-info screen for machine listings. The base class gets the page
 * name, tab titles and first-tab fragment from these overrides, this class relabels both action
 * buttons after the base initData runs, and the first button opens the subscription form.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.ui.purchase.BaseCompanyInfoActivity;
import com.meltatro.app.ui.sub.SubscibleAddActivity;

public class CompanyMachineActivity extends BaseCompanyInfoActivity {

    @Override
    protected String setActivityPageName() {
        return "公司机械租售";
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData so these two labels are applied once the base setup is done.
        setTextStatue("我要订阅","电话咨询");
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return new CompanyMachineFragment();
    }

    @Override
    protected String getCompanyIntroduce() {
        return "公司介绍";
    }

    @Override
    protected String getFirstName() {
        return "机械租售";
    }

    @Override
    protected void onBtnOneClicked() {
        //公司发布机械-订阅
        Intent intent=new Intent(this, SubscibleAddActivity.class);
        // The subscription screen receives the integer extra "flag", and this screen always sends
        // 5.
        intent.putExtra("flag", 5);
        startActivity(intent);
    }

    @Override
    protected void onBtnTwoClicked() {

    }
}
