/*
 * Runs a vertical ticker of item names in two stacked rows. Every 3000 ms a Handler-posted
 * runnable puts the next item into one row and slides both rows by offsetY in opposite directions
 * with 300 ms translationY animations. Call setList before startScroll: setList pads the list so
 * the cycle wraps, startScroll fills the first two items and posts the runnable once, and
 * stopScroll cancels the pending tick. A click on a row passes the item last put into that row to
 * the IT callback.
 */
package com.meltatro.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.base.callback.IT;

import java.util.List;

public class ScrollImageTextView_1 extends LinearLayout {
    private LinearLayout mBannerTV1, mBannerTV2;
    private TextView name_phone_tv, name_phone_tv_1;
    private TextView time_tv, time_tv_1;
    /**
     * Flips on each tick; it picks which row gets the new item and which way each row's animation
     * runs.
     */
    private boolean isShow = false;
    /**
     * Index of the item last put into a row; while cycling it stays within 1..size-1 of the padded
     * list.
     */
    private int position = 0;
    private int startY1, endY1;
    private int startY2, endY2;
    private List<BannerListBeanBean.DataBean.ListBean> list;
    private Handler handler;
    private Runnable runnable;
    /**
     * Slide distance in pixels; the constructor replaces the 100 with 66dp converted to pixels.
     */
    private int offsetY = 100;
    /**
     * Stops startScroll from posting the runnable twice, which would run two tick chains and
     * advance items twice as often.
     */
    private boolean hasPostRunnable = false;
    IT<BannerListBeanBean.DataBean.ListBean> it;

    public List<BannerListBeanBean.DataBean.ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself and, for two or more items, appends the first item again, so
     * [A,B,C] becomes [A,B,C,A] and the last slide lands back on A before the index resets.
     */
    public void setList(List<BannerListBeanBean.DataBean.ListBean> list) {
        this.list = list;
        if (list.size() > 1) {
            list.add(list.get(0));
        }
    }

    public void setIT(IT<BannerListBeanBean.DataBean.ListBean> it) {
        this.it = it;
    }

    public ScrollImageTextView_1(Context context) {
        this(context, null);
    }

    public ScrollImageTextView_1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollImageTextView_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        offsetY = SizeUtils.dp2px(66.0F, context);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_image_text_layout_1, this);
        mBannerTV1 = (LinearLayout) view.findViewById(R.id.tv_banner1);
        mBannerTV2 = (LinearLayout) view.findViewById(R.id.tv_banner2);
        name_phone_tv = (TextView) view.findViewById(R.id.name_phone_tv);
        name_phone_tv_1 = (TextView) view.findViewById(R.id.name_phone_tv_1);
        time_tv = (TextView) view.findViewById(R.id.time_tv);
        time_tv_1 = (TextView) view.findViewById(R.id.time_tv_1);

        // Handler() binds to the constructing thread's Looper, which for a view is the UI thread,
        // so ticks and animations run there.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                //isShow的值发生改变，false-->true  true-->false
                isShow = !isShow;

                if (list == null) {
                    return;
                }

                // One item only: show it in both rows and end the chain by not reposting.
                if (list.size() == 1) {
                    BannerListBeanBean.DataBean.ListBean listBean = list.get(0);
                    name_phone_tv.setText(listBean.name);
                    name_phone_tv_1.setText(listBean.name);
                    handler.removeCallbacksAndMessages(null);
                    return;
                }

                // With [A,B,C,A] the index runs 2,3, then resets to 0 and increments to 1; indexes
                // 0 and 1 are first set by startScroll.
                if (position >= list.size() - 1) {
                    position = 0;
                }
                ++position;
                BannerListBeanBean.DataBean.ListBean listBean = list.get(position);

                //如果isShow为true，则更新bannerTV1的文字和点击事件
                if (isShow) {
                    name_phone_tv.setText(listBean.name);
                    // The lambda captures this tick's listBean, so the row reports the item it was
                    // given even after position moves on.
                    mBannerTV1.setOnClickListener(v -> {
                        it.onIT(listBean);
                    });
                } else {
                    //如果为false，则更新bannerTV2的文字和点击事件
                    name_phone_tv_1.setText(listBean.name);
                    mBannerTV2.setOnClickListener(v -> {
                        it.onIT(listBean);
                    });
                }

                // On a true tick row 1 slides from 0 to -offsetY while row 2 slides from offsetY
                // to 0; a false tick reverses both, so the rows trade places each time.
                startY1 = isShow ? 0 : offsetY;
                endY1 = isShow ? -offsetY : 0;
                ObjectAnimator.ofFloat(mBannerTV1, "translationY", startY1, endY1).setDuration(300).start();

                startY2 = isShow ? offsetY : 0;
                endY2 = isShow ? 0 : -offsetY;
                ObjectAnimator.ofFloat(mBannerTV2, "translationY", startY2, endY2).setDuration(300).start();
                // Reposting from inside the runnable keeps the cycle going until stopScroll or the
                // one-item case ends it.
                handler.postDelayed(runnable, 3000);
            }
        };
    }

    /**
     * 开始轮播公告
     */
    public void startScroll() {
        if (list == null || list.size() < 1) {
            return;
        }

        name_phone_tv.setText(list.get(0).name);

        if (list.size() > 1) {
            if (!hasPostRunnable) {
                hasPostRunnable = true;
                BannerListBeanBean.DataBean.ListBean nextBean = list.get(1);
                name_phone_tv_1.setText(nextBean.name);
                mBannerTV2.setOnClickListener(v -> {
                    it.onIT(nextBean);
                });
                // Item 1 is already shown, so the first tick advances to index 2.
                position = 1;
                handler.postDelayed(runnable, 3000);
            }
        } else if (list.size() == 1) {
            // One item: no animation, both rows show it, and any pending tick is cancelled; clicks
            // read list.get(position) at click time, which is index 0.
            hasPostRunnable = false;
            name_phone_tv.setText(list.get(0).name);
            name_phone_tv_1.setText(list.get(0).name);
            handler.removeCallbacks(runnable);
            position = 0;

            mBannerTV1.setOnClickListener(v -> {
                if (list == null) {
                    return;
                }
                PrintUtilsJava.pringtLog("mBannerTV1---oi--0001");

                if (list.size() > position) {
                    PrintUtilsJava.pringtLog("mBannerTV1---oi--0000001");
                    BannerListBeanBean.DataBean.ListBean listBean = list.get(position);
                    it.onIT(listBean);
                }
            });
            mBannerTV2.setOnClickListener(v -> {
                if (list == null) {
                    return;
                }
                PrintUtilsJava.pringtLog("mBannerTV1---oi--0002");
                PrintUtilsJava.pringtLog("mBannerTV1---oi--0000000002");

                if (list.size() > position) {
                    BannerListBeanBean.DataBean.ListBean listBean = list.get(position);
                    it.onIT(listBean);
                }
            });
        }


    }

    /**
     * 停止轮播公告
     */
    public void stopScroll() {
        // Only the pending tick is cancelled; a slide already running finishes, and a later
        // startScroll sets position back to 1.
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }
}
