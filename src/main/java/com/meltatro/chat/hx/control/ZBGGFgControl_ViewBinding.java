/*
 * Copies views out of an inflated root view into the public fields of a ZBGGFgControl, and later
 * clears them again. The constructor first passes the target and root view to
 * TRecycleyControl_ViewBinding, then resolves each of the eleven ids here with ButterKnife's
 * Utils.findRequiredViewAsType. That call throws IllegalStateException if an id is absent or the
 * view has a different type. unbind reverses the work and may succeed only once per binding.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class ZBGGFgControl_ViewBinding extends TRecycleyControl_ViewBinding {
  /**
   * Held only until unbind; after that it is null, which marks the binding as already unbound.
   */
  private ZBGGFgControl target;

  public ZBGGFgControl_ViewBinding(ZBGGFgControl target, View source) {
    super(target, source);

    this.target = target;

    // The string argument only describes the field in the exception message when the lookup fails,
    // so it should follow the field name if a field is renamed.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.fenleiOneText = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenleiOneText'", TextView.class);
    target.fenleiOneIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenleiOneIcon'", FontIconView.class);
    target.fenleiTwoText = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenleiTwoText'", TextView.class);
    target.fenleiTwoIcon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenleiTwoIcon'", FontIconView.class);
    target.fenleThreText = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenleThreText'", TextView.class);
    target.fenleThreIcon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenleThreIcon'", FontIconView.class);
    target.fenLeiTwoContianer = Utils.findRequiredViewAsType(source, R.id.fenlei_two, "field 'fenLeiTwoContianer'", LinearLayout.class);
    target.search_container = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'search_container'", LinearLayout.class);
    target.fenle_three = Utils.findRequiredViewAsType(source, R.id.fenle_three, "field 'fenle_three'", LinearLayout.class);
    target.start_search = Utils.findRequiredViewAsType(source, R.id.start_search, "field 'start_search'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZBGGFgControl target = this.target;
    // A second unbind finds target null and throws instead of passing silently, so owners must
    // track whether they already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.fenleiOneText = null;
    target.fenleiOneIcon = null;
    target.fenleiTwoText = null;
    target.fenleiTwoIcon = null;
    target.fenleThreText = null;
    target.fenleThreIcon = null;
    target.fenLeiTwoContianer = null;
    target.search_container = null;
    target.fenle_three = null;
    target.start_search = null;

    // Own fields are cleared before the parent binding's unbind runs, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
