package com.meltatro.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0b03e5;

  private View view7f0b0555;

  private View view7f0b00b3;

  private View view7f0b0a49;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.invitation_code_et = Utils.findRequiredViewAsType(source, R.id.invitation_code_et, "field 'invitation_code_et'", EditText.class);
    target.agreePolicy = Utils.findRequiredViewAsType(source, R.id.agree_policy, "field 'agreePolicy'", RelativeLayout.class);
    target.detele_iv = Utils.findRequiredViewAsType(source, R.id.detele_iv, "field 'detele_iv'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_phone_code, "field 'getPhoneCode' and method 'onClick'");
    target.getPhoneCode = Utils.castView(view, R.id.get_phone_code, "field 'getPhoneCode'", TextView.class);
    view7f0b03e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noticeLogin = Utils.findRequiredViewAsType(source, R.id.notice_login, "field 'noticeLogin'", TextView.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    view7f0b0555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_policy_fl, "method 'onClick'");
    view7f0b00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjdl_tv, "method 'onClick'");
    view7f0b0a49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitation_code_et = null;
    target.agreePolicy = null;
    target.detele_iv = null;
    target.phone = null;
    target.getPhoneCode = null;
    target.noticeLogin = null;
    target.phoneCode = null;

    view7f0b03e5.setOnClickListener(null);
    view7f0b03e5 = null;
    view7f0b0555.setOnClickListener(null);
    view7f0b0555 = null;
    view7f0b00b3.setOnClickListener(null);
    view7f0b00b3 = null;
    view7f0b0a49.setOnClickListener(null);
    view7f0b0a49 = null;
  }
}
