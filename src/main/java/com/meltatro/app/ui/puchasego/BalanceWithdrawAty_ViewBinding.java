/*
 * Attaches a click listener to tixian_tv and to lianxi_tv under source, and both listeners forward
 * to BalanceWithdrawAty.onClick, which switches on the view id. findRequiredView throws if either
 * id is missing from source. Both views are kept so unbind can remove their listeners. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class BalanceWithdrawAty_ViewBinding implements Unbinder {
  private BalanceWithdrawAty target;

  private View tixianView;
  private View lianxiView;

  public BalanceWithdrawAty_ViewBinding(BalanceWithdrawAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceWithdrawAty_ViewBinding(final BalanceWithdrawAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tixian_tv, "method 'onClick'");
    tixianView = view;
    // DebouncingOnClickListener passes a click to doClick only while no other click has just been
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxi_tv, "method 'onClick'");
    lianxiView = view;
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

    tixianView.setOnClickListener(null);
    tixianView = null;
    lianxiView.setOnClickListener(null);
    lianxiView = null;
  }
}
