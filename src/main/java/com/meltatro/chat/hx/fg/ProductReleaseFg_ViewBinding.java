/*
 * Links ProductReleaseFg's form views to its fields by id and sends clicks on three views to its
 * single onClick(View). The constructor takes the fragment and the inflated layout. unbind clears
 * the bound fields, detaches the listeners, and may be called only once.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

@UiThread
public class ProductReleaseFg_ViewBinding implements Unbinder {
  private ProductReleaseFg target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners, which hold a
   * reference to target.
   */
  private View view7f090076;

  private View view7f0906d8;

  private View view7f0908b1;

  @UiThread
  public ProductReleaseFg_ViewBinding(final ProductReleaseFg target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // message names the field.
    target.productCategroy = Utils.findRequiredViewAsType(source, R.id.product_categroy, "field 'productCategroy'", TextView.class);
    // Bound as a plain View with no type check, unlike the fields around it.
    target.mianyitextNocheck = Utils.findRequiredView(source, R.id.mianyitext_nocheck, "field 'mianyitextNocheck'");
    target.mianyitextCheck = Utils.findRequiredViewAsType(source, R.id.mianyitext_check, "field 'mianyitextCheck'", FontIconView.class);
    target.mianyitext = Utils.findRequiredViewAsType(source, R.id.mianyitext, "field 'mianyitext'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", EditText.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'productDesc'", EditText.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", EditText.class);
    target.chooeseContactText = Utils.findRequiredViewAsType(source, R.id.chooese_contact_text, "field 'chooeseContactText'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", TextView.class);
    target.service_desc = Utils.findRequiredViewAsType(source, R.id.service_desc, "field 'service_desc'", TextView.class);
    target.service_price = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'service_price'", TextView.class);
    target.service_name = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'service_name'", TextView.class);
    target.tag_number = Utils.findRequiredViewAsType(source, R.id.tag_number, "field 'tag_number'", TextView.class);
    target.servicearea = Utils.findRequiredViewAsType(source, R.id.servicearea, "field 'servicearea'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    target.jishu_tv = Utils.findRequiredViewAsType(source, R.id.jishu_tv, "field 'jishu_tv'", TextView.class);
    target.chooese_key = Utils.findRequiredViewAsType(source, R.id.chooese_key, "field 'chooese_key'", LinearLayout.class);
    target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", EditText.class);
    // add_key is both a field and a click source, so the view is found once, cast for the field,
    // and then kept for its listener.
    view = Utils.findRequiredView(source, R.id.add_key, "field 'add_key' and method 'onClick'");
    target.add_key = Utils.castView(view, R.id.add_key, "field 'add_key'", LinearLayout.class);
    view7f090076 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled; all three listeners pass the view to target.onClick, which has to tell the sources
    // apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tag_recycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tag_recycler'", RecyclerView.class);
    // mainyi_container and publish_product get listeners only, with no field on target.
    view = Utils.findRequiredView(source, R.id.mainyi_container, "method 'onClick'");
    view7f0906d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_product, "method 'onClick'");
    view7f0908b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReleaseFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than clear the fields again.
    this.target = null;

    target.productCategroy = null;
    target.mianyitextNocheck = null;
    target.mianyitextCheck = null;
    target.mianyitext = null;
    target.productName = null;
    target.productDesc = null;
    target.productPrice = null;
    target.chooeseContactText = null;
    target.address = null;
    target.serviceName = null;
    target.service_desc = null;
    target.service_price = null;
    target.service_name = null;
    target.tag_number = null;
    target.servicearea = null;
    target.addressDetails = null;
    target.jishu_tv = null;
    target.chooese_key = null;
    target.add_text = null;
    target.add_key = null;
    target.tag_recycler = null;

    // The listeners are removed because they capture target; without this step the views would
    // still reach the fragment after unbind.
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f0906d8.setOnClickListener(null);
    view7f0906d8 = null;
    view7f0908b1.setOnClickListener(null);
    view7f0908b1 = null;
  }
}
