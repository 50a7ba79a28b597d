/*
 * Binds UserOrderActivity's views from a root view and sends taps on the confirm and back views to
 * the activity's onClick through debounced listeners. unbind clears the fields and listeners, and
 * it may be called only once.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class UserOrderActivity_ViewBinding implements Unbinder {
  private UserOrderActivity target;

  /**
   * These two are kept only so unbind can remove their listeners.
   */
  private View viewKaiPiaoConfirm;

  private View viewBackBlack;

  /**
   * Searches the window's decor view, so the content layout must already be set.
   */
  public UserOrderActivity_ViewBinding(UserOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserOrderActivity_ViewBinding(final UserOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.faPiaoRecycler = Utils.findRequiredViewAsType(source, R.id.fa_piao_recycler, "field 'faPiaoRecycler'", RecyclerView.class);
    target.faPiaoRefresh = Utils.findRequiredViewAsType(source, R.id.fa_piao_refresh, "field 'faPiaoRefresh'", SmartRefreshLayout.class);
    // Required lookups throw, naming the field, when an id is missing or the view has another
    // class.
    view = Utils.findRequiredView(source, R.id.kai_piao_confirm, "field 'kaiPiaoConfirm' and method 'onClick'");
    target.kaiPiaoConfirm = Utils.castView(view, R.id.kai_piao_confirm, "field 'kaiPiaoConfirm'", TextView.class);
    viewKaiPiaoConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back is a click target only, and the activity keeps no field for it.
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
    UserOrderActivity target = this.target;
    // Because target is cleared on the first call, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.faPiaoRecycler = null;
    target.faPiaoRefresh = null;
    target.kaiPiaoConfirm = null;

    viewKaiPiaoConfirm.setOnClickListener(null);
    viewKaiPiaoConfirm = null;
    viewBackBlack.setOnClickListener(null);
    viewBackBlack = null;
  }
}
