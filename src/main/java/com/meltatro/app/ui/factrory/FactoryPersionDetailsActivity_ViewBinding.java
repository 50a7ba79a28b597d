/*
 * Connects and clears the activity's recycler_view field. The constructors find the view by id
 * under a root view, which defaults to the window's decor view, and unbind sets the field to null.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class FactoryPersionDetailsActivity_ViewBinding implements Unbinder {
  private FactoryPersionDetailsActivity target;

  public FactoryPersionDetailsActivity_ViewBinding(FactoryPersionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryPersionDetailsActivity_ViewBinding(FactoryPersionDetailsActivity target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout has no recycler_view of this type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FactoryPersionDetailsActivity target = this.target;
    // A second unbind call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
