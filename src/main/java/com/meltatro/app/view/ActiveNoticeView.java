/*
 * Shows a one-line notice banner, and when it is tapped opens the screen that matches the notice
 * last set. setDataSet picks the first positive counter in a fixed order: unpaid orders, VIP about
 * to expire, VIP expired, view count used up, province not allowed. setDataLogin sets the login
 * prompt instead. Both setters write typeNotice, which the click listener reads. Until one of them
 * has run, taps do nothing.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meltatro.app.LoginActivity;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.MyOrderAty;

public class ActiveNoticeView extends LinearLayout {

    /**
     * Kept so the click handler and pushActivity can start activities.
     */
    private Context mContext;

    private SkipTextView skipTextView;
    private View active_text_container;


    /**
     * Stays empty until a setter runs. A later setDataSet call where no counter is positive leaves
     * both this value and the text unchanged.
     */
    private String typeNotice = "";


    /**
     * The tags are only compared to one another with TextUtils.equals, so they just need to be
     * distinct strings.
     */
    private String type_order = "type_order0";

    //登录提醒
    private String type_login = "type_login";
    //vip已过期提醒
    private String type_vip_expire = "type_vip_expire";
    //vip将要过期
    private String type_vip_will_expire = "type_view_will_expire";
    //是否没有查看当前省份权限
    private String type_vip_no_province = "type_vip_no_province";
    //查看数量不足
    private String type_vip_count_end_today = "type_vip_count_end_today";


    public ActiveNoticeView(Context context) {
        super(context);
        initView(context);
    }

    public ActiveNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        this.mContext = context;
        // Inflates into this view, so the lookups below find children of this layout.
        View.inflate(context, R.layout.item_active_notice_view, this);
        skipTextView = (SkipTextView) findViewById(R.id.active_text);
        active_text_container = findViewById(R.id.active_text_container);
        active_text_container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TigerUtils.isEmpty(typeNotice)) {
                    return;
                }

                if (TextUtils.equals(typeNotice, type_login)) {
                    // Only the login case adds an extra, the string "to_login".
                    IntentUtils.getInstance(mContext).setClass(LoginActivity.class).setString("to_login", "to_login").startActivity();
                } else if (TextUtils.equals(typeNotice, type_order)) {
                    IntentUtils.getInstance(mContext).setClass(MyOrderAty.class)
                            .startActivity();
                } else if (TextUtils.equals(typeNotice, type_vip_will_expire)) {
                    // All four VIP cases open the same OpenPackageVipRemindActivity with no
                    // extras.
                    IntentUtils.getInstance(mContext).setClass(OpenPackageVipRemindActivity.class).startActivity();
                } else if (TextUtils.equals(typeNotice, type_vip_expire)) {
                    IntentUtils.getInstance(mContext).setClass(OpenPackageVipRemindActivity.class)
                            .startActivity();
                } else if (TextUtils.equals(typeNotice, type_vip_no_province)) {

                    IntentUtils.getInstance(mContext).setClass(OpenPackageVipRemindActivity.class)
                            .startActivity();
                } else if (TextUtils.equals(typeNotice, type_vip_count_end_today)) {
                    IntentUtils.getInstance(mContext).setClass(OpenPackageVipRemindActivity.class)
                            .startActivity();
                }

            }
        });


    }

    public void pushActivity(Class classTo) {
        Intent intent = new Intent(mContext, classTo);
        mContext.startActivity(intent);
    }

    public void setDataSet(BaseDataResponse.DataBean data, int isVip) {
        // A null argument returns early and keeps any earlier text and type.
        if (data == null) {
            return;
        }

        // Only the first branch that matches applies. With noPayCount 2 and expireVip 1, the
        // banner shows the order message with 2, typeNotice becomes type_order, and the expired
        // state is ignored.
        if (data.noPayCount > 0) {
            skipTextView.setText("您有" + data.noPayCount + "笔订单尚未付款，现在付款可享活动最低优惠");
            typeNotice = type_order;

        } else if (data.willExpireVip > 0) {
            skipTextView.setText("您的会员权益即将过期，现在续费可享受专属续费优惠");
            typeNotice = type_vip_will_expire;

        } else if (data.expireVip > 0) {
            skipTextView.setText("您的会员权益已过期，即刻点击享受专属续费优惠");
            typeNotice = type_vip_expire;
        } else if (data.noCount > 0) {
            skipTextView.setText("您的会员权益查看数量不足，请尽快续费避免遗漏商机");
            typeNotice = type_vip_count_end_today;
        } else if (data.noAllowProvince > 0) {
            skipTextView.setText("您的会员权益无法查看当前省份数据，点击自动开通");
            typeNotice = type_vip_no_province;
        }
    }

    public void setDataLogin() {
        //登录提醒
        skipTextView.setText("登录后可查看更多商机，享受更多功能及服务");
        // Replaces whatever data-based notice was showing before, so a tap now opens the login
        // screen.
        typeNotice = type_login;
    }


}
