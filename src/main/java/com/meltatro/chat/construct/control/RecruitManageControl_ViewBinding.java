/*
 * Wires a RecruitManageControl to its inflated layout. The constructor assigns the three views
 * from source, and unbind nulls them, throwing on a second call because the stored target is
 * already cleared.
 */
package com.meltatro.chat.construct.control;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.widget.LoweLinearLayout;

public class RecruitManageControl_ViewBinding implements Unbinder {
  private RecruitManageControl target;

  public RecruitManageControl_ViewBinding(RecruitManageControl target, View source) {
    this.target = target;

    // Each required lookup fails at once if the layout lacks the id or holds another type. This
    // keeps errors at bind time rather than at first use.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.tab_contaier = Utils.findRequiredViewAsType(source, R.id.tab_contaier, "field 'tab_contaier'", LoweLinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    RecruitManageControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tab_contaier = null;
    target.tabLayout = null;
  }
}
