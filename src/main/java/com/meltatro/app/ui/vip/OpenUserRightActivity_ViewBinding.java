/*
 * Wires OpenUserRightActivity's buy_phone view to its onClick(View) through a debouncing listener,
 * so rapid repeat taps are collapsed. The one-argument constructor uses the window's decor view as
 * the search root. unbind removes the listener and drops both references.
 */
package com.meltatro.app.ui.vip;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class OpenUserRightActivity_ViewBinding implements Unbinder {
  private OpenUserRightActivity target;

  private View view7f09018e;

  public OpenUserRightActivity_ViewBinding(OpenUserRightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenUserRightActivity_ViewBinding(final OpenUserRightActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if buy_phone is missing from the layout, so the layout must contain
    // it.
    view = Utils.findRequiredView(source, R.id.buy_phone, "method 'onClick'");
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
  }
}
