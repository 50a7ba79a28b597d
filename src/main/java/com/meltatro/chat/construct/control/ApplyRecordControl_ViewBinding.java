/*
 * Fills and clears ApplyRecordControl's three view fields. The constructor looks up each id in
 * source and fails on a missing view or a wrong class. unbind nulls the fields and throws if it is
 * called a second time.
 */
package com.meltatro.chat.construct.control;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class ApplyRecordControl_ViewBinding implements Unbinder {
  private ApplyRecordControl target;

  public ApplyRecordControl_ViewBinding(ApplyRecordControl target, View source) {
    this.target = target;

    // The id shop_prodct_recycler differs from the field name, so the error message names the
    // field recycler_view rather than the id.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.shop_prodct_recycler, "field 'recycler_view'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_prodct_refresh, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Untyped lookup, because tag is declared as plain View and any view class found at that id is
    // accepted.
    target.tag = Utils.findRequiredView(source, R.id.tag, "field 'tag'");
  }

  @Override
  public void unbind() {
    ApplyRecordControl target = this.target;
    // target serves as the flag that shows whether the binding is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.swipeRefreshLayout = null;
    target.tag = null;
  }
}
