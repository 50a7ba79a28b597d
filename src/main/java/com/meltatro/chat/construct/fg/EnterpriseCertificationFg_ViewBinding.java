/*
 * Connects four views, to_pre, save_info, chooese_pic and kefu_ll, to
 * EnterpriseCertificationFg.onClick, each through its own DebouncingOnClickListener, so the
 * fragment's single switch picks the action by view id. Each view is kept in a field so unbind can
 * remove its listener.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class EnterpriseCertificationFg_ViewBinding implements Unbinder {
  private EnterpriseCertificationFg target;

  private View view7f090bc9;

  private View view7f0909aa;

  private View view7f090221;

  private View view7f090645;

  public EnterpriseCertificationFg_ViewBinding(final EnterpriseCertificationFg target,
      View source) {
    this.target = target;

    // findRequiredView throws when an id is absent from the layout, so all four views must exist
    // in the inflated source.
    View view;
    // R.id.to_pre
    view = Utils.findRequiredView(source, R.id.to_pre, "method 'onClick'");
    view7f090bc9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.save_info
    view = Utils.findRequiredView(source, R.id.save_info, "method 'onClick'");
    view7f0909aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.chooese_pic
    view = Utils.findRequiredView(source, R.id.chooese_pic, "method 'onClick'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.kefu_ll
    view = Utils.findRequiredView(source, R.id.kefu_ll, "method 'onClick'");
    view7f090645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws; otherwise the target is dropped and each of the four views has
    // its listener detached and its reference cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090bc9.setOnClickListener(null);
    view7f090bc9 = null;
    view7f0909aa.setOnClickListener(null);
    view7f0909aa = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090645.setOnClickListener(null);
    view7f090645 = null;
  }
}
