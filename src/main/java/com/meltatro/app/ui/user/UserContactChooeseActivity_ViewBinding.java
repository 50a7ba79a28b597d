/*
 * Butter Knife binding that wires the chooese_contact_confirm view of UserContactChooeseActivity
 * to its onClick method through a DebouncingOnClickListener, which drops rapid repeat taps. unbind
 * removes that listener and releases the view, and throws if called a second time.
 */
package com.meltatro.app.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class UserContactChooeseActivity_ViewBinding implements Unbinder {
  private UserContactChooeseActivity target;

  /**
   * Held so that unbind can detach the click listener.
   */
  private View chooeseContactConfirmView;

  public UserContactChooeseActivity_ViewBinding(UserContactChooeseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserContactChooeseActivity_ViewBinding(final UserContactChooeseActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chooese_contact_confirm, "method 'onClick'");
    chooeseContactConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    chooeseContactConfirmView.setOnClickListener(null);
    chooeseContactConfirmView = null;
  }
}
