/*
 * ButterKnife binder that fills the six @BindView fields of SearchFactoryHonorListActivity from a
 * view tree and clears them again in unbind.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class SearchFactoryHonorListActivity_ViewBinding implements Unbinder {
  private SearchFactoryHonorListActivity target;

  public SearchFactoryHonorListActivity_ViewBinding(SearchFactoryHonorListActivity target) {
    // The activity form binds against the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchFactoryHonorListActivity_ViewBinding(SearchFactoryHonorListActivity target,
      View source) {
    this.target = target;

    // The findRequired calls throw when an id is absent or has the wrong type, naming the field in
    // the message; mRefresh and mRecyclerView are not bound here and come from initView.
    target.filter_container = Utils.findRequiredView(source, R.id.area_filter_container, "field 'filter_container'");
    target.area_filter_text = Utils.findRequiredViewAsType(source, R.id.area_filter_text, "field 'area_filter_text'", TextView.class);
    target.area_filter_icon = Utils.findRequiredViewAsType(source, R.id.area_filter_icon, "field 'area_filter_icon'", FontIconView.class);
    target.main_page_search_560 = Utils.findRequiredViewAsType(source, R.id.main_page_search_560, "field 'main_page_search_560'", EditText.class);
    target.delete_iv_560 = Utils.findRequiredViewAsType(source, R.id.delete_iv_560, "field 'delete_iv_560'", ImageView.class);
    target.search_560 = Utils.findRequiredView(source, R.id.search_560, "field 'search_560'");
  }

  @Override
  public void unbind() {
    SearchFactoryHonorListActivity target = this.target;
    // A second unbind throws rather than passing silently; target is cleared first so the binder
    // no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter_container = null;
    target.area_filter_text = null;
    target.area_filter_icon = null;
    target.main_page_search_560 = null;
    target.delete_iv_560 = null;
    target.search_560 = null;
  }
}
