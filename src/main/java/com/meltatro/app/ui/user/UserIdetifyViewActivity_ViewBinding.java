package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

/**
 * Connects UserIdetifyViewActivity's five view fields to its layout and sends debounced clicks on
 * the back container to the activity's onClick. Each lookup throws if its id is missing or has the
 * wrong type. unbind clears the fields and the listener, and throws if it is called a second time.
 */
public class UserIdetifyViewActivity_ViewBinding implements Unbinder {
  private UserIdetifyViewActivity target;

  /**
   * Kept so unbind can detach the listener; the activity has no field for this view.
   */
  private View backBlackContainerView;

  public UserIdetifyViewActivity_ViewBinding(UserIdetifyViewActivity target) {
    // Searches the whole decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UserIdetifyViewActivity_ViewBinding(final UserIdetifyViewActivity target, View source) {
    this.target = target;

    View view;
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_ide_card = Utils.findRequiredViewAsType(source, R.id.user_ide_card, "field 'user_ide_card'", TextView.class);
    target.user_ide_address = Utils.findRequiredViewAsType(source, R.id.user_ide_address, "field 'user_ide_address'", TextView.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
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
    UserIdetifyViewActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.user_ide_card = null;
    target.user_ide_address = null;
    target.image_bg = null;
    target.tite_center_text = null;

    // The listener is removed through the binding's own reference, because the activity has no
    // field for this view.
    backBlackContainerView.setOnClickListener(null);
    backBlackContainerView = null;
  }
}
