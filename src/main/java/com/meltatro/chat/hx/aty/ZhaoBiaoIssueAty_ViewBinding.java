/*
 * Butter Knife binder for ZhaoBiaoIssueAty: the constructor finds each required view under the
 * source root, stores it in the activity's fields and routes clicks on back, close and
 * attachLayout to the activity's onClick. unbind reverses this and may run only once.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZhaoBiaoIssueAty_ViewBinding implements Unbinder {
  private ZhaoBiaoIssueAty target;

  /**
   * The click views are kept so unbind can detach their listeners after the activity's fields are
   * nulled.
   */
  private View backClickView;

  private View closeClickView;

  private View attachLayoutClickView;

  public ZhaoBiaoIssueAty_ViewBinding(ZhaoBiaoIssueAty target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaoBiaoIssueAty_ViewBinding(final ZhaoBiaoIssueAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    // The debouncing listener ignores further taps until its posted reset runs, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", LinearLayout.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.guanbi_iv = Utils.findRequiredViewAsType(source, R.id.guanbi_iv, "field 'guanbi_iv'", ImageView.class);
    target.product_vr = Utils.findRequiredViewAsType(source, R.id.product_vr, "field 'product_vr'", ViewPager.class);
    target.title_container = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'title_container'", LinearLayout.class);
    // attachLayout has no field in the activity, only a click binding.
    view = Utils.findRequiredView(source, R.id.attachLayout, "method 'onClick'");
    attachLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaoBiaoIssueAty target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.close = null;
    target.title = null;
    target.back_iv = null;
    target.guanbi_iv = null;
    target.product_vr = null;
    target.title_container = null;

    // The listeners capture the activity, so they are removed to stop these views keeping it
    // referenced.
    backClickView.setOnClickListener(null);
    backClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    attachLayoutClickView.setOnClickListener(null);
    attachLayoutClickView = null;
  }
}
