/*
 * Fills and later clears the eight view fields of an AllChanceControl. The constructor looks up
 * each view by id under the root view and stores it on the target. unbind nulls the same fields so
 * the control stops holding the views. Each binding object can be unbound only once.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class AllChanceControl_ViewBinding implements Unbinder {
  private AllChanceControl target;

  /**
   * Each lookup is required: if an id is absent under source, or the view is not of the stated
   * class, findRequiredViewAsType throws IllegalStateException, and the quoted field name appears
   * in its message.
   */
  public AllChanceControl_ViewBinding(AllChanceControl target, View source) {
    this.target = target;

    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.shopDetailsTab = Utils.findRequiredViewAsType(source, R.id.shop_details_tab, "field 'shopDetailsTab'", TabLayout.class);
    target.shopDetailsVr = Utils.findRequiredViewAsType(source, R.id.shop_details_vr, "field 'shopDetailsVr'", ViewPager.class);
    target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", LinearLayout.class);
    target.filter_container = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filter_container'", LinearLayout.class);
    target.zhongbi_text = Utils.findRequiredViewAsType(source, R.id.zhongbi_text, "field 'zhongbi_text'", TextView.class);
  }

  @Override
  public void unbind() {
    AllChanceControl target = this.target;
    // Clearing this.target before the fields makes a second unbind fail here rather than run again
    // on an already cleared control.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.rightText = null;
    target.shopDetailsTab = null;
    target.shopDetailsVr = null;
    target.back_black_container = null;
    target.filter = null;
    target.filter_container = null;
    target.zhongbi_text = null;
  }
}
