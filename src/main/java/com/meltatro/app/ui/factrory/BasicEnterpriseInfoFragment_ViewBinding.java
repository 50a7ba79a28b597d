/*
 * Wires the views of the enterprise detail layout into BasicEnterpriseInfoFragment's fields and
 * later releases them, following the ButterKnife Unbinder contract. The constructor runs once per
 * inflated view tree: it looks up each view id inside source and writes the result straight into
 * the fragment's package-visible fields, so those fields hold views only after the constructor
 * returns. unbind reverses this by nulling the same fields, so the fragment no longer holds
 * references to that view tree.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.BounceScrollView;
import com.meltatro.app.view.EnterPriseLottyView;
import com.meltatro.chat.base.widget.LoweLinearLayout;

public class BasicEnterpriseInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared to null by the first
   * unbind, which is how a repeated unbind is detected.
   */
  private BasicEnterpriseInfoFragment target;

  /**
   * Every lookup here is a required one. ButterKnife's Utils throws IllegalStateException, naming
   * the field description, if an id is absent from source, so a layout lacking any of these ids
   * fails during binding rather than at first use.
   */
  public BasicEnterpriseInfoFragment_ViewBinding(BasicEnterpriseInfoFragment target, View source) {
    this.target = target;

    // The AsType lookups also cast to the given class, and a view of another type makes the lookup
    // throw instead of assigning. Changing a widget type in the layout therefore means changing
    // this class argument and the fragment's field together.
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
    target.jingyingzhuangtai = Utils.findRequiredViewAsType(source, R.id.jingyingzhuangtai, "field 'jingyingzhuangtai'", TextView.class);
    target.xinyongdaima = Utils.findRequiredViewAsType(source, R.id.xinyongdaima, "field 'xinyongdaima'", TextView.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'", TextView.class);
    target.zhucezijin = Utils.findRequiredViewAsType(source, R.id.zhucezijin, "field 'zhucezijin'", TextView.class);
    target.chengliriqi = Utils.findRequiredViewAsType(source, R.id.chengliriqi, "field 'chengliriqi'", TextView.class);
    target.jingyingnianxian = Utils.findRequiredViewAsType(source, R.id.jingyingnianxian, "field 'jingyingnianxian'", TextView.class);
    target.dengjijiguan = Utils.findRequiredViewAsType(source, R.id.dengjijiguan, "field 'dengjijiguan'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.jingyingfanwei = Utils.findRequiredViewAsType(source, R.id.jingyingfanwei, "field 'jingyingfanwei'", TextView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.suoshuhangye = Utils.findRequiredViewAsType(source, R.id.suoshuhangye, "field 'suoshuhangye'", TextView.class);
    target.qiyeguimo = Utils.findRequiredViewAsType(source, R.id.qiyeguimo, "field 'qiyeguimo'", TextView.class);
    target.fuli_tishi_ll = Utils.findRequiredViewAsType(source, R.id.fuli_tishi_ll, "field 'fuli_tishi_ll'", LoweLinearLayout.class);
    target.jingyingfawei_ll = Utils.findRequiredViewAsType(source, R.id.jingyingfawei_ll, "field 'jingyingfawei_ll'", LoweLinearLayout.class);
    target.zhengshu_container = Utils.findRequiredViewAsType(source, R.id.zhengshu_container, "field 'zhengshu_container'", LoweLinearLayout.class);
    target.gongsi_fuli_gv = Utils.findRequiredViewAsType(source, R.id.gongsi_fuli_gv, "field 'gongsi_fuli_gv'", RecyclerView.class);
    target.decrepteIamge_recycler = Utils.findRequiredViewAsType(source, R.id.decrepteIamge_recycler, "field 'decrepteIamge_recycler'", RecyclerView.class);
    target.tag_recycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tag_recycler'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", BounceScrollView.class);
    // These five fields use the plain View form with no cast, so a widget of any type carrying the
    // id is accepted.
    target.zhiding_iv = Utils.findRequiredView(source, R.id.zhiding_iv, "field 'zhiding_iv'");
    target.jianjie_container = Utils.findRequiredView(source, R.id.jianjie_container, "field 'jianjie_container'");
    target.tag_recycler_container = Utils.findRequiredView(source, R.id.tag_recycler_container, "field 'tag_recycler_container'");
    target.gongsi_fuli_gv_container = Utils.findRequiredView(source, R.id.gongsi_fuli_gv_container, "field 'gongsi_fuli_gv_container'");
    target.jingyingfanwei_container = Utils.findRequiredView(source, R.id.jingyingfanwei_container, "field 'jingyingfanwei_container'");
    target.lotties = Utils.findRequiredViewAsType(source, R.id.lotties, "field 'lotties'", EnterPriseLottyView.class);
  }

  /**
   * Clears the bindings once. The stored target is copied to a local and set to null before any
   * field is touched, so a second call finds null and throws instead of running again. Every field
   * assigned in the constructor has to be nulled here too, or the fragment keeps a reference to a
   * view from the old tree.
   */
  @Override
  public void unbind() {
    BasicEnterpriseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faren = null;
    target.jingyingzhuangtai = null;
    target.xinyongdaima = null;
    target.lastname = null;
    target.zhucezijin = null;
    target.chengliriqi = null;
    target.jingyingnianxian = null;
    target.dengjijiguan = null;
    target.phone = null;
    target.email = null;
    target.website = null;
    target.address = null;
    target.jingyingfanwei = null;
    target.jianjie = null;
    target.suoshuhangye = null;
    target.qiyeguimo = null;
    target.fuli_tishi_ll = null;
    target.jingyingfawei_ll = null;
    target.zhengshu_container = null;
    target.gongsi_fuli_gv = null;
    target.decrepteIamge_recycler = null;
    target.tag_recycler = null;
    target.scrollview = null;
    target.zhiding_iv = null;
    target.jianjie_container = null;
    target.tag_recycler_container = null;
    target.gongsi_fuli_gv_container = null;
    target.jingyingfanwei_container = null;
    target.lotties = null;
  }
}
