/*
 * Binds the four header views of MyFenBaoActivity (logo, company, address, role) to its fields by
 * id, searching the window's decor view when no root is given. unbind sets those fields to null
 * and can run only once; a second call throws IllegalStateException.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class MyFenBaoActivity_ViewBinding implements Unbinder {
  private MyFenBaoActivity target;

  public MyFenBaoActivity_ViewBinding(MyFenBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFenBaoActivity_ViewBinding(MyFenBaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.productHeadShop = Utils.findRequiredViewAsType(source, R.id.product_head_shop, "field 'productHeadShop'", SimpleDraweeView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFenBaoActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productHeadShop = null;
    target.company = null;
    target.address = null;
    target.aposition = null;
  }
}
