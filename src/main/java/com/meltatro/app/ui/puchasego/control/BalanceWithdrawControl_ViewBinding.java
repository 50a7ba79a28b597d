/*
 * Connects a BalanceWithdrawControl to an inflated view tree. The constructor looks up each of the
 * eleven annotated views inside source by id and stores it on the target, and unbind drops those
 * references again. The constructor needs a tree that contains every one of these ids before any
 * field is read. unbind may be called only once per instance.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class BalanceWithdrawControl_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which control to clear; nulling it there also marks this binding as
   * spent.
   */
  private BalanceWithdrawControl target;

  public BalanceWithdrawControl_ViewBinding(BalanceWithdrawControl target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, with the quoted field description in its message, so a layout change that drops
    // or retypes a view fails here rather than at first use.
    target.yue_tv = Utils.findRequiredViewAsType(source, R.id.yue_tv, "field 'yue_tv'", TextView.class);
    target.historyWithdraw_tv = Utils.findRequiredViewAsType(source, R.id.historyWithdraw_tv, "field 'historyWithdraw_tv'", TextView.class);
    target.lianxi_tv = Utils.findRequiredViewAsType(source, R.id.lianxi_tv, "field 'lianxi_tv'", TextView.class);
    target.aliAccount_tv = Utils.findRequiredViewAsType(source, R.id.aliAccount_tv, "field 'aliAccount_tv'", TextView.class);
    target.realName_tv = Utils.findRequiredViewAsType(source, R.id.realName_tv, "field 'realName_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.xiugai_ll = Utils.findRequiredViewAsType(source, R.id.xiugai_ll, "field 'xiugai_ll'", LinearLayout.class);
    target.info_ll = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'info_ll'", LinearLayout.class);
    target.add_fl = Utils.findRequiredViewAsType(source, R.id.add_fl, "field 'add_fl'", FrameLayout.class);
    target.fwf_tv = Utils.findRequiredViewAsType(source, R.id.fwf_tv, "field 'fwf_tv'", TextView.class);
    target.tx_tv = Utils.findRequiredViewAsType(source, R.id.tx_tv, "field 'tx_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceWithdrawControl target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected even if the control object outlives its
    // layout.
    target.yue_tv = null;
    target.historyWithdraw_tv = null;
    target.lianxi_tv = null;
    target.aliAccount_tv = null;
    target.realName_tv = null;
    target.phone_tv = null;
    target.xiugai_ll = null;
    target.info_ll = null;
    target.add_fl = null;
    target.fwf_tv = null;
    target.tx_tv = null;
  }
}
