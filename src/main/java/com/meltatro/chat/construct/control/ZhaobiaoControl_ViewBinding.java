/*
 * Fills the twelve public view fields of a ZhaobiaoControl from a root view and clears them again
 * in unbind. Each field gets the view whose id matches the controller's @BindView annotation, cast
 * to the declared type. That includes the custom FontIconView and SmartRefreshLayout classes, so
 * the layout elements must be exactly those types or subclasses.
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
import com.meltatro.app.view.FontIconView;

public class ZhaobiaoControl_ViewBinding implements Unbinder {
  private ZhaobiaoControl target;

  /**
   * Binding is all or nothing from the caller's view. Any absent or mistyped id throws before the
   * constructor returns, leaving the earlier fields of the controller already set.
   */
  public ZhaobiaoControl_ViewBinding(ZhaobiaoControl target, View source) {
    this.target = target;

    // The root view and the recycler are looked up first. A failure on either leaves all three
    // groups and main_page_search unassigned.
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fenlei_one = Utils.findRequiredViewAsType(source, R.id.fenlei_one, "field 'fenlei_one'", LinearLayout.class);
    target.fenlei_one_text = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenlei_one_text'", TextView.class);
    target.fenlei_one_icon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenlei_one_icon'", FontIconView.class);
    target.fenlei_two = Utils.findRequiredViewAsType(source, R.id.fenlei_two, "field 'fenlei_two'", LinearLayout.class);
    target.fenlei_two_text = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenlei_two_text'", TextView.class);
    target.fenlei_two_icon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenlei_two_icon'", FontIconView.class);
    target.fenle_three = Utils.findRequiredViewAsType(source, R.id.fenle_three, "field 'fenle_three'", LinearLayout.class);
    target.fenle_thre_text = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenle_thre_text'", TextView.class);
    target.fenle_thre_icon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenle_thre_icon'", FontIconView.class);
    target.main_page_search = Utils.findRequiredViewAsType(source, R.id.main_page_search, "field 'main_page_search'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Holds the controller in a local so its fields can still be cleared after this.target is set
    // to null.
    ZhaobiaoControl target = this.target;
    // Guards against a second unbind. The first call leaves this.target null, so calling again
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the controller holds no view
    // after teardown.
    target.smart_refresh = null;
    target.recyclerView = null;
    target.fenlei_one = null;
    target.fenlei_one_text = null;
    target.fenlei_one_icon = null;
    target.fenlei_two = null;
    target.fenlei_two_text = null;
    target.fenlei_two_icon = null;
    target.fenle_three = null;
    target.fenle_thre_text = null;
    target.fenle_thre_icon = null;
    target.main_page_search = null;
  }
}
