/*
 * Fills the five annotated view fields of AllCustomerActivity by looking up required views of the
 * expected types under a root view, and sets them back to null in unbind. The title uses the id
 * from butterknife.R, and the other four use the app's R ids.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class AllCustomerActivity_ViewBinding implements Unbinder {
  private AllCustomerActivity target;

  public AllCustomerActivity_ViewBinding(AllCustomerActivity target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllCustomerActivity_ViewBinding(AllCustomerActivity target, View source) {
    this.target = target;

    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titeCenterText'", TextView.class);
    target.shopDetailsTab = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.shop_details_tab, "field 'shopDetailsTab'", TabLayout.class);
    target.shopDetailsVr = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.shop_details_vr, "field 'shopDetailsVr'", ViewPager.class);
    target.back_black_container = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.back, "field 'back_black_container'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.close, "field 'close'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllCustomerActivity target = this.target;
    // Allows unbind to run only once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.shopDetailsTab = null;
    target.shopDetailsVr = null;
    target.back_black_container = null;
    target.close = null;
  }
}
