/*
 * Connects UserEmployActivity to its layout. Each annotated field is looked up by id in the given
 * root view, which is the window's decor view by default, then checked for type and assigned. The
 * back area, the title text and the publish button also get a click listener that forwards to
 * target.onClick. unbind clears every field and listener so the views no longer point at the
 * activity, and it may run only once.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;

public class UserEmployActivity_ViewBinding implements Unbinder {
  private UserEmployActivity target;

  private View titleBackToFromView;
  private View titleNameView;
  private View publishProductView;

  public UserEmployActivity_ViewBinding(UserEmployActivity target) {
    // This form searches the whole window, so it must run after the content view is set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserEmployActivity_ViewBinding(final UserEmployActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.title_back_to_from, "field 'titleBackToFrom' and method 'onClick'");
    target.titleBackToFrom = Utils.castView(view, R.id.title_back_to_from, "field 'titleBackToFrom'", LinearLayout.class);
    // The view is kept here so that unbind can remove its listener later.
    titleBackToFromView = view;
    // DebouncingOnClickListener filters rapid repeat taps before it hands the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onClick'");
    target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views have no click handler, so a typed lookup is enough and no reference to them is
    // kept here.
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.titleShareTo = Utils.findRequiredViewAsType(source, R.id.title_share_to, "field 'titleShareTo'", LinearLayout.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.productHeadShop = Utils.findRequiredViewAsType(source, R.id.product_head_shop, "field 'productHeadShop'", SimpleDraweeView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.aposition = Utils.findRequiredViewAsType(source, R.id.aposition, "field 'aposition'", TextView.class);
    target.shopDetailsTab = Utils.findRequiredViewAsType(source, R.id.shop_details_tab, "field 'shopDetailsTab'", TabLayout.class);
    target.shopDetailsVr = Utils.findRequiredViewAsType(source, R.id.shop_details_vr, "field 'shopDetailsVr'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.publish_product, "field 'publishProduct' and method 'onClick'");
    target.publishProduct = Utils.castView(view, R.id.publish_product, "field 'publishProduct'", TextView.class);
    publishProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserEmployActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackToFrom = null;
    target.titleName = null;
    target.rightIcon = null;
    target.rightText = null;
    target.titleShareTo = null;
    target.titleRoot = null;
    target.productHeadShop = null;
    target.company = null;
    target.address = null;
    target.aposition = null;
    target.shopDetailsTab = null;
    target.shopDetailsVr = null;
    target.publishProduct = null;

    // The listeners are removed from the kept views so that they no longer reference the activity.
    titleBackToFromView.setOnClickListener(null);
    titleBackToFromView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    publishProductView.setOnClickListener(null);
    publishProductView = null;
  }
}
