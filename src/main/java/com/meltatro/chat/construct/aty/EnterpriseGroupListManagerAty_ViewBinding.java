/*
 * Butterknife view binding for EnterpriseGroupListManagerAty: it looks up seven annotated views by
 * id, including the FontIconView used as the check-all icon, and assigns them to the activity's
 * fields. Each lookup is required, so a missing id or a view of a different type throws at bind
 * time instead of leaving a null field. unbind clears the target and every bound field, so the
 * binding no longer refers to the activity or its views.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class EnterpriseGroupListManagerAty_ViewBinding implements Unbinder {
  private EnterpriseGroupListManagerAty target;

  public EnterpriseGroupListManagerAty_ViewBinding(EnterpriseGroupListManagerAty target) {
    // For an activity, the views are looked up under the decor view of its window.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseGroupListManagerAty_ViewBinding(EnterpriseGroupListManagerAty target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", LinearLayout.class);
    target.start_move = Utils.findRequiredViewAsType(source, R.id.start_move, "field 'start_move'", LinearLayout.class);
    target.check_all_text = Utils.findRequiredViewAsType(source, R.id.check_all_text, "field 'check_all_text'", FontIconView.class);
  }

  @Override
  public void unbind() {
    EnterpriseGroupListManagerAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so calling unbind a second time throws "Bindings
    // already cleared." instead of repeating the work.
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.smart_refresh = null;
    target.recycler_view = null;
    target.check_all = null;
    target.start_move = null;
    target.check_all_text = null;
  }
}
