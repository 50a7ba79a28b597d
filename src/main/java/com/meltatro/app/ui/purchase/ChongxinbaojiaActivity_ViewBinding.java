/*
 * Connects ChongxinbaojiaActivity to its layout: each annotated view is looked up in the source
 * tree and assigned to its field. The cancel, confirm and time_container views get debouncing
 * listeners that forward to the activity's onClick. Those three views are kept in fields so unbind
 * can detach the listeners; unbind clears all references and throws if called twice.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ChongxinbaojiaActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private ChongxinbaojiaActivity target;

  private View view2131299206;

  private View view2131298635;

  private View view2131298636;

  public ChongxinbaojiaActivity_ViewBinding(ChongxinbaojiaActivity target) {
    // Searches from the decor view, so setContentView must have run first; the activity binds
    // right after it.
    this(target, target.getWindow().getDecorView());
  }

  public ChongxinbaojiaActivity_ViewBinding(final ChongxinbaojiaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the layout lacks the id or the view has another type.
    target.resetDesc = Utils.findRequiredViewAsType(source, R.id.reset_desc, "field 'resetDesc'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_price_cancle, "field 'resetPriceCancle' and method 'onClick'");
    target.resetPriceCancle = Utils.castView(view, R.id.reset_price_cancle, "field 'resetPriceCancle'", TextView.class);
    view2131298635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_price_confirm, "field 'resetPriceConfirm' and method 'onClick'");
    target.resetPriceConfirm = Utils.castView(view, R.id.reset_price_confirm, "field 'resetPriceConfirm'", TextView.class);
    view2131298636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_ = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title_'", TextView.class);
    // time_container has no field; it only opens the date picker through onClick.
    view = Utils.findRequiredView(source, R.id.time_container, "method 'onClick'");
    view2131299206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChongxinbaojiaActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetDesc = null;
    target.rootView = null;
    target.time = null;
    target.resetPriceCancle = null;
    target.resetPriceConfirm = null;
    target.title_ = null;

    // Removing the listeners drops their references to the activity.
    view2131298635.setOnClickListener(null);
    view2131298635 = null;
    view2131298636.setOnClickListener(null);
    view2131298636 = null;
    view2131299206.setOnClickListener(null);
    view2131299206 = null;
  }
}
