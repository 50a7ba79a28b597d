/*
 * Assigns the four DingyueZhaoBiaoControl widgets from a source View in the constructor and nulls
 * them in unbind, for one bind and one unbind. An id missing from source, or a view of the wrong
 * class, makes construction throw at that field. Any fields looked up before it are already set on
 * the target.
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

public class DingyueZhaoBiaoControl_ViewBinding implements Unbinder {
  private DingyueZhaoBiaoControl target;

  public DingyueZhaoBiaoControl_ViewBinding(DingyueZhaoBiaoControl target, View source) {
    this.target = target;

    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.time_filter = Utils.findRequiredViewAsType(source, R.id.time_filter, "field 'time_filter'", LinearLayout.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes the check below reject a
    // repeated call.
    DingyueZhaoBiaoControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.recyclerView = null;
    target.time_filter = null;
    target.time_text = null;
  }
}
