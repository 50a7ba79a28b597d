/*
 * Binds the machine lease publish activity's form views to its fields and wires seven clickable
 * views to its single onClick method. The constructor stores edit and text views in the activity,
 * attaches a debouncing listener to each clickable view and keeps that view privately. Two of
 * those views, the contact text and the publish button, are also stored as activity fields. unbind
 * may run once; it nulls the activity's fields first and then detaches and drops the listeners.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class MachineLeasePublishActivity_ViewBinding implements Unbinder {
  private MachineLeasePublishActivity target;

  private View contactView;

  private View publicshView;

  private View dataPickerView;

  private View mobanChooeseView;

  private View addressChoView;

  private View contactMoreView;

  private View productStyleView;

  /**
   * Searches the whole window through its decor view, so the layout must be set before this runs.
   */
  public MachineLeasePublishActivity_ViewBinding(MachineLeasePublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted descriptions only name the field or method in the exception thrown when an id is
   * missing.
   */
  public MachineLeasePublishActivity_ViewBinding(final MachineLeasePublishActivity target,
      View source) {
    this.target = target;

    View view;
    target.mceTitle = Utils.findRequiredViewAsType(source, R.id.mce_title, "field 'mceTitle'", EditText.class);
    target.mceDesc = Utils.findRequiredViewAsType(source, R.id.mce_desc, "field 'mceDesc'", EditText.class);
    target.mceAddress = Utils.findRequiredViewAsType(source, R.id.mce_addr_details, "field 'mceAddress'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and kept for listener removal; a wrong type fails in castView.
    view = Utils.findRequiredView(source, R.id.chooese_contact_text, "field 'mContact' and method 'onClick'");
    target.mContact = Utils.castView(view, R.id.chooese_contact_text, "field 'mContact'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick with the clicked view, which is the only way
        // it can tell them apart.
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
    // Views bound only for clicks have no activity field, so later code can reach them only
    // through these private fields.
    view = Utils.findRequiredView(source, R.id.data_picker, "method 'onClick'");
    dataPickerView = view;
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
  }

  @Override
  public void unbind() {
    MachineLeasePublishActivity target = this.target;
    // The first unbind nulls this.target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mceTitle = null;
    target.mceDesc = null;
    target.mceAddress = null;
    target.addressText = null;
    target.mContact = null;
    target.dateShow = null;
    target.categroyText = null;
    target.needType = null;
    target.publicsh = null;

    // Detaching the listeners releases the activity they capture; mContact and publicsh were
    // nulled above, but their views still lose their listeners here.
    contactView.setOnClickListener(null);
    contactView = null;
    publicshView.setOnClickListener(null);
    publicshView = null;
    dataPickerView.setOnClickListener(null);
    dataPickerView = null;
    mobanChooeseView.setOnClickListener(null);
    mobanChooeseView = null;
    addressChoView.setOnClickListener(null);
    addressChoView = null;
    contactMoreView.setOnClickListener(null);
    contactMoreView = null;
    productStyleView.setOnClickListener(null);
    productStyleView = null;
  }
}
