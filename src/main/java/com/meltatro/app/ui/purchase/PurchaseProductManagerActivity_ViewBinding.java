/*
 * Looks up the activity's two action buttons and select-all header views by id and sends clicks on
 * the buttons and the select-all container to the activity's onClick. Each view is required, so a
 * layout without one fails when binding. unbind clears the activity fields and listeners, and it
 * can run only once.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class PurchaseProductManagerActivity_ViewBinding implements Unbinder {
  private PurchaseProductManagerActivity target;

  private View btnOneView;
  private View btnTwoView;
  private View checkAllContainerView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public PurchaseProductManagerActivity_ViewBinding(PurchaseProductManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseProductManagerActivity_ViewBinding(final PurchaseProductManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onClick'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", TextView.class);
    btnOneView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", TextView.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.check_all_icon, "field 'checkIcon'", FontIconView.class);
    target.checkAllTExt = Utils.findRequiredViewAsType(source, R.id.check_all_text, "field 'checkAllTExt'", TextView.class);
    // The container is wired only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.check_all_container, "method 'onClick'");
    checkAllContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseProductManagerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOne = null;
    target.btnTwo = null;
    target.checkIcon = null;
    target.checkAllTExt = null;

    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    checkAllContainerView.setOnClickListener(null);
    checkAllContainerView = null;
  }
}
