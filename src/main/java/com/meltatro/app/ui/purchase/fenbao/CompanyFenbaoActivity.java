/*
 * Company detail screen built on BaseCompanyInfoActivity. It names the tabs, supplies
 * CompannyFenBaoFragment as the first page and labels its two buttons, of which only the first
 * does anything.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.Intent;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.ui.purchase.BaseCompanyInfoActivity;
import com.meltatro.app.ui.sub.SubscibleAddActivity;

public class CompanyFenbaoActivity extends BaseCompanyInfoActivity {


    @Override
    protected String getFirstName()        {
        return "公司分包";
    }

    @Override
    protected String getCompanyIntroduce() {
        return "公司介绍";
    }


    @Override
    protected BaseFragment getFirstFragment() {
        return new CompannyFenBaoFragment();
    }


    @Override
    protected void onBtnOneClicked() {

        Intent intent1 = new Intent(this, SubscibleAddActivity.class);
        intent1.putExtra("flag",2);
        startActivity(intent1);

    }

    @Override
    protected void onBtnTwoClicked() {

    }

    @Override
    protected void initData() {
        super.initData();
        // The labels are set after super.initData so the base setup has run first.
        setTextStatue("分包订阅","电话咨询");
    }
}
