/*
 * Connects PurchasePriceCheckActivity's annotated fields and click handler to its layout. The
 * constructor finds each required view in the given root, assigns it to the activity field, and
 * gives the three clickable views debouncing listeners that all call the activity's single
 * onClick. unbind reverses this once, clearing the fields and the listeners.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class PurchasePriceCheckActivity_ViewBinding implements Unbinder {
  private PurchasePriceCheckActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View view7f090ba1;

  private View view7f090207;

  private View view7f0902c3;

  public PurchasePriceCheckActivity_ViewBinding(PurchasePriceCheckActivity target) {
    // The convenience constructor uses the activity's window decor view as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PurchasePriceCheckActivity_ViewBinding(final PurchasePriceCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the view is missing from the layout instead of leaving the
    // field null; the text names the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    view7f090ba1 = view;
    // DebouncingOnClickListener limits rapid repeat taps, so a double tap on back or an action
    // button reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.recyBaojiaXinxi = Utils.findRequiredViewAsType(source, R.id.recy_baojia_xinxi, "field 'recyBaojiaXinxi'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.chongxinbaojia, "field 'chongxinbaojia' and method 'onClick'");
    target.chongxinbaojia = Utils.castView(view, R.id.chongxinbaojia, "field 'chongxinbaojia'", TextView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_zhognbiao, "field 'confirmZhognbiao' and method 'onClick'");
    target.confirmZhognbiao = Utils.castView(view, R.id.confirm_zhognbiao, "field 'confirmZhognbiao'", TextView.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchasePriceCheckActivity target = this.target;
    // Binding can be cleared only once; a second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackToFrom = null;
    target.titleName = null;
    target.recyBaojiaXinxi = null;
    target.refreshLayout = null;
    target.chongxinbaojia = null;
    target.confirmZhognbiao = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference back to the
    // activity.
    view7f090ba1.setOnClickListener(null);
    view7f090ba1 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
  }
}
