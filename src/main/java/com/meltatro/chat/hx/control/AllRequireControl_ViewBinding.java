/*
 * Sets the four view fields of an AllRequireControl from a root view, and nulls them again on
 * unbind. The fields are set in the constructor, so the control's views are usable as soon as this
 * object exists.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class AllRequireControl_ViewBinding implements Unbinder {
  private AllRequireControl target;

  public AllRequireControl_ViewBinding(AllRequireControl target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if the id is missing or the view has another type.
    target.shopDetailsTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'shopDetailsTab'", TabLayout.class);
    target.shopDetailsVr = Utils.findRequiredViewAsType(source, R.id.vr, "field 'shopDetailsVr'", ViewPager.class);
    target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
    target.filter_time = Utils.findRequiredViewAsType(source, R.id.filter_time, "field 'filter_time'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllRequireControl target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopDetailsTab = null;
    target.shopDetailsVr = null;
    target.back_black_container = null;
    target.filter_time = null;
  }
}
