/*
 * Connects MachineLeaseManagerActivity's annotated fields and its click handler to the layout's
 * views, and can undo that. The constructor finds each required view in the source and casts it
 * into the activity's fields. Clicks on the two buttons and the select-all container go to the
 * activity's onClick through debouncing listeners, so rapid repeated taps do not each fire it.
 * unbind nulls those fields and detaches the listeners.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

/**
 *机械批量管理
 */
public class MachineLeaseManagerActivity_ViewBinding implements Unbinder {
  private MachineLeaseManagerActivity target;

  private View btnOneView;
  private View btnTwoView;
  private View checkAllContainerView;

  public MachineLeaseManagerActivity_ViewBinding(MachineLeaseManagerActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MachineLeaseManagerActivity_ViewBinding(final MachineLeaseManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // If a view is missing, the lookup throws an exception naming the field and method in this
    // description string.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onClick'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", TextView.class);
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", TextView.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.check_all_icon, "field 'checkIcon'", FontIconView.class);
    target.checkAllTExt = Utils.findRequiredViewAsType(source, R.id.check_all_text, "field 'checkAllTExt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_all_container, "method 'onClick'");
    checkAllContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineLeaseManagerActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOne = null;
    target.btnTwo = null;
    target.checkIcon = null;
    target.checkAllTExt = null;

    // Removing the listeners means the views no longer reach back to the activity.
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    checkAllContainerView.setOnClickListener(null);
    checkAllContainerView = null;
  }
}
