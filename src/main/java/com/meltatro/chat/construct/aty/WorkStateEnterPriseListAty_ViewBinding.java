/*
 * Connects WorkStateEnterPriseListAty's @BindView fields to views found in a root view, following
 * ButterKnife's binding pattern. The constructor looks up seven ids, and findRequiredViewAsType
 * throws when a view is missing or has a different type. unbind clears every field, and it may be
 * called only once.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class WorkStateEnterPriseListAty_ViewBinding implements Unbinder {
  private WorkStateEnterPriseListAty target;

  public WorkStateEnterPriseListAty_ViewBinding(WorkStateEnterPriseListAty target) {
    // Without an explicit root, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkStateEnterPriseListAty_ViewBinding(WorkStateEnterPriseListAty target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.dingyue_tab = Utils.findRequiredViewAsType(source, R.id.dingyue_tab, "field 'dingyue_tab'", TabLayout.class);
    target.coupon_vp = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'coupon_vp'", ViewPager.class);
    target.add_enter_prise = Utils.findRequiredViewAsType(source, R.id.add_enter_prise, "field 'add_enter_prise'", TextView.class);
    target.invite_company = Utils.findRequiredViewAsType(source, R.id.invite_company, "field 'invite_company'", TextView.class);
    // title is looked up by an id from butterknife.R rather than the app's R, which matches the
    // annotation on the field.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.bottom_contaienr = Utils.findRequiredViewAsType(source, R.id.bottom_contaienr, "field 'bottom_contaienr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkStateEnterPriseListAty target = this.target;
    // A second call finds target already null and throws, so repeated unbinding is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the views are released together with the binding.
    target.back = null;
    target.dingyue_tab = null;
    target.coupon_vp = null;
    target.add_enter_prise = null;
    target.invite_company = null;
    target.title = null;
    target.bottom_contaienr = null;
  }
}
