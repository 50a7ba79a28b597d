/*
 * ButterKnife binding for MyPurchaseActivityNew. It finds the four header views by resource id,
 * casts them and stores them in the activity's fields, and unbind clears those fields.
 */
package com.meltatro.app.ui.purchase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class MyPurchaseActivityNew_ViewBinding implements Unbinder {
  private MyPurchaseActivityNew target;

  public MyPurchaseActivityNew_ViewBinding(MyPurchaseActivityNew target) {
    // Uses the window's decor view as the root, so the views are searched in the whole content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyPurchaseActivityNew_ViewBinding(MyPurchaseActivityNew target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or of another type. The quoted field name
    // appears in that error.
    target.productHeadShop = Utils.findRequiredViewAsType(source, R.id.product_head_shop, "field 'productHeadShop'", SimpleDraweeView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPurchaseActivityNew target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productHeadShop = null;
    target.company = null;
    target.address = null;
    target.aposition = null;
  }
}
