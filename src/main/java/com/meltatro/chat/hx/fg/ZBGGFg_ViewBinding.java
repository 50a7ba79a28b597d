/*
 * Ties the search and region views of ZBGGFg to its onClick, and removes those listeners on
 * unbind. findRequiredView throws if either id is missing from the layout, and a second unbind
 * throws because target is already cleared.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZBGGFg_ViewBinding implements Unbinder {
  private ZBGGFg target;

  private View view7f0b085b;

  private View view7f0b03a5;

  public ZBGGFg_ViewBinding(final ZBGGFg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_search, "method 'onClick'");
    view7f0b085b = view;
    // DebouncingOnClickListener ignores further taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenlei_one, "method 'onClick'");
    view7f0b03a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are removed and the view fields cleared, so the views no longer call into the
    // fragment.
    view7f0b085b.setOnClickListener(null);
    view7f0b085b = null;
    view7f0b03a5.setOnClickListener(null);
    view7f0b03a5 = null;
  }
}
