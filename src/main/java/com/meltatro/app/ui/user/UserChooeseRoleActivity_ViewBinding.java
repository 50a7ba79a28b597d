/*
 * Wires the role screen's header views into its fields and attaches click listeners to the three
 * role views, all forwarding to the activity's onClick. Unbind reverses this in the same order, so
 * a second unbind fails instead of clearing twice.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class UserChooeseRoleActivity_ViewBinding implements Unbinder {
  private UserChooeseRoleActivity target;

  private View roleOneView;

  private View roleTwoView;

  private View roleThreeView;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public UserChooeseRoleActivity_ViewBinding(UserChooeseRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from the layout, and the quoted text names
   * the field or method in that error.
   */
  public UserChooeseRoleActivity_ViewBinding(final UserChooeseRoleActivity target, View source) {
    this.target = target;

    View view;
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    // The view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.role_one, "method 'onClick'");
    roleOneView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap does not send two role requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_two, "method 'onClick'");
    roleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.role_three, "method 'onClick'");
    roleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears target first, so a later call sees null and throws rather than running again.
   */
  @Override
  public void unbind() {
    UserChooeseRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.titeCenterText = null;
    target.rightText = null;

    roleOneView.setOnClickListener(null);
    roleOneView = null;
    roleTwoView.setOnClickListener(null);
    roleTwoView = null;
    roleThreeView.setOnClickListener(null);
    roleThreeView = null;
  }
}
