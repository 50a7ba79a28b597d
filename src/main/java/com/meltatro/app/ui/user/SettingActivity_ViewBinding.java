/*
 * Connects SettingActivity's layout views to its fields and to its onClick handler for
 * ButterKnife. The constructor finds each required view by id, casts those that back fields to
 * their declared types, and attaches a DebouncingOnClickListener that forwards to target.onClick.
 * It keeps every clicked view in its own field, so unbind can detach the listeners and drop both
 * its own and the activity's references.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewUserInfoSetting;

  private View viewQuit;

  private View viewSoundS;

  private View viewUserInfo;

  private View viewLaowuXieyi;

  private View viewYinsizhengce;

  private View viewUserInfoOrder;

  private View viewCloseRl;

  private View viewUserThreeSdkOrder;

  /**
   * Binds against the activity window's decor view, so setContentView must already have run.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout;
    // castView then checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.user_info_setting, "field 'user_info_setting' and method 'onClick'");
    target.user_info_setting = Utils.castView(view, R.id.user_info_setting, "field 'user_info_setting'", RelativeLayout.class);
    viewUserInfoSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // state_tv is display-only, so it is looked up and typed in one step and gets no click
    // listener.
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onClick'");
    target.quit = Utils.castView(view, R.id.quit, "field 'quit'", RelativeLayout.class);
    viewQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_s, "field 'sound_s' and method 'onClick'");
    target.sound_s = Utils.castView(view, R.id.sound_s, "field 'sound_s'", Switch.class);
    viewSoundS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound only for clicks, not to fields; their references are kept solely so
    // unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.user_info, "method 'onClick'");
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.laowu_xieyi, "method 'onClick'");
    viewLaowuXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'onClick'");
    viewYinsizhengce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_order, "method 'onClick'");
    viewUserInfoOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_rl, "method 'onClick'");
    viewCloseRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_three_sdk_order, "method 'onClick'");
    viewUserThreeSdkOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the injected fields first, so the activity stops referring to views from the released
    // layout.
    target.user_info_setting = null;
    target.state_tv = null;
    target.quit = null;
    target.sound_s = null;

    // Removes each forwarding listener before dropping the view, so none of the views keeps
    // calling the activity's onClick.
    viewUserInfoSetting.setOnClickListener(null);
    viewUserInfoSetting = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
    viewSoundS.setOnClickListener(null);
    viewSoundS = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewLaowuXieyi.setOnClickListener(null);
    viewLaowuXieyi = null;
    viewYinsizhengce.setOnClickListener(null);
    viewYinsizhengce = null;
    viewUserInfoOrder.setOnClickListener(null);
    viewUserInfoOrder = null;
    viewCloseRl.setOnClickListener(null);
    viewCloseRl = null;
    viewUserThreeSdkOrder.setOnClickListener(null);
    viewUserThreeSdkOrder = null;
  }
}
