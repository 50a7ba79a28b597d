/*
 * Drives the main screen for the user's own shop, adding controls on top of the inherited header
 * loading. It sizes the top image to the screen width and wires the back button, the image tap,
 * pull-to-refresh and the publish button. A refresh reloads the header, posts an EventBus message
 * naming the current tab, and ends the refresh animation after 100 ms. handler is created in
 * initViews and used by the listeners set in initEvent, so initViews must run first.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.UserPublishProductActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.aty.ShopMainAty;
import com.meltatro.chat.hx.control.ShopControl;

import org.greenrobot.eventbus.EventBus;

public class ShopMainLogic extends ShopMainTopLogic {

  public ShopMainLogic(ShopMainAty layout, ShopControl control) {
    super(layout, control);
  }
  /**
   * Guard for the publish button; it stays true for two seconds after a tap.
   */
  boolean type = false;

  @Override
  protected void initViews() {
    handler = new Handler();
    ViewGroup.LayoutParams layoutParams = control.shop_image.getLayoutParams();
    int screenWidth = ScreenUtils.getScreenWidth();
    layoutParams.width = screenWidth;
    // Keeps a 750:1282 width-to-height ratio. For example, a 1080 px wide screen gives
    // 1080*1282/750 = 1846 px, with the fraction dropped by integer division.
    layoutParams.height = screenWidth * 1282 / 750;
    control.shop_image.setOnClickListener(v -> {
      Intent intent = new Intent(layout, OpenShopActivity.class);
      layout.startActivity(intent);
    });

    PrintUtilsJava.pringtLog("ShopLogic-->" + AppManager.getInstance().getUserInfo().joinSupplier);
    control.back_iv.setVisibility(View.VISIBLE);
    control.back_iv.setOnClickListener(v -> layout.finish());
  }

  private void setInform() {
    // The message type depends on the outer tab. On tab 0 it is the inner product pager's page
    // index followed by the product label, such as "1产品" on that pager's second page. Tabs 1 and 2
    // send fixed labels, and any other index leaves type unset.
    int currentIndex = control.coupon_vp.getCurrentItem();
    MessageBean messageBean = new MessageBean();
    switch (currentIndex) {
      case 0:
        messageBean.type = layout.review.control.view_pager.getCurrentItem() + "产品";
        break;
      case 1:
        messageBean.type = "留言";
        break;
      case 2:
        messageBean.type = "档案";
        break;
    }
    //向產品界面発出消息，刷新當前界面
    getCompanyInfo();
    // getCompanyInfo only starts an asynchronous request, so subscribers can receive this message
    // before the header updates.
    EventBus.getDefault().post(messageBean);
    // The refresh animation ends after 100 ms whether or not any request has returned.
    handler.postDelayed(() -> {
      control.mSwipeRefreshLayout.finishRefresh();
    }, 100);
  }

  @Override
  protected void initEvent() {
    control.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Refresh is enabled only while the app bar is fully expanded, at offset 0. Any collapse
        // gives a negative offset and disables it, so a pull gesture does not compete with
        // scrolling.
        if (verticalOffset >= 0) {
          control.mSwipeRefreshLayout.setEnabled(true);
        } else {
          control.mSwipeRefreshLayout.setEnabled(false);
        }
      }
    });
    control.mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
      setInform();
    });
    //关闭上拉加载
    control.mSwipeRefreshLayout.setEnableLoadMore(false);

    //进入发布产品
    control.attachLayout.setOnClickListener(view -> {
      //两秒内防止重复点击
      if (type) return;
      type = true;
      layout.goIntent(UserPublishProductActivity.class);
      handler.postDelayed(() -> {
        type = false;
      }, 2000);
    });
  }

  Handler handler;


  /**
   * Hides the guide container when CheckRightUtils.checkCompanyRight returns true, and shows it
   * otherwise.
   */
  public void checkJoin() {
    if (CheckRightUtils. checkCompanyRight()) {
      control.shop_guide_container.setVisibility(View.GONE);
    } else {
      control.shop_guide_container.setVisibility(View.VISIBLE);
    }
  }

}
