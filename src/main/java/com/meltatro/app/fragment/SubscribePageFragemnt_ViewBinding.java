/*
 * Binds SubscribePageFragemnt's three view fields, the two containers and the start button, from
 * the layout by id and nulls them on unbind. Each lookup is required, so a missing view or a view
 * of the wrong type fails at construction. The target is kept only until the first unbind, and a
 * second unbind throws.
 */
package com.meltatro.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class SubscribePageFragemnt_ViewBinding implements Unbinder {
  private SubscribePageFragemnt target;

  public SubscribePageFragemnt_ViewBinding(SubscribePageFragemnt target, View source) {
    this.target = target;

    target.subscreContainer = Utils.findRequiredViewAsType(source, R.id.subscre_container, "field 'subscreContainer'", LinearLayout.class);
    target.datacontainer = Utils.findRequiredViewAsType(source, R.id.sub_data_container, "field 'datacontainer'", LinearLayout.class);
    target.startScrible = Utils.findRequiredViewAsType(source, R.id.start_scrible, "field 'startScrible'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribePageFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the target keeps no references to these views.
    target.subscreContainer = null;
    target.datacontainer = null;
    target.startScrible = null;
  }
}
