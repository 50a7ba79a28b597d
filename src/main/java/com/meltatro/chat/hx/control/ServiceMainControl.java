/*
 * Holds the service main screen's views as public fields bound by @BindView ids from
 * fragment_layout_main_service_layout_view. They include a banner, a recycler, tabs with a
 * ViewPager, a nested scroll view and app bar, and two parallel header sets. Each field is null
 * until a binding assigns it.
 */
package com.meltatro.chat.hx.control;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.ScrollTextView;
import com.meltatro.chat.base.callback.IControl;
import com.zhouwei.mzbanner.MZBannerView;

public class ServiceMainControl extends IControl {

    /**
     * Typed as MZBannerView from the com.zhouwei.mzbanner library.
     */
    @BindView(R.id.banner)
    public MZBannerView banner;
    /**
     * Bound as an AndroidX RecyclerView.
     */
    @BindView(R.id.service_recycler)
    public RecyclerView service_recycler;
    @BindView(R.id.banner_container)
    public LinearLayout banner_container;

    @BindView(R.id.scroll_text_container)
    public LinearLayout scroll_text_container;
    /**
     * A ScrollTextView, a separate class from the ScrollImageTextView used in RecommendControl.
     */
    @BindView(R.id.scroll_text)
    public ScrollTextView scroll_text;

    @BindView(R.id.bangzhaofuw)
    public ImageView bangzhaofuw;
    @BindView(R.id.lvshifuw)
    public ImageView lvshifuw;

    /**
     * fab is bound as a LinearLayout, not a floating action button class.
     */
    @BindView(R.id.fab)
    public LinearLayout fab;
    @BindView(R.id.service_tab)
    public TabLayout serviceTab;
    @BindView(R.id.nest_scrollview)
    public NestedScrollView scrollView;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.service_viewpager)
    public ViewPager serviceViewpager;
    /**
     * The first header set runs from ll through mian_page_location_text: a RelativeLayout, a
     * FontIconView, a search TextView, and a location container with its text.
     */
    @BindView(R.id.ll)
    public RelativeLayout ll;
    @BindView(R.id.kefu)
    public FontIconView kefu;
    @BindView(R.id.main_page_search)
    public TextView main_page_search;
    @BindView(R.id.mian_page_location)
    public LinearLayout mian_page_location;
    @BindView(R.id.mian_page_location_text)
    public TextView mian_page_location_text;




    /**
     * The second set uses the same names with a trailing underscore, plus bac and bac_. Each is
     * bound to its own id with the same view types as the first set, so the two sets never share a
     * view.
     */
    @BindView(R.id.ll_)
    public RelativeLayout ll_;
    @BindView(R.id.bac)
    public TextView bac;
    @BindView(R.id.kefu_)
    public FontIconView kefu_;
    @BindView(R.id.main_page_search_)
    public TextView main_page_search_;
    @BindView(R.id.mian_page_location_)
    public LinearLayout mian_page_location_;
    @BindView(R.id.mian_page_location_text_)
    public TextView mian_page_location_text_;
    @BindView(R.id.parent_scroll)
    public LinearLayout parent_scroll;
    @BindView(R.id.bac_)
    public TextView bac_;


    /**
     * Two more LinearLayouts, bound from ll_pare and ll_flow_parent.
     */
    @BindView(R.id.ll_pare)
    public LinearLayout ll_pare;
    @BindView(R.id.ll_flow_parent)
    public LinearLayout ll_flow_parent;

    /**
     * Every id above must exist in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_main_service_layout_view;
    }
}
