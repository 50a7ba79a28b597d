/*
 * Connects ExcellentApplyPayAcitivty's view fields to the views found under a root view, and
 * points six clickable views at target.onClick. The constructor runs once per binding and finds
 * every view it needs or throws. unbind then clears the fields and the click listeners and drops
 * the target, so calling it a second time throws.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class ExcellentApplyPayAcitivty_ViewBinding implements Unbinder {
  private ExcellentApplyPayAcitivty target;

  /**
   * Each field keeps one view that got a click listener, so unbind can detach that listener later.
   */
  private View view2131299224;
  private View view2131299005;
  private View view2131299523;
  private View view2131296501;
  private View view2131298670;
  private View view2131299886;

  public ExcellentApplyPayAcitivty_ViewBinding(ExcellentApplyPayAcitivty target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ExcellentApplyPayAcitivty_ViewBinding(final ExcellentApplyPayAcitivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the description string only
    // goes into that error. castView also checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.tite_center_text, "field 'titeCenterText' and method 'onClick'");
    target.titeCenterText = Utils.castView(view, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    view2131299224 = view;
    // Every click listener forwards to target.onClick, where the view id picks the action.
    // DebouncingOnClickListener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.paytext = Utils.findRequiredViewAsType(source, R.id.paytext, "field 'paytext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startPay, "field 'startPay' and method 'onClick'");
    target.startPay = Utils.castView(view, R.id.startPay, "field 'startPay'", TextView.class);
    view2131299005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weixinSelected = Utils.findRequiredViewAsType(source, R.id.weixin_selected, "field 'weixinSelected'", FontIconView.class);
    view = Utils.findRequiredView(source, R.id.weixin_selected_container, "field 'weixinSelectedContainer' and method 'onClick'");
    target.weixinSelectedContainer = Utils.castView(view, R.id.weixin_selected_container, "field 'weixinSelectedContainer'", LinearLayout.class);
    view2131299523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhifubaoSelected = Utils.findRequiredViewAsType(source, R.id.zhifubao_selected, "field 'zhifubaoSelected'", FontIconView.class);
    // back_black, right_text and zhifubao_selected_container have no field in the activity and are
    // kept here only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    view2131298670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_selected_container, "method 'onClick'");
    view2131299886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExcellentApplyPayAcitivty target = this.target;
    // target is set to null on the first call, which is why a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.text = null;
    target.paytext = null;
    target.startPay = null;
    target.weixinSelected = null;
    target.weixinSelectedContainer = null;
    target.zhifubaoSelected = null;

    // Removing the listeners drops the anonymous listeners' references to the activity once it is
    // unbound.
    view2131299224.setOnClickListener(null);
    view2131299224 = null;
    view2131299005.setOnClickListener(null);
    view2131299005 = null;
    view2131299523.setOnClickListener(null);
    view2131299523 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131298670.setOnClickListener(null);
    view2131298670 = null;
    view2131299886.setOnClickListener(null);
    view2131299886 = null;
  }
}
