/*
 * Fills FragmentAty's view_pager and title_fl from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as that root, and unbind nulls both
 * fields.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class FragmentAty_ViewBinding implements Unbinder {
  private FragmentAty target;

  public FragmentAty_ViewBinding(FragmentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public FragmentAty_ViewBinding(FragmentAty target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.title_fl = Utils.findRequiredView(source, R.id.title_fl, "field 'title_fl'");
  }

  @Override
  public void unbind() {
    FragmentAty target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.title_fl = null;
  }
}
