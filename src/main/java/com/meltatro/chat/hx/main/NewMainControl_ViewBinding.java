/*
 * Performs the Butter Knife binding for NewMainControl. The constructor lets the parent binding
 * fill its own fields first, then finds each view by id inside source and assigns it to the
 * matching target field. unbind reverses this: it clears the stored target and every field, then
 * lets the parent clear its fields. Because target is nulled, a binding instance can be unbound
 * once only.
 */
package com.meltatro.chat.hx.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.TabBottomView1;
import com.meltatro.chat.base.widget.AttachFrameLayout;
import com.meltatro.chat.hx.control.GysJrControl_ViewBinding;

public class NewMainControl_ViewBinding extends GysJrControl_ViewBinding {
  private NewMainControl target;

  public NewMainControl_ViewBinding(NewMainControl target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is what appears in that error.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.coupon_vp, "field 'view_pager'", ViewPager.class);
    target.attachLayout = Utils.findRequiredViewAsType(source, R.id.attachLayout, "field 'attachLayout'", AttachFrameLayout.class);
    target.guanbi_iv = Utils.findRequiredViewAsType(source, R.id.guanbi_iv, "field 'guanbi_iv'", ImageView.class);
    target.tab_view = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tab_view'", TabBottomView1.class);
    target.tabLayout_hint = Utils.findRequiredViewAsType(source, R.id.tabLayout_hint, "field 'tabLayout_hint'", TabLayout.class);
    target.zhiyin_fl = Utils.findRequiredViewAsType(source, R.id.zhiyin_fl, "field 'zhiyin_fl'", FrameLayout.class);
    // These four fields are typed View, so only presence is checked, not the view's class.
    target.xuqiu_il = Utils.findRequiredView(source, R.id.xuqiu_il, "field 'xuqiu_il'");
    target.dianpu_il = Utils.findRequiredView(source, R.id.dianpu_il, "field 'dianpu_il'");
    target.gongzuotai_il = Utils.findRequiredView(source, R.id.gongzuotai_il, "field 'gongzuotai_il'");
    target.my_il = Utils.findRequiredView(source, R.id.my_il, "field 'my_il'");
    target.home_tab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'home_tab'", FrameLayout.class);
    target.text_ddddddddd = Utils.findRequiredViewAsType(source, R.id.text_ddddddddd, "field 'text_ddddddddd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewMainControl target = this.target;
    // A second unbind call reaches this throw because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.attachLayout = null;
    target.guanbi_iv = null;
    target.tab_view = null;
    target.tabLayout_hint = null;
    target.zhiyin_fl = null;
    target.xuqiu_il = null;
    target.dianpu_il = null;
    target.gongzuotai_il = null;
    target.my_il = null;
      target.home_tab = null;
      target.text_ddddddddd = null;

    // Parent fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
