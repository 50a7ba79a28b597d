/*
 * Sets the activity's seven @BindView fields to views found under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup fails with the field name in its message when the id is missing or has the wrong type.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class FactoryZZDJActivity_ViewBinding implements Unbinder {
  private FactoryZZDJActivity target;

  public FactoryZZDJActivity_ViewBinding(FactoryZZDJActivity target) {
    // Searching from the decor view reaches every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public FactoryZZDJActivity_ViewBinding(FactoryZZDJActivity target, View source) {
    this.target = target;

    // filter_container and search_560 are looked up as plain View with no type cast, because only
    // click listeners are set on them.
    target.filter_container = Utils.findRequiredView(source, R.id.area_filter_container, "field 'filter_container'");
    target.area_filter_text = Utils.findRequiredViewAsType(source, R.id.area_filter_text, "field 'area_filter_text'", TextView.class);
    target.area_filter_icon = Utils.findRequiredViewAsType(source, R.id.area_filter_icon, "field 'area_filter_icon'", FontIconView.class);
    target.main_page_search_560 = Utils.findRequiredViewAsType(source, R.id.main_page_search_560, "field 'main_page_search_560'", EditText.class);
    target.delete_iv_560 = Utils.findRequiredViewAsType(source, R.id.delete_iv_560, "field 'delete_iv_560'", ImageView.class);
    target.search_560 = Utils.findRequiredView(source, R.id.search_560, "field 'search_560'");
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FactoryZZDJActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter_container = null;
    target.area_filter_text = null;
    target.area_filter_icon = null;
    target.main_page_search_560 = null;
    target.delete_iv_560 = null;
    target.search_560 = null;
    target.top_ll = null;
  }
}
