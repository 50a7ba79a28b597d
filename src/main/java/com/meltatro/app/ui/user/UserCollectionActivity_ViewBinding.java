/*
 * Binds the collection screen's title, right text, tab bar and pager into its fields, and turns a
 * click on the back view into the activity's onClick. Unbind clears each field and detaches the
 * listener, and a second call throws.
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

public class UserCollectionActivity_ViewBinding implements Unbinder {
  private UserCollectionActivity target;

  private View backBlackView;

  /**
   * Looks every view up under the window's decor view.
   */
  public UserCollectionActivity_ViewBinding(UserCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCollectionActivity_ViewBinding(final UserCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.shopDetailsTab = Utils.findRequiredViewAsType(source, R.id.shop_details_tab, "field 'shopDetailsTab'", TabLayout.class);
    target.shopDetailsVr = Utils.findRequiredViewAsType(source, R.id.shop_details_vr, "field 'shopDetailsVr'", ViewPager.class);
    // The back view is only a click target, not a field, so it is kept here for unbind to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.back_black, "method 'onClick'");
    backBlackView = view;
    // Debouncing ignores a click that lands while a previous one is still being handled, so finish
    // is not called twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * Nulling target first makes any repeat call fail fast.
   */
  @Override
  public void unbind() {
    UserCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titeCenterText = null;
    target.rightText = null;
    target.shopDetailsTab = null;
    target.shopDetailsVr = null;

    backBlackView.setOnClickListener(null);
    backBlackView = null;
  }
}
