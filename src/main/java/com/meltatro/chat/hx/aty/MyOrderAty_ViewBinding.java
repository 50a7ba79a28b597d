/*
 * Fills MyOrderAty's product_tab and product_vr from the ids product_tab_manager_new and
 * product_vr under a root view, which is the window's decor view unless one is given, and clears
 * both in unbind.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

public class MyOrderAty_ViewBinding implements Unbinder {
  private MyOrderAty target;

  public MyOrderAty_ViewBinding(MyOrderAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderAty_ViewBinding(MyOrderAty target, View source) {
    this.target = target;

    target.product_tab = Utils.findRequiredViewAsType(source, R.id.product_tab_manager_new, "field 'product_tab'", SlidingTabLayout.class);
    target.product_vr = Utils.findRequiredViewAsType(source, R.id.product_vr, "field 'product_vr'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderAty target = this.target;
    // unbind may run only once, because a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_tab = null;
    target.product_vr = null;
  }
}
