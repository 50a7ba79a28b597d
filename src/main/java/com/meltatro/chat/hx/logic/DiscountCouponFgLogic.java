/*
 * Adds a back-to-top button to the coupon list. Tapping the button jumps the list to position 0. A
 * scroll listener shows the button once the last visible item position reaches 10 and hides it
 * below that. `initEvent` does nothing.
 */
package com.meltatro.chat.hx.logic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.DiscountCouponFgControl;
import com.meltatro.chat.hx.fg.DiscountCouponFg;

public class DiscountCouponFgLogic extends ILogic<DiscountCouponFg, DiscountCouponFgControl> {

    public DiscountCouponFgLogic(DiscountCouponFg layout, DiscountCouponFgControl control) {
        super(layout, control);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

        // `scrollToPosition` jumps straight to the first item without a smooth-scroll animation.
        control.zhiding_iv.setOnClickListener(view -> {
            control.recycler_view.scrollToPosition(0);
        });
        control.recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the list's layout manager to be a `LinearLayoutManager` or a
                // subclass. Any other type throws a `ClassCastException` on the first scroll.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The view type and first position are read only for the log line below and do not
                // affect visibility.
                int itemViewType = layout.adapter.getItemViewType(firstVisibleItemPosition);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                PrintUtilsJava.pringtLog("dddddd-------          " +
                        firstVisibleItemPosition +
                        "  " +
                        itemViewType
                );

                // This check runs on every scroll callback, so the button follows the list in both
                // directions. If the last visible index is 9 (the tenth item), the button is
                // hidden; at index 10 it appears.
                if (lastVisibleItemPosition >= 10) {
                    control.zhiding_iv.setVisibility(View.VISIBLE);
                } else {
                    control.zhiding_iv.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * 初始化监听事件
     */
    @Override
    protected void initEvent() {

    }

}
