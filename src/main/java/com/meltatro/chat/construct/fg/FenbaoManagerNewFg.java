/*
 * Builds a four-tab pager of subcontract status lists, one UserFenbaoStatusFragment per tab. It
 * overrides the parent's initView without calling super, so the tab styling, adapter and page
 * setup all happen here. The optional "second_page" argument chooses the tab that opens first.
 */
package com.meltatro.chat.construct.fg;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;

import java.util.ArrayList;

//转包管理
public class FenbaoManagerNewFg extends PurchaseManagerNewFG {


    @Override
    protected void initView() {
        // The tabs use a white background, grey unselected text, and the theme colour for selected
        // text and the indicator.
        product_tab.setBackgroundColor(Color.parseColor("#ffffff"));
        product_tab.setTabTextColors(getResources().getColor(R.color.c666666), getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        product_tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        ArrayList<Fragment> fragmentsNew = new ArrayList<>();
        ArrayList<String> stringsTitles = new ArrayList<>();
        // Status codes 1 to 4 line up with the titles added below, in order: 1 is 进行中 and 4 is
        // 已完成.
        UserFenbaoStatusFragment userTogetherenFragment0 = new UserFenbaoStatusFragment(1);
        UserFenbaoStatusFragment userTogetherenFragment1 = new UserFenbaoStatusFragment(2);
        UserFenbaoStatusFragment userTogetherenFragment2 = new UserFenbaoStatusFragment(3);
        UserFenbaoStatusFragment userTogetherenFragment3 = new UserFenbaoStatusFragment(4);
        stringsTitles.add("进行中");
        stringsTitles.add("已暂停");
        stringsTitles.add("已截止");
        stringsTitles.add("已完成");
        fragmentsNew.add(userTogetherenFragment0);
        fragmentsNew.add(userTogetherenFragment1);
        fragmentsNew.add(userTogetherenFragment2);
        fragmentsNew.add(userTogetherenFragment3);
        BaseViewPagerAdapterTitles<Fragment> myViewPagerAdapter = new BaseViewPagerAdapterTitles(getChildFragmentManager(), fragmentsNew, stringsTitles);
        product_vr.setAdapter(myViewPagerAdapter);
        // A limit equal to the page count (4) keeps every status page alive, so switching tabs
        // does not rebuild them.
        product_vr.setOffscreenPageLimit(fragmentsNew.size());
        product_tab.setupWithViewPager(product_vr);
        if (getArguments() != null) {
            // The position is passed on without a range check, and a missing key gives 0, the
            // first tab.
            int position = getArguments().getInt("second_page", 0);
                product_vr.setCurrentItem(position);
        }
    }
}
