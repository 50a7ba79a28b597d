/*
 * ButterKnife binding for AdviseAcitity that fills its fields from the layout and sends clicks on
 * the submit and back views to target.onClick. The one-argument constructor uses the window's
 * decor view as the root. Both clickable views are kept so unbind can remove their listeners
 * before it clears the activity's fields.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class AdviseAcitity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding was already released.
   */
  private AdviseAcitity target;

  private View view7f0b0879;

  private View view7f0b00df;

  public AdviseAcitity_ViewBinding(AdviseAcitity target) {
    // Searches the whole activity window for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  public AdviseAcitity_ViewBinding(final AdviseAcitity target, View source) {
    this.target = target;

    View view;
    target.adviseDesc = Utils.findRequiredViewAsType(source, R.id.advise_desc, "field 'adviseDesc'", EditText.class);
    target.advisePhone = Utils.findRequiredViewAsType(source, R.id.advise_phone, "field 'advisePhone'", EditText.class);
    // The submit view is both a field and a click source, so it is found once as a View, then cast
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.submit_advise, "field 'admit' and method 'onClick'");
    target.admit = Utils.castView(view, R.id.submit_advise, "field 'admit'", TextView.class);
    view7f0b0879 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // which stops a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.adviseRecycler = Utils.findRequiredViewAsType(source, R.id.advise_recycler, "field 'adviseRecycler'", RecyclerView.class);
    target.noTiceDesc = Utils.findRequiredViewAsType(source, R.id.notice_text, "field 'noTiceDesc'", TextView.class);
    target.adviseName = Utils.findRequiredViewAsType(source, R.id.advise_name, "field 'adviseName'", EditText.class);
    // The back view only takes clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    view7f0b00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdviseAcitity target = this.target;
    // Calling unbind twice throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adviseDesc = null;
    target.advisePhone = null;
    target.admit = null;
    target.titeCenterText = null;
    target.count_tv = null;
    target.adviseRecycler = null;
    target.noTiceDesc = null;
    target.adviseName = null;

    // Listeners are detached before the references are dropped, so these views no longer call the
    // activity.
    view7f0b0879.setOnClickListener(null);
    view7f0b0879 = null;
    view7f0b00df.setOnClickListener(null);
    view7f0b00df = null;
  }
}
