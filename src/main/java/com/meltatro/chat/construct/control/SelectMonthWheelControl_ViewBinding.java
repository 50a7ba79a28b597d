/*
 * Wires a SelectMonthWheelControl to its inflated layout. The constructor assigns the container,
 * both labels and both wheels. unbind clears them once, and it is also reached through the
 * subclass binder's unbind.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.meltatro.app.R;

public class SelectMonthWheelControl_ViewBinding implements Unbinder {
  private SelectMonthWheelControl target;

  public SelectMonthWheelControl_ViewBinding(SelectMonthWheelControl target, View source) {
    this.target = target;

    target.time_fl = Utils.findRequiredViewAsType(source, R.id.time_fl, "field 'time_fl'", FrameLayout.class);
    // The field names cancel and confirm differ from their ids, cancel1 and confirm1. The quoted
    // name in each error message is the field's, not the id's.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel1, "field 'cancel'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm1, "field 'confirm'", TextView.class);
    target.wheelview1 = Utils.findRequiredViewAsType(source, R.id.wheelview1, "field 'wheelview1'", WheelView.class);
    target.wheelview2 = Utils.findRequiredViewAsType(source, R.id.wheelview2, "field 'wheelview2'", WheelView.class);
  }

  @Override
  public void unbind() {
    SelectMonthWheelControl target = this.target;
    // When called through the subclass binder, this check guards the parent's own target, which
    // the subclass has not cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_fl = null;
    target.cancel = null;
    target.confirm = null;
    target.wheelview1 = null;
    target.wheelview2 = null;
  }
}
