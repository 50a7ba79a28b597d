/*
 * Connects SearchResultActivity's view fields to the views in its layout and sends clicks on the
 * clear, back and search views to the activity's onClick. The constructor looks up each view under
 * a root view, casts it to the field's type and installs a debouncing listener where a click is
 * needed. unbind later nulls the fields and detaches those listeners, and may run only once per
 * binding.
 */
package com.meltatro.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the binding as cleared.
   */
  private SearchResultActivity target;

  /**
   * Click views are kept only so unbind can remove their listeners.
   */
  private View clearView;
  private View backBlackContainerView;
  private View startSearchView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.shopDetailsTab = Utils.findRequiredViewAsType(source, R.id.shop_details_tab, "field 'shopDetailsTab'", TabLayout.class);
    target.shopDetailsVr = Utils.findRequiredViewAsType(source, R.id.shop_details_vr, "field 'shopDetailsVr'", ViewPager.class);
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    // The clear view is both a field and a click target, so it is found once as a plain View, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", FontIconView.class);
    clearView = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_search, "method 'onClick'");
    startSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopDetailsTab = null;
    target.shopDetailsVr = null;
    target.tite_center_text = null;
    target.clear = null;
    target.search_edit = null;

    clearView.setOnClickListener(null);
    clearView = null;
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
  }
}
