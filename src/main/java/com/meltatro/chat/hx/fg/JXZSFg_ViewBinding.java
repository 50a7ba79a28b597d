/*
 * Wires JXZSFg's search button, city container and category container to its onClick through
 * ButterKnife's DebouncingOnClickListener, and keeps each view so unbind can detach its listener.
 * findRequiredView throws when a view is missing from the layout. Unbinding clears target first,
 * so a second unbind throws IllegalStateException instead of touching views that were already
 * released.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class JXZSFg_ViewBinding implements Unbinder {
  private JXZSFg target;

  private View viewStartSearch;

  private View viewCityTextContainer;

  private View viewMachineKindContainer;

  public JXZSFg_ViewBinding(final JXZSFg target, View source) {
    this.target = target;

    View view;
    // All three views share one onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.start_search, "method 'onClick'");
    viewStartSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_text_contianer, "method 'onClick'");
    viewCityTextContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.machien_kind_container, "method 'onClick'");
    viewMachineKindContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewStartSearch.setOnClickListener(null);
    viewStartSearch = null;
    viewCityTextContainer.setOnClickListener(null);
    viewCityTextContainer = null;
    viewMachineKindContainer.setOnClickListener(null);
    viewMachineKindContainer = null;
  }
}
