/*
 * Binds SuccessHeadControl's five header views from a root view, then clears them on unbind. The
 * constructor must see a tree holding every id, and unbind is valid only once.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class SuccessHeadControl_ViewBinding implements Unbinder {
  private SuccessHeadControl target;

  /**
   * If any of the five ids is missing or of another class, Utils throws an IllegalStateException
   * carrying that field's quoted name.
   */
  public SuccessHeadControl_ViewBinding(SuccessHeadControl target, View source) {
    this.target = target;

    target.type_vip = Utils.findRequiredViewAsType(source, R.id.type_vip, "field 'type_vip'", TextView.class);
    target.jifen_tv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifen_tv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.mess_tv = Utils.findRequiredViewAsType(source, R.id.mess_tv, "field 'mess_tv'", TextView.class);
    target.mess_key_1 = Utils.findRequiredViewAsType(source, R.id.mess_key_1, "field 'mess_key_1'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields means a repeated unbind reports "Bindings already
    // cleared." instead of nulling again.
    SuccessHeadControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_vip = null;
    target.jifen_tv = null;
    target.back = null;
    target.mess_tv = null;
    target.mess_key_1 = null;
  }
}
