/*
 * Drives the recommendation screen's header and pager on top of the inherited network loading.
 * initViews wires the pull-to-refresh, app bar and pager listeners. initData starts the inherited
 * header requests and then builds the four-cell summary grid, whose cells read the totals the
 * parent class stores when its request succeeds. Selecting a page scrolls the header so the tab
 * strip reaches the top, and refreshing posts the current page index and reloads the header data.
 * The join button and locked cells lead to the shop-opening screen, behind a login check or an
 * explanatory dialog.
 */
package com.meltatro.chat.hx.logic;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.control.RecommendControl;
import com.meltatro.chat.hx.fg.RecommendFg;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class RecommendLogic extends RecommendScrollTextLogic {
    /**
     * The dialog last built by dialog_mess_layout; it is replaced on each call.
     */
    DialogUtils utils;
    Handler handler;
    String[] text;
    int tabLayoutHeight;

    public RecommendLogic(RecommendFg mContext, RecommendControl control) {
        super(mContext, control);
    }

    @Override
    protected void initViews() {
        handler = new Handler();
        // Titles of the four summary cells, in the same order as the pager's pages, so a cell's
        // position is also its page index.
        text = new String[]{"招标公告", "中标信息", "招采信息", "机械租售"};
        control.tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Each listener detaches itself on its first call, so the height is read once
                // after the first layout. Both listeners write tabLayoutHeight, so the value kept
                // is from whichever callback runs last.
                control.tabLayout.removeOnLayoutChangeListener(this);
                int contentWidth = control.tabLayout.getWidth();
                tabLayoutHeight = control.tabLayout.getHeight();
            }
        });
        control.headLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                control.headLayout.removeOnLayoutChangeListener(this);
                int contentWidth = control.headLayout.getWidth();
                tabLayoutHeight = control.headLayout.getHeight();
            }
        });


        control.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Offset 0 means the app bar is fully expanded and any negative offset means it is
                // partly scrolled away, so refresh can only start from the fully expanded header.
                if (i>= 0) {
                    control.mSwipeRefreshLayout.setEnabled(true);
                } else {
                    control.mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });

        control.coupon_vp.setNoScroll(false);
        // Every page change scrolls the header up until the tab strip reaches the top.
        control.coupon_vp.setOnCurrentItemListener(()->{
            scrollToTop();
        });
        control.ruzhu_iv.setOnClickListener((vi)->{
            // A login check comes before the shop-opening screen is started.
            if (CheckRightUtils.checkLogin(layout.mAppCompat)) {
                layout.mAppCompat.goIntent(OpenShopActivity.class);
            }
        });
        control.mSwipeRefreshLayout.setOnRefreshListener(  refreshLayout->{
            // The posted event carries the page that was showing; for example, the third page
            // sends "2".
            int currentItem = control.coupon_vp.getCurrentItem();
            MessageBean bean = new MessageBean();
            bean.type = currentItem + "";
            EventBus.getDefault().post(bean);
            // Reruns both header requests, the supplier strip and the grid totals.
            setRetrefit();
            // finishRefresh runs on the next pass of the main looper, so the spinner stops without
            // waiting for the requests started above.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    control.mSwipeRefreshLayout.finishRefresh();
                }
            }, 0);
        });
    }

    @Override
    protected void initData() {
        // super.initData starts the header requests before the adapter exists. The parent only
        // notifies the adapter when it is non-null, and binding reads the stored totals, so a
        // response that arrives first is still shown.
        super.initData();
        // Hides the join entry when checkJoinSupppy returns true.
        if(ConstructUtils.checkJoinSupppy()){
            control.ruzhu_iv.setVisibility(View.GONE);
        }
        initAdapter();
    }

    /**
     * Collapses the app bar completely without animation, unlike scrollToTop, which stops with the
     * tab strip at the top.
     */
    public void scroToTop(){
        if (control.appBarLayout != null) {
            control.appBarLayout.setExpanded(false, false);
        }
    }
    public void scrollToTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) control.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // Shifting the behavior up by the tab strip's Y puts the strip at the top edge; a
            // strip at y = 480 gives offset -480.
            int topAndBottomOffset = (int) -control.tabLayout.getY();
            appBarLayoutBehavior.setTopAndBottomOffset(topAndBottomOffset);
        }
        // Refresh is turned off because the header is no longer fully expanded.
        control.mSwipeRefreshLayout.setEnabled(false);

    }

    public void initAdapter() {
        itemAdapter1 = new BaseListViewAdapter<>(layout.mAppCompat, R.layout.item_recommend_top);
        // Binds each title; item positions 0 to 3 match the text array and the pager pages.
        itemAdapter1.setInterface((item, value) -> {
            TextView text = item.getViewText(R.id.text, value);
            TextView text1 = item.getViewText(R.id.text1, "全国***条");
            TextView text2 = item.getViewText(R.id.text2, "与您相匹配***条");
            LinearLayout ruzhu_ll = (LinearLayout) item.getView(R.id.ruzhu_ll);
            ImageView wenhao_iv = (ImageView) item.getView(R.id.wenhao_iv);

            String text1Str ="***";
            String text2Str ="***";
            if (topDataTotalBean != null) {
                // Position picks which pair of totals the cell shows, going by the field names:
                // bidding, bid winning, supplier buyer, then machinery.
                if (item.getPosition() == 0) {
                    text1Str = topDataTotalBean.bidingEqualTotal;
                    text2Str = topDataTotalBean.bidingTotal;
                } else if (item.getPosition() == 1) {
                    text1Str = topDataTotalBean.bidWinningEqualTotal;
                    text2Str = topDataTotalBean.bidWinningTotal;
                }else if (item.getPosition() == 2) {
                    text1Str = topDataTotalBean.supBuyerEqualTotal;
                    text2Str = topDataTotalBean.supBuyerTotal;
                }else if (item.getPosition() == 3) {
                    text1Str = topDataTotalBean.macEqualTotal;
                    text2Str = topDataTotalBean.macTotal;
                }
            }
            wenhao_iv.setVisibility(View.GONE);
            // Without company right, the matching count is masked and the question-mark icon is
            // shown, while the national count stays visible.
            if(!CheckRightUtils.checkCompanyRight()){
                text1Str ="***";
                wenhao_iv.setVisibility(View.VISIBLE);
            }

            // Both counts get the "***" fallback for an empty value.
            text1Str = !TextUtils.isEmpty(text1Str) ? text1Str : "***";
            text2Str = !TextUtils.isEmpty(text2Str) ? text2Str : "***";
            // text1 shows the *Total value and text2 the *EqualTotal value, each wrapped in a
            // colored font tag that Html.fromHtml renders.
            String text1txt ="全国<font color='#06B1C2'>"+text2Str+"</font>条";
            String text2txt ="与您相匹配<font color='#06B1C2'>"+text1Str+"</font>条";
            text1Str = text1txt;
            text2Str = text2txt;
            text1.setText(Html.fromHtml(text1Str));
            text2.setText(Html.fromHtml(text2Str));
            // Tapping the cell switches the pager to the same index.
            item.getViewHoldIitem().setOnClickListener((vi) -> {
                control.coupon_vp.setCurrentItem(item.getPosition());
            });
            ruzhu_ll.setOnClickListener((vi) -> {
                // The right is checked again at click time, so the dialog appears only while it is
                // still missing.
                if(!CheckRightUtils.checkCompanyRight()){
                    dialog_mess_layout();
                }else {
                    control.coupon_vp.setCurrentItem(item.getPosition());
                }
            });
        });
        itemAdapter1.setData(Arrays.asList(text));
        control.info_gv.setAdapter(itemAdapter1);
    }

    public void dialog_mess_layout() {
        // Any dialog still showing is dismissed before utils is replaced, so the old one is not
        // left open without a reference.
        if ((utils != null) && utils.isShowing()) {
            utils.dismiss();
        }
        View view = layout.mAppCompat.getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);
        TextView message_tv = view.findViewById(R.id.message_tv);
        message_tv.setText(Html.fromHtml("<font color='#06B1C2'>\"***\"</font>是与您相匹配的信息数据，入驻店铺后为您公开具体数据"));
        message_tv.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView esc_tv = view.findViewById(R.id.esc_bt);
        esc_tv.setText("知道了");
        utils = new DialogUtils(layout.mAppCompat, view, Gravity.CENTER);
        view.findViewById(R.id.esc_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        view.findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                layout.mAppCompat.goIntent(OpenShopActivity.class);
            }
        });
        // Not cancelable, so only the two buttons close it; the ok button also opens the shop
        // screen.
        utils.setCancelable(false);
        utils.show();
    }

}
