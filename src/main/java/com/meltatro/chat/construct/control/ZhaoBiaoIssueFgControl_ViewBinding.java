/*
 * Finds all seventeen views of a ZhaoBiaoIssueFgControl under one root view and assigns them to
 * the controller's public fields, then clears every one of them in unbind. The constructor's
 * assignments and unbind's nulling cover the same fields. They must stay in step with the
 * @BindView declarations, or a field is either never filled or left holding a view after teardown.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZhaoBiaoIssueFgControl_ViewBinding implements Unbinder {
  private ZhaoBiaoIssueFgControl target;

  /**
   * Lookups run in field order, and the first missing or mistyped id throws. Fields before it stay
   * assigned, the rest stay untouched, and the constructor never completes, so no binding object
   * exists to unbind. For example, if R.id.zhaobiao_jzsj were absent, the first eight fields would
   * already hold views when the exception escapes.
   */
  public ZhaoBiaoIssueFgControl_ViewBinding(ZhaoBiaoIssueFgControl target, View source) {
    this.target = target;

    target.zhaobiao_com = Utils.findRequiredViewAsType(source, R.id.zhaobiao_com, "field 'zhaobiao_com'", TextView.class);
    target.zhaobiao_lianxren = Utils.findRequiredViewAsType(source, R.id.zhaobiao_lianxren, "field 'zhaobiao_lianxren'", TextView.class);
    target.zhaobiao_lianxfangs = Utils.findRequiredViewAsType(source, R.id.zhaobiao_lianxfangs, "field 'zhaobiao_lianxfangs'", EditText.class);
    target.zhaobiao_xmmc = Utils.findRequiredViewAsType(source, R.id.zhaobiao_xmmc, "field 'zhaobiao_xmmc'", EditText.class);
    target.zhaobiao_gglx = Utils.findRequiredViewAsType(source, R.id.zhaobiao_gglx, "field 'zhaobiao_gglx'", TextView.class);
    // findRequiredView returns the view without a type check, which matches the plain View field.
    // The two container fields and bottom_fl are the only fields bound this way.
    target.zhaobiao_gglx_container = Utils.findRequiredView(source, R.id.zhaobiao_gglx_container, "field 'zhaobiao_gglx_container'");
    target.zhaobiao_xmdq = Utils.findRequiredViewAsType(source, R.id.zhaobiao_xmdq, "field 'zhaobiao_xmdq'", TextView.class);
    target.zhaobiao_xmdq_container = Utils.findRequiredView(source, R.id.zhaobiao_xmdq_container, "field 'zhaobiao_xmdq_container'");
    target.zhaobiao_jzsj = Utils.findRequiredViewAsType(source, R.id.zhaobiao_jzsj, "field 'zhaobiao_jzsj'", TextView.class);
    target.name_count_tv = Utils.findRequiredViewAsType(source, R.id.name_count_tv, "field 'name_count_tv'", TextView.class);
    target.zhaobiao_xmje = Utils.findRequiredViewAsType(source, R.id.zhaobiao_xmje, "field 'zhaobiao_xmje'", EditText.class);
    target.chooese_pic = Utils.findRequiredViewAsType(source, R.id.chooese_pic, "field 'chooese_pic'", TextView.class);
    target.chooese_pic_recycler = Utils.findRequiredViewAsType(source, R.id.chooese_pic_recycler, "field 'chooese_pic_recycler'", RecyclerView.class);
    target.btm_text = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'btm_text'", TextView.class);
    target.zhaobiao_desc = Utils.findRequiredViewAsType(source, R.id.zhaobiao_desc, "field 'zhaobiao_desc'", EditText.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.bottom_fl = Utils.findRequiredView(source, R.id.bottom_fl, "field 'bottom_fl'");
  }

  @Override
  public void unbind() {
    // Copying the reference to a local lets the method keep clearing the controller's fields after
    // this.target is reset.
    ZhaoBiaoIssueFgControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is reset before the fields are touched. A second call therefore fails at the
    // check above instead of repeating the work, and the binding no longer keeps the controller
    // reachable.
    this.target = null;

    target.zhaobiao_com = null;
    target.zhaobiao_lianxren = null;
    target.zhaobiao_lianxfangs = null;
    target.zhaobiao_xmmc = null;
    target.zhaobiao_gglx = null;
    target.zhaobiao_gglx_container = null;
    target.zhaobiao_xmdq = null;
    target.zhaobiao_xmdq_container = null;
    target.zhaobiao_jzsj = null;
    target.name_count_tv = null;
    target.zhaobiao_xmje = null;
    target.chooese_pic = null;
    target.chooese_pic_recycler = null;
    target.btm_text = null;
    target.zhaobiao_desc = null;
    target.count_tv = null;
    target.bottom_fl = null;
  }
}
