/*
 * Declares the widgets of the aty_shop_home layout as @BindView fields on an IControl subclass and
 * reports that layout through getLayoutId. Many of its ids, such as coordinatorLayout, tabLayout,
 * recyclerview and coupon_vp, are also bound by ShopControl. Renaming or retyping one of those id
 * resources therefore affects both controls.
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

public class ShopHomeControl extends IControl {
  /**
   * The fields are public so code outside this class, including a binding class in the same
   * package, can assign and read them directly.
   */
  @BindView(R.id.coordinatorLayout)
  public CoordinatorLayout coordinatorLayout;
  @BindView(R.id.tabLayout)
  public TabLayout tabLayout;
  @BindView(R.id.shopvuiew)
  public LinearLayout shopvuiew;
  @BindView(R.id.appBarLayout)
  public AppBarLayout appBarLayout;
  @BindView(R.id.headLayout)
  public LinearLayout headLayout;

  @BindView(R.id.recyclerview)
  public RecyclerView recyclerview;
  /**
   * A plain View field, so a view of any class with this id satisfies it.
   */
  @BindView(R.id.tab_live)
  public View tab_live;
  @BindView(R.id.mSwipeRefreshLayout)
  public SmartRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.coupon_vp)
  public DemoViewPager coupon_vp;
  @BindView(R.id.attachLayout)
  public AttachFrameLayout attachLayout;

  @BindView(R.id.shop_iv)
  public ImageView shop_iv;
  @BindView(R.id.shop_title_tv)
  public TextView shop_title_tv;
  @BindView(R.id.address_tv)
  public TextView address_tv;
  @BindView(R.id.category_tv)
  public TextView category_tv;
  @BindView(R.id.coll_text)
  public TextView coll_text;
  @BindView(R.id.coll_ico)
  public ImageView coll_ico;
  @BindView(R.id.coll_container)
  public LinearLayout coll_container;

  @BindView(R.id.btn_one)
  public TextView btn_one;
  @BindView(R.id.btn_two)
  public TextView btn_two;
  @BindView(R.id.share_container)
  public LinearLayout share_container;
  @BindView(R.id.guanzhu_tv)
  public TextView guanzhu_tv;

  /**
   * Returns aty_shop_home, a different layout from ShopControl's fg_shop, even though the two
   * classes bind many of the same ids.
   */
  @Override
  public int getLayoutId() {
    return R.layout.aty_shop_home;
  }
}
