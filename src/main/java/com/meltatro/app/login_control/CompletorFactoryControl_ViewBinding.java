/*
 * Binds the seven public fields of a CompletorFactoryControl from source by id in the constructor,
 * and unbind nulls them again. unbind may run once only, and a second call throws.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class CompletorFactoryControl_ViewBinding implements Unbinder {
  private CompletorFactoryControl target;

  public CompletorFactoryControl_ViewBinding(CompletorFactoryControl target, View source) {
    this.target = target;

    // findRequiredView skips the class check used for typed fields, matching the View-typed field;
    // it still throws IllegalStateException when the id is missing under source.
    target.back = Utils.findRequiredView(source, R.id.back_black_container, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.root_refresh = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'root_refresh'", LinearLayout.class);
    target.filter_compeleter_layout_text = Utils.findRequiredViewAsType(source, R.id.filter_compeleter_layout_text, "field 'filter_compeleter_layout_text'", TextView.class);
    // This is the last lookup, so a missing id earlier in the constructor leaves this field null
    // as well.
    target.filter_compeleter_layout = Utils.findRequiredView(source, R.id.filter_compeleter_layout, "field 'filter_compeleter_layout'");
  }

  @Override
  public void unbind() {
    CompletorFactoryControl target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so none of them keeps holding a view after
    // unbind.
    target.back = null;
    target.title = null;
    target.refresh = null;
    target.recycler = null;
    target.root_refresh = null;
    target.filter_compeleter_layout_text = null;
    target.filter_compeleter_layout = null;
  }
}
