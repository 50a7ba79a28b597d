/*
 * Binds ProductManagementFg's tab layout and pager from the inflated view by id and clears them
 * again on unbind.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;

@UiThread
public class ProductManagementFg_ViewBinding implements Unbinder {
  private ProductManagementFg target;

  @UiThread
  public ProductManagementFg_ViewBinding(ProductManagementFg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.product_tab = Utils.findRequiredViewAsType(source, R.id.product_tab_manager_new, "field 'product_tab'", SlidingTabLayout.class);
    target.product_vr = Utils.findRequiredViewAsType(source, R.id.product_vr, "field 'product_vr'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductManagementFg target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_tab = null;
    target.product_vr = null;
  }
}
