/*
 * Connects ZhongbiaoActivity's recycler, its toolbar container and its two buttons to their layout
 * views. Clicks on both buttons go to the single onClick method, which tells them apart by view
 * id. The button views are also kept in their own fields, so unbind can detach their listeners
 * after the activity's fields are cleared.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZhongbiaoActivity_ViewBinding implements Unbinder {
  private ZhongbiaoActivity target;

  private View resetPriceCancleView;

  private View resetPriceConfirmView;

  public ZhongbiaoActivity_ViewBinding(ZhongbiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhongbiaoActivity_ViewBinding(final ZhongbiaoActivity target, View source) {
    this.target = target;

    target.mAddCoverRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mAddCoverRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reset_price_cancle, "field 'resetPriceCancle' and method 'onClick'");
    target.resetPriceCancle = Utils.castView(view, R.id.reset_price_cancle, "field 'resetPriceCancle'", TextView.class);
    resetPriceCancleView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_price_confirm, "field 'resetPriceConfirm' and method 'onClick'");
    target.resetPriceConfirm = Utils.castView(view, R.id.reset_price_confirm, "field 'resetPriceConfirm'", TextView.class);
    resetPriceConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toor = Utils.findRequiredViewAsType(source, R.id.toor, "field 'toor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhongbiaoActivity target = this.target;
    // A second call throws. Removing the listeners means the buttons stop referring to the
    // activity through the captured target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddCoverRecycler = null;
    target.resetPriceCancle = null;
    target.resetPriceConfirm = null;
    target.toor = null;

    resetPriceCancleView.setOnClickListener(null);
    resetPriceCancleView = null;
    resetPriceConfirmView.setOnClickListener(null);
    resetPriceConfirmView = null;
  }
}
