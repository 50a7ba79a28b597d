/*
 * Wires the activity's reset and confirm views to its onClick through debouncing listeners. Each
 * view is looked up in the given root, and the lookup fails if the view is missing. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class LaowuTypeAty_ViewBinding implements Unbinder {
  private LaowuTypeAty target;

  private View chongzhiTvView;

  private View confirView;

  public LaowuTypeAty_ViewBinding(LaowuTypeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaowuTypeAty_ViewBinding(final LaowuTypeAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chongzhi_tv, "method 'onClick'");
    chongzhiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confir, "method 'onClick'");
    confirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * May run only once: it clears the target, detaches both listeners and drops the view
   * references, and a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    chongzhiTvView.setOnClickListener(null);
    chongzhiTvView = null;
    confirView.setOnClickListener(null);
    confirView = null;
  }
}
