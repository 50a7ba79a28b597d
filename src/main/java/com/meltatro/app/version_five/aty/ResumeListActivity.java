/*
 * Shows a three-tab resume screen in which a TabLayout is linked to a ViewPager of fragments: a
 * resume delivery list, individuals who viewed my resume, and enterprises who viewed it. initView
 * wires the back button, title and white status bar. initData builds the tabs and opens the one
 * chosen by the intent's optional "page" extra.
 */
package com.meltatro.app.version_five.aty;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.ui.employ.resume.EnterPriseScanMyResumeFragment;
import com.meltatro.app.ui.employ.resume.UserScanMyResumeFragment;
import com.meltatro.app.version_five.aty.search.ResumeDeliveryFg;

import java.util.ArrayList;
import java.util.List;

public class ResumeListActivity extends BaseActivity {
    @BindView(R.id.vr_search)
    ViewPager vr_search;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.back_black_container)
    public LinearLayout back_black_container;

    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;
    private int page = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_resume_list_layout;
    }

    @Override
    protected void initView() {
        back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tite_center_text.setText("简历");
        setStatusBarColor(0xffffffff);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extra means tab 0; the value indexes the fragment list below, so 0, 1 and 2
            // are the valid tabs.
            page = intent.getIntExtra("page", 0);
        }
        // Titles and fragments are parallel lists, so title i labels fragment i and both must
        // change together.
        List<String> titles = new ArrayList<>();
        titles.add("简历");
        titles.add("看过我的个人");
        titles.add("看过我的企业");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ResumeDeliveryFg());
        fragments.add(new UserScanMyResumeFragment());
        fragments.add(new EnterPriseScanMyResumeFragment());
        // Linking before the adapter is set still works because TabLayout rebuilds its tabs when
        // the pager's adapter changes.
        tab.setupWithViewPager(vr_search);
        vr_search.setAdapter(new BaseViewPagerAdapterTitles<>(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count (3) keeps every fragment alive, so switching tabs does
        // not recreate them.
        vr_search.setOffscreenPageLimit(fragments.size());
        vr_search.setCurrentItem(page);
    }

    @Override
    protected String setActivityPageName() {
        return "工作台-简历";
    }
}
