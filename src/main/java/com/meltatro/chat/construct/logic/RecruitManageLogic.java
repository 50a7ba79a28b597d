/*
 * Builds a tabbed pager with four status tabs, each holding its own UserEmployStatusFragment that
 * receives a status code from 1 to 4 in tab order. initViews fills the tab labels, and initData
 * then builds the adapter from them, so the labels must exist before initData runs. Once built,
 * the pager opens on the page that the host fragment holds in second_page.
 */
package com.meltatro.chat.construct.logic;

import android.os.Bundle;
import android.view.View;

import com.meltatro.app.ui.employ.UserEmployStatusFragment;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.control.RecruitManageControl;
import com.meltatro.chat.construct.fg.RecruitManageFg;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecruitManageLogic extends ILogic<RecruitManageFg, RecruitManageControl> {

    /**
     * Tab labels in page order; each label's position plus one is the status code sent to that
     * page.
     */
    String[] types;

    public RecruitManageLogic(RecruitManageFg layout, RecruitManageControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {

        types = new String[]{"招聘中","已暂停","审核中","未通过"};

    }

    private DefaultPagerAdapter pagerAdapter;
    @Override
    protected void initData() {

        setPagerAdapter();

    }

    private void setPagerAdapter() {

        pagerAdapter = new DefaultPagerAdapter(layout.getChildFragmentManager());

        List<String> tabList = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            tabList.add(types[i]);
            Bundle bundle = new Bundle();
            bundle.putInt("employ_status", i+1);

            UserEmployStatusFragment myRecruitFragment = new UserEmployStatusFragment();
            myRecruitFragment.setArguments(bundle);
            pagerAdapter.addFragment(myRecruitFragment);

        }

        pagerAdapter.setTabList(tabList);

        control.view_pager.setAdapter(pagerAdapter);
        control.view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A limit equal to the tab count keeps all four pages alive once built, so switching tabs
        // does not rebuild them.
        control.view_pager.setOffscreenPageLimit(tabList.size());

        // The tab strip reads its tabs from the pager's adapter, so the adapter has to be attached
        // first.
        control.tabLayout.setViewPager(control.view_pager);

        //设置第几页
        control.view_pager.setCurrentItem(layout.second_page);

    }
}
