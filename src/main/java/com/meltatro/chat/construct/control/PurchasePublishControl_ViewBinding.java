/*
 * Wires a PurchasePublishControl to an inflated view tree. The constructor finds each id under the
 * source view and writes the result into the matching public field of the target. unbind nulls
 * those same fields again. The binder keeps its own reference to the target, so a single binder
 * can unbind only once. Fields read before construction or after unbind are null.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PurchasePublishControl_ViewBinding implements Unbinder {
  private PurchasePublishControl target;

  /**
   * source must be the root that contains every id below, normally the view inflated from the
   * control's getLayoutId layout.
   */
  public PurchasePublishControl_ViewBinding(PurchasePublishControl target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // of the given class. The quoted field name goes into the message. A layout without any of
    // these ten views therefore fails here, not later with a null field.
    target.caiTitle = Utils.findRequiredViewAsType(source, R.id.cai_title, "field 'caiTitle'", EditText.class);
    target.caiDesc = Utils.findRequiredViewAsType(source, R.id.cai_desc, "field 'caiDesc'", EditText.class);
    target.caiDownTimeText = Utils.findRequiredViewAsType(source, R.id.cai_down_time_text, "field 'caiDownTimeText'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.chooese_contact_text, "field 'mContact'", TextView.class);
    target.catetext = Utils.findRequiredViewAsType(source, R.id.catetext, "field 'catetext'", TextView.class);
    target.carAraTExt = Utils.findRequiredViewAsType(source, R.id.cai_area_text, "field 'carAraTExt'", TextView.class);
    target.btn_save_inof = Utils.findRequiredViewAsType(source, R.id.btn_save_inof, "field 'btn_save_inof'", TextView.class);
    target.xuanzemoban = Utils.findRequiredViewAsType(source, R.id.xuanzemoban, "field 'xuanzemoban'", LinearLayout.class);
    target.caiAddDetails = Utils.findRequiredViewAsType(source, R.id.cai_add_details, "field 'caiAddDetails'", EditText.class);
    target.mAddCoverRecycler = Utils.findRequiredViewAsType(source, R.id.machine_lease_resycler, "field 'mAddCoverRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PurchasePublishControl target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a repeated call cannot reach the control.
    this.target = null;

    // Nulling each field drops the control's hold on the views, so the view tree is no longer
    // reachable through a control that outlives it.
    target.caiTitle = null;
    target.caiDesc = null;
    target.caiDownTimeText = null;
    target.mContact = null;
    target.catetext = null;
    target.carAraTExt = null;
    target.btn_save_inof = null;
    target.xuanzemoban = null;
    target.caiAddDetails = null;
    target.mAddCoverRecycler = null;
  }
}
