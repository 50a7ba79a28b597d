/*
 * Builds the recommendation pager. initViews creates the four page fragments, and initData, which
 * needs them, adds them to the adapter in a fixed order, attaches the titles and connects the tab
 * strip. That order is the index used by the summary grid and the refresh event, so position 0 is
 * the first page and 3 the machinery page.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;
import com.meltatro.chat.hx.control.RecommendControl;
import com.meltatro.chat.hx.fg.JXZSFg;
import com.meltatro.chat.hx.fg.RecommendFg;
import com.meltatro.chat.hx.fg.ZBGGFg;
import com.meltatro.chat.hx.fg.ZCXXFg;
import com.meltatro.chat.hx.fg.ZhongBiaoGGFg;

import java.util.Arrays;
import java.util.List;

public class RecommendTabLogic extends ILogic<RecommendFg, RecommendControl> {
    ZBGGFg tenderNoticeFg; // 招标公告
    ZhongBiaoGGFg winBidNoticeFg; // 中标信息
    ZCXXFg procurementInfoFg; // 招采信息
    JXZSFg machineListFg; // 机械租售
    protected DefaultPagerAdapter pagerAdapter;

    public RecommendTabLogic(RecommendFg mContext, RecommendControl control) {
        super(mContext, control);
    }

    @Override
    public void initViews() {
        tenderNoticeFg = new ZBGGFg(); // 招标公告
        winBidNoticeFg = new ZhongBiaoGGFg(); // 中标信息
        procurementInfoFg = new ZCXXFg(); // 招采信息
        machineListFg = new JXZSFg(); // 机械租售
    }

    @Override
    protected void initEvent() {
        control.coupon_vp.setNoScroll(false);
    }

    @Override
    protected void initData() {
        // Uses the child fragment manager because the pages live inside this fragment.
        pagerAdapter = new DefaultPagerAdapter(layout.getChildFragmentManager());
        pagerAdapter.addFragment(tenderNoticeFg);
        pagerAdapter.addFragment(winBidNoticeFg);
        pagerAdapter.addFragment(procurementInfoFg);
        pagerAdapter.addFragment(machineListFg);
        String[] stringArray = new String[]{"招标公告", "中标信息", "招采信息", "机械租售"};
        List<String> list = Arrays.asList(stringArray);
        pagerAdapter.setTabList(list);
        control.coupon_vp.setAdapter(pagerAdapter);
        control.coupon_vp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A limit of 4 covers every other page of the four, so no page is torn down when
        // switching.
        control.coupon_vp.setOffscreenPageLimit(4);
        control.tabLayout.setupWithViewPager(control.coupon_vp);
        // Starts on the first page without animation.
        control.coupon_vp.setCurrentItem(0, false);
    }
}
