/*
 * Assigns the smart_refresh, recycler_view and head_tag_line views to the fragment's fields,
 * checking the type of the first two, and clears those fields again on unbind. Each lookup throws
 * when its id is missing from the layout.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class EnterpriseSerchResultFG_ViewBinding implements Unbinder {
  private EnterpriseSerchResultFG target;

  public EnterpriseSerchResultFG_ViewBinding(EnterpriseSerchResultFG target, View source) {
    this.target = target;

    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.head_tag_line = Utils.findRequiredView(source, R.id.head_tag_line, "field 'head_tag_line'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is set
    // to null, and a second unbind throws.
    EnterpriseSerchResultFG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.recycler_view = null;
    target.head_tag_line = null;
  }
}
