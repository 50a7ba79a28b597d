/*
 * Binds the views of the product publish screen to fields of a UserPublishProductActivity and
 * wires three clickable views to its single onClick handler; unbind later reverses all of it.
 * Construction looks up each view by id under a root view, stores it in the activity's field, and
 * for the publish button, the add-key row and the tax-free container attaches a debouncing
 * listener. The three clickable views are also kept in this binding, so that unbind can remove
 * their listeners after it has nulled the activity's fields. A binding is meant to be unbound once
 * only.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class UserPublishProductActivity_ViewBinding implements Unbinder {
  private UserPublishProductActivity target;

  /**
   * Kept only so that unbind can detach the click listener; the activity field for the same view
   * is nulled separately.
   */
  private View publishProductView;

  private View addKeyView;

  /**
   * This view has no field on the activity, so this reference is the only handle unbind has to
   * clear its listener.
   */
  private View mainyiContainerView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's whole view tree.
   */
  public UserPublishProductActivity_ViewBinding(UserPublishProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserPublishProductActivity_ViewBinding(final UserPublishProductActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted description names the field in that error, so a layout change that drops an id fails
    // here at bind time.
    target.productCategroy = Utils.findRequiredViewAsType(source, R.id.product_categroy, "field 'productCategroy'", TextView.class);
    // Bound as a plain View, with no type check, unlike the text and icon views beside it.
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
    // The view is found once and then cast, so the same instance both fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.publish_product, "field 'publish_product' and method 'onClick'");
    target.publish_product = Utils.castView(view, R.id.publish_product, "field 'publish_product'", TextView.class);
    publishProductView = view;
    // All three listeners call the same target.onClick, so that method must tell the views apart
    // by the clicked view; the debouncing base drops a second click that arrives before the first
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'addressDetails'", EditText.class);
    target.chooese_key = Utils.findRequiredViewAsType(source, R.id.chooese_key, "field 'chooese_key'", LinearLayout.class);
    target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_key, "field 'add_key' and method 'onClick'");
    target.add_key = Utils.castView(view, R.id.add_key, "field 'add_key'", LinearLayout.class);
    addKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tag_recycler = Utils.findRequiredViewAsType(source, R.id.tag_recycler, "field 'tag_recycler'", RecyclerView.class);
    // This view takes only a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.mainyi_container, "method 'onClick'");
    mainyiContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPublishProductActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind hit the check above.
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
    target.publish_product = null;
    target.addressDetails = null;
    target.chooese_key = null;
    target.add_text = null;
    target.add_key = null;
    target.tag_recycler = null;

    // Removing the listeners matters because each anonymous listener captures the activity; while
    // attached, the views would keep it reachable.
    publishProductView.setOnClickListener(null);
    publishProductView = null;
    addKeyView.setOnClickListener(null);
    addKeyView = null;
    mainyiContainerView.setOnClickListener(null);
    mainyiContainerView = null;
  }
}
