/*
 * Assigns each MainControl field from the source view in the constructor and sets all of them to
 * null in unbind, which each binding object allows only once.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.TabBottomView;

public class MainControl_ViewBinding implements Unbinder {
  private MainControl target;

  public MainControl_ViewBinding(MainControl target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException when the id is absent from source, and
    // the typed ones also throw when the view has another class. Fields assigned before the
    // failing line keep their values.
    target.main_container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'main_container'", FrameLayout.class);
    target.tab_view = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tab_view'", TabBottomView.class);
    // findRequiredView returns the view without a cast check, because layout_view is declared as
    // View.
    target.layout_view = Utils.findRequiredView(source, R.id.layout_view, "field 'layout_view'");
    target.zhiyin_fl = Utils.findRequiredViewAsType(source, R.id.zhiyin_fl, "field 'zhiyin_fl'", FrameLayout.class);
    target.xuqiu_il = Utils.findRequiredView(source, R.id.xuqiu_il, "field 'xuqiu_il'");
    target.dianpu_il = Utils.findRequiredView(source, R.id.dianpu_il, "field 'dianpu_il'");
    target.gongzuotai_il = Utils.findRequiredView(source, R.id.gongzuotai_il, "field 'gongzuotai_il'");
    target.my_il = Utils.findRequiredView(source, R.id.my_il, "field 'my_il'");
    target.login_notice_main = Utils.findRequiredView(source, R.id.login_notice_main, "field 'login_notice_main'");
  }

  @Override
  public void unbind() {
    MainControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target is what makes a second unbind fail the check above.
    this.target = null;

    target.main_container = null;
    target.tab_view = null;
    target.layout_view = null;
    target.zhiyin_fl = null;
    target.xuqiu_il = null;
    target.dianpu_il = null;
    target.gongzuotai_il = null;
    target.my_il = null;
    target.login_notice_main = null;
  }
}
