/*
 * Looks up each view that MyTigerCoinFgControl's fields need inside an inflated layout, assigns it
 * to that field, and clears the fields again on unbind. It extends the binding for
 * TRecycleyControl, so the parent constructor binds the inherited fields first and the parent
 * unbind releases them last. Every lookup goes through ButterKnife's Utils. That call throws an
 * IllegalStateException naming the quoted field when the id is absent from source or the view is
 * not of the requested class.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;
import com.meltatro.chat.hx.control.TRecycleyControl_ViewBinding;

public class MyTigerCoinFgControl_ViewBinding extends TRecycleyControl_ViewBinding {
  /**
   * Held only so unbind can reach the control; it is null after unbind, which is how a second
   * unbind is detected.
   */
  private MyTigerCoinFgControl target;

  public MyTigerCoinFgControl_ViewBinding(MyTigerCoinFgControl target, View source) {
    // The parent binding is set up before this class's own fields are assigned.
    super(target, source);

    this.target = target;

    target.mcjs_iv = Utils.findRequiredViewAsType(source, R.id.mcjs_iv, "field 'mcjs_iv'", ImageView.class);
    target.djhb_ll = Utils.findRequiredViewAsType(source, R.id.djhb_ll, "field 'djhb_ll'", LinearLayout.class);
    target.tixian_tv = Utils.findRequiredViewAsType(source, R.id.tixian_tv, "field 'tixian_tv'", TextView.class);
    target.yue_tv_dong_jie = Utils.findRequiredViewAsType(source, R.id.yue_tv_dong_jie, "field 'yue_tv_dong_jie'", TextView.class);
    target.yue_tv_ketixan = Utils.findRequiredViewAsType(source, R.id.yue_tv_ketixan, "field 'yue_tv_ketixan'", TextView.class);
    target.show_tixian_notice = Utils.findRequiredViewAsType(source, R.id.show_tixian_notice, "field 'show_tixian_notice'", SkipTextView.class);
    target.chongzhi_tv = Utils.findRequiredViewAsType(source, R.id.chongzhi_tv, "field 'chongzhi_tv'", TextView.class);
    target.txmx_tv = Utils.findRequiredViewAsType(source, R.id.txmx_tv, "field 'txmx_tv'", TextView.class);
    target.dayIncome_tv = Utils.findRequiredViewAsType(source, R.id.dayIncome_tv, "field 'dayIncome_tv'", TextView.class);
    target.dayInvite_tv = Utils.findRequiredViewAsType(source, R.id.dayInvite_tv, "field 'dayInvite_tv'", TextView.class);
    target.monthIncome_tv = Utils.findRequiredViewAsType(source, R.id.monthIncome_tv, "field 'monthIncome_tv'", TextView.class);
    target.monthInvite_tv = Utils.findRequiredViewAsType(source, R.id.monthInvite_tv, "field 'monthInvite_tv'", TextView.class);
    target.minWithdrawMoney_tv = Utils.findRequiredViewAsType(source, R.id.minWithdrawMoney_tv, "field 'minWithdrawMoney_tv'", TextView.class);
    target.minWithdrawMoney_ll = Utils.findRequiredViewAsType(source, R.id.minWithdrawMoney_ll, "field 'minWithdrawMoney_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTigerCoinFgControl target = this.target;
    // Calling unbind twice throws here instead of clearing an already detached control.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcjs_iv = null;
    target.djhb_ll = null;
    target.tixian_tv = null;
    target.yue_tv_dong_jie = null;
    target.yue_tv_ketixan = null;
    target.show_tixian_notice = null;
    target.chongzhi_tv = null;
    target.txmx_tv = null;
    target.dayIncome_tv = null;
    target.dayInvite_tv = null;
    target.monthIncome_tv = null;
    target.monthInvite_tv = null;
    target.minWithdrawMoney_tv = null;
    target.minWithdrawMoney_ll = null;

    // Releases the inherited fields too; without this call the views bound by the parent binding
    // would stay referenced by the control.
    super.unbind();
  }
}
