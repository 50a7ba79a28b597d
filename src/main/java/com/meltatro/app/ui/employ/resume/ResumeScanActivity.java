/*
 * Shows two fragment tabs, 个人 and 企业, in a ViewPager tied to the TabLayout. The heading is picked
 * from the intent's type extra. The same type reaches both fragments through one shared Bundle,
 * and the back button finishes the activity.
 */
package com.meltatro.app.ui.employ.resume;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;

import java.util.ArrayList;

/**
 * 谁浏览了我的简历
 */
public class ResumeScanActivity extends BaseActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.resumen_tab)
    TabLayout resumenTab;
    @BindView(R.id.recyclervr)
    ViewPager recyclervr;

    @Override
    protected void initView() {
        titeCenterText.setText("谁查看了我的简历");
    }

    @Override
    protected void initData() {
        initFragment();
    }

    private void initFragment() {
        // Type 1 switches to the 招工 heading. The default 0, and any other value, keep the 简历
        // heading.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titeCenterText.setText("谁查看了我的招工");
        }else{
            titeCenterText.setText("谁查看了我的简历");
        }
        ArrayList<String> list = new ArrayList<>();
        ArrayList<Fragment> mFragment = new ArrayList<>();
        list.add("个人");
        list.add("企业");
        // One Bundle instance is given to both fragments, so each receives the same type.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        UserScanMyResumeFragment userScanMyResumeFragment = new UserScanMyResumeFragment();
        userScanMyResumeFragment.setArguments(bundle);
        EnterPriseScanMyResumeFragment enterPriseScanMyResumeFragment = new EnterPriseScanMyResumeFragment();
        enterPriseScanMyResumeFragment.setArguments(bundle);
        mFragment.add(userScanMyResumeFragment);
        mFragment.add(enterPriseScanMyResumeFragment);
        // The tabs are linked before the adapter exists. Once setAdapter runs, the TabLayout takes
        // its tab titles from the adapter in list order, which matches the fragment order.
        resumenTab.setupWithViewPager(recyclervr);;
        // A limit of 2 keeps both fragments alive while switching tabs.
        recyclervr.setOffscreenPageLimit(2);
        recyclervr.setAdapter(new BaseViewPagerAdapterTitles(getSupportFragmentManager(), mFragment, list));
    }

    @Override
    protected String setActivityPageName() {
        return "谁查看了我的简历";
    }

    @OnClick(R.id.back_black)
    public void onClick() {
        finish();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_resume_scan_layout_view;
    }
}
