/*
 * Shows the user's point balance above three tabs of point history. Each tab is a
 * PointDetailsFragment that learns its index from the "position" argument. initData builds the tab
 * titles and fragments in matching order and hands both to the pager adapter. onResume rewrites
 * the balance from the cached user info each time the screen comes back, for example after
 * returning from PointPayActivity, which onClick opens.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.manger.AppManager;

import java.util.ArrayList;

//积分详情页面
public class PointDetailsActivity extends BaseActivity {
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.current_point)
    TextView currentPoint;
    @BindView(R.id.point_tab)
    TabLayout pointTab;
    @BindView(R.id.point_vr)
    ViewPager pointVr;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_point_details_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the update whenever the bound view is not set.
        if (currentPoint!=null){
            currentPoint.setText(""+ AppManager.getInstance().getUserInfo().points);
        }
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titeCenterText.setText("我的积分");
        bottomLine.setVisibility(View.GONE);
        // The tab at index i shows titles.get(i) over fragments.get(i), so these two lists and the
        // position values 0, 1 and 2 set below must keep the same order.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("获取");
        titles.add("使用");

        ArrayList<Fragment> fragments = new ArrayList<>();
        PointDetailsFragment pointDetailsFragment1 = new PointDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 0);
        pointDetailsFragment1.setArguments(bundle);

        PointDetailsFragment pointDetailsFragment2 = new PointDetailsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("position", 1);
        pointDetailsFragment2.setArguments(bundle2);

        PointDetailsFragment pointDetailsFragment3 = new PointDetailsFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("position", 2);
        pointDetailsFragment3.setArguments(bundle3);
        fragments.add(pointDetailsFragment1);
        fragments.add(pointDetailsFragment2);
        fragments.add(pointDetailsFragment3);

        // The TabLayout is linked before the adapter is set. It reacts to the adapter change and
        // builds its tabs from the adapter's page titles.
        pointTab.setupWithViewPager(pointVr);
        pointVr.setAdapter(new BaseViewPagerAdapterTitles(getSupportFragmentManager(), fragments, titles));
        // A limit of 3 exceeds the pages beside any tab, so all three fragments stay alive and
        // switching tabs does not recreate them and repeat their first load.
        pointVr.setOffscreenPageLimit(3);
    }


    @Override
    protected String setActivityPageName() {
        return "我的积分-积分明细";
    }

    /**
     * Both views share this handler, which tells them apart by id.
     */
    @OnClick({R.id.back_black, R.id.go_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay:
                startActivity(new Intent(this, PointPayActivity.class));
                break;
            case R.id.back_black:
                finish();
                break;
        }
    }
}
