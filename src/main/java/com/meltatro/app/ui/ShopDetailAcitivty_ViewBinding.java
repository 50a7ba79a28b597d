/*
 * Connects ShopDetailAcitivty's @BindView fields and @OnClick method to views. The constructor
 * looks up each view by id and fails through Utils if a required one is absent. It points four
 * clickable views at target.onClick through debouncing listeners and keeps those views so unbind
 * can detach them. unbind clears the fields and listeners and may run only once.
 */
package com.meltatro.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class ShopDetailAcitivty_ViewBinding implements Unbinder {
  private ShopDetailAcitivty target;

  /**
   * The four view fields keep the clickable views, so unbind can remove their listeners without
   * looking them up again.
   */
  private View view7f0909d6;

  private View view7f090bc5;

  private View view7f090b68;

  private View view7f090390;

  /**
   * Uses the window's decor view as the search root, so it needs the content view to be set
   * already.
   */
  public ShopDetailAcitivty_ViewBinding(ShopDetailAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailAcitivty_ViewBinding(final ShopDetailAcitivty target, View source) {
    this.target = target;

    View view;
    target.productHeadShop = Utils.findRequiredViewAsType(source, R.id.product_head_shop, "field 'productHeadShop'", SimpleDraweeView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
    // search_company is both a bound field and a click source, so it is looked up once, cast, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.search_company, "field 'search_company' and method 'onClick'");
    target.search_company = Utils.castView(view, R.id.search_company, "field 'search_company'", LinearLayout.class);
    view7f0909d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_home, "method 'onClick'");
    view7f090bc5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_statue, "method 'onClick'");
    view7f090b68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianhuazixun, "method 'onClick'");
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailAcitivty target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productHeadShop = null;
    target.company = null;
    target.address = null;
    target.aposition = null;
    target.search_company = null;

    view7f0909d6.setOnClickListener(null);
    view7f0909d6 = null;
    view7f090bc5.setOnClickListener(null);
    view7f090bc5 = null;
    view7f090b68.setOnClickListener(null);
    view7f090b68 = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
  }
}
