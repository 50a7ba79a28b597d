/*
 * Butterknife view binding for EnterpriseGroupListAty: it looks up the five annotated views by id
 * and assigns them to the activity's fields, and unbind clears them again. Each lookup is
 * required, so a missing id or a view of the wrong type fails with an exception instead of leaving
 * the field null.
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

public class EnterpriseGroupListAty_ViewBinding implements Unbinder {
  private EnterpriseGroupListAty target;

  public EnterpriseGroupListAty_ViewBinding(EnterpriseGroupListAty target) {
    // For an activity, the bound views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseGroupListAty_ViewBinding(EnterpriseGroupListAty target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.btm_text = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'btm_text'", TextView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnterpriseGroupListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws instead
    // of running twice.
    this.target = null;

    target.back = null;
    target.titleText = null;
    target.btm_text = null;
    target.smart_refresh = null;
    target.recycler_view = null;
  }
}
