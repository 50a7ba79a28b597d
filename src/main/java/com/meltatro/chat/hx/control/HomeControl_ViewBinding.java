/*
 * Fills and clears HomeControl's view fields. The constructor looks up each id in the source view
 * and assigns the result, and unbind sets the same fields to null so the control stops holding the
 * views. Unbind must follow construction and can run only once.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class HomeControl_ViewBinding implements Unbinder {
  private HomeControl target;

  public HomeControl_ViewBinding(HomeControl target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if the id is absent from source or
    // the view is not of the given class; the quoted field name goes into that message.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details_rb, "field 'details'", RadioButton.class);
    target.terminal = Utils.findRequiredViewAsType(source, R.id.terminal_rb, "field 'terminal'", RadioButton.class);
    target.detailsOrTerminal = Utils.findRequiredViewAsType(source, R.id.details_or_terminal_rg, "field 'detailsOrTerminal'", RadioGroup.class);
    target.mess_ll = Utils.findRequiredViewAsType(source, R.id.mess_ll, "field 'mess_ll'", LinearLayout.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'right_tv'", TextView.class);
    // layout_view is declared as a plain View, so no cast check is made.
    target.layout_view = Utils.findRequiredView(source, R.id.layout_view, "field 'layout_view'");
    target.search_container = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'search_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeControl target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.details = null;
    target.terminal = null;
    target.detailsOrTerminal = null;
    target.mess_ll = null;
    target.right_tv = null;
    target.layout_view = null;
    target.search_container = null;
  }
}
