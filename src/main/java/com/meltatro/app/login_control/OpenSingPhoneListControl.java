/*
 * Declares the views of a dialog layout as public fields annotated with their ids, and reports
 * which layout to inflate. OpenSingPhoneListControl_ViewBinding fills and clears these fields, so
 * each field added here needs a matching assignment and reset there.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.chat.base.callback.IControl;

public class OpenSingPhoneListControl extends IControl {
    @BindView(R.id.pay_price_580_2)
    public TextView realPrice2;
    @BindView(R.id.pay_price_580)
    public TextView pay_price_580;
    @BindView(R.id.cupupue_001)
    public TextView cupupue_001;
    @BindView(R.id.cupupue_002)
    public TextView cupupue_002;
    @BindView(R.id.cupupue_container)
    public View cupupue_container;
    /**
     * The field name differs from its id: helper is bound to notice.
     */
    @BindView(R.id.notice)
    public TextView helper;
    @BindView(R.id.check_proto)
    public View check_proto;
    @BindView(R.id.buy_vip)
    public View buy_vip;
    @BindView(R.id.buy_phone)
    public TextView buy_phone;
    @BindView(R.id.banner)
    public MZBannerViewComster success_view_banner;
    @BindView(R.id.delete_iv)
    public View delete_iv;
    @BindView(R.id.zhifubao)
    public View zhifubao;
    @BindView(R.id.weixin)
    public View weixin;

    @BindView(R.id.zhifubao_icon)
    public View zhifubao_icon;
    @BindView(R.id.weixin_icon)
    public View weixin_icon;
    @BindView(R.id.argree_protocy)
    public View argree_protocy;
    @BindView(R.id.pay_price_ori_zhanwei)
    public TextView pay_price_ori_zhanwei;
    @BindView(R.id.pay_price_ori)
    public TextView pay_price_ori;


    @BindView(R.id.free)
    public View free;
    /**
     * Declared as a plain View, so callers that need ImageView methods must cast it.
     */
    @BindView(R.id.hubi_icon)
    public View hubi_icon;
    @BindView(R.id.hubi_text)
    public TextView hubi_text;
    @BindView(R.id.hubin_pay_container)
    public View hubin_pay_container;

    /**
     * HTML-style text whose font tag colors the bracketed part; shown through plain setText, it
     * would display the tags literally.
     */
    String s = "我已阅读并同意<font color = \"#4798D5\">《数据匹配服务协议及条款》</font>";

    /**
     * Every id annotated above must exist in this layout, since the binding looks each one up as
     * required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_dianhua_contance_pay;
    }
}
