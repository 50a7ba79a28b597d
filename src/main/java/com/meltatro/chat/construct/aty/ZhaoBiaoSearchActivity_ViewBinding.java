/*
 * Wires ZhaoBiaoSearchActivity to its layout with ButterKnife. The constructor looks up eight
 * required views into the activity's fields. It also attaches debouncing click listeners to the
 * search and cancle views, and both forward to the activity's onClick. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once per binding.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FlowLayout;

public class ZhaoBiaoSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here marks the binding as already released.
   */
  private ZhaoBiaoSearchActivity target;

  /**
   * Kept so unbind can detach its click listener; it holds the view found under R.id.search, and
   * the next field holds the one under R.id.cancle.
   */
  private View view7f0909ce;

  private View view7f0901b5;

  public ZhaoBiaoSearchActivity_ViewBinding(ZhaoBiaoSearchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaoBiaoSearchActivity_ViewBinding(final ZhaoBiaoSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the string
    // names the field in that error message.
    target.search_history = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'search_history'", FlowLayout.class);
    target.gusses_you = Utils.findRequiredViewAsType(source, R.id.gusses_you, "field 'gusses_you'", FlowLayout.class);
    target.search_hot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'search_hot'", FlowLayout.class);
    target.search_history_container = Utils.findRequiredViewAsType(source, R.id.search_history_container, "field 'search_history_container'", LinearLayout.class);
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
    target.main_page_search = Utils.findRequiredViewAsType(source, R.id.main_page_search, "field 'main_page_search'", EditText.class);
    target.hot_title = Utils.findRequiredViewAsType(source, R.id.hot_title, "field 'hot_title'", TextView.class);
    target.delete_search_his = Utils.findRequiredViewAsType(source, R.id.delete_search_his, "field 'delete_search_his'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    view7f0909ce = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // cancle shares the same onClick as search, so that method must tell the two apart by the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onClick'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaoBiaoSearchActivity target = this.target;
    // A second unbind call fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_history = null;
    target.gusses_you = null;
    target.search_hot = null;
    target.search_history_container = null;
    target.delete_iv = null;
    target.main_page_search = null;
    target.hot_title = null;
    target.delete_search_his = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable after unbind.
    view7f0909ce.setOnClickListener(null);
    view7f0909ce = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
  }
}
