/*
 * Binds PriceGiveAcitivty's annotated fields to views found under a given root, and sends clicks
 * on start_price and back_black to target.onClick. The one-argument constructor uses the activity
 * window's decor view as that root. unbind clears every bound field and both listeners, and it may
 * be called only once.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PriceGiveAcitivty_ViewBinding implements Unbinder {
  private PriceGiveAcitivty target;

  /**
   * Both click views are kept so unbind can detach their listeners.
   */
  private View viewStartPrice;

  private View viewBackBlack;

  public PriceGiveAcitivty_ViewBinding(PriceGiveAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceGiveAcitivty_ViewBinding(final PriceGiveAcitivty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, and the message names the
    // field or method involved.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.priceDesc = Utils.findRequiredViewAsType(source, R.id.price_desc, "field 'priceDesc'", EditText.class);
    target.coverRecycler = Utils.findRequiredViewAsType(source, R.id.price_img_recycer, "field 'coverRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.start_price, "field 'startPrice' and method 'onClick'");
    target.startPrice = Utils.castView(view, R.id.start_price, "field 'startPrice'", TextView.class);
    viewStartPrice = view;
    // The debouncing listener ignores quick repeat taps, so a double tap does not send the quote
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    viewBackBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceGiveAcitivty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.bottomLine = null;
    target.rightText = null;
    target.priceDesc = null;
    target.coverRecycler = null;
    target.startPrice = null;

    // Detaching the listeners stops them from calling onClick on an activity whose fields have
    // already been set to null.
    viewStartPrice.setOnClickListener(null);
    viewStartPrice = null;
    viewBackBlack.setOnClickListener(null);
    viewBackBlack = null;
  }
}
