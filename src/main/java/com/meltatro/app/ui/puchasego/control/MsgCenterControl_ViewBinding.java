package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

/**
 * Binds the five views of a MsgCenterControl from a view tree and clears them on unbind. Field
 * names differ from their ids in some cases (back, title), so lookups go by id and error messages
 * go by field name.
 */
public class MsgCenterControl_ViewBinding implements Unbinder {
  private MsgCenterControl target;

  public MsgCenterControl_ViewBinding(MsgCenterControl target, View source) {
    this.target = target;

    // No class check here, since the field is a plain View; a missing id still throws.
    target.back = Utils.findRequiredView(source, R.id.back_black_container, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.root_refresh = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'root_refresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgCenterControl target = this.target;
    // Guards against a second unbind, which would otherwise find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.refresh = null;
    target.recycler = null;
    target.root_refresh = null;
  }
}
