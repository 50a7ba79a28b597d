/*
 * Wires a SettledEnterpriseControl to its inflated layout. The constructor assigns six views from
 * source, and unbind nulls them, throwing if the binder was already unbound.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.NoScrollViewPager;

public class SettledEnterpriseControl_ViewBinding implements Unbinder {
  private SettledEnterpriseControl target;

  public SettledEnterpriseControl_ViewBinding(SettledEnterpriseControl target, View source) {
    this.target = target;

    // Because the field is a plain View, no class is checked here. This call fails only if the id
    // is absent.
    target.line = Utils.findRequiredView(source, R.id.shop_line, "field 'line'");
    target.rightText = Utils.findRequiredViewAsType(source, R.id.shop_line_right, "field 'rightText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.shop_ide_vr, "field 'viewPager'", NoScrollViewPager.class);
    target.firt_container2 = Utils.findRequiredViewAsType(source, R.id.firt_container2, "field 'firt_container2'", LinearLayout.class);
    target.firt_container = Utils.findRequiredViewAsType(source, R.id.firt_container, "field 'firt_container'", LinearLayout.class);
    target.layout_ll = Utils.findRequiredViewAsType(source, R.id.layout_ll, "field 'layout_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettledEnterpriseControl target = this.target;
    // The first unbind clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.rightText = null;
    target.viewPager = null;
    target.firt_container2 = null;
    target.firt_container = null;
    target.layout_ll = null;
  }
}
