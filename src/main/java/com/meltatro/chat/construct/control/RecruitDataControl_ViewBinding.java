/*
 * Wires a RecruitDataControl to its inflated layout. The constructor looks up the pager, the
 * parent layout and the tab strip and stores them in the control. unbind clears them and may be
 * called only once per binder.
 */
package com.meltatro.chat.construct.control;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.widget.LoweLinearLayout;

public class RecruitDataControl_ViewBinding implements Unbinder {
  private RecruitDataControl target;

  public RecruitDataControl_ViewBinding(RecruitDataControl target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, with the quoted field name in the
    // message.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.bac_parent = Utils.findRequiredViewAsType(source, R.id.bac_parent, "field 'bac_parent'", LoweLinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    RecruitDataControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.bac_parent = null;
    target.tabLayout = null;
  }
}
