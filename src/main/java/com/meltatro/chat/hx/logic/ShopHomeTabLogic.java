/*
 * Builds the two-page tab pager for a shop's home screen. initViews reads the starting page from
 * the launching intent and creates the product and record fragments. initData then adds those
 * fragments to a pager adapter, links the tab strip and jumps to the chosen page. initData depends
 * on initViews having run first, because it uses the fragment fields and the saved index.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.adapter.DefaultPagerAdapter;
import com.meltatro.chat.hx.aty.ShopHomeAty;
import com.meltatro.chat.hx.control.ShopHomeControl;
import com.meltatro.chat.hx.fg.RecordFg;
import com.meltatro.chat.hx.fg.ShopProductFg;

import java.util.Arrays;

public class ShopHomeTabLogic extends ILogic<ShopHomeAty, ShopHomeControl> {

  public ShopProductFg review1;
  public RecordFg review2;

  protected DefaultPagerAdapter pagerAdapter;

  public ShopHomeTabLogic(ShopHomeAty layout, ShopHomeControl control) {
    super(layout, control);
  }

  /**
   * Index of the page shown first. It is 0 when the launching intent carries no "select" extra.
   */
  int select = 0;

  @Override
  public void initViews() {
    select = layout.getIntent().getIntExtra("select", 0);
    review1 = new ShopProductFg();
    // The record fragment gets the hosting screen's shop id, so this page shows records for the
    // shop being viewed.
    review2 = new RecordFg(layout.shop_id);
  }

  @Override
  protected void initEvent() {
    control.coupon_vp.setNoScroll(false);
  }

  @Override
  protected void initData() {
    pagerAdapter = new DefaultPagerAdapter(layout.getSupportFragmentManager());
    pagerAdapter.addFragment(review1);
    pagerAdapter.addFragment(review2);
    // Titles are matched to fragments by position, so this list must keep the same order and count
    // as the addFragment calls above.
    pagerAdapter.setTabList(Arrays.asList(new String[] { "产品", "档案" }));
    control.coupon_vp.setAdapter(pagerAdapter);
    control.coupon_vp.setOverScrollMode(View.OVER_SCROLL_NEVER);
    // A limit of 2 keeps both pages alive while the other one is shown.
    control.coupon_vp.setOffscreenPageLimit(2);
    control.tabLayout.setupWithViewPager(control.coupon_vp);
    // Jumps without animation to the page read in initViews. This runs after setupWithViewPager,
    // so the tab strip follows the jump.
    control.coupon_vp.setCurrentItem(select, false);
  }
}
