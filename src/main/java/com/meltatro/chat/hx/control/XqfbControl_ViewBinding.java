/*
 * Binds the six LinearLayout fields of an XqfbControl from a source view in the constructor and
 * sets them to null in unbind. Each typed lookup throws IllegalStateException if its id is missing
 * from the source or the view found is not a LinearLayout.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class XqfbControl_ViewBinding implements Unbinder {
  private XqfbControl target;

  public XqfbControl_ViewBinding(XqfbControl target, View source) {
    this.target = target;

    target.fbzg_ll = Utils.findRequiredViewAsType(source, R.id.fbzg_ll, "field 'fbzg_ll'", LinearLayout.class);
    target.fbzb_ll = Utils.findRequiredViewAsType(source, R.id.fbzb_ll, "field 'fbzb_ll'", LinearLayout.class);
    target.fbcg_ll = Utils.findRequiredViewAsType(source, R.id.fbcg_ll, "field 'fbcg_ll'", LinearLayout.class);
    target.fbjx_ll = Utils.findRequiredViewAsType(source, R.id.fbjx_ll, "field 'fbjx_ll'", LinearLayout.class);
    target.fblw_ll = Utils.findRequiredViewAsType(source, R.id.fblw_ll, "field 'fblw_ll'", LinearLayout.class);
    target.fbcp_ll = Utils.findRequiredViewAsType(source, R.id.fbcp_ll, "field 'fbcp_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XqfbControl target = this.target;
    // The first unbind clears target, so a second call on the same binding finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbzg_ll = null;
    target.fbzb_ll = null;
    target.fbcg_ll = null;
    target.fbjx_ll = null;
    target.fblw_ll = null;
    target.fbcp_ll = null;
  }
}
