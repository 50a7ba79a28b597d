/*
 * Holds the home page's view references, adding a collapsing header, tabs, a banner, a refresh
 * layout and floating-image widgets to the search bar views it inherits. ButterKnife fills each
 * @BindView field through Home_5_0_Control_ViewBinding. That constructor first binds the inherited
 * search fields from the same root view, so the root must contain the ids of both classes.
 */
package com.meltatro.app._contract;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ActiveNoticeView;
import com.meltatro.app.view.ScrollImageTextView_1;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.chat.hx.widget.DemoViewPager;

public class Home_5_0_Control extends Home_5_0_Search_Control {

    /**
     * The binding class in this package assigns these fields directly, so they must stay
     * non-private. Each field is null again after unbind.
     */
    @BindView(R.id.info_gv)
    public GridView info_gv;
    //嵌套滚动
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.headLayout)
    public LinearLayout headLayout;
    @BindView(R.id.mSwipeRefreshLayout)
    public SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.coupon_vp)
    public DemoViewPager coupon_vp;
    @BindView(R.id.ruzhu_iv)
    public ImageView ruzhu_iv;
    @BindView(R.id.banner)
    public MZBannerViewComster banner;
    /**
     * Bound as a plain View, so any widget type under this id is accepted.
     */
    @BindView(R.id.tab_live)
    public View tab_live;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.mainPage_container)
    public FrameLayout mainPage_container;
    @BindView(R.id.collapsing)
    public CollapsingToolbarLayout collapsing;

    @BindView(R.id.scroll_text)
    public ScrollImageTextView_1 scroll_text;
    @BindView(R.id.scroll_text_ll)
    public LinearLayout scroll_text_ll;

    @BindView(R.id.fubiao_iv)
    public ImageView fubiao_iv;

    @BindView(R.id.attachLayout)
    public FrameLayout attachLayout;

    @BindView(R.id.guanbi_iv)
    public ImageView guanbi_iv;

    @BindView(R.id.activie_notice_view)
    public ActiveNoticeView activie_notice_view;

    /**
     * Overrides the inherited search layout id, so this class reports the full home layout. The
     * search views bound by the parent must therefore be found inside that layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fg_home_5_0;
    }
}
