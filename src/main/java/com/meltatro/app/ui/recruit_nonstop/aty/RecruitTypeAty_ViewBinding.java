/*
 * Binds title_fl as a plain View and vp_ as a ViewPager taken from R.id.coupon_vp. unbind clears
 * both fields and throws if it is called a second time.
 */
package com.meltatro.app.ui.recruit_nonstop.aty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class RecruitTypeAty_ViewBinding implements Unbinder {
  private RecruitTypeAty target;

  public RecruitTypeAty_ViewBinding(RecruitTypeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitTypeAty_ViewBinding(RecruitTypeAty target, View source) {
    this.target = target;

    // title_fl needs no type check because its field is declared as View. vp_ is looked up by the
    // coupon_vp id, not by its own name.
    target.title_fl = Utils.findRequiredView(source, R.id.title_fl, "field 'title_fl'");
    target.vp_ = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'vp_'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecruitTypeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_fl = null;
    target.vp_ = null;
  }
}
