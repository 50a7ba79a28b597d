/*
 * Fills EmployAty's view_pager and title_fl from the source view via ButterKnife and nulls them
 * again in unbind, which throws if called twice.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class EmployAty_ViewBinding implements Unbinder {
  private EmployAty target;

  public EmployAty_ViewBinding(EmployAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployAty_ViewBinding(EmployAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if coupon_vp is missing or is not a ViewPager.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.title_fl = Utils.findRequiredView(source, R.id.title_fl, "field 'title_fl'");
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is nulled.
    EmployAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.title_fl = null;
  }
}
