/*
 * Connects CompanyInfoActivity to its layout: it finds each required view by id under a source
 * view, fills the activity's eight view fields, and sends clicks from ten views to target.onClick
 * through debouncing listeners. Views that only have a click handler (the four icons and save) are
 * kept here, not on the activity, so that unbind can detach them. unbind may succeed only once,
 * because it clears target first and throws when called again.
 */
package com.meltatro.app.ui.user.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  private View backBlackView;
  private View chooeseCompanyAddressView;
  private View chooeseCompanyIndustyView;
  private View chooeseCompanyGuimoView;
  private View chooeseCompanyXingzhiView;
  private View addressIconView;
  private View industyIconView;
  private View guimoIconView;
  private View xingzhiIconView;
  private View saavCompanyView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * window.
   */
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the description string naming the field
    // and method in the error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    backBlackView = view;
    // The debouncing listener drops rapid repeat taps before calling doClick, so one click reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call, and no reference to
    // them is kept here.
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chooese_company_address, "field 'chooeseCompanyAddress' and method 'onClick'");
    target.chooeseCompanyAddress = Utils.castView(view, R.id.chooese_company_address, "field 'chooeseCompanyAddress'", TextView.class);
    chooeseCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_company_industy, "field 'chooeseCompanyIndusty' and method 'onClick'");
    target.chooeseCompanyIndusty = Utils.castView(view, R.id.chooese_company_industy, "field 'chooeseCompanyIndusty'", TextView.class);
    chooeseCompanyIndustyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_company_guimo, "field 'chooeseCompanyGuimo' and method 'onClick'");
    target.chooeseCompanyGuimo = Utils.castView(view, R.id.chooese_company_guimo, "field 'chooeseCompanyGuimo'", TextView.class);
    chooeseCompanyGuimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_company_xingzhi, "field 'chooeseCompanyXingzhi' and method 'onClick'");
    target.chooeseCompanyXingzhi = Utils.castView(view, R.id.chooese_company_xingzhi, "field 'chooeseCompanyXingzhi'", TextView.class);
    chooeseCompanyXingzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icon views have no field on the activity; they are stored only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.chooese_company_address_icon, "method 'onClick'");
    addressIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_company_industy_icon, "method 'onClick'");
    industyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_company_guimo_icon, "method 'onClick'");
    guimoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooese_company_xingzhi_icon, "method 'onClick'");
    xingzhiIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saav_company, "method 'onClick'");
    saavCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so a repeat call is caught even if this one fails
    // partway.
    this.target = null;

    // Nulls every bound view field, so the activity must not touch these views after unbinding.
    target.backBlack = null;
    target.titeCenterText = null;
    target.rightText = null;
    target.productName = null;
    target.chooeseCompanyAddress = null;
    target.chooeseCompanyIndusty = null;
    target.chooeseCompanyGuimo = null;
    target.chooeseCompanyXingzhi = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    chooeseCompanyAddressView.setOnClickListener(null);
    chooeseCompanyAddressView = null;
    chooeseCompanyIndustyView.setOnClickListener(null);
    chooeseCompanyIndustyView = null;
    chooeseCompanyGuimoView.setOnClickListener(null);
    chooeseCompanyGuimoView = null;
    chooeseCompanyXingzhiView.setOnClickListener(null);
    chooeseCompanyXingzhiView = null;
    addressIconView.setOnClickListener(null);
    addressIconView = null;
    industyIconView.setOnClickListener(null);
    industyIconView = null;
    guimoIconView.setOnClickListener(null);
    guimoIconView = null;
    xingzhiIconView.setOnClickListener(null);
    xingzhiIconView = null;
    saavCompanyView.setOnClickListener(null);
    saavCompanyView = null;
  }
}
