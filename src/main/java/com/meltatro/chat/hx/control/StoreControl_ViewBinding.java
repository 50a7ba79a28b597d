/*
 * Fills and later clears StoreControl's three views from a root view. Construction must come
 * first, and unbind may run only once.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class StoreControl_ViewBinding implements Unbinder {
  private StoreControl target;

  public StoreControl_ViewBinding(StoreControl target, View source) {
    this.target = target;

    // The lookup id is shop_image_container, while the error text names the field shopContaier, so
    // a missing view is reported under the field's name.
    target.shopContaier = Utils.findRequiredViewAsType(source, R.id.shop_image_container, "field 'shopContaier'", LinearLayout.class);
    target.shop_guide_container = Utils.findRequiredViewAsType(source, R.id.shop_guide_container, "field 'shop_guide_container'", LinearLayout.class);
    target.shop_image = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shop_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreControl target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopContaier = null;
    target.shop_guide_container = null;
    target.shop_image = null;
  }
}
