/*
 * Sets up a three-tab pager for the apply list screen. initViews creates three fragments, the
 * pager adapter and the tab titles. initSubscribe then adds the fragments, attaches the adapter to
 * control.coupon_vp and binds control.tabLayout to it. Both initSubscribe and initEnter read
 * fields that initViews sets, so initViews must run before either one. initEnter is a one-page
 * setup that hides the tabs and shows only review2.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;
import com.meltatro.chat.hx.aty.GYApplyListAty;
import com.meltatro.chat.hx.control.GYApplyListControl;
import com.meltatro.chat.hx.fg.GYApplyFg;
import com.meltatro.chat.hx.fg.GYApplyFg1;
import com.meltatro.chat.hx.fg.GYApplyFg2;

import java.util.Arrays;

public class GYApplyListLogic extends ILogic<GYApplyListAty, GYApplyListControl> {


    protected DefaultPagerAdapter pagerAdapter;
    GYApplyFg review;
    GYApplyFg1 review1;
    GYApplyFg2 review2;
    String[] text;

    public GYApplyListLogic(GYApplyListAty layout, GYApplyListControl control) {
        super(layout, control);
    }

    @Override
    public void initViews() {
        review = new GYApplyFg();
        review1 = new GYApplyFg1();
        review2 = new GYApplyFg2();
        pagerAdapter = new DefaultPagerAdapter(this.layout.getSupportFragmentManager());
        // Titles are matched to fragments by position: page 0 is review, page 1 is review1 and
        // page 2 is review2.
        text = new String[]{"全部", "通过", "拒绝"};
        pagerAdapter.setTabList(Arrays.asList(text));

    }


    @Override
    protected void initData() {
        initSubscribe();
    }

    protected void initSubscribe() {
        pagerAdapter.addFragment(review);
        pagerAdapter.addFragment(review1);
        pagerAdapter.addFragment(review2);
        control.coupon_vp.setAdapter(pagerAdapter);
        control.coupon_vp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With three titles the limit is 3, so all pages stay alive and are not rebuilt while the
        // user swipes.
        control.coupon_vp.setOffscreenPageLimit(text.length);
        control.tabLayout.setupWithViewPager(control.coupon_vp);
        control.coupon_vp.setCurrentItem(0);
    }

    protected void initEnter() {
        control.tabLayout.setVisibility(View.GONE);
        // Only review2 is added here, so when the adapter starts empty the pager has a single
        // page.
        pagerAdapter.addFragment(review2);
        control.coupon_vp.setAdapter(pagerAdapter);
        control.coupon_vp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        control.coupon_vp.setCurrentItem(0);
    }

}
