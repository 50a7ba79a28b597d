/*
 * Fills the seven public widget fields of a DiscountCouponControl from a source View and releases
 * them in unbind. The constructor runs its lookups in declaration order, so a missing id stops it
 * at that field with the earlier ones already set on the target. unbind may run once, and the
 * nulled target makes a second call throw.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

public class DiscountCouponControl_ViewBinding implements Unbinder {
  private DiscountCouponControl target;

  public DiscountCouponControl_ViewBinding(DiscountCouponControl target, View source) {
    this.target = target;

    // The field view_pager is bound from id coupon_vp and popLine from pop_line. The quoted
    // strings carry the Java names used in error messages, not the ids.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.popLine = Utils.findRequiredViewAsType(source, R.id.pop_line, "field 'popLine'", TextView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.search_container = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'search_container'", LinearLayout.class);
    target.sousuo_tv = Utils.findRequiredViewAsType(source, R.id.sousuo_tv, "field 'sousuo_tv'", TextView.class);
    target.layout_tv = Utils.findRequiredViewAsType(source, R.id.layout_tv, "field 'layout_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountCouponControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tabLayout = null;
    target.popLine = null;
    target.search_edit = null;
    target.search_container = null;
    target.sousuo_tv = null;
    target.layout_tv = null;
  }
}
