/*
 * Sets up the three-page pager for the user's own shop: products, messages and records. initViews
 * creates the fragments, storing the product fragment on the activity as layout.review. initData
 * adds the fragments in order, sets the titles, links the tab strip and opens the first page.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;
import com.meltatro.chat.hx.aty.ShopMainAty;
import com.meltatro.chat.hx.control.ShopControl;
import com.meltatro.chat.hx.fg.LeaveFg;
import com.meltatro.chat.hx.fg.ProductMainFg;
import com.meltatro.chat.hx.fg.RecordFg;

import java.util.Arrays;

public class ShopMainTabLogic extends ILogic<ShopMainAty, ShopControl> {

  public LeaveFg review1; // 留言
  public RecordFg review2;

  protected DefaultPagerAdapter pagerAdapter;

  public ShopMainTabLogic(ShopMainAty layout, ShopControl control) {
    super(layout, control);
  }

  @Override
  public void initViews() {
    // ShopMainLogic.setInform reads layout.review.control.view_pager, so this field must be set
    // before any refresh runs.
    layout.review = new ProductMainFg();
    review1 = new LeaveFg();
    // The record fragment gets the logged-in user's company id rather than a shop id from an
    // intent.
    review2 = new RecordFg(AppManager.getInstance().getUserInfo().companyId);
  }

  @Override
  protected void initEvent() {
    control.coupon_vp.setNoScroll(false);
  }

  @Override
  protected void initData() {
    pagerAdapter = new DefaultPagerAdapter(layout.getSupportFragmentManager());
    pagerAdapter.addFragment(layout.review);
    pagerAdapter.addFragment(review1);
    pagerAdapter.addFragment(review2);
    pagerAdapter.setTabList(Arrays.asList(new String[] { "产品", "留言" ,"档案" }));
    control.coupon_vp.setAdapter(pagerAdapter);
    control.coupon_vp.setOverScrollMode(View.OVER_SCROLL_NEVER);
    // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
    control.coupon_vp.setOffscreenPageLimit(3);
    control.tabLayout.setupWithViewPager(control.coupon_vp);
    control.coupon_vp.setCurrentItem(0, false);
  }
}
