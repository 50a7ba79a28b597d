/*
 * ButterKnife binding for PurchasePublishActivity that assigns its fields from the layout and
 * sends clicks on seven views to target.onClick. The constructor looks each view up by id under a
 * root view, casts it to the field's type, and keeps every clickable view in a private field.
 * unbind later uses those fields to remove the listeners and clears all bound fields on the
 * activity. The two steps must happen in order: bind once, unbind once.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PurchasePublishActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding was already
   * cleared.
   */
  private PurchasePublishActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener later.
   */
  private View view7f0b015b;

  private View view7f0b01c1;

  private View view7f0b01cf;

  private View view7f0b015d;

  private View view7f0b0aa0;

  private View view7f0b06b9;

  private View view7f0b01c2;

  public PurchasePublishActivity_ViewBinding(PurchasePublishActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PurchasePublishActivity_ViewBinding(final PurchasePublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted description is used in that error.
    target.caiTitle = Utils.findRequiredViewAsType(source, R.id.cai_title, "field 'caiTitle'", EditText.class);
    target.caiDesc = Utils.findRequiredViewAsType(source, R.id.cai_desc, "field 'caiDesc'", EditText.class);
    target.caiDownTimeText = Utils.findRequiredViewAsType(source, R.id.cai_down_time_text, "field 'caiDownTimeText'", TextView.class);
    target.machineLeaseResycler = Utils.findRequiredViewAsType(source, R.id.machine_lease_resycler, "field 'machineLeaseResycler'", RecyclerView.class);
    target.catetext = Utils.findRequiredViewAsType(source, R.id.catetext, "field 'catetext'", TextView.class);
    // This view is both a field and a click source, so it is found once as a View, then cast for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.cai_area_text, "field 'carAraTExt' and method 'onClick'");
    target.carAraTExt = Utils.castView(view, R.id.cai_area_text, "field 'carAraTExt'", TextView.class);
    view7f0b015b = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // fast double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caiAddDetails = Utils.findRequiredViewAsType(source, R.id.cai_add_details, "field 'caiAddDetails'", EditText.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", EditText.class);
    target.other_container = Utils.findRequiredViewAsType(source, R.id.other_container, "field 'other_container'", LinearLayout.class);
    // Bound as a plain View with no cast; the resource id spelling differs from the field name.
    target.other_sep = Utils.findRequiredView(source, R.id.otheer_sep, "field 'other_sep'");
    view = Utils.findRequiredView(source, R.id.chooese_contact_text, "field 'mContact' and method 'onClick'");
    target.mContact = Utils.castView(view, R.id.chooese_contact_text, "field 'mContact'", TextView.class);
    view7f0b01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the save button is only a field and gets no click listener.
    target.btn_save_inof = Utils.findRequiredViewAsType(source, R.id.btn_save_inof, "field 'btn_save_inof'", TextView.class);
    // Views used only for clicks get no target field; their description names only the method.
    view = Utils.findRequiredView(source, R.id.choose_product_style_machine, "method 'onClick'");
    view7f0b01cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cai_down_time, "method 'onClick'");
    view7f0b015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaocai_moban, "method 'onClick'");
    view7f0b0aa0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_zhaocai, "method 'onClick'");
    view7f0b06b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_contact_text_more, "method 'onClick'");
    view7f0b01c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchasePublishActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.caiTitle = null;
    target.caiDesc = null;
    target.caiDownTimeText = null;
    target.machineLeaseResycler = null;
    target.catetext = null;
    target.carAraTExt = null;
    target.caiAddDetails = null;
    target.other = null;
    target.other_container = null;
    target.other_sep = null;
    target.mContact = null;
    target.btn_save_inof = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view7f0b015b.setOnClickListener(null);
    view7f0b015b = null;
    view7f0b01c1.setOnClickListener(null);
    view7f0b01c1 = null;
    view7f0b01cf.setOnClickListener(null);
    view7f0b01cf = null;
    view7f0b015d.setOnClickListener(null);
    view7f0b015d = null;
    view7f0b0aa0.setOnClickListener(null);
    view7f0b0aa0 = null;
    view7f0b06b9.setOnClickListener(null);
    view7f0b06b9 = null;
    view7f0b01c2.setOnClickListener(null);
    view7f0b01c2 = null;
  }
}
