/*
 * Binds a SelectMonthEndWheelControl in two layers. The parent binder first assigns the inherited
 * views, then this constructor adds the seven views declared by the subclass. unbind reverses the
 * order: it clears the subclass fields, then delegates to the parent's unbind. Each layer keeps
 * its own target reference and throws if unbound twice.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.meltatro.app.R;

public class SelectMonthEndWheelControl_ViewBinding extends SelectMonthWheelControl_ViewBinding {
  private SelectMonthEndWheelControl target;

  public SelectMonthEndWheelControl_ViewBinding(SelectMonthEndWheelControl target, View source) {
    // The parent constructor runs first. A missing inherited view therefore throws before any
    // subclass field is touched.
    super(target, source);

    // This private target shadows the parent's own one, so each layer tracks its own bound state.
    this.target = target;

    target.jieshu_ll = Utils.findRequiredViewAsType(source, R.id.jieshu_ll, "field 'jieshu_ll'", LinearLayout.class);
    target.kaishi_tv = Utils.findRequiredViewAsType(source, R.id.kaishi_tv, "field 'kaishi_tv'", TextView.class);
    target.jieshu_tv = Utils.findRequiredViewAsType(source, R.id.jieshu_tv, "field 'jieshu_tv'", TextView.class);
    target.wheelview3 = Utils.findRequiredViewAsType(source, R.id.wheelview3, "field 'wheelview3'", WheelView.class);
    target.wheelview4 = Utils.findRequiredViewAsType(source, R.id.wheelview4, "field 'wheelview4'", WheelView.class);
    target.wheelview5 = Utils.findRequiredViewAsType(source, R.id.wheelview5, "field 'wheelview5'", WheelView.class);
    target.wheelview6 = Utils.findRequiredViewAsType(source, R.id.wheelview6, "field 'wheelview6'", WheelView.class);
  }

  @Override
  public void unbind() {
    // A second call throws here, before super.unbind is reached.
    SelectMonthEndWheelControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jieshu_ll = null;
    target.kaishi_tv = null;
    target.jieshu_tv = null;
    target.wheelview3 = null;
    target.wheelview4 = null;
    target.wheelview5 = null;
    target.wheelview6 = null;

    // The parent clears the cancel, confirm, first two wheels and time container. Skipping this
    // call would leave those views referenced.
    super.unbind();
  }
}
