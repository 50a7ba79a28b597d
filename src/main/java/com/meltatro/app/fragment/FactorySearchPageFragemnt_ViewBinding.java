/*
 * Binds the fragment's six annotated view fields from its root view and clears them again.
 * findRequiredViewAsType throws if an id is missing or the view has a different type, and the
 * quoted field name is used in that error.
 */
package com.meltatro.app.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.zhouwei.mzbanner.MZBannerView;

public class FactorySearchPageFragemnt_ViewBinding implements Unbinder {
  private FactorySearchPageFragemnt target;

  public FactorySearchPageFragemnt_ViewBinding(FactorySearchPageFragemnt target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.to_top = Utils.findRequiredViewAsType(source, R.id.to_top, "field 'to_top'", ImageView.class);
    target.scorll_view = Utils.findRequiredViewAsType(source, R.id.scorll_view, "field 'scorll_view'", NestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    FactorySearchPageFragemnt target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks, such as those on banner and
    // smart_refresh, skip work after unbinding.
    target.banner = null;
    target.hotRecycler = null;
    target.smart_refresh = null;
    target.to_top = null;
    target.scorll_view = null;
    target.appBarLayout = null;
  }
}
