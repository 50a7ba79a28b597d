/*
 * Binds every PMControl field to the view with the matching id inside source, and releases them
 * all on unbind, which may run only once per binding. The constructor does the lookups in
 * declaration order, so the first missing or wrongly typed view aborts construction with an
 * IllegalStateException. The fields after it stay unassigned. The quoted "field ..." text only
 * feeds that error message.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class PMControl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as released.
   */
  private PMControl target;

  public PMControl_ViewBinding(PMControl target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both presence and class. If R.id.zhaocai_code resolved to an
    // ImageView, the cast to TextView would fail here with a message naming zhaocai_code.
    target.zhaocai_code = Utils.findRequiredViewAsType(source, R.id.zhaocai_code, "field 'zhaocai_code'", TextView.class);
    target.zhicai_title = Utils.findRequiredViewAsType(source, R.id.zhicai_title, "field 'zhicai_title'", TextView.class);
    target.jicaiIcon = Utils.findRequiredViewAsType(source, R.id.jicaiIcon, "field 'jicaiIcon'", ImageView.class);
    target.get_zhicai_contact = Utils.findRequiredViewAsType(source, R.id.get_zhicai_contact, "field 'get_zhicai_contact'", ImageView.class);
    target.get_zhicai_jianmian = Utils.findRequiredViewAsType(source, R.id.get_zhicai_jianmian, "field 'get_zhicai_jianmian'", ImageView.class);
    // Fields declared as plain View use findRequiredView, which only checks presence, so any view
    // class under that id is accepted.
    target.jianmian_container = Utils.findRequiredView(source, R.id.jianmian_container, "field 'jianmian_container'");
    target.zhicai_fenlei = Utils.findRequiredViewAsType(source, R.id.zhicai_fenlei, "field 'zhicai_fenlei'", TextView.class);
    target.zhicai_didian = Utils.findRequiredViewAsType(source, R.id.zhicai_didian, "field 'zhicai_didian'", TextView.class);
    target.zhicai_jiage = Utils.findRequiredViewAsType(source, R.id.zhicai_jiage, "field 'zhicai_jiage'", TextView.class);
    target.zhicai_jiezhi_tiem = Utils.findRequiredViewAsType(source, R.id.zhicai_jiezhi_tiem, "field 'zhicai_jiezhi_tiem'", TextView.class);
    target.entime = Utils.findRequiredViewAsType(source, R.id.entime, "field 'entime'", TextView.class);
    target.user_nick_name = Utils.findRequiredViewAsType(source, R.id.user_nick_name, "field 'user_nick_name'", TextView.class);
    target.user_nick_logo = Utils.findRequiredViewAsType(source, R.id.user_nick_logo, "field 'user_nick_logo'", SimpleDraweeView.class);
    target.user_nick_identy = Utils.findRequiredViewAsType(source, R.id.user_nick_identy, "field 'user_nick_identy'", ImageView.class);
    target.user_push_total = Utils.findRequiredViewAsType(source, R.id.user_push_total, "field 'user_push_total'", TextView.class);
    // Only the RecyclerView itself is found here; this binding sets no adapter or layout manager
    // on it.
    target.my_recy = Utils.findRequiredViewAsType(source, R.id.my_recy, "field 'my_recy'", RecyclerView.class);
    target.dashang_iv = Utils.findRequiredViewAsType(source, R.id.dashang_iv, "field 'dashang_iv'", ImageView.class);
    target.go_info_list = Utils.findRequiredView(source, R.id.go_info_list, "field 'go_info_list'");
    target.dashang_contianer = Utils.findRequiredView(source, R.id.dashang_contianer, "field 'dashang_contianer'");
    target.data_container = Utils.findRequiredView(source, R.id.data_container, "field 'data_container'");
    target.xiajia_container = Utils.findRequiredView(source, R.id.xiajia_container, "field 'xiajia_container'");
    target.share_root = Utils.findRequiredView(source, R.id.share_root, "field 'share_root'");
    target.guanggao_iv = Utils.findRequiredViewAsType(source, R.id.guanggao_iv, "field 'guanggao_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PMControl target = this.target;
    // Guards against a double unbind: the first call cleared target, so a second one fails fast
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the control's references to the view hierarchy, so code that
    // touches these fields after unbind sees null.
    target.zhaocai_code = null;
    target.zhicai_title = null;
    target.jicaiIcon = null;
    target.get_zhicai_contact = null;
    target.get_zhicai_jianmian = null;
    target.jianmian_container = null;
    target.zhicai_fenlei = null;
    target.zhicai_didian = null;
    target.zhicai_jiage = null;
    target.zhicai_jiezhi_tiem = null;
    target.entime = null;
    target.user_nick_name = null;
    target.user_nick_logo = null;
    target.user_nick_identy = null;
    target.user_push_total = null;
    target.my_recy = null;
    target.dashang_iv = null;
    target.go_info_list = null;
    target.dashang_contianer = null;
    target.data_container = null;
    target.xiajia_container = null;
    target.share_root = null;
    target.guanggao_iv = null;
  }
}
