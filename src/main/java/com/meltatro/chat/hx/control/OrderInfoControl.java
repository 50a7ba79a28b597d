/*
 * Holds the order-info screen's views as public fields keyed by @BindView ids from the
 * aty_order_info layout. OrderInfoControl_ViewBinding fills and clears them. TextViews, ImageViews
 * and untyped Views are mixed according to what callers need from each.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class OrderInfoControl extends IControl {
    @BindView(R.id.order_sheng_qianzhui)
    public TextView order_sheng_qianzhui;
    @BindView(R.id.order_sheng)
    public TextView order_sheng;

    @BindView(R.id.order_long_qianzhui)
    public TextView order_long_qianzhui;
    @BindView(R.id.order_long)
    public TextView order_long;

    @BindView(R.id.order_price)
    public TextView order_price;
    @BindView(R.id.order_number)
    public TextView order_number;
    @BindView(R.id.submit_order_user)
    public TextView submit_order_user;

    @BindView(R.id.phone_contact)
    public TextView phone_contact;

    /**
     * order_shuaxin and youhuiquan are plain Views, so only generic View calls such as listeners
     * or visibility apply to them.
     */
    @BindView(R.id.order_shuaxin)
    public View order_shuaxin;
    @BindView(R.id.youhuiquan)
    public View youhuiquan;

    /**
     * wechat_pay is a plain View, while wechat_iamge beside it is an ImageView.
     */
    @BindView(R.id.wechat_pay)
    public View wechat_pay;
    @BindView(R.id.wechat_iamge)
    public ImageView wechat_iamge;
    @BindView(R.id.sx_iv)
    public ImageView sx_iv;

    /**
     * ali_pay and ali_image follow the same pattern: an untyped View next to an ImageView.
     */
    @BindView(R.id.ali_pay)
    public View ali_pay;
    @BindView(R.id.ali_image)
    public ImageView ali_image;

    /**
     * coupon_tv and coupon_tv_1 are TextViews, and coupon_tv_more is an untyped View.
     */
    @BindView(R.id.coupon_tv)
    public TextView coupon_tv;
    @BindView(R.id.coupon_tv_1)
    public TextView coupon_tv_1;
    @BindView(R.id.coupon_tv_more)
    public View coupon_tv_more;
    @BindView(R.id.gougout)
    public ImageView gougout;
    @Override
    public int getLayoutId() {
        return R.layout.aty_order_info;
    }
}
