/*
 * Binds the machine lease details activity's layout views to its fields and routes clicks on four
 * views to that activity's onClick method. A constructor looks up each required view by id and
 * stores the text, list, scroll, web and layout views in the activity's fields. It also attaches a
 * debouncing listener to each clickable view and keeps that view in a private field. unbind may
 * run once after construction; it nulls the activity's fields and detaches the listeners through
 * those private fields.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class MachineLeaseDetailsUserAcitity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private MachineLeaseDetailsUserAcitity target;

  /**
   * Kept only so unbind can detach the listener, since the activity has no field for this view.
   */
  private View textStatueView;

  private View toTopView;

  private View closeView;

  private View shareContainerView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's window can be
   * found; the layout must already be set or the required lookups fail.
   */
  public MachineLeaseDetailsUserAcitity_ViewBinding(MachineLeaseDetailsUserAcitity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MachineLeaseDetailsUserAcitity_ViewBinding(final MachineLeaseDetailsUserAcitity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type; the quoted
    // text only names the field in that error.
    target.machineTitle = Utils.findRequiredViewAsType(source, R.id.machine_title, "field 'machineTitle'", TextView.class);
    target.machineLexing = Utils.findRequiredViewAsType(source, R.id.machine_lexing, "field 'machineLexing'", TextView.class);
    target.machinePubTime = Utils.findRequiredViewAsType(source, R.id.machine_pub_time, "field 'machinePubTime'", TextView.class);
    target.machineDesc = Utils.findRequiredViewAsType(source, R.id.machine_desc, "field 'machineDesc'", TextView.class);
    target.cairecycler = Utils.findRequiredViewAsType(source, R.id.cairecycler, "field 'cairecycler'", RecyclerView.class);
    target.machineAddress = Utils.findRequiredViewAsType(source, R.id.machine_address, "field 'machineAddress'", TextView.class);
    target.contact_name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contact_name'", TextView.class);
    target.contact_phone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contact_phone'", TextView.class);
    target.need_type = Utils.findRequiredViewAsType(source, R.id.need_type, "field 'need_type'", TextView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", ScrollView.class);
    target.web_image = Utils.findRequiredViewAsType(source, R.id.web_image, "field 'web_image'", WebView.class);
    target.share_container_title = Utils.findRequiredViewAsType(source, R.id.share_container_title, "field 'share_container_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_statue, "method 'onClick'");
    textStatueView = view;
    // Every listener forwards to the same onClick, which gets only the clicked view to tell the
    // four apart; the debouncing base suppresses a repeat click that arrives before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_top, "method 'onClick'");
    toTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_container, "method 'onClick'");
    shareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineLeaseDetailsUserAcitity target = this.target;
    // A second unbind fails here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineTitle = null;
    target.machineLexing = null;
    target.machinePubTime = null;
    target.machineDesc = null;
    target.cairecycler = null;
    target.machineAddress = null;
    target.contact_name = null;
    target.contact_phone = null;
    target.need_type = null;
    target.root_view = null;
    target.web_image = null;
    target.share_container_title = null;

    // The listeners capture the activity, so clearing them stops these views from keeping it
    // reachable.
    textStatueView.setOnClickListener(null);
    textStatueView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareContainerView.setOnClickListener(null);
    shareContainerView = null;
  }
}
