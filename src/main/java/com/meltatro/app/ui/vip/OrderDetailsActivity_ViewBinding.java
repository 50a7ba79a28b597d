/*
 * Binds OrderDetailsActivity's ten views and three click targets by id. back_black_container and
 * kai_piao_confirm both call onClick(View), which tells them apart by view id, and contact_shop
 * calls the no-argument onClick(). Every click goes through a debouncing listener. unbind clears
 * the fields and listeners, and can be called only once.
 */
package com.meltatro.app.ui.vip;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  private View view7f0900f6;

  private View view7f090633;

  private View view7f0902cf;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing or its view has a different type, so
    // the layout must provide all ten.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.pdfWeb = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfWeb'", WebView.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.faPiaoLexing = Utils.findRequiredViewAsType(source, R.id.fa_piao_lexing, "field 'faPiaoLexing'", TextView.class);
    target.taigouliexing = Utils.findRequiredViewAsType(source, R.id.taigouliexing, "field 'taigouliexing'", TextView.class);
    target.fapiaotaitou = Utils.findRequiredViewAsType(source, R.id.fapiaotaitou, "field 'fapiaotaitou'", TextView.class);
    target.shenqingshijian = Utils.findRequiredViewAsType(source, R.id.shenqingshijian, "field 'shenqingshijian'", TextView.class);
    target.kaipshijan = Utils.findRequiredViewAsType(source, R.id.kaipshijan, "field 'kaipshijan'", TextView.class);
    // Each click target is kept in its own field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kai_piao_confirm, "method 'onClick'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other two, this listener calls the no-argument onClick overload.
    view = Utils.findRequiredView(source, R.id.contact_shop, "method 'onClick'");
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled below. A second call finds the field null and throws.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.money = null;
    target.time = null;
    target.pdfWeb = null;
    target.titeCenterText = null;
    target.faPiaoLexing = null;
    target.taigouliexing = null;
    target.fapiaotaitou = null;
    target.shenqingshijian = null;
    target.kaipshijan = null;

    // Removing the listeners stops old views from calling into an activity whose bindings have
    // been cleared.
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
  }
}
