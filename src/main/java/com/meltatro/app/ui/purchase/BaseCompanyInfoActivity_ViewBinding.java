/*
 * Connects BaseCompanyInfoActivity to its layout: the constructor looks up each annotated view in
 * the source tree and assigns it to the activity's field. Each clickable view also gets a
 * debouncing listener that forwards to the activity's onClick. The four clickable views are kept
 * in fields so unbind can detach their listeners and clear every reference. Binding needs the
 * layout already set, and unbind may run only once.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class BaseCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private BaseCompanyInfoActivity target;

  /**
   * Kept only so unbind can remove the search_company listener; the next three fields do the same
   * for text_statue, dianhuazixun and gohone.
   */
  private View view2131298774;

  private View view2131299176;

  private View view2131297168;

  private View view2131297493;

  public BaseCompanyInfoActivity_ViewBinding(BaseCompanyInfoActivity target) {
    // Without an explicit source, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseCompanyInfoActivity_ViewBinding(final BaseCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent or of the wrong type, so a layout missing any
    // of these views fails at bind time rather than later.
    target.productHeadShop = Utils.findRequiredViewAsType(source, R.id.product_head_shop, "field 'productHeadShop'", SimpleDraweeView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_company, "field 'search_company' and method 'onClick'");
    target.search_company = Utils.castView(view, R.id.search_company, "field 'search_company'", LinearLayout.class);
    view2131298774 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_statue, "field 'textStatue' and method 'onClick'");
    target.textStatue = Utils.castView(view, R.id.text_statue, "field 'textStatue'", TextView.class);
    view2131299176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianhuazixun, "field 'dianhuazixun' and method 'onClick'");
    target.dianhuazixun = Utils.castView(view, R.id.dianhuazixun, "field 'dianhuazixun'", TextView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gohone has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.gohone, "method 'onClick'");
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseCompanyInfoActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productHeadShop = null;
    target.company = null;
    target.address = null;
    target.aposition = null;
    target.search_company = null;
    target.textStatue = null;
    target.dianhuazixun = null;

    // Listeners are removed so the views no longer reach the activity through them.
    view2131298774.setOnClickListener(null);
    view2131298774 = null;
    view2131299176.setOnClickListener(null);
    view2131299176 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
  }
}
