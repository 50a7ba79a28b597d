/*
 * Fills DzzpAty's seventeen view fields by looking up their ids under a source view and checking
 * each against the field's type. It clears them all on unbind. The quoted field name in each
 * lookup is used in the error raised when a required view is missing or has the wrong type.
 */
package com.meltatro.app.ui.recruit_nonstop.aty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class DzzpAty_ViewBinding implements Unbinder {
  private DzzpAty target;

  /**
   * Uses the window's decor view as the source, so ids are searched across the whole activity
   * window.
   */
  public DzzpAty_ViewBinding(DzzpAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public DzzpAty_ViewBinding(DzzpAty target, View source) {
    this.target = target;

    // The class passed to each lookup must match the declared field type. title_fl and dlzc_ll are
    // FrameLayouts, code_ll and wechat_ll are LinearLayouts, and the rest are TextViews,
    // ImageViews or the ScrollView.
    target.createPeople_tv = Utils.findRequiredViewAsType(source, R.id.createPeople_tv, "field 'createPeople_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.weixin_tv = Utils.findRequiredViewAsType(source, R.id.weixin_tv, "field 'weixin_tv'", TextView.class);
    target.weixin_iv = Utils.findRequiredViewAsType(source, R.id.weixin_iv, "field 'weixin_iv'", ImageView.class);
    target.dingbu_iv = Utils.findRequiredViewAsType(source, R.id.dingbu_iv, "field 'dingbu_iv'", ImageView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.layout_sv = Utils.findRequiredViewAsType(source, R.id.layout_sv, "field 'layout_sv'", ScrollView.class);
    target.lianxi_tv = Utils.findRequiredViewAsType(source, R.id.lianxi_tv, "field 'lianxi_tv'", TextView.class);
    target.fuzhi_tv = Utils.findRequiredViewAsType(source, R.id.fuzhi_tv, "field 'fuzhi_tv'", TextView.class);
    target.fwjs_tv = Utils.findRequiredViewAsType(source, R.id.fwjs_tv, "field 'fwjs_tv'", TextView.class);
    target.fwnr_tv = Utils.findRequiredViewAsType(source, R.id.fwnr_tv, "field 'fwnr_tv'", TextView.class);
    target.wechat_ll = Utils.findRequiredViewAsType(source, R.id.wechat_ll, "field 'wechat_ll'", LinearLayout.class);
    target.title_fl = Utils.findRequiredViewAsType(source, R.id.title_fl, "field 'title_fl'", FrameLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.dlzc_ll = Utils.findRequiredViewAsType(source, R.id.dlzc_ll, "field 'dlzc_ll'", FrameLayout.class);
    target.code_ll = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'code_ll'", LinearLayout.class);
    target.weit_bg_iv = Utils.findRequiredViewAsType(source, R.id.weit_bg_iv, "field 'weit_bg_iv'", ImageView.class);
  }

  /**
   * Clears target before the fields, so a second call finds it null and throws. After this every
   * bound field on the activity is null, and any later code that reads them gets null.
   */
  @Override
  public void unbind() {
    DzzpAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createPeople_tv = null;
    target.phone_tv = null;
    target.weixin_tv = null;
    target.weixin_iv = null;
    target.dingbu_iv = null;
    target.back_iv = null;
    target.layout_sv = null;
    target.lianxi_tv = null;
    target.fuzhi_tv = null;
    target.fwjs_tv = null;
    target.fwnr_tv = null;
    target.wechat_ll = null;
    target.title_fl = null;
    target.title_name = null;
    target.dlzc_ll = null;
    target.code_ll = null;
    target.weit_bg_iv = null;
  }
}
