package com.meltatro.chat.hx.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.meltatro.app.view.NoScrollViewPager;

/**
 * Tab pager of the home and shop screens. Besides the swipe lock of NoScrollViewPager, it tells
 * its listener each time a page is chosen through setCurrentItem, so the screen can scroll its
 * header back to the top.
 */
public class DemoViewPager extends NoScrollViewPager {

    private OnCurrentItemListener onCurrentItemListener;

    public DemoViewPager(Context context) {
        super(context);
    }

    public DemoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCurrentItemListener(OnCurrentItemListener listener) {
        this.onCurrentItemListener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        notifyCurrentItem();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        notifyCurrentItem();
    }

    private void notifyCurrentItem() {
        if (onCurrentItemListener != null) {
            onCurrentItemListener.onCurrentItem();
        }
    }

    public interface OnCurrentItemListener {
        void onCurrentItem();
    }
}
