/*
 * Binds the machine lease publish fragment's form views to its fields and wires seven clickable
 * views to its single onClick method. The only constructor takes a caller-supplied view tree, so
 * the caller decides which tree is searched; there is no window-based shortcut. The constructor
 * fills the fragment's fields, attaches a debouncing listener to each clickable view and keeps
 * those views privately. unbind may run once; it nulls the fields and then detaches the listeners.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class MachineLeasePublishFg_ViewBinding implements Unbinder {
  private MachineLeasePublishFg target;

  private View contactView;

  private View publicshView;

  private View dataPickerView;

  private View addressChoView;

  private View contactMoreView;

  private View productStyleView;

  private View mobanChooeseView;

  /**
   * Every lookup searches only below source, so an id outside that tree fails as a missing
   * required view.
   */
  public MachineLeasePublishFg_ViewBinding(final MachineLeasePublishFg target, View source) {
    this.target = target;

    View view;
    target.mceTitle = Utils.findRequiredViewAsType(source, R.id.mce_title, "field 'mceTitle'", EditText.class);
    target.mceDesc = Utils.findRequiredViewAsType(source, R.id.mce_desc, "field 'mceDesc'", EditText.class);
    target.mceAddress = Utils.findRequiredViewAsType(source, R.id.mce_addr_details, "field 'mceAddress'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    // The contact text and the publish button are both fields and click targets: each is found
    // once, cast with castView, and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.chooese_contact_text, "field 'chooeseContactText' and method 'onClick'");
    target.chooeseContactText = Utils.castView(view, R.id.chooese_contact_text, "field 'chooeseContactText'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call one onClick with the clicked view, which is the only thing that tells
        // them apart; the debouncing base suppresses a repeat click before it re-enables.
        target.onClick(p0);
      }
    });
    target.dateShow = Utils.findRequiredViewAsType(source, R.id.date_show, "field 'dateShow'", TextView.class);
    target.categroyText = Utils.findRequiredViewAsType(source, R.id.choose_product_text, "field 'categroyText'", TextView.class);
    target.needType = Utils.findRequiredViewAsType(source, R.id.xuqiuliexing, "field 'needType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publicsh, "field 'publicsh' and method 'onClick'");
    target.publicsh = Utils.castView(view, R.id.publicsh, "field 'publicsh'", TextView.class);
    publicshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are plain fields with no click handling; layout_fl stays an untyped View, so no
    // cast check is made for it.
    target.title_root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'title_root'", RelativeLayout.class);
    target.layout_fl = Utils.findRequiredView(source, R.id.layout_fl, "field 'layout_fl'");
    // The remaining five views carry only a click listener, so these private fields are their only
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.data_picker, "method 'onClick'");
    dataPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_cho, "method 'onClick'");
    addressChoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_contact_text_more, "method 'onClick'");
    contactMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_product_style_machine_lease, "method 'onClick'");
    productStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moban_chooese, "method 'onClick'");
    mobanChooeseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineLeasePublishFg target = this.target;
    // this.target is nulled on the first call, so a repeated unbind throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mceTitle = null;
    target.mceDesc = null;
    target.mceAddress = null;
    target.addressText = null;
    target.chooeseContactText = null;
    target.dateShow = null;
    target.categroyText = null;
    target.needType = null;
    target.publicsh = null;
    target.title_root = null;
    target.layout_fl = null;

    // Removing the listeners releases the fragment they capture, so these views no longer keep it
    // reachable.
    contactView.setOnClickListener(null);
    contactView = null;
    publicshView.setOnClickListener(null);
    publicshView = null;
    dataPickerView.setOnClickListener(null);
    dataPickerView = null;
    addressChoView.setOnClickListener(null);
    addressChoView = null;
    contactMoreView.setOnClickListener(null);
    contactMoreView = null;
    productStyleView.setOnClickListener(null);
    productStyleView = null;
    mobanChooeseView.setOnClickListener(null);
    mobanChooeseView = null;
  }
}
