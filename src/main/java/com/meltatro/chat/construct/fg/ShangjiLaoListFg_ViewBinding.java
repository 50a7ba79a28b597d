/*
 * Binds the two views of ShangjiLaoListFg to its fields by resource id and clears them again on
 * unbind.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class ShangjiLaoListFg_ViewBinding implements Unbinder {
  private ShangjiLaoListFg target;

  public ShangjiLaoListFg_ViewBinding(ShangjiLaoListFg target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing from the layout or has a
    // different type.
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShangjiLaoListFg target = this.target;
    // Target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.recyclerView = null;
  }
}
