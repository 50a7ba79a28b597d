/*
 * Binds the success screen's back arrow and title into the activity's fields and attaches click
 * listeners to three views that all forward to target.onClick(View), which tells them apart by id.
 * unbind clears the fields, removes the three listeners and nulls target, so a second call throws
 * IllegalStateException.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

/**
 * 申请发票成功
 */

public class UserApplyOrderSuccedActivity_ViewBinding implements Unbinder {
  private UserApplyOrderSuccedActivity target;

  private View toUserOrderView;

  private View toUserCenterView;

  private View backBlackContainerView;

  public UserApplyOrderSuccedActivity_ViewBinding(UserApplyOrderSuccedActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserApplyOrderSuccedActivity_ViewBinding(UserApplyOrderSuccedActivity target,
      View source) {
    this.target = target;

    View view;
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    // to_user_order, to_user_center and back_black_container have no fields in the activity; each
    // View is kept here only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.to_user_order, "method 'onClick'");
    toUserOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_user_center, "method 'onClick'");
    toUserCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black_container, "method 'onClick'");
    backBlackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserApplyOrderSuccedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.titeCenterText = null;

    // Listeners come off before the references go, because each anonymous listener holds the
    // target activity.
    toUserOrderView.setOnClickListener(null);
    toUserOrderView = null;
    toUserCenterView.setOnClickListener(null);
    toUserCenterView = null;
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;
  }
}
