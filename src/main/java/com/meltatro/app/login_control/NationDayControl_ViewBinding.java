/*
 * Assigns the twenty-two bound view fields of a NationDayControl from the source view and nulls
 * the same twenty-two on unbind. The lookups run one after another, so the first id that is
 * missing from the layout, or present with the wrong class, throws and leaves every later field
 * unassigned. Adding a view means adding both its lookup here and its reset in unbind.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.ScrollTextView;

public class NationDayControl_ViewBinding implements Unbinder {
  private NationDayControl target;

  public NationDayControl_ViewBinding(NationDayControl target, View source) {
    this.target = target;

    // The field name qiyeRecy differs from its id qiye. The id decides which view is found, and
    // the quoted name appears only in the error message.
    target.qiyeRecy = Utils.findRequiredViewAsType(source, R.id.qiye, "field 'qiyeRecy'", RecyclerView.class);
    target.zhaogong = Utils.findRequiredViewAsType(source, R.id.zhaogong, "field 'zhaogong'", RecyclerView.class);
    target.jifen_recy = Utils.findRequiredViewAsType(source, R.id.jifen_recy, "field 'jifen_recy'", RecyclerView.class);
    target.jianli_recy = Utils.findRequiredViewAsType(source, R.id.jianli_recy, "field 'jianli_recy'", RecyclerView.class);
    target.rezheng_recy = Utils.findRequiredViewAsType(source, R.id.rezheng_recy, "field 'rezheng_recy'", RecyclerView.class);
    // These four and the four containers after them use findRequiredView, which returns a plain
    // View with no class check.
    target.zhaogong_to = Utils.findRequiredView(source, R.id.zhaogong_to, "field 'zhaogong_to'");
    target.qiye_to = Utils.findRequiredView(source, R.id.qiye_to, "field 'qiye_to'");
    target.zhaohuo_to = Utils.findRequiredView(source, R.id.zhaohuo_to, "field 'zhaohuo_to'");
    target.renzheng_to = Utils.findRequiredView(source, R.id.renzheng_to, "field 'renzheng_to'");
    target.qiye_container = Utils.findRequiredView(source, R.id.qiye_container, "field 'qiye_container'");
    target.zhaogong_container_570 = Utils.findRequiredView(source, R.id.zhaogong_container_570, "field 'zhaogong_container_570'");
    target.zhaohuo_container_570 = Utils.findRequiredView(source, R.id.zhaohuo_container_570, "field 'zhaohuo_container_570'");
    target.renzheng_container = Utils.findRequiredView(source, R.id.renzheng_container, "field 'renzheng_container'");
    target.scrool_570 = Utils.findRequiredViewAsType(source, R.id.scrool_570, "field 'scrool_570'", ScrollView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.title_back_to_from = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'title_back_to_from'");
    target.to_main_ac = Utils.findRequiredView(source, R.id.to_main_ac, "field 'to_main_ac'");
    target.to_top_ac = Utils.findRequiredView(source, R.id.to_top_ac, "field 'to_top_ac'");
    target.to_share_ac = Utils.findRequiredView(source, R.id.to_share_ac, "field 'to_share_ac'");
    // The element with this id must be a ScrollTextView or a subclass, or the lookup throws.
    target.scroll_text_vip = Utils.findRequiredViewAsType(source, R.id.scroll_text_vip, "field 'scroll_text_vip'", ScrollTextView.class);
    target.scroll_text_vip_2 = Utils.findRequiredViewAsType(source, R.id.scroll_text_vip_2, "field 'scroll_text_vip_2'", ScrollTextView.class);
    // head_bg comes last here although it is declared first in the control; the order is free
    // because each lookup writes only its own field.
    target.head_bg = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'head_bg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    NationDayControl target = this.target;
    // Throws on a repeated call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its reference to the control along with the
    // views.
    this.target = null;

    target.qiyeRecy = null;
    target.zhaogong = null;
    target.jifen_recy = null;
    target.jianli_recy = null;
    target.rezheng_recy = null;
    target.zhaogong_to = null;
    target.qiye_to = null;
    target.zhaohuo_to = null;
    target.renzheng_to = null;
    target.qiye_container = null;
    target.zhaogong_container_570 = null;
    target.zhaohuo_container_570 = null;
    target.renzheng_container = null;
    target.scrool_570 = null;
    target.title_name = null;
    target.title_back_to_from = null;
    target.to_main_ac = null;
    target.to_top_ac = null;
    target.to_share_ac = null;
    target.scroll_text_vip = null;
    target.scroll_text_vip_2 = null;
    target.head_bg = null;
  }
}
