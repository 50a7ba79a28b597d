/*
 * Wires an RVControl to its inflated layout. The constructor assigns the single recycler field,
 * and unbind nulls it, throwing if it is called a second time.
 */
package com.meltatro.chat.construct.control;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class RVControl_ViewBinding implements Unbinder {
  private RVControl target;

  public RVControl_ViewBinding(RVControl target, View source) {
    this.target = target;

    // Throws IllegalStateException if tag_recycler is absent from source or is not a RecyclerView.
    target.tag_recycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tag_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RVControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag_recycler = null;
  }
}
