/*
 * Declares the views of a dialog layout whose ids cover prices, pay-related options with their
 * icons, a banner, agreement and protocol views, and several tappable entries. Each view is a
 * public field marked with its id, because ButterKnife cannot bind private fields. getLayoutId
 * names the layout resource dialog_dianhua_contance_pay.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.chat.base.callback.IControl;

public class OpenSingEnterpriseListControl extends IControl {


    @BindView(R.id.money_one)
    public View money_one;

        @BindView(R.id.enter_prise)
    public View enter_prise;


    /**
     * This field is package-private and has no annotation, so ButterKnife never fills or clears
     * it. It holds HTML markup in which a font tag colours the bracketed part of the text, and it
     * shows as coloured text only if it goes through an HTML parser before display.
     */
    String s = "我已阅读并同意<font color = " +"\"#4798D5\""+">《数据匹配服务协议及条款》</font>";
    @BindView(R.id.argree_protocy)
    public View argree_protocy;

        @BindView(R.id.notice)
    public TextView helper;
    @BindView(R.id.buy_vip)
    public View buy_vip;

        @BindView(R.id.weixin)
        public View weixin;

        @BindView(R.id.zhifubao)
        public View zhifubao;


        @BindView(R.id.hubin_pay_container)
        public View hubin_pay_container;


        @BindView(R.id.hubi_icon)
        public ImageView hubi_icon;


        @BindView(R.id.hubi_text)
        public TextView hubi_text;


        @BindView(R.id.weixin_icon)
        public View weixin_icon;

        @BindView(R.id.zhifubao_icon)
        public View zhifubao_icon;



        @BindView(R.id.jiesuo_hubin_edu)
        public TextView jiesuo_hubin_edu;

        @BindView(R.id.data_text)
    public TextView data_text;

    /**
     * The field name differs from its id banner; the lookup uses only the id.
     */
    @BindView(R.id.banner)
    public MZBannerViewComster success_view_banner;

        @BindView(R.id.pay_price_580)
    public TextView pay_price_580;

        @BindView(R.id.pay_price_ori_zhanwei)
    public TextView pay_price_ori_zhanwei;


        @BindView(R.id.money_three_hubi_container)
    public View money_three_hubi_container;


        /**
         * realPrice2 has a different name from its id pay_price_580_2, and code refers to it by
         * the field name.
         */
        @BindView(R.id.pay_price_580_2)
        public TextView realPrice2;

    @BindView(R.id.cupupue_container)
    public View cupupue_container;

    @BindView(R.id.cupupue_001)
    public TextView cupupue_001;

    @BindView(R.id.cupupue_002)
    public TextView cupupue_002;

    @BindView(R.id.enter_phone)
    public View enter_phone;

    @BindView(R.id.vip_fl)
    public FrameLayout vip_fl;

    @BindView(R.id.pay_price_ori)
    public TextView pay_price_ori;

    @BindView(R.id.ts_tv)
    public TextView ts_tv;

    @BindView(R.id.buy_phone)
    public TextView buy_phone;

    @BindView(R.id.jiesuo_title)
    public TextView jiesuo_title;

    @BindView(R.id.free)
    public View free;

    @BindView(R.id.check_proto)
    public View check_proto;

    @BindView(R.id.delete_iv)
    public View delete_iv;

    @BindView(R.id.money_three_hubi)
    public TextView money_three_hubi;

    @BindView(R.id.money_two)
    public View money_two;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_dianhua_contance_pay;
    }
}
