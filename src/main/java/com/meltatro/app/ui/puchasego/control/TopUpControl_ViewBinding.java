/*
 * Fills the nine public view fields of a TopUpControl from an inflated view tree and nulls them
 * again on unbind. All lookups happen in the constructor, so the tree passed as source must
 * already contain every id listed below.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class TopUpControl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and also the flag that unbind has not run
   * yet.
   */
  private TopUpControl target;

  public TopUpControl_ViewBinding(TopUpControl target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
    target.wechat_iv = Utils.findRequiredViewAsType(source, R.id.wechat_iv, "field 'wechat_iv'", ImageView.class);
    target.alipay_iv = Utils.findRequiredViewAsType(source, R.id.alipay_iv, "field 'alipay_iv'", ImageView.class);
    target.wechat_ll = Utils.findRequiredViewAsType(source, R.id.wechat_ll, "field 'wechat_ll'", LinearLayout.class);
    target.alipay_ll = Utils.findRequiredViewAsType(source, R.id.alipay_ll, "field 'alipay_ll'", LinearLayout.class);
    target.userLine = Utils.findRequiredViewAsType(source, R.id.userLine, "field 'userLine'", LinearLayout.class);
    target.chongzhi_tv = Utils.findRequiredViewAsType(source, R.id.chongzhi_tv, "field 'chongzhi_tv'", TextView.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.myGridView, "field 'myGridView'", GridView.class);
    target.jine_et = Utils.findRequiredViewAsType(source, R.id.jine_et, "field 'jine_et'", EditText.class);
  }

  @Override
  public void unbind() {
    TopUpControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above instead of touching the
    // control again.
    this.target = null;

    // Nulling the fields releases the control's references to the dialog's views.
    target.delete_iv = null;
    target.wechat_iv = null;
    target.alipay_iv = null;
    target.wechat_ll = null;
    target.alipay_ll = null;
    target.userLine = null;
    target.chongzhi_tv = null;
    target.myGridView = null;
    target.jine_et = null;
  }
}
