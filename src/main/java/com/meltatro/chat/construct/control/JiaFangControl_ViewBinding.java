/*
 * Binds the seven annotated views of a JiaFangControl. The constructor finds each id under source,
 * casts the view and stores it on the target, and unbind sets all seven back to null. Each binding
 * holds its target until unbind, which can succeed only once.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class JiaFangControl_ViewBinding implements Unbinder {
  private JiaFangControl target;

  /**
   * If an id is missing from source, or its view is of a type other than the field's, the lookup
   * throws and the fields assigned before it stay set.
   */
  public JiaFangControl_ViewBinding(JiaFangControl target, View source) {
    this.target = target;

    target.total_tag = Utils.findRequiredViewAsType(source, R.id.total_tag, "field 'total_tag'", TextView.class);
    target.tag_search = Utils.findRequiredViewAsType(source, R.id.tag_search, "field 'tag_search'", TextView.class);
    target.tuikujilu = Utils.findRequiredViewAsType(source, R.id.tuikujilu, "field 'tuikujilu'", TextView.class);
    target.add_tag = Utils.findRequiredViewAsType(source, R.id.add_tag, "field 'add_tag'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.fengxiangongsi = Utils.findRequiredViewAsType(source, R.id.fengxiangongsi, "field 'fengxiangongsi'", TextView.class);
  }

  @Override
  public void unbind() {
    JiaFangControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated call hits the null check above.
    this.target = null;

    target.total_tag = null;
    target.tag_search = null;
    target.tuikujilu = null;
    target.add_tag = null;
    target.smart_refresh = null;
    target.recycler = null;
    target.fengxiangongsi = null;
  }
}
