/*
 * Holds the recommend screen's views as public fields bound from fg_recommend. The set includes a
 * grid, a coordinator and app bar with tabs, a refresh container, a DemoViewPager and a scrolling
 * text view. RecommendControl_ViewBinding assigns and clears them, so they are null outside a
 * binding.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ScrollImageTextView;
import com.meltatro.chat.base.callback.IControl;
import com.meltatro.chat.hx.widget.DemoViewPager;

public class RecommendControl extends IControl {
    @BindView(R.id.info_gv)
    public GridView info_gv;

    /**
     * The coordinatorLayout, appBarLayout and tabLayout fields are bound as their Material and
     * AndroidX types, so their specific methods are available to callers.
     */
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.headLayout)
    public LinearLayout headLayout;
    /**
     * Typed as SmartRefreshLayout from the scwang library, although the field name mentions swipe.
     */
    @BindView(R.id.mSwipeRefreshLayout)
    public SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Bound to the id coupon_vp and typed as DemoViewPager.
     */
    @BindView(R.id.coupon_vp)
    public DemoViewPager coupon_vp;
    @BindView(R.id.ruzhu_iv)
    public ImageView ruzhu_iv;
    /**
     * tab_live and layout_view are plain Views, accepted without a type check.
     */
    @BindView(R.id.tab_live)
    public View tab_live;
    @BindView(R.id.scroll_text)
    public ScrollImageTextView scroll_text;
    /**
     * The LinearLayout bound from scroll_text_ll, next to the scroll_text view above.
     */
    @BindView(R.id.scroll_text_ll)
    public LinearLayout scroll_text_ll;
    @BindView(R.id.layout_view)
    public View layout_view;

    @Override
    public int getLayoutId() {
        return R.layout.fg_recommend;
    }
}
