/*
 * Builds the home page's tabbed search pager. initViews creates four tab fragments and makes each
 * one's toTop callback re-expand the app bar. initData asks the server through getZhaoGongShow,
 * and the answer decides whether a DefaultPagerAdapter gets three tabs or four. It then binds the
 * adapter to coupon_vp and the tab strip and opens the first tab. The answer callback adds the
 * fragments created in initViews, so initViews must have run before it arrives.
 */
package com.meltatro.app.logic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app._contract.Home_5_0_Control;
import com.meltatro.app.fragment.Home_5_0_Fg;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.SerchCommentFragment;
import com.meltatro.app.version_five.aty.search.EnterPriseFragment;
import com.meltatro.app.version_five.aty.search.ZhaoBiaoMain;
import com.meltatro.app.version_five.aty.search.ZhaoGongFragment;
import com.meltatro.app.version_five.aty.search.ZhongBiaoSearchFragmentMain;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;

import java.util.Arrays;

public class Home_5_0_TabLogic extends ILogic<Home_5_0_Fg, Home_5_0_Control> {


    /**
     * Built in initData on the fragment's child fragment manager, so the pages are nested inside
     * this fragment rather than the activity.
     */
    protected DefaultPagerAdapter pagerAdapter;
    //招标搜索主界面
    ZhaoBiaoMain review;

    //中标信息搜索主界面
    ZhongBiaoSearchFragmentMain review1;


    EnterPriseFragment review2;

    /**
     * Fourth tab; it is added only when getZhaoGongShow answers something other than "0".
     */
    ZhaoGongFragment review3;

    public Home_5_0_TabLogic(Home_5_0_Fg layout, Home_5_0_Control control) {
        super(layout, control);
    }

    @Override
    public void initViews() {

        // One Bundle instance is shared: only review and review1 receive it, each with "area" set
        // to an empty string. review2 and review3 get no arguments.
        Bundle reviewBundle = new Bundle();

        reviewBundle.putString("area", "");
        review = new ZhaoBiaoMain();
        review.setOnTopListener(new SerchCommentFragment.OnTopListener() {
            @Override
            public void toTop() {
                // Lets any tab bring the collapsed header back once its content returns to the
                // top.
                control.appBarLayout.setExpanded(true);
            }
        });
        review.setArguments(reviewBundle);


        review1 = new ZhongBiaoSearchFragmentMain();
        review1.setOnTopListener(new SerchCommentFragment.OnTopListener() {
            @Override
            public void toTop() {
                control.appBarLayout.setExpanded(true);
            }
        });
        review1.setArguments(reviewBundle);


        review2 = new EnterPriseFragment();
        review2.setOnTopListener(new SerchCommentFragment.OnTopListener() {
            @Override
            public void toTop() {
                control.appBarLayout.setExpanded(true);
            }
        });


        review3 = new ZhaoGongFragment();
        review3.setOnTopListener(new SerchCommentFragment.OnTopListener() {
            @Override
            public void toTop() {
                control.appBarLayout.setExpanded(true);
            }
        });
    }

    @Override
    protected void initEvent() {
        control.coupon_vp.setNoScroll(false);
    }

    @Override
    protected void initData() {

        pagerAdapter = new DefaultPagerAdapter(layout.getChildFragmentManager());

        FastHttpClient.getZhaoGongShow(layout.getActivity(), new IT<String>() {
            @Override
            public void onIT(String value) {
                PrintUtilsJava.pringtLog("getZhaoGongShow--------->" + value);
                // TextUtils.equals is null-safe, so null or any value other than "0" takes the
                // four-tab branch. Example: "0" gives 3 tabs with an offscreen limit of 3, while
                // "1" gives 4 tabs with a limit of 4.
                if (TextUtils.equals(value, "0")) {
                    pagerAdapter.addFragment(review);
                    pagerAdapter.addFragment(review1);
                    pagerAdapter.addFragment(review2);
                    String[] mTitles = new String[]{"招标", "中标", "企业"};
                    pagerAdapter.setTabList(Arrays.asList(mTitles));
                    control.coupon_vp.setAdapter(pagerAdapter);
                    control.coupon_vp.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    // A limit equal to the tab count keeps every page alive while the user
                    // switches tabs, so each keeps its state.
                    control.coupon_vp.setOffscreenPageLimit(3);
                    // Bound after setAdapter so the strip sees the filled pager and its titles.
                    control.tabLayout.setViewPager(control.coupon_vp);
                    // false jumps to the first tab without a scroll animation.
                    control.coupon_vp.setCurrentItem(0, false);
                } else {
                    pagerAdapter.addFragment(review);
                    pagerAdapter.addFragment(review1);
                    pagerAdapter.addFragment(review2);
                    pagerAdapter.addFragment(review3);
                    String[] mTitles = new String[]{"招标", "中标", "企业", "招工"};
                    pagerAdapter.setTabList(Arrays.asList(mTitles));
                    control.coupon_vp.setAdapter(pagerAdapter);
                    control.coupon_vp.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    control.coupon_vp.setOffscreenPageLimit(4);
                    control.tabLayout.setViewPager(control.coupon_vp);
                    control.coupon_vp.setCurrentItem(0, false);
                }
            }
        });


    }

}
