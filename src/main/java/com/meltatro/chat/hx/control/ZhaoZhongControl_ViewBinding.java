/*
 * Binds the ten views that ZhaoZhongControl keeps from a layout root and releases them in unbind,
 * with the same find-then-null steps as the other binding classes here.
 * ZhongBiaoGongGaoDetailsControl_ViewBinding extends it, so for that subclass this constructor
 * runs first and this unbind runs last.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class ZhaoZhongControl_ViewBinding implements Unbinder {
  private ZhaoZhongControl target;

  public ZhaoZhongControl_ViewBinding(ZhaoZhongControl target, View source) {
    this.target = target;

    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.right_share = Utils.findRequiredViewAsType(source, R.id.right_share, "field 'right_share'", FontIconView.class);
    // In this layout root_ll is looked up by its own id and must be a NestedScrollView, unlike the
    // CoordinatorLayout root used by the New variant.
    target.root_ll = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'root_ll'", NestedScrollView.class);
    target.zhongbiao_vip = Utils.findRequiredViewAsType(source, R.id.zhongbiao_vip, "field 'zhongbiao_vip'", LinearLayout.class);
    target.bottom_phone = Utils.findRequiredViewAsType(source, R.id.bottom_phone, "field 'bottom_phone'", LinearLayout.class);
    target.bottom_phone_text = Utils.findRequiredViewAsType(source, R.id.bottom_phone_text, "field 'bottom_phone_text'", TextView.class);
    target.zhabiaoneirong_pic = Utils.findRequiredViewAsType(source, R.id.zhaobiaoneirong_pic, "field 'zhabiaoneirong_pic'", SimpleDraweeView.class);
    // The container is cast to LinearLayout here, so the layout must declare that type at this id.
    target.zhaobiaoneirong_pic_container = Utils.findRequiredViewAsType(source, R.id.zhaobiaoneirong_pic_container, "field 'zhaobiaoneirong_pic_container'", LinearLayout.class);
    target.text_msg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'text_msg'", TextView.class);
    target.text_msg_sheng = Utils.findRequiredViewAsType(source, R.id.text_msg_sheng, "field 'text_msg_sheng'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhaoZhongControl target = this.target;
    // Throws on a repeat call. A subclass calling super.unbind() reaches this check with the
    // parent's own target field, which is separate from the subclass's copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.right_share = null;
    target.root_ll = null;
    target.zhongbiao_vip = null;
    target.bottom_phone = null;
    target.bottom_phone_text = null;
    target.zhabiaoneirong_pic = null;
    target.zhaobiaoneirong_pic_container = null;
    target.text_msg = null;
    target.text_msg_sheng = null;
  }
}
