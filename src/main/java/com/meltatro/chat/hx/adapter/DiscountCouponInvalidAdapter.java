/*
 * Binds coupons for the invalid list: rows get the base setData binding plus a state image on
 * state_iv, and no use-button handler because convert skips the base version.
 */
package com.meltatro.chat.hx.adapter;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.chat.hx.bean.CouponBean;

import java.util.List;

/**
 * 优惠券无效
 */

public class DiscountCouponInvalidAdapter extends DiscountCouponAdapter {

    public DiscountCouponInvalidAdapter(int layoutResId, List<CouponBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, CouponBean item) {
        setData(helper, item);
        helper.setImageResource(R.id.state_iv, R.mipmap.yiguoqi_img);


        FrameLayout item_fl = helper.getView(R.id.item_fl);

    }
}
