/*
 * Declares the search field, list and other views of the fg_discount_coupon layout for
 * DiscountCouponFgControl_ViewBinding to fill, on top of whatever TRecycleyControl declares.
 */
package com.meltatro.chat.hx.control;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;

public class DiscountCouponFgControl extends TRecycleyControl {
    @BindView(R.id.search_edit)
    public EditText search_edit;

    @BindView(R.id.sousuo_tv)
    public TextView sousuo_tv;

    @BindView(R.id.myListView)
    public ListView myListView;

    @BindView(R.id.zhiding_iv)
    public ImageView zhiding_iv;

    @Override
    public int getLayoutId() {
        return R.layout.fg_discount_coupon;
    }

}
