/*
 * Fills the four view fields of WorkStateFragment from the inflated layout and nulls them again on
 * unbind. Each lookup is required, so a layout without one of these ids fails in the constructor.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class WorkStateFragment_ViewBinding implements Unbinder {
  private WorkStateFragment target;

  public WorkStateFragment_ViewBinding(WorkStateFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.root_bg = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'root_bg'", LinearLayout.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkStateFragment target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.root_bg = null;
    target.rootview = null;
  }
}
