/*
 * Fills five view fields of an InviteEnterpirseControl from a view tree and clears them again. The
 * constructor looks up each id under source and stores the cast view on the target, and unbind
 * later nulls the same fields; unbind can succeed only once per binding.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class InviteEnterpirseControl_ViewBinding implements Unbinder {
  private InviteEnterpirseControl target;

  public InviteEnterpirseControl_ViewBinding(InviteEnterpirseControl target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
    // Uses the title id from butterknife.R, and the layout under source must hold a view with that
    // id or this lookup throws.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteEnterpirseControl target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.close = null;
    target.title = null;
    target.refresh = null;
    target.recycler = null;
  }
}
