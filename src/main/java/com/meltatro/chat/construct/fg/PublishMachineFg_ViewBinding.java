/*
 * Connects the six clickable views of PublishMachineFg's layout to its onClick method, and
 * disconnects them again on unbind. The constructor looks up each view by id in the inflated root,
 * keeps the reference and installs a DebouncingOnClickListener that passes the clicked view to the
 * fragment. unbind uses those references to remove the listeners, and it refuses to run a second
 * time.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PublishMachineFg_ViewBinding implements Unbinder {
  private PublishMachineFg target;

  private View publishView;

  private View dataPickerView;

  private View addressChooseView;

  private View contactTextMoreView;

  private View contactTextView;

  private View productStyleView;

  public PublishMachineFg_ViewBinding(final PublishMachineFg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so all six ids must exist in
    // the fragment layout.
    view = Utils.findRequiredView(source, R.id.publicsh, "method 'onClick'");
    publishView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has run the
    // reset it posts after the first click. This keeps a double tap from publishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_picker, "method 'onClick'");
    dataPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_cho, "method 'onClick'");
    addressChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_contact_text_more, "method 'onClick'");
    contactTextMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_contact_text, "method 'onClick'");
    contactTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_product_style_machine_lease, "method 'onClick'");
    productStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw. Removing the listeners and nulling the
    // fields stops the views from keeping the fragment reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    publishView.setOnClickListener(null);
    publishView = null;
    dataPickerView.setOnClickListener(null);
    dataPickerView = null;
    addressChooseView.setOnClickListener(null);
    addressChooseView = null;
    contactTextMoreView.setOnClickListener(null);
    contactTextMoreView = null;
    contactTextView.setOnClickListener(null);
    contactTextView = null;
    productStyleView.setOnClickListener(null);
    productStyleView = null;
  }
}
