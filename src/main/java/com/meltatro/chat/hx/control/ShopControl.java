/*
 * Holds the widgets of the fg_shop layout as @BindView fields on an IControl subclass;
 * ShopControl_ViewBinding assigns these fields and later nulls them. Its only behaviour is
 * reporting that layout through getLayoutId.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;
import com.meltatro.chat.base.widget.AttachFrameLayout;
import com.meltatro.chat.hx.widget.DemoViewPager;

public class ShopControl extends IControl {
    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;
      /**
       * Field and id names differ here: shopContaier is bound from shop_image_container, and
       * further down vip_logo is bound from vip_logo_nono.
       */
      @BindView(R.id.shop_image_container)
    public LinearLayout shopContaier;
      @BindView(R.id.shop_image)
  public ImageView shop_image;
  @BindView(R.id.coordinatorLayout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.tabLayout)
  public TabLayout tabLayout;
  @BindView(R.id.shopvuiew)
  public LinearLayout shopvuiew;
  @BindView(R.id.appBarLayout)
  public AppBarLayout appBarLayout;
    @BindView(R.id.shop_guide_container)
    public LinearLayout shop_guide_container;
      @BindView(R.id.bianji_iv_container)
      public LinearLayout bianji_iv_container;

  @BindView(R.id.headLayout)
  public LinearLayout headLayout;
  @BindView(R.id.vip_logo_nono)
  public ImageView vip_logo;
  @BindView(R.id.recyclerview)
  public RecyclerView recyclerview;
  /**
   * Typed as plain View, so the binding fetches it without a cast and any view class with this id
   * will do.
   */
  @BindView(R.id.tab_live)
  public View tab_live;
  @BindView(R.id.mSwipeRefreshLayout)
  public SmartRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.coupon_vp)
  public DemoViewPager coupon_vp;
  @BindView(R.id.attachLayout)
  public AttachFrameLayout attachLayout;
  @BindView(R.id.back_iv)
  public ImageView back_iv;
    /**
     * Declared as ImageView, so the view with this id is cast to ImageView and the layout must use
     * an image view for it.
     */
    @BindView(R.id.chaqiye_tv)
    public ImageView chaqiye_tv;
  @BindView(R.id.shop_iv)
  public ImageView shop_iv;
  @BindView(R.id.shop_title_tv)
  public TextView shop_title_tv;
  @BindView(R.id.address_tv)
  public TextView address_tv;
  @BindView(R.id.category_tv)
  public TextView category_tv;
  @Override
  public int getLayoutId() {
    return R.layout.fg_shop;
  }
}
