/*
 * Binds start_scan after the superclass binding has filled the inherited fields from the same
 * source view. On unbind it clears start_scan before handing off to the superclass unbind.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;

public class IntegralSuccessInfoControl_ViewBinding extends SuccessHeadControl_ViewBinding {
  private IntegralSuccessInfoControl target;

  public IntegralSuccessInfoControl_ViewBinding(IntegralSuccessInfoControl target, View source) {
    super(target, source);

    this.target = target;

    target.start_scan = Utils.findRequiredViewAsType(source, R.id.start_scan, "field 'start_scan'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralSuccessInfoControl target = this.target;
    // This check runs before super.unbind, so a repeated call fails here first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_scan = null;

    super.unbind();
  }
}
