/*
 * Binds SupplyProductAty's ViewPager and title bar from a root view, defaulting to the window
 * decor view, and clears both fields on unbind; a second unbind throws.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class SupplyProductAty_ViewBinding implements Unbinder {
  private SupplyProductAty target;

  public SupplyProductAty_ViewBinding(SupplyProductAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplyProductAty_ViewBinding(SupplyProductAty target, View source) {
    this.target = target;

    // The lookup fails if coupon_vp is missing or is not a ViewPager, so this must run after the
    // layout is inflated.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.title_fl = Utils.findRequiredView(source, R.id.title_fl, "field 'title_fl'");
  }

  @Override
  public void unbind() {
    SupplyProductAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.title_fl = null;
  }
}
