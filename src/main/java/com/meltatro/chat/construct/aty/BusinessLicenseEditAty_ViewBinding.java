/*
 * ButterKnife binding for BusinessLicenseEditAty: it finds chooese_pic and xiugai_tv and routes
 * their clicks to target.OnClick through DebouncingOnClickListener, which drops rapid repeated
 * clicks. The one-argument constructor searches the window's decor view. unbind detaches both
 * listeners, drops the references and throws if it is called a second time.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class BusinessLicenseEditAty_ViewBinding implements Unbinder {
  private BusinessLicenseEditAty target;

  private View view7f090221;

  private View view7f090d45;

  public BusinessLicenseEditAty_ViewBinding(BusinessLicenseEditAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessLicenseEditAty_ViewBinding(final BusinessLicenseEditAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the view is missing from source, and the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.chooese_pic, "method 'OnClick'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiugai_tv, "method 'OnClick'");
    view7f090d45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090d45.setOnClickListener(null);
    view7f090d45 = null;
  }
}
