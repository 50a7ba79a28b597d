/*
 * Binds coupons for the valid list with the base setData binding only; convert skips the base
 * version, so these rows have no use-button navigation handler.
 */
package com.meltatro.chat.hx.adapter;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.chat.hx.bean.CouponBean;

import java.util.List;

/**
 * 优惠券有效
 */

public class DiscountCouponValidAdapter extends DiscountCouponAdapter {

    public DiscountCouponValidAdapter(int layoutResId, List<CouponBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, CouponBean item) {
        setData(helper, item);
        FrameLayout item_fl = helper.getView(R.id.item_fl);
    }


}
