/*
 * Fills the public view fields of an OpenSingPhoneListControl from an inflated layout, and clears
 * them again on unbind(). The constructor resolves 22 ids in source and assigns them directly to
 * the target. unbind() nulls the same 22 fields and the stored target, and it refuses a second
 * call.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

public class OpenSingPhoneListControl_ViewBinding implements Unbinder {
    /**
     * Non-null only from construction until unbind(); null is the cleared marker that unbind()
     * checks.
     */
    private OpenSingPhoneListControl target;

    /**
     * Lookups run top to bottom. A missing id, or a view of the wrong class for the AsType calls,
     * makes ButterKnife throw IllegalStateException naming the quoted field, leaving the earlier
     * fields set and the rest untouched.
     */
    public OpenSingPhoneListControl_ViewBinding(OpenSingPhoneListControl target, View source) {
        this.target = target;

        target.realPrice2 = Utils.findRequiredViewAsType(source, R.id.pay_price_580_2, "field 'realPrice2'", TextView.class);
        target.pay_price_580 = Utils.findRequiredViewAsType(source, R.id.pay_price_580, "field 'pay_price_580'", TextView.class);
        target.cupupue_001 = Utils.findRequiredViewAsType(source, R.id.cupupue_001, "field 'cupupue_001'", TextView.class);
        target.cupupue_002 = Utils.findRequiredViewAsType(source, R.id.cupupue_002, "field 'cupupue_002'", TextView.class);
        target.cupupue_container = Utils.findRequiredView(source, R.id.cupupue_container, "field 'cupupue_container'");
        // free is looked up without a type check, matching its plain View declaration, so any view
        // class at that id is accepted.
        target.free = Utils.findRequiredView(source, R.id.free, "field 'free'");
        target.helper = Utils.findRequiredViewAsType(source, R.id.notice, "field 'helper'", TextView.class);
        target.check_proto = Utils.findRequiredView(source, R.id.check_proto, "field 'check_proto'");
        target.buy_vip = Utils.findRequiredView(source, R.id.buy_vip, "field 'buy_vip'");
        target.buy_phone = Utils.findRequiredViewAsType(source, R.id.buy_phone, "field 'buy_phone'", TextView.class);
        target.success_view_banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'success_view_banner'", MZBannerViewComster.class);
        target.delete_iv = Utils.findRequiredView(source, R.id.delete_iv, "field 'delete_iv'");
        target.zhifubao = Utils.findRequiredView(source, R.id.zhifubao, "field 'zhifubao'");
        target.weixin = Utils.findRequiredView(source, R.id.weixin, "field 'weixin'");
        target.zhifubao_icon = Utils.findRequiredView(source, R.id.zhifubao_icon, "field 'zhifubao_icon'");
        target.weixin_icon = Utils.findRequiredView(source, R.id.weixin_icon, "field 'weixin_icon'");
        target.argree_protocy = Utils.findRequiredView(source, R.id.argree_protocy, "field 'argree_protocy'");
        target.pay_price_ori_zhanwei = Utils.findRequiredViewAsType(source, R.id.pay_price_ori_zhanwei, "field 'pay_price_ori_zhanwei'", TextView.class);
        target.pay_price_ori = Utils.findRequiredViewAsType(source, R.id.pay_price_ori, "field 'pay_price_ori'", TextView.class);
        // hubi_icon also uses the untyped lookup, so it succeeds whatever view class the layout
        // uses for that id.
        target.hubi_icon = Utils.findRequiredView(source, R.id.hubi_icon, "field 'hubi_icon'");
        target.hubi_text = Utils.findRequiredViewAsType(source, R.id.hubi_text, "field 'hubi_text'", TextView.class);
        target.hubin_pay_container = Utils.findRequiredView(source, R.id.hubin_pay_container, "field 'hubin_pay_container'");
    }

    /**
     * Drops the control's references to the view tree so the views can be collected after the
     * dialog is gone; it must follow the constructor and run only once.
     */
    @Override
    public void unbind() {
        OpenSingPhoneListControl target = this.target;
        // The target is read into a local and checked first, so a repeated unbind throws before
        // touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.realPrice2 = null;
        target.pay_price_580 = null;
        target.cupupue_001 = null;
        target.cupupue_002 = null;
        target.cupupue_container = null;
        target.free = null;
        target.helper = null;
        target.check_proto = null;
        target.buy_vip = null;
        target.buy_phone = null;
        target.success_view_banner = null;
        target.delete_iv = null;
        target.zhifubao = null;
        target.weixin = null;
        target.zhifubao_icon = null;
        target.weixin_icon = null;
        target.argree_protocy = null;
        target.pay_price_ori_zhanwei = null;
        target.pay_price_ori = null;
        target.hubi_icon = null;
        target.hubi_text = null;
        target.hubin_pay_container = null;
    }
}
