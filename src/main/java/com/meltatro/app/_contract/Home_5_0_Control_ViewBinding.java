/*
 * Binds and releases the home page views for a Home_5_0_Control. The constructor delegates to the
 * search bar binding first, then looks up each id in the same source view and stores it in the
 * matching public field. unbind clears this class's fields and then hands off to the parent so the
 * inherited ones are cleared too. A binding is single-use: once it is unbound, a second unbind
 * throws.
 */
package com.meltatro.app._contract;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ActiveNoticeView;
import com.meltatro.app.view.ScrollImageTextView_1;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.chat.hx.widget.DemoViewPager;

public class Home_5_0_Control_ViewBinding extends Home_5_0_Search_Control_ViewBinding {
  /**
   * Kept separately from the parent's private target. It is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private Home_5_0_Control target;

  public Home_5_0_Control_ViewBinding(Home_5_0_Control target, View source) {
    // Runs first, so the inherited search fields are set before these. If any id is missing from
    // source, construction stops with an exception and no later field is bound.
    super(target, source);

    this.target = target;

    // Each lookup checks both presence and type. The quoted field name only appears in the error
    // raised when the id is absent or the view has the wrong class.
    target.info_gv = Utils.findRequiredViewAsType(source, R.id.info_gv, "field 'info_gv'", GridView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", DemoViewPager.class);
    target.ruzhu_iv = Utils.findRequiredViewAsType(source, R.id.ruzhu_iv, "field 'ruzhu_iv'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerViewComster.class);
    // Untyped lookup to match the View field, so only presence is checked.
    target.tab_live = Utils.findRequiredView(source, R.id.tab_live, "field 'tab_live'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainPage_container = Utils.findRequiredViewAsType(source, R.id.mainPage_container, "field 'mainPage_container'", FrameLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.scroll_text = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scroll_text'", ScrollImageTextView_1.class);
    target.scroll_text_ll = Utils.findRequiredViewAsType(source, R.id.scroll_text_ll, "field 'scroll_text_ll'", LinearLayout.class);
    target.fubiao_iv = Utils.findRequiredViewAsType(source, R.id.fubiao_iv, "field 'fubiao_iv'", ImageView.class);
    target.attachLayout = Utils.findRequiredViewAsType(source, R.id.attachLayout, "field 'attachLayout'", FrameLayout.class);
    target.guanbi_iv = Utils.findRequiredViewAsType(source, R.id.guanbi_iv, "field 'guanbi_iv'", ImageView.class);
    target.activie_notice_view = Utils.findRequiredViewAsType(source, R.id.activie_notice_view, "field 'activie_notice_view'", ActiveNoticeView.class);
  }

  @Override
  public void unbind() {
    Home_5_0_Control target = this.target;
    // The first call nulls this.target, so a repeated unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference this class set, while the controller object itself stays
    // usable.
    target.info_gv = null;
    target.coordinatorLayout = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.headLayout = null;
    target.mSwipeRefreshLayout = null;
    target.coupon_vp = null;
    target.ruzhu_iv = null;
    target.banner = null;
    target.tab_live = null;
    target.toolbar = null;
    target.mainPage_container = null;
    target.collapsing = null;
    target.scroll_text = null;
    target.scroll_text_ll = null;
    target.fubiao_iv = null;
    target.attachLayout = null;
    target.guanbi_iv = null;
    target.activie_notice_view = null;

    // Called last, after this class has released its own fields. Without this call the inherited
    // search bar views would stay referenced.
    super.unbind();
  }
}
