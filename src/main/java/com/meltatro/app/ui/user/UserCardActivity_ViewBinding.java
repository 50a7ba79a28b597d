/*
 * Binds the card-pack screen's title, right text, TabLayout and ViewPager into the activity by id,
 * and sends clicks on the back arrow to its no-argument onClick. unbind clears those fields and
 * the listener, and a second unbind throws because target is already null.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

/**
 * 我的卡包
 * 
 */
public class UserCardActivity_ViewBinding implements Unbinder {
  private UserCardActivity target;

  private View backBlackView;

  public UserCardActivity_ViewBinding(UserCardActivity target) {
    // Uses the decor view as the search root, so the layout must be set before binding or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserCardActivity_ViewBinding(UserCardActivity target, View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.cardTabLayout = Utils.findRequiredViewAsType(source, R.id.card_tab_layout, "field 'cardTabLayout'", TabLayout.class);
    target.cardVr = Utils.findRequiredViewAsType(source, R.id.card_vr, "field 'cardVr'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no parameter and only
        // finishes the activity.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.rightText = null;
    target.cardTabLayout = null;
    target.cardVr = null;

    backBlackView.setOnClickListener(null);
    backBlackView = null;
  }
}
