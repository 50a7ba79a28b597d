/*
 * Wires a RecruitPageControl to its inflated layout. The constructor assigns six views looked up
 * under source, and unbind nulls the same six after checking that it has not already run.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.meltatro.app.R;

public class RecruitPageControl_ViewBinding implements Unbinder {
  private RecruitPageControl target;

  public RecruitPageControl_ViewBinding(RecruitPageControl target, View source) {
    this.target = target;

    // The order of lookups does not matter, but any one missing or mistyped view aborts the
    // constructor with IllegalStateException. The fields set before it stay assigned.
    target.vp_ = Utils.findRequiredViewAsType(source, R.id.vp_, "field 'vp_'", ViewPager.class);
    target.mTabLayout_3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'mTabLayout_3'", CommonTabLayout.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
    // The title lookup uses the library's id, so the layout must tag its title view with that id
    // rather than an app-defined one.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitPageControl target = this.target;
    // The check relies on this.target being cleared just below. Calling unbind twice therefore
    // throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_ = null;
    target.mTabLayout_3 = null;
    target.bottom_ll = null;
    target.back = null;
    target.close = null;
    target.title = null;
  }
}
