/*
 * Connects MachineLeaseUserBelongActivity to its layout. Four header views are stored in the
 * activity's fields. btn_one and btn_two get listeners that forward to the activity's onClick,
 * which picks the action by view id. unbind clears both fields and listeners, and can run only
 * once.
 */
package com.meltatro.app.ui.machine_lease;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class MachineLeaseUserBelongActivity_ViewBinding implements Unbinder {
  private MachineLeaseUserBelongActivity target;

  private View view7f0904b5;

  private View view7f0904c1;

  public MachineLeaseUserBelongActivity_ViewBinding(MachineLeaseUserBelongActivity target) {
    // Searches the window's whole decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MachineLeaseUserBelongActivity_ViewBinding(final MachineLeaseUserBelongActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, a lookup throws an exception naming the field quoted in the string
    // argument.
    target.productHeadShop = Utils.findRequiredViewAsType(source, R.id.product_head_shop, "field 'productHeadShop'", SimpleDraweeView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
    // The two buttons are not stored on the activity. These fields keep them so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_one, "method 'onClick'");
    view7f0904b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "method 'onClick'");
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineLeaseUserBelongActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productHeadShop = null;
    target.company = null;
    target.address = null;
    target.aposition = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
  }
}
