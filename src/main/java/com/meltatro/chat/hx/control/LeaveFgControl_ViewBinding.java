/*
 * Binds user_name and rootView after the superclass binding fills the inherited fields. On unbind
 * it clears them before delegating to the superclass unbind.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.meltatro.app.R;

public class LeaveFgControl_ViewBinding extends TRecycleyControl_ViewBinding {
  private LeaveFgControl target;

  public LeaveFgControl_ViewBinding(LeaveFgControl target, View source) {
    super(target, source);

    this.target = target;

    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    // Throws an IllegalStateException if the rootView id is missing or the view is not a
    // NestedScrollView.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    LeaveFgControl target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.rootView = null;

    super.unbind();
  }
}
