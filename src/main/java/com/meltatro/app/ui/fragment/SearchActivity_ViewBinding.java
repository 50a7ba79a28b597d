/*
 * Connects SearchActivity to its layout: the constructor looks up four views by id, assigns them
 * to the activity's fields and wires the search and cancel views to the activity's onClick; unbind
 * reverses this. The one-argument constructor searches the window's decor view, so the content
 * view must already be set when it runs. DebouncingOnClickListener ignores clicks that arrive in
 * quick succession, so a fast double tap cannot start two searches. A second unbind throws.
 */
package com.meltatro.app.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View searchView;
  private View cancleView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or has the wrong type; the quoted text names the
    // field in the error message.
    target.search_history = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'search_history'", FlowLayout.class);
    target.gusses_you = Utils.findRequiredViewAsType(source, R.id.gusses_you, "field 'gusses_you'", FlowLayout.class);
    target.search_hot = Utils.findRequiredViewAsType(source, R.id.search_hot, "field 'search_hot'", FlowLayout.class);
    target.main_page_search = Utils.findRequiredViewAsType(source, R.id.main_page_search, "field 'main_page_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onClick'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of quietly nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_history = null;
    target.gusses_you = null;
    target.search_hot = null;
    target.main_page_search = null;

    searchView.setOnClickListener(null);
    searchView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
