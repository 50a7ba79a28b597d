/*
 * Connects a ShopControl to the views of an inflated tree and releases them again. The constructor
 * resolves every id under source with a required lookup and writes each result into the control's
 * public fields. unbind forgets the target and nulls those same fields. The control's fields are
 * usable only between construction and unbind, and unbind works once per instance.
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

public class ShopControl_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is what makes a repeated unbind throw.
   */
  private ShopControl target;

  /**
   * A missing id, or a view that is not an instance of the requested class, makes Utils throw
   * IllegalStateException with the quoted field description. The bind stops at the first problem,
   * and the fields after it stay unassigned.
   */
  public ShopControl_ViewBinding(ShopControl target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", DemoViewPager.class);
    // tab_live uses the untyped findRequiredView because the field is a plain View. It is still
    // required, so a missing id throws just like the typed lookups.
    target.tab_live = Utils.findRequiredView(source, R.id.tab_live, "field 'tab_live'");
    target.attachLayout = Utils.findRequiredViewAsType(source, R.id.attachLayout, "field 'attachLayout'", AttachFrameLayout.class);
    // The quoted text names the field, not the id, which is why it says shopContaier while the
    // lookup uses shop_image_container; the same holds for vip_logo below.
    target.shopContaier = Utils.findRequiredViewAsType(source, R.id.shop_image_container, "field 'shopContaier'", LinearLayout.class);
    target.shop_guide_container = Utils.findRequiredViewAsType(source, R.id.shop_guide_container, "field 'shop_guide_container'", LinearLayout.class);
    target.shop_image = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shop_image'", ImageView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.chaqiye_tv = Utils.findRequiredViewAsType(source, R.id.chaqiye_tv, "field 'chaqiye_tv'", ImageView.class);
    target.shop_iv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'shop_iv'", ImageView.class);
    target.shop_title_tv = Utils.findRequiredViewAsType(source, R.id.shop_title_tv, "field 'shop_title_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.category_tv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'category_tv'", TextView.class);
    target.bianji_iv_container = Utils.findRequiredViewAsType(source, R.id.bianji_iv_container, "field 'bianji_iv_container'", LinearLayout.class);
    target.shopvuiew = Utils.findRequiredViewAsType(source, R.id.shopvuiew, "field 'shopvuiew'", LinearLayout.class);
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    target.vip_logo = Utils.findRequiredViewAsType(source, R.id.vip_logo_nono, "field 'vip_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any view is released, so from
    // here on the binding counts as unbound.
    ShopControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, so the control no longer references the views. A
    // newly bound field needs a line both here and in the constructor.
    target.coordinatorLayout = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.headLayout = null;
    target.recyclerview = null;
    target.mSwipeRefreshLayout = null;
    target.coupon_vp = null;
    target.tab_live = null;
    target.attachLayout = null;
    target.shopContaier = null;
    target.shop_guide_container = null;
    target.shop_image = null;
    target.back_iv = null;
    target.chaqiye_tv = null;
    target.shop_iv = null;
    target.shop_title_tv = null;
    target.address_tv = null;
    target.category_tv = null;
    target.bianji_iv_container = null;
    target.shopvuiew = null;
    target.tite_center_text = null;
    target.vip_logo = null;
  }
}
