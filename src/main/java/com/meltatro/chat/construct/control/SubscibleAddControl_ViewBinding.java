/*
 * Binds and releases the three views of a SubscibleAddControl. The constructor finds each id under
 * source and assigns the typed view to its public field. unbind drops the controller reference
 * first, then sets each field to null, so a second call throws.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

public class SubscibleAddControl_ViewBinding implements Unbinder {
  private SubscibleAddControl target;

  /**
   * Each lookup throws an exception that quotes the field name if the id is absent under source or
   * the view has another type.
   */
  public SubscibleAddControl_ViewBinding(SubscibleAddControl target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.popLine = Utils.findRequiredViewAsType(source, R.id.pop_line, "field 'popLine'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscibleAddControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tabLayout = null;
    target.popLine = null;
  }
}
