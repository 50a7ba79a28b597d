/*
 * Binds SuccessfulCertificationAty's layout views to its fields and routes taps on ksty_tv and
 * cjjl_tv to its onClick through debouncing listeners. unbind undoes all of this and may only be
 * called once.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class SuccessfulCertificationAty_ViewBinding implements Unbinder {
  private SuccessfulCertificationAty target;

  private View kstyTvView;

  private View cjjlTvView;

  public SuccessfulCertificationAty_ViewBinding(SuccessfulCertificationAty target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set; otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfulCertificationAty_ViewBinding(final SuccessfulCertificationAty target,
      View source) {
    this.target = target;

    View view;
    target.cjjl_ll = Utils.findRequiredViewAsType(source, R.id.cjjl_ll, "field 'cjjl_ll'", LinearLayout.class);
    target.end_time_tv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ksty_tv, "method 'onClick'");
    // The clicked views are kept in fields so that unbind can detach their listeners.
    kstyTvView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cjjl_tv, "method 'onClick'");
    cjjlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessfulCertificationAty target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cjjl_ll = null;
    target.end_time_tv = null;

    kstyTvView.setOnClickListener(null);
    kstyTvView = null;
    cjjlTvView.setOnClickListener(null);
    cjjlTvView = null;
  }
}
