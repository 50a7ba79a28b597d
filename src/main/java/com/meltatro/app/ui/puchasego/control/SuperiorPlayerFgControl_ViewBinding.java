/*
 * Binds the views of a SuperiorPlayerFgControl layout onto its public fields with ButterKnife,
 * after the parent binding has handled the inherited recycler views. unbind clears them again and
 * must be called at most once per binding.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.chat.hx.control.TRecycleyControl_ViewBinding;

public class SuperiorPlayerFgControl_ViewBinding extends TRecycleyControl_ViewBinding {
  /**
   * Holds the control from construction until the first unbind, and also serves as the flag that
   * unbind has not run yet.
   */
  private SuperiorPlayerFgControl target;

  public SuperiorPlayerFgControl_ViewBinding(SuperiorPlayerFgControl target, View source) {
    // The parent constructor runs first, so the inherited fields are bound before this class adds
    // the eight fields below.
    super(target, source);

    this.target = target;

    target.wdsj_ll = Utils.findRequiredViewAsType(source, R.id.wdsj_ll, "field 'wdsj_ll'", LinearLayout.class);
    target.wdxj_ll = Utils.findRequiredViewAsType(source, R.id.wdxj_ll, "field 'wdxj_ll'", LinearLayout.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.null_ll = Utils.findRequiredViewAsType(source, R.id.null_ll, "field 'null_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SuperiorPlayerFgControl target = this.target;
    // A second unbind throws here instead of silently nulling again, because the first call
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wdsj_ll = null;
    target.wdxj_ll = null;
    target.count_tv = null;
    target.title = null;
    target.desc = null;
    target.date_tv = null;
    target.status_tv = null;
    target.null_ll = null;

    // The parent's fields are cleared last, after this class's own.
    super.unbind();
  }
}
