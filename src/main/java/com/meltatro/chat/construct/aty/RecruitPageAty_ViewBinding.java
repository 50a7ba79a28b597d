package com.meltatro.chat.construct.aty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

/**
 * Binds the back and close views of a RecruitPageAty to its onClick method, using debouncing
 * listeners so that rapid repeated taps are not all delivered. Both views are looked up as
 * required, and unbind detaches the listeners and drops every reference.
 */
public class RecruitPageAty_ViewBinding implements Unbinder {
  private RecruitPageAty target;

  private View backView;

  private View closeView;

  public RecruitPageAty_ViewBinding(RecruitPageAty target) {
    // Uses the activity's decor view as the root to search for the two views.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitPageAty_ViewBinding(final RecruitPageAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
