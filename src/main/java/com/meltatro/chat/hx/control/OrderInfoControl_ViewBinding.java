/*
 * Assigns every view field of OrderInfoControl from a source view tree and clears them again. The
 * constructor resolves the nineteen ids in declaration order, casting only the fields typed as
 * TextView or ImageView. unbind mirrors that list in the same order and can succeed only once,
 * because it discards the target before touching the fields. A field added to OrderInfoControl
 * needs matching lines in both methods, or it will never be set or never released.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class OrderInfoControl_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. The null check in unbind relies on that.
     */
    private OrderInfoControl target;

    public OrderInfoControl_ViewBinding(OrderInfoControl target, View source) {
        this.target = target;

        // If an id is missing, the required lookup throws here. The constructor aborts, and any
        // later fields stay unassigned.
        target.order_sheng_qianzhui = Utils.findRequiredViewAsType(source, R.id.order_sheng_qianzhui, "field 'order_sheng_qianzhui'", TextView.class);
        target.order_sheng = Utils.findRequiredViewAsType(source, R.id.order_sheng, "field 'order_sheng'", TextView.class);
        target.order_long_qianzhui = Utils.findRequiredViewAsType(source, R.id.order_long_qianzhui, "field 'order_long_qianzhui'", TextView.class);
        target.order_long = Utils.findRequiredViewAsType(source, R.id.order_long, "field 'order_long'", TextView.class);
        target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
        target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
        target.submit_order_user = Utils.findRequiredViewAsType(source, R.id.submit_order_user, "field 'submit_order_user'", TextView.class);
        target.phone_contact = Utils.findRequiredViewAsType(source, R.id.phone_contact, "field 'phone_contact'", TextView.class);
        // Fields declared as View go through findRequiredView without a type argument. For
        // example, order_shuaxin accepts whatever view class the layout uses.
        target.order_shuaxin = Utils.findRequiredView(source, R.id.order_shuaxin, "field 'order_shuaxin'");
        target.youhuiquan = Utils.findRequiredView(source, R.id.youhuiquan, "field 'youhuiquan'");
        target.wechat_pay = Utils.findRequiredView(source, R.id.wechat_pay, "field 'wechat_pay'");
        // The ImageView lookups fail if the layout gives this id a view that is not an ImageView.
        target.wechat_iamge = Utils.findRequiredViewAsType(source, R.id.wechat_iamge, "field 'wechat_iamge'", ImageView.class);
        target.sx_iv = Utils.findRequiredViewAsType(source, R.id.sx_iv, "field 'sx_iv'", ImageView.class);
        target.ali_pay = Utils.findRequiredView(source, R.id.ali_pay, "field 'ali_pay'");
        target.ali_image = Utils.findRequiredViewAsType(source, R.id.ali_image, "field 'ali_image'", ImageView.class);
        target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
        target.coupon_tv_1 = Utils.findRequiredViewAsType(source, R.id.coupon_tv_1, "field 'coupon_tv_1'", TextView.class);
        target.coupon_tv_more = Utils.findRequiredView(source, R.id.coupon_tv_more, "field 'coupon_tv_more'");
        target.gougout = Utils.findRequiredViewAsType(source, R.id.gougout, "field 'gougout'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderInfoControl target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind throws IllegalStateException instead of
        // running again.
        this.target = null;

        // Each bound field is nulled, which drops the control's references to views of the
        // released layout.
        target.order_sheng_qianzhui = null;
        target.order_sheng = null;
        target.order_long_qianzhui = null;
        target.order_long = null;
        target.order_price = null;
        target.order_number = null;
        target.submit_order_user = null;
        target.phone_contact = null;
        target.order_shuaxin = null;
        target.youhuiquan = null;
        target.wechat_pay = null;
        target.wechat_iamge = null;
        target.sx_iv = null;
        target.ali_pay = null;
        target.ali_image = null;
        target.coupon_tv = null;
        target.coupon_tv_1 = null;
        target.coupon_tv_more = null;
        target.gougout = null;
    }
}
