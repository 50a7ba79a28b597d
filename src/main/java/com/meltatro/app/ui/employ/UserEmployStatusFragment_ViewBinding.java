/*
 * Binds the fragment's recycler and refresh fields to views found by id in the source view, and
 * clears them again on unbind. findRequiredViewAsType fails when a view is missing or has another
 * type.
 */
package com.meltatro.app.ui.employ;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class UserEmployStatusFragment_ViewBinding implements Unbinder {
  private UserEmployStatusFragment target;

  public UserEmployStatusFragment_ViewBinding(UserEmployStatusFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserEmployStatusFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
  }
}
