/*
 * Binds the refresh layout and recycler view of UserCollectionZZBFragment to its fields by
 * resource id, and nulls them on unbind.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class UserCollectionZZBFragment_ViewBinding implements Unbinder {
  private UserCollectionZZBFragment target;

  public UserCollectionZZBFragment_ViewBinding(UserCollectionZZBFragment target, View source) {
    this.target = target;

    // Both views are required; a missing view or one of the wrong type throws, naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserCollectionZZBFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
  }
}
