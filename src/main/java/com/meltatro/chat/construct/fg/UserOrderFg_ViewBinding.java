/*
 * Binds a RecyclerView, a SmartRefreshLayout and a TextView of the given root view to fields of
 * UserOrderFg, and sends taps on the TextView to the fragment's onClick through a debouncing
 * listener. unbind undoes all of this, and a second call throws.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class UserOrderFg_ViewBinding implements Unbinder {
  private UserOrderFg target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been nulled.
   */
  private View kaiPiaoConfirmView;

  public UserOrderFg_ViewBinding(final UserOrderFg target, View source) {
    this.target = target;

    View view;
    target.faPiaoRecycler = Utils.findRequiredViewAsType(source, R.id.fa_piao_recycler, "field 'faPiaoRecycler'", RecyclerView.class);
    target.faPiaoRefresh = Utils.findRequiredViewAsType(source, R.id.fa_piao_refresh, "field 'faPiaoRefresh'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler, so the view is fetched once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.kai_piao_confirm, "field 'kaiPiaoConfirm' and method 'onClick'");
    target.kaiPiaoConfirm = Utils.castView(view, R.id.kai_piao_confirm, "field 'kaiPiaoConfirm'", TextView.class);
    kaiPiaoConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserOrderFg target = this.target;
    // The target is nulled before the fields are cleared, so any repeated unbind fails here with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faPiaoRecycler = null;
    target.faPiaoRefresh = null;
    target.kaiPiaoConfirm = null;

    kaiPiaoConfirmView.setOnClickListener(null);
    kaiPiaoConfirmView = null;
  }
}
