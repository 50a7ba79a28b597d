/*
 * Assigns TRecycleyControl's list and refresh views by the ids shop_prodct_recycler and
 * shop_prodct_refresh. unbind nulls both and may run only once.
 */
package com.meltatro.chat.hx.control;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class TRecycleyControl_ViewBinding implements Unbinder {
  private TRecycleyControl target;

  public TRecycleyControl_ViewBinding(TRecycleyControl target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.shop_prodct_recycler, "field 'recycler_view'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_prodct_refresh, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TRecycleyControl target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.swipeRefreshLayout = null;
  }
}
