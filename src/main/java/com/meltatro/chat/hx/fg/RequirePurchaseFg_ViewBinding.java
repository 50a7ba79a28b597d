/*
 * Looks up RequirePurchaseFg's tab layout and view pager in the inflated view and assigns them at
 * construction. unbind clears both fields and the stored target, and works only once.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class RequirePurchaseFg_ViewBinding implements Unbinder {
  private RequirePurchaseFg target;

  public RequirePurchaseFg_ViewBinding(RequirePurchaseFg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type, naming the field
    // in the message.
    target.shopDetailsTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'shopDetailsTab'", TabLayout.class);
    target.shopDetailsVr = Utils.findRequiredViewAsType(source, R.id.shop_details_vr, "field 'shopDetailsVr'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RequirePurchaseFg target = this.target;
    // The target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopDetailsTab = null;
    target.shopDetailsVr = null;
  }
}
