/*
 * Sets up a three-tab pager. initViews fixes the tab titles, and initData builds one fragment per
 * title in the same order, then binds the pager to the tab strip. setPagerAdapter iterates types,
 * so it depends on initViews having filled that array first.
 */
package com.meltatro.chat.construct.logic;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meltatro.app.ui.employ.resume.EnterPriseContactMeFragment;
import com.meltatro.app.ui.employ.resume.EnterPriseMeContactFragment;
import com.meltatro.app.ui.employ.resume.UserScanMyResumeFragment;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.control.RecruitDataControl;
import com.meltatro.chat.construct.fg.RecruitDataFg;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecruitDataLogic extends ILogic<RecruitDataFg, RecruitDataControl> {
    private DefaultPagerAdapter pagerAdapter;
    String[] types;

    public RecruitDataLogic(RecruitDataFg layout, RecruitDataControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        types = new String[]{"谁联系过我", "我联系的人", "谁看过我的招工"};
    }

    @Override
    protected void initData() {
        setPagerAdapter();
    }

    private void setPagerAdapter() {
        pagerAdapter = new DefaultPagerAdapter(layout.getChildFragmentManager());
        List<String> mDataList = new ArrayList<>();
        Fragment fragment = null;
        // Titles and fragments are added in step, so tab i shows fragment i. The first two titles
        // get contact fragments built with 1 and 2, and any other title falls through to
        // UserScanMyResumeFragment.
        for (String item : types) {
            mDataList.add(item);
            if (TextUtils.equals(item, "谁联系过我")) {
                fragment = new EnterPriseContactMeFragment(1);
                pagerAdapter.addFragment(fragment);
            } else if (TextUtils.equals(item, "我联系的人")) {
                fragment = new EnterPriseMeContactFragment(2);
                pagerAdapter.addFragment(fragment);
            } else {
                fragment = new UserScanMyResumeFragment();
                pagerAdapter.addFragment(fragment);
            }
        }
        pagerAdapter.setTabList(mDataList);
        control.view_pager.setAdapter(pagerAdapter);
        control.view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The limit equals the tab count (3), so once created every page is kept and switching
        // tabs does not rebuild them.
        control.view_pager.setOffscreenPageLimit(mDataList.size());
        control.tabLayout.setViewPager(control.view_pager);
        control.view_pager.setCurrentItem(0);
    }
}
