/*
 * Fills PurchaseManagerNewFG's TabLayout and ViewPager fields from the inflated root by id and
 * type, and nulls them again on unbind. findRequiredViewAsType throws if an id is missing or a
 * view has the wrong type.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class PurchaseManagerNewFG_ViewBinding implements Unbinder {
  private PurchaseManagerNewFG target;

  public PurchaseManagerNewFG_ViewBinding(PurchaseManagerNewFG target, View source) {
    this.target = target;

    target.product_tab = Utils.findRequiredViewAsType(source, R.id.product_tab_manager_new, "field 'product_tab'", TabLayout.class);
    target.product_vr = Utils.findRequiredViewAsType(source, R.id.product_vr, "field 'product_vr'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PurchaseManagerNewFG target = this.target;
    // A second unbind throws. Nulling the fields releases the views from the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_tab = null;
    target.product_vr = null;
  }
}
