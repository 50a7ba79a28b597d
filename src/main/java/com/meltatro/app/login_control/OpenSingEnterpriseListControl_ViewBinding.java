/*
 * Wires the views of an inflated layout into the public fields of an
 * OpenSingEnterpriseListControl, and later clears them. The constructor looks up each id in the
 * source view and writes the result straight into the target's field, so the fields can be used
 * only after the constructor returns. unbind() nulls the same fields and drops the target
 * reference; it must be called once, and afterwards the fields read as null.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

/**
 * The target is held only from construction until unbind(); a null target marks the bindings as
 * cleared.
 */
public class OpenSingEnterpriseListControl_ViewBinding implements Unbinder {
    private OpenSingEnterpriseListControl target;

    /**
     * Each lookup goes through ButterKnife's Utils, which throws IllegalStateException naming the
     * quoted field when the id is absent from source; the AsType variants also throw when the
     * found view is not of the given class. One missing or mistyped view therefore aborts binding
     * and leaves the earlier fields already set.
     */
    public OpenSingEnterpriseListControl_ViewBinding(OpenSingEnterpriseListControl target, View source) {
        this.target = target;

        // The field name and the id can differ, as here, for helper (id notice) and for
        // success_view_banner (id banner); the quoted string names the field, so error messages
        // point at the control rather than the layout.
        target.realPrice2 = Utils.findRequiredViewAsType(source, R.id.pay_price_580_2, "field 'realPrice2'", TextView.class);
        target.pay_price_580 = Utils.findRequiredViewAsType(source, R.id.pay_price_580, "field 'pay_price_580'", TextView.class);
        target.cupupue_001 = Utils.findRequiredViewAsType(source, R.id.cupupue_001, "field 'cupupue_001'", TextView.class);
        target.cupupue_002 = Utils.findRequiredViewAsType(source, R.id.cupupue_002, "field 'cupupue_002'", TextView.class);
        target.cupupue_container = Utils.findRequiredView(source, R.id.cupupue_container, "field 'cupupue_container'");
        target.helper = Utils.findRequiredViewAsType(source, R.id.notice, "field 'helper'", TextView.class);
        target.check_proto = Utils.findRequiredView(source, R.id.check_proto, "field 'check_proto'");
        target.buy_vip = Utils.findRequiredView(source, R.id.buy_vip, "field 'buy_vip'");
        target.buy_phone = Utils.findRequiredViewAsType(source, R.id.buy_phone, "field 'buy_phone'", TextView.class);
        // Looked up as MZBannerViewComster, so the layout's banner element must be that class or a
        // subclass.
        target.success_view_banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'success_view_banner'", MZBannerViewComster.class);
        target.delete_iv = Utils.findRequiredView(source, R.id.delete_iv, "field 'delete_iv'");
        target.zhifubao = Utils.findRequiredView(source, R.id.zhifubao, "field 'zhifubao'");
        target.weixin = Utils.findRequiredView(source, R.id.weixin, "field 'weixin'");
        target.zhifubao_icon = Utils.findRequiredView(source, R.id.zhifubao_icon, "field 'zhifubao_icon'");
        target.weixin_icon = Utils.findRequiredView(source, R.id.weixin_icon, "field 'weixin_icon'");
        target.argree_protocy = Utils.findRequiredView(source, R.id.argree_protocy, "field 'argree_protocy'");
        target.pay_price_ori_zhanwei = Utils.findRequiredViewAsType(source, R.id.pay_price_ori_zhanwei, "field 'pay_price_ori_zhanwei'", TextView.class);
        target.pay_price_ori = Utils.findRequiredViewAsType(source, R.id.pay_price_ori, "field 'pay_price_ori'", TextView.class);
        target.enter_phone = Utils.findRequiredView(source, R.id.enter_phone, "field 'enter_phone'");
        target.enter_prise = Utils.findRequiredView(source, R.id.enter_prise, "field 'enter_prise'");
        target.data_text = Utils.findRequiredViewAsType(source, R.id.data_text, "field 'data_text'", TextView.class);
        target.jiesuo_title = Utils.findRequiredViewAsType(source, R.id.jiesuo_title, "field 'jiesuo_title'", TextView.class);
        target.free = Utils.findRequiredView(source, R.id.free, "field 'free'");
        // hubi_icon is checked against ImageView here, so the layout behind this control needs an
        // ImageView or subclass at that id.
        target.hubi_icon = Utils.findRequiredViewAsType(source, R.id.hubi_icon, "field 'hubi_icon'", ImageView.class);
        target.hubi_text = Utils.findRequiredViewAsType(source, R.id.hubi_text, "field 'hubi_text'", TextView.class);
        target.hubin_pay_container = Utils.findRequiredView(source, R.id.hubin_pay_container, "field 'hubin_pay_container'");
        target.jiesuo_hubin_edu = Utils.findRequiredViewAsType(source, R.id.jiesuo_hubin_edu, "field 'jiesuo_hubin_edu'", TextView.class);
        target.money_one = Utils.findRequiredView(source, R.id.money_one, "field 'money_one'");
        target.money_two = Utils.findRequiredView(source, R.id.money_two, "field 'money_two'");
        target.money_three_hubi = Utils.findRequiredViewAsType(source, R.id.money_three_hubi, "field 'money_three_hubi'", TextView.class);
        target.money_three_hubi_container = Utils.findRequiredView(source, R.id.money_three_hubi_container, "field 'money_three_hubi_container'");
        target.ts_tv = Utils.findRequiredViewAsType(source, R.id.ts_tv, "field 'ts_tv'", TextView.class);
        // vip_fl must be a FrameLayout; any other container type at that id fails the type check.
        target.vip_fl = Utils.findRequiredViewAsType(source, R.id.vip_fl, "field 'vip_fl'", FrameLayout.class);
    }

    /**
     * Nulls every field the constructor set, so the control stops holding references into the view
     * tree once it is unbound.
     */
    @Override
    public void unbind() {
        OpenSingEnterpriseListControl target = this.target;
        // A second call finds the target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.realPrice2 = null;
        target.pay_price_580 = null;
        target.cupupue_001 = null;
        target.cupupue_002 = null;
        target.cupupue_container = null;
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
        target.enter_phone = null;
        target.enter_prise = null;
        target.data_text = null;
        target.jiesuo_title = null;
        target.free = null;
        target.hubi_icon = null;
        target.hubi_text = null;
        target.hubin_pay_container = null;
        target.jiesuo_hubin_edu = null;
        target.money_one = null;
        target.money_two = null;
        target.money_three_hubi = null;
        target.money_three_hubi_container = null;
        target.ts_tv = null;
        target.vip_fl = null;
    }
}
