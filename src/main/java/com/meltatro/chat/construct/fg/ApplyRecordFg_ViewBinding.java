/*
 * Binds and releases the two views of ApplyRecordFg. The constructor looks up the tab strip and
 * the pager by id and fails if either view is missing or has the wrong type. unbind clears both
 * fields.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class ApplyRecordFg_ViewBinding implements Unbinder {
  private ApplyRecordFg target;

  public ApplyRecordFg_ViewBinding(ApplyRecordFg target, View source) {
    this.target = target;

    target.dingyue_tab = Utils.findRequiredViewAsType(source, R.id.dingyue_tab, "field 'dingyue_tab'", TabLayout.class);
    target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ApplyRecordFg target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dingyue_tab = null;
    target.coupon_vp = null;
  }
}
