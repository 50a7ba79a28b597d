package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;
import com.meltatro.chat.hx.control.TRecycleyControl_ViewBinding;

/**
 * Binds the eight views that MyBalanceControl adds, on top of the binding inherited from
 * TRecycleyControl_ViewBinding. The parent binds first in the constructor and is released last in
 * unbind, so the subclass's fields are set and cleared inside the parent's lifetime.
 */
public class MyBalanceControl_ViewBinding extends TRecycleyControl_ViewBinding {
  private MyBalanceControl target;

  public MyBalanceControl_ViewBinding(MyBalanceControl target, View source) {
    // Must come first in a Java constructor, so the parent's lookups run, and can throw, before
    // any field here is set.
    super(target, source);

    // A separate reference typed as MyBalanceControl is needed to reach the fields that only this
    // subclass declares.
    this.target = target;

    target.mcjs_ll = Utils.findRequiredViewAsType(source, R.id.mcjs_ll, "field 'mcjs_ll'", LinearLayout.class);
    target.djhb_ll = Utils.findRequiredViewAsType(source, R.id.djhb_ll, "field 'djhb_ll'", LinearLayout.class);
    target.tixian_tv = Utils.findRequiredViewAsType(source, R.id.tixian_tv, "field 'tixian_tv'", TextView.class);
    target.yue_tv = Utils.findRequiredViewAsType(source, R.id.yue_tv, "field 'yue_tv'", TextView.class);
    target.yue_tv_dong_jie = Utils.findRequiredViewAsType(source, R.id.yue_tv_dong_jie, "field 'yue_tv_dong_jie'", TextView.class);
    target.yue_tv_ketixan = Utils.findRequiredViewAsType(source, R.id.yue_tv_ketixan, "field 'yue_tv_ketixan'", TextView.class);
    target.tixian_shiyong_tv = Utils.findRequiredViewAsType(source, R.id.tixian_shiyong_tv, "field 'tixian_shiyong_tv'", TextView.class);
    target.show_tixian_notice = Utils.findRequiredViewAsType(source, R.id.show_tixian_notice, "field 'show_tixian_notice'", SkipTextView.class);
  }

  @Override
  public void unbind() {
    MyBalanceControl target = this.target;
    // Checked before super.unbind, so a repeated call throws here and leaves the parent's state
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcjs_ll = null;
    target.djhb_ll = null;
    target.tixian_tv = null;
    target.yue_tv = null;
    target.yue_tv_dong_jie = null;
    target.yue_tv_ketixan = null;
    target.tixian_shiyong_tv = null;
    target.show_tixian_notice = null;

    // The parent's unbind runs after this class has cleared its own fields, the reverse of the
    // constructor order.
    super.unbind();
  }
}
