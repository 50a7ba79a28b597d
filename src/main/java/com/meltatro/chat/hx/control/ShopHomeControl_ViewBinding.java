/*
 * Wires each view field of a ShopHomeControl to the matching view inside a given root view, and
 * later releases those references. The constructor looks up every id under source and assigns it
 * to the control, so the layout must already be inflated and must contain all twenty-one ids.
 * unbind then nulls the same fields and drops the stored control. The two steps pair up: one
 * construction, then at most one unbind.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.widget.AttachFrameLayout;
import com.meltatro.chat.hx.widget.DemoViewPager;

public class ShopHomeControl_ViewBinding implements Unbinder {
  /**
   * Control being filled. The constructor sets it and unbind clears it, and unbind reads null here
   * as the sign of a repeated call.
   */
  private ShopHomeControl target;

  /**
   * Each lookup is required. If an id is absent from source, or the view there is not of the named
   * class, ButterKnife's Utils throws an IllegalStateException whose message carries the quoted
   * field text. A layout change that drops or retypes one of these views therefore fails here at
   * bind time, not later as a null dereference.
   */
  public ShopHomeControl_ViewBinding(ShopHomeControl target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", DemoViewPager.class);
    // tab_live is fetched without a type check, so any View under this id is accepted.
    target.tab_live = Utils.findRequiredView(source, R.id.tab_live, "field 'tab_live'");
    target.attachLayout = Utils.findRequiredViewAsType(source, R.id.attachLayout, "field 'attachLayout'", AttachFrameLayout.class);
    target.shop_iv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shop_iv'", ImageView.class);
    target.guanzhu_tv = Utils.findRequiredViewAsType(source, R.id.guanzhu_tv, "field 'guanzhu_tv'", TextView.class);
    target.shop_title_tv = Utils.findRequiredViewAsType(source, R.id.shop_title_tv, "field 'shop_title_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.coll_ico = Utils.findRequiredViewAsType(source, R.id.coll_ico, "field 'coll_ico'", ImageView.class);
    target.coll_text = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'coll_text'", TextView.class);
    target.category_tv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'category_tv'", TextView.class);
    target.coll_container = Utils.findRequiredViewAsType(source, R.id.coll_container, "field 'coll_container'", LinearLayout.class);
    target.share_container = Utils.findRequiredViewAsType(source, R.id.share_container, "field 'share_container'", LinearLayout.class);
    target.shopvuiew = Utils.findRequiredViewAsType(source, R.id.shopvuiew, "field 'shopvuiew'", LinearLayout.class);
    target.btn_one = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btn_one'", TextView.class);
    target.btn_two = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btn_two'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the control into a local and clears the field before touching any views, so a second
    // unbind hits the null check and throws instead of running again.
    ShopHomeControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the control outlive its views without holding them. Code in
    // the control that reads these fields after unbind will see null.
    target.coordinatorLayout = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.headLayout = null;
    target.recyclerview = null;
    target.mSwipeRefreshLayout = null;
    target.coupon_vp = null;
    target.tab_live = null;
    target.attachLayout = null;
    target.shop_iv = null;
    target.guanzhu_tv = null;
    target.shop_title_tv = null;
    target.address_tv = null;
    target.coll_ico = null;
    target.coll_text = null;
    target.category_tv = null;
    target.coll_container = null;
    target.share_container = null;
    target.shopvuiew = null;
    target.btn_one = null;
    target.btn_two = null;
  }
}
