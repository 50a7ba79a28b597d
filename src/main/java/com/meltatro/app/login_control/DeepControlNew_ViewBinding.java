/*
 * Binds DeepControlNew's single rootRecycler field from source in the constructor and nulls it in
 * unbind. unbind must follow construction and may run only once.
 */
package com.meltatro.app.login_control;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class DeepControlNew_ViewBinding implements Unbinder {
  private DeepControlNew target;

  public DeepControlNew_ViewBinding(DeepControlNew target, View source) {
    this.target = target;

    // Throws IllegalStateException if rootRecycler is absent under source or is not a
    // RecyclerView.
    target.rootRecycler = Utils.findRequiredViewAsType(source, R.id.rootRecycler, "field 'rootRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeepControlNew target = this.target;
    // After the first unbind, target is null, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRecycler = null;
  }
}
