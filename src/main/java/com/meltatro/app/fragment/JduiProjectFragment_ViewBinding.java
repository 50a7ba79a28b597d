package com.meltatro.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

/**
 * Binds the refresh layout and recycler from the fragment's layout by ID, and unbind later clears
 * them again.
 */
public class JduiProjectFragment_ViewBinding implements Unbinder {
  private JduiProjectFragment target;

  @UiThread
  public JduiProjectFragment_ViewBinding(JduiProjectFragment target, View source) {
    this.target = target;

    // A required lookup that throws if the view is missing or has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JduiProjectFragment target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
  }
}
