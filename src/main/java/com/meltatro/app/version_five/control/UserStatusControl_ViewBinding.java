/*
 * Connects a UserStatusControl to an inflated view tree. The constructor looks up each id from the
 * control's @BindView fields under source and stores the result in that field, and unbind sets the
 * same fields back to null. The object keeps its target only between these two calls, so unbind
 * works once and a second call throws. The quoted "field '...'" text in every lookup names the
 * field in the error raised when a view is missing or has the wrong type.
 */
package com.meltatro.app.version_five.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.widget.MyGridView;

public class UserStatusControl_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private UserStatusControl target;

  /**
   * source must contain every id below. The first missing or mistyped view throws, and the fields
   * assigned before it stay set.
   */
  public UserStatusControl_ViewBinding(UserStatusControl target, View source) {
    this.target = target;

    // Lookups run in field order. For example, if R.id.toudishu were absent, change_status,
    // all_jianli and dingyue_more would already hold views when the exception naming 'toudishu' is
    // raised.
    target.change_status = Utils.findRequiredViewAsType(source, R.id.change_status, "field 'change_status'", LinearLayout.class);
    target.all_jianli = Utils.findRequiredViewAsType(source, R.id.all_jianli, "field 'all_jianli'", LinearLayout.class);
    target.dingyue_more = Utils.findRequiredViewAsType(source, R.id.dingyue_more, "field 'dingyue_more'", LinearLayout.class);
    target.toudishu = Utils.findRequiredViewAsType(source, R.id.toudishu, "field 'toudishu'", TextView.class);
    target.kanguowogeren_container = Utils.findRequiredViewAsType(source, R.id.kanguowogeren_container, "field 'kanguowogeren_container'", LinearLayout.class);
    target.kanguowogeren = Utils.findRequiredViewAsType(source, R.id.kanguowogeren, "field 'kanguowogeren'", TextView.class);
    target.kanguowodeqiye_container = Utils.findRequiredViewAsType(source, R.id.kanguowodeqiye_container, "field 'kanguowodeqiye_container'", LinearLayout.class);
    target.toudishu_container = Utils.findRequiredViewAsType(source, R.id.toudishu_container, "field 'toudishu_container'", LinearLayout.class);
    target.kanguowodeqiye = Utils.findRequiredViewAsType(source, R.id.kanguowodeqiye, "field 'kanguowodeqiye'", TextView.class);
    target.zhaogongdingyue_container = Utils.findRequiredViewAsType(source, R.id.zhaogongdingyue_container, "field 'zhaogongdingyue_container'", LinearLayout.class);
    target.zhaogongdingyue = Utils.findRequiredViewAsType(source, R.id.zhaogongdingyue, "field 'zhaogongdingyue'", TextView.class);
    target.jixiedingyue_container = Utils.findRequiredViewAsType(source, R.id.jixiedingyue_container, "field 'jixiedingyue_container'", LinearLayout.class);
    target.jixiedingyue = Utils.findRequiredViewAsType(source, R.id.jixiedingyue, "field 'jixiedingyue'", TextView.class);
    target.zhongbiaodingyue_container = Utils.findRequiredViewAsType(source, R.id.zhongbiaodingyue_container, "field 'zhongbiaodingyue_container'", LinearLayout.class);
    target.zhaobiaodingyue = Utils.findRequiredViewAsType(source, R.id.zhaobiaodingyue, "field 'zhaobiaodingyue'", TextView.class);
    target.zhaobiaodingyue_container = Utils.findRequiredViewAsType(source, R.id.zhaobiaodingyue_container, "field 'zhaobiaodingyue_container'", LinearLayout.class);
    target.resume_data = Utils.findRequiredViewAsType(source, R.id.resume_data, "field 'resume_data'", LinearLayout.class);
    target.resume_create = Utils.findRequiredViewAsType(source, R.id.resume_create, "field 'resume_create'", LinearLayout.class);
    target.user_subrible_container = Utils.findRequiredViewAsType(source, R.id.user_subrible_container, "field 'user_subrible_container'", LinearLayout.class);
    target.user_subrible_no_ = Utils.findRequiredViewAsType(source, R.id.user_subrible_no_, "field 'user_subrible_no_'", LinearLayout.class);
    target.zhongbiaodingyue = Utils.findRequiredViewAsType(source, R.id.zhongbiaodingyue, "field 'zhongbiaodingyue'", TextView.class);
    // The MyGridView and SmartRefreshLayout lookups cast to those classes, so the layout must
    // declare those widgets or subclasses of them under these ids.
    target.myGridView_new = Utils.findRequiredViewAsType(source, R.id.myGridView_new, "field 'myGridView_new'", MyGridView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    // These five fields are plain View, so findRequiredView only checks that the view exists and
    // does no cast.
    target.one_place = Utils.findRequiredView(source, R.id.one_place, "field 'one_place'");
    target.two_place = Utils.findRequiredView(source, R.id.two_place, "field 'two_place'");
    target.three_place = Utils.findRequiredView(source, R.id.three_place, "field 'three_place'");
    target.qihua_shenfen = Utils.findRequiredView(source, R.id.qihua_shenfen, "field 'qihua_shenfen'");
    target.resume_container = Utils.findRequiredView(source, R.id.resume_container, "field 'resume_container'");
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the nulling below still has the
    // object to work on.
    UserStatusControl target = this.target;
    // Guards against a repeated unbind: after the first call target is null, and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the control's references, so it holds no views after unbind.
    // This list mirrors the constructor assignments one for one.
    target.change_status = null;
    target.all_jianli = null;
    target.dingyue_more = null;
    target.toudishu = null;
    target.kanguowogeren_container = null;
    target.kanguowogeren = null;
    target.kanguowodeqiye_container = null;
    target.toudishu_container = null;
    target.kanguowodeqiye = null;
    target.zhaogongdingyue_container = null;
    target.zhaogongdingyue = null;
    target.jixiedingyue_container = null;
    target.jixiedingyue = null;
    target.zhongbiaodingyue_container = null;
    target.zhaobiaodingyue = null;
    target.zhaobiaodingyue_container = null;
    target.resume_data = null;
    target.resume_create = null;
    target.user_subrible_container = null;
    target.user_subrible_no_ = null;
    target.zhongbiaodingyue = null;
    target.myGridView_new = null;
    target.smart_refresh = null;
    target.one_place = null;
    target.two_place = null;
    target.three_place = null;
    target.qihua_shenfen = null;
    // A field assigned in the constructor but left out of this list would keep its view after
    // unbind, so new bindings belong in both places.
    target.resume_container = null;
  }
}
