/*
 * Connects and releases the two views that ServiceMainRecommendFragment reads. The constructor
 * finds each view by id under source and writes it into the fragment's fields. unbind clears those
 * fields and the stored target, so a binding can be released only once.
 */
package com.meltatro.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class ServiceMainRecommendFragment_ViewBinding implements Unbinder {
  private ServiceMainRecommendFragment target;

  @UiThread
  public ServiceMainRecommendFragment_ViewBinding(ServiceMainRecommendFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is another type. The quoted
    // field name goes into that error.
    target.serRecycler = Utils.findRequiredViewAsType(source, R.id.service_recomend_refresh_recycler, "field 'serRecycler'", RecyclerView.class);
    target.serviceRecomendRefresh = Utils.findRequiredViewAsType(source, R.id.service_recomend_refresh, "field 'serviceRecomendRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMainRecommendFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serRecycler = null;
    target.serviceRecomendRefresh = null;
  }
}
