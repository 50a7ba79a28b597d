/*
 * Binds the activity's title bar views, its list and its refresh layout by looking each one up by
 * id under a root view, and clears those fields again on unbind. The one-argument constructor uses
 * the window's decor view as that root. A binding can be unbound only once.
 */
package com.meltatro.app.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class BaseJustRefeshActivity_ViewBinding implements Unbinder {
  private BaseJustRefeshActivity target;

  public BaseJustRefeshActivity_ViewBinding(BaseJustRefeshActivity target) {
    // The decor view is the window's top view, so every id set in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public BaseJustRefeshActivity_ViewBinding(BaseJustRefeshActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back'", LinearLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseJustRefeshActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbinding.
    target.backBlack = null;
    target.titeCenterText = null;
    target.back = null;
    target.rightText = null;
    target.recycler = null;
    target.refresh = null;
  }
}
