/*
 * Assigns the six OpenInfoControlSP fields from the source view in the constructor and sets them
 * to null in unbind. A second unbind throws because the first one clears target.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class OpenInfoControlSP_ViewBinding implements Unbinder {
  private OpenInfoControlSP target;

  public OpenInfoControlSP_ViewBinding(OpenInfoControlSP target, View source) {
    this.target = target;

    // All six lookups are typed, so each id must exist in source as a TextView, or as a
    // LinearLayout for back; otherwise an IllegalStateException names the field.
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.type_vip = Utils.findRequiredViewAsType(source, R.id.type_vip, "field 'type_vip'", TextView.class);
    target.prince_vip = Utils.findRequiredViewAsType(source, R.id.prince_vip, "field 'prince_vip'", TextView.class);
    target.start_scan = Utils.findRequiredViewAsType(source, R.id.start_scan, "field 'start_scan'", TextView.class);
    target.start_scan_main = Utils.findRequiredViewAsType(source, R.id.start_scan_main, "field 'start_scan_main'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenInfoControlSP target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, which is what trips the check above on
    // a second call.
    this.target = null;

    target.end_time = null;
    target.type_vip = null;
    target.prince_vip = null;
    target.start_scan = null;
    target.start_scan_main = null;
    target.back = null;
  }
}
