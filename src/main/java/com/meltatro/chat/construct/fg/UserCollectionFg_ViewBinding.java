/*
 * Binds the title texts, tab layout, pager and title container of UserCollectionFg to its fields
 * by resource id, and nulls them on unbind.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class UserCollectionFg_ViewBinding implements Unbinder {
  private UserCollectionFg target;

  public UserCollectionFg_ViewBinding(UserCollectionFg target, View source) {
    this.target = target;

    // Every lookup is required: a missing view or one of the wrong type throws, naming the field.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.shopDetailsTab = Utils.findRequiredViewAsType(source, R.id.shop_details_tab, "field 'shopDetailsTab'", TabLayout.class);
    target.shopDetailsVr = Utils.findRequiredViewAsType(source, R.id.shop_details_vr, "field 'shopDetailsVr'", ViewPager.class);
    target.titlecontainer = Utils.findRequiredViewAsType(source, R.id.titlecontainer, "field 'titlecontainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserCollectionFg target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.rightText = null;
    target.shopDetailsTab = null;
    target.shopDetailsVr = null;
    target.titlecontainer = null;
  }
}
