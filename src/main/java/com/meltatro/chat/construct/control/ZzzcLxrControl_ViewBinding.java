/*
 * Binds the RecyclerView and ImageView of a ZzzcLxrControl from a root view and releases them in
 * unbind. Lookups are scoped to source, so the R.id.recyclerView id that ZhaobiaoControl also uses
 * resolves only within this root. A second unbind throws because the first clears the target
 * reference.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZzzcLxrControl_ViewBinding implements Unbinder {
  private ZzzcLxrControl target;

  public ZzzcLxrControl_ViewBinding(ZzzcLxrControl target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.add_iv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'add_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZzzcLxrControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.add_iv = null;
  }
}
