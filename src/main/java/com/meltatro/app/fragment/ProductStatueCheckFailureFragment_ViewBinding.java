/*
 * Connects the text_statue and product_manager views in the source view to
 * ProductStatueCheckFailureFragment.onClick, each through a DebouncingOnClickListener. It keeps
 * both views so that unbind can detach their listeners. unbind drops the target and both
 * listeners, and a second call throws IllegalStateException.
 */
package com.meltatro.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ProductStatueCheckFailureFragment_ViewBinding implements Unbinder {
  private ProductStatueCheckFailureFragment target;

  /**
   * Kept only so that unbind can remove the listener from the text_statue view.
   */
  private View view7f090b68;

  private View view7f090871;

  @UiThread
  public ProductStatueCheckFailureFragment_ViewBinding(
      final ProductStatueCheckFailureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the text names the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.text_statue, "method 'onClick'");
    view7f090b68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_manager, "method 'onClick'");
    view7f090871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090b68.setOnClickListener(null);
    view7f090b68 = null;
    view7f090871.setOnClickListener(null);
    view7f090871 = null;
  }
}
