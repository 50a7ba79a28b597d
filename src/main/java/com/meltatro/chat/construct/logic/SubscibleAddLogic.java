/*
 * Builds a tabbed pager of SubscibleAddFg pages with a tab bar bound to it. initViews fills the
 * fragment and title lists according to the user's workerIdentity. initData needs that adapter: it
 * attaches it to the pager and tab bar and picks the opening page from the "flag" intent extra.
 */
package com.meltatro.chat.construct.logic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.sub.SubscibleAddActivity_1;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.control.SubscibleAddControl;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;
import com.meltatro.chat.hx.fg.SubscibleAddFg;

import java.util.ArrayList;
import java.util.List;

public class SubscibleAddLogic extends ILogic<SubscibleAddActivity_1, SubscibleAddControl> implements OnTabSelectListener {

    public SubscibleAddLogic(SubscibleAddActivity_1 subscibleAddActivity, SubscibleAddControl control) {
        super(subscibleAddActivity, control);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    protected DefaultPagerAdapter pagerAdapter;

    @Override
    public void initViews() {
        pagerAdapter = new DefaultPagerAdapter(layout.getSupportFragmentManager());
        // Titles are added in the same order as the fragments, so tab i labels page i. The first
        // two pages always use codes 5 and 6.
        final List<String> titleList = new ArrayList<>();
        titleList.add("招标订阅设置");
        titleList.add("中标订阅设置");
        pagerAdapter.addFragment(new SubscibleAddFg(5));
        pagerAdapter.addFragment(new SubscibleAddFg(6));
        // "4" adds codes 1 and 4, "6" adds code 2, and any other value, null included, adds 3 and
        // 4. The pager therefore holds 4, 3 or 4 pages.
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        if (TextUtils.equals(workerIdentity,"4")){
            pagerAdapter.addFragment(new SubscibleAddFg(1));
            pagerAdapter.addFragment(new SubscibleAddFg(4));
            titleList.add("采购订阅设置");
            titleList.add("机械订阅设置");
        } else if (TextUtils.equals(workerIdentity,"6")){
            pagerAdapter.addFragment(new SubscibleAddFg(2));
            titleList.add("分包订阅设置");
        }else {
            pagerAdapter.addFragment(new SubscibleAddFg(3));
            pagerAdapter.addFragment(new SubscibleAddFg(4));
            titleList.add("招工订阅设置");
            titleList.add("机械订阅设置");
        }

        pagerAdapter.setTabList(titleList);
        // The limit equals the page count, so every fragment stays alive while the user swipes.
        control.view_pager.setOffscreenPageLimit(titleList.size());
    }

    @Override
    protected void initData() {
        control.view_pager.setAdapter(pagerAdapter);
        control.view_pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        control.tabLayout.setViewPager(control.view_pager);
        control.tabLayout.setOnTabSelectListener(this);
        Intent intent = layout.getIntent();
        // A missing extra reads as 0. Flags 1 to 3 open page 2, flag 4 opens page 3, flag 6 opens
        // page 1, and any other value opens the first page.
        int flag = intent.getIntExtra("flag", 0);
        switch (flag){
            case 1:
            case 2:
            case 3:
                control.view_pager.setCurrentItem(2);
                break;
            case 4:
                control.view_pager.setCurrentItem(3);
                break;
            case 6:
                control.view_pager.setCurrentItem(1);
                break;
            default:
                control.view_pager.setCurrentItem(0);
                break;
        }
    }



}
