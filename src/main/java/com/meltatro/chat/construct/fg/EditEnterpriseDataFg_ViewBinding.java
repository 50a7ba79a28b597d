/*
 * Connects the btm_text view to EditEnterpriseDataFg.onClick through a DebouncingOnClickListener
 * and keeps the view so unbind can detach it again.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class EditEnterpriseDataFg_ViewBinding implements Unbinder {
  private EditEnterpriseDataFg target;

  private View view7f09016c;

  public EditEnterpriseDataFg_ViewBinding(final EditEnterpriseDataFg target, View source) {
    this.target = target;

    View view;
    // R.id.btm_text
    view = Utils.findRequiredView(source, R.id.btm_text, "method 'onClick'");
    view7f09016c = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; otherwise the listener and both references are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
  }
}
