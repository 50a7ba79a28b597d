/*
 * Binds AddLabelAty's four view fields to views in its layout and routes taps on the close, cancel
 * and confirm views to onViewClicked through debouncing listeners. The constructor does every
 * lookup and throws if a required id is missing or has the wrong type. unbind clears the fields
 * and listeners and may run only once.
 */
package com.meltatro.chat.construct.aty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class AddLabelAty_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private AddLabelAty target;

  /**
   * Click views are kept only so unbind can detach their listeners.
   */
  private View viewGuanbichujiaTv;

  private View viewQuxiaoTv;

  private View viewQuedingTv;

  public AddLabelAty_ViewBinding(AddLabelAty target) {
    // Uses the window's decor view as root, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddLabelAty_ViewBinding(final AddLabelAty target, View source) {
    this.target = target;

    View view;
    target.chujia_et = Utils.findRequiredViewAsType(source, R.id.chujia_et, "field 'chujia_et'", EditText.class);
    target.danwei_tv = Utils.findRequiredViewAsType(source, R.id.danwei_tv, "field 'danwei_tv'", TextView.class);
    target.dingjin_tishi_ll = Utils.findRequiredViewAsType(source, R.id.dingjin_tishi_ll, "field 'dingjin_tishi_ll'", LinearLayout.class);
    target.moren_iv = Utils.findRequiredViewAsType(source, R.id.moren_iv, "field 'moren_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guanbichujia_tv, "method 'onViewClicked'");
    viewGuanbichujiaTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiao_tv, "method 'onViewClicked'");
    viewQuxiaoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding_tv, "method 'onViewClicked'");
    viewQuedingTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddLabelAty target = this.target;
    // A second unbind fails here instead of touching a target that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chujia_et = null;
    target.danwei_tv = null;
    target.dingjin_tishi_ll = null;
    target.moren_iv = null;

    // Detaching listeners drops the anonymous classes' references to the activity.
    viewGuanbichujiaTv.setOnClickListener(null);
    viewGuanbichujiaTv = null;
    viewQuxiaoTv.setOnClickListener(null);
    viewQuxiaoTv = null;
    viewQuedingTv.setOnClickListener(null);
    viewQuedingTv = null;
  }
}
