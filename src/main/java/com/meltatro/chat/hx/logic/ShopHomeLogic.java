/*
 * Adds pull-to-refresh and header actions to the shop home page on top of ShopHomeTopLogic. A
 * refresh posts an EventBus message chosen by the visible pager page and closes the refresh
 * indicator shortly after, while the follow button and the attach row start their own actions.
 * initViews must run before a refresh, because it creates the handler that setInform uses.
 */
package com.meltatro.chat.hx.logic;

import android.os.Handler;

import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.ui.user.UserPublishProductActivity;
import com.meltatro.chat.hx.aty.ShopHomeAty;
import com.meltatro.chat.hx.control.ShopHomeControl;

import org.greenrobot.eventbus.EventBus;

public class ShopHomeLogic extends ShopHomeTopLogic {
    boolean type=false;
    Handler handler;
    public ShopHomeLogic(ShopHomeAty layout, ShopHomeControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        handler = new Handler();
    }



    private void setInform() {
        // Page 0 posts a MessageBean with type left unset, while pages 1 and 2 post type 档案. The
        // indicator is closed after 100 ms whether or not anything handles the message.
        int currentItem = control.coupon_vp.getCurrentItem();
        MessageBean messageBean = new MessageBean();

        switch (currentItem){
            case 0:

                break;
            case 1:
                messageBean.type = "档案";
                break;
            case 2:
                messageBean.type = "档案";
                break;
        }
        EventBus.getDefault().post(messageBean);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                control.mSwipeRefreshLayout.finishRefresh();
            }
        },100);

    }

    @Override
    protected void initEvent() {
        control.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Refresh is enabled only while the app bar is fully expanded at offset 0; any
                // upward scroll, such as offset -40, disables it, so pulling down refreshes only
                // from the top.
                if (verticalOffset >= 0) {
                    control.mSwipeRefreshLayout.setEnabled(true);
                } else {
                    control.mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });

        control.guanzhu_tv.setOnClickListener(v -> {
            String trim = control.guanzhu_tv.getText().toString().trim();
            // The label decides the request: 关注 sends "1", and any other text sends "0".
            if (trim.equals("关注")) {
                getCompanysFollowCompany("1");
            } else {
                getCompanysFollowCompany("0");
            }
        });

        control.mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {

            setInform();
        });
        control.mSwipeRefreshLayout.setEnableLoadMore(false);//禁止加载更多
        control.attachLayout.setOnClickListener(v -> {
            layout.goIntent(UserPublishProductActivity.class);
        });
    }
}
