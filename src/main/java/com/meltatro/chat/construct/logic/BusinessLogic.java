/*
 * Builds the business screen's tabbed pager with two fragments always present, plus a
 * labour-subcontract fragment and tab when layout.show_fenbao is 0. initViews creates the adapter
 * and tab titles. initData must run after it, because it attaches that adapter, links the tab
 * layout and jumps to layout.page. The tab select and reselect callbacks are empty.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.BusinessAty;
import com.meltatro.chat.construct.control.BusinessControl;
import com.meltatro.chat.construct.fg.ConstructLaowuFg;
import com.meltatro.chat.construct.fg.ConstructZhaoBiaoFg;
import com.meltatro.chat.construct.fg.ConstructZhongBiaoFg;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工业务页面Logic
 */
public class BusinessLogic extends ILogic<BusinessAty, BusinessControl> implements OnTabSelectListener {

    protected DefaultPagerAdapter pagerAdapter;

    public BusinessLogic(BusinessAty layout, BusinessControl control) {
        super(layout, control);
    }

    @Override
    public void initViews() {

        pagerAdapter = new DefaultPagerAdapter(layout.getSupportFragmentManager());
        pagerAdapter.addFragment(new ConstructZhaoBiaoFg());
        pagerAdapter.addFragment(new ConstructZhongBiaoFg());
        // Fragments and titles are added under the same show_fenbao test so their counts and order
        // match: 3 when it is 0, otherwise 2.
        if (layout.show_fenbao==0)
            pagerAdapter.addFragment(new ConstructLaowuFg());

        // 添加tab列表
        List<String> tabList = new ArrayList<>();
        tabList.add("相关招标");
        tabList.add("相关中标");
        if (layout.show_fenbao==0)
            tabList.add("劳务分包");

        pagerAdapter.setTabList(tabList);

        // 设置缓存页
        control.view_pager.setOffscreenPageLimit(tabList.size());
    }

    @Override
    protected void initData() {

        control.view_pager.setAdapter(pagerAdapter);
        // 取消滑动到底的微光
        control.view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 滑动关联
        control.tabLayout.setViewPager(control.view_pager);

        control.tabLayout.setOnTabSelectListener(this);

        // Set after linking the tab layout so the indicator follows; ViewPager clamps a page
        // outside the valid range to the nearest valid index.
        control.view_pager.setCurrentItem(layout.page);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }
}
