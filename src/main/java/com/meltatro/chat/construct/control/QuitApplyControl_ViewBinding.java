/*
 * Wires a QuitApplyControl to its inflated layout. The constructor looks up the four views under
 * source and assigns them, failing if any is missing or of the wrong class. unbind may run only
 * once, and it then clears all four fields.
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

public class QuitApplyControl_ViewBinding implements Unbinder {
  private QuitApplyControl target;

  public QuitApplyControl_ViewBinding(QuitApplyControl target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back'", LinearLayout.class);
    // The lookup uses the same library id that the @BindView on the title field names. If the two
    // differ, the view is not found.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuitApplyControl target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.smart_refresh = null;
    target.recycler_view = null;
  }
}
