/*
 * Attaches and detaches the three views that ShopInfoMaitionIntroductionFragment uses. The
 * constructor resolves each id under source and writes it to the matching fragment field. unbind
 * nulls those fields and the stored target, so release works exactly once.
 */
package com.meltatro.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class ShopInfoMaitionIntroductionFragment_ViewBinding implements Unbinder {
  private ShopInfoMaitionIntroductionFragment target;

  @UiThread
  public ShopInfoMaitionIntroductionFragment_ViewBinding(
      ShopInfoMaitionIntroductionFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw. The quoted field name
    // identifies the failing field.
    target.shopIntroduct = Utils.findRequiredViewAsType(source, R.id.shop_introduct, "field 'shopIntroduct'", TextView.class);
    target.shopManageImg = Utils.findRequiredViewAsType(source, R.id.shop_manage_img, "field 'shopManageImg'", SimpleDraweeView.class);
    // Bound into the field company_image_recy, which onSuccess fills with the image grid.
    target.company_image_recy = Utils.findRequiredViewAsType(source, R.id.company_image_recy, "field 'company_image_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoMaitionIntroductionFragment target = this.target;
    // Once target has been cleared, another unbind throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopIntroduct = null;
    target.shopManageImg = null;
    target.company_image_recy = null;
  }
}
