/*
 * Links PurchaseGoMainActivity to its five clickable views: the back button, the two tab headers
 * and the two image shortcuts. The constructor finds each view by id and gives it a debouncing
 * listener that passes the view to the activity's onClick. unbind removes every listener and
 * reference, and a second call throws.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PurchaseGoMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and then checked to detect a second unbind.
   */
  private PurchaseGoMainActivity target;

  private View backView;
  private View jingxuanxiangView;
  private View gongkaizhaocaiView;
  private View imageGongkaizhaocaiView;
  private View imageJingxuanxmView;

  public PurchaseGoMainActivity_ViewBinding(PurchaseGoMainActivity target) {
    // Searches the activity's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseGoMainActivity_ViewBinding(final PurchaseGoMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_iv is absent from the layout; the text only describes the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    // Debouncing drops repeated taps until the current one has been handled, so a double tap on
    // back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhicai_jingxuanxiang, "method 'onClick'");
    jingxuanxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhicai_gongkaizhaocai, "method 'onClick'");
    gongkaizhaocaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_gongkaizhaocai, "method 'onClick'");
    imageGongkaizhaocaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_jingxuanxm, "method 'onClick'");
    imageJingxuanxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against unbinding twice; the listeners are already gone after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    jingxuanxiangView.setOnClickListener(null);
    jingxuanxiangView = null;
    gongkaizhaocaiView.setOnClickListener(null);
    gongkaizhaocaiView = null;
    imageGongkaizhaocaiView.setOnClickListener(null);
    imageGongkaizhaocaiView = null;
    imageJingxuanxmView.setOnClickListener(null);
    imageJingxuanxmView = null;
  }
}
