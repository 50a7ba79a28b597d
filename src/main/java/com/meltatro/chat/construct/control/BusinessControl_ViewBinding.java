/*
 * Fills BusinessControl's three fields from a source view and clears them on unbind. Each lookup
 * is required and typed, so the constructor throws if the layout lacks one of the ids or holds
 * another view class there. Unbinding twice throws IllegalStateException.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

public class BusinessControl_ViewBinding implements Unbinder {
  private BusinessControl target;

  public BusinessControl_ViewBinding(BusinessControl target, View source) {
    this.target = target;

    // The id coupon_vp differs from the field name view_pager; the failure message reports the
    // field name.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.popLine = Utils.findRequiredViewAsType(source, R.id.pop_line, "field 'popLine'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tabLayout = null;
    target.popLine = null;
  }
}
