/*
 * Fills the activity's six view fields by looking up their ids under a root view, and clears them
 * again on unbind.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class BaseJustFenbaoActivity_ViewBinding implements Unbinder {
  private BaseJustFenbaoActivity target;

  public BaseJustFenbaoActivity_ViewBinding(BaseJustFenbaoActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BaseJustFenbaoActivity_ViewBinding(BaseJustFenbaoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so the layout must contain all six views.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back'", LinearLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseJustFenbaoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice; afterwards the
    // null checks in the activity's setters skip the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.titeCenterText = null;
    target.back = null;
    target.rightText = null;
    target.recycler = null;
    target.refresh = null;
  }
}
