/*
 * Assigns PurchaseManagerControl's five fields from source by id and clears them on unbind. A
 * missing or mistyped view throws during construction, and a second unbind also throws.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class PurchaseManagerControl_ViewBinding implements Unbinder {
  private PurchaseManagerControl target;

  public PurchaseManagerControl_ViewBinding(PurchaseManagerControl target, View source) {
    this.target = target;

    // The error text names the field, not the id, so a failure here reports 'back' although the id
    // searched is back_black_container. back is untyped, so any view class is accepted.
    target.back = Utils.findRequiredView(source, R.id.back_black_container, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.root_refresh = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'root_refresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseManagerControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.refresh = null;
    target.recycler = null;
    target.root_refresh = null;
  }
}
