/*
 * Shows a payment-success screen. Back just finishes; one button posts a 首页 event and clears
 * activities using the ConstructMainActivity class name; the other opens a follow-up page chosen
 * by the intent's "type" extra, then finishes.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.ui.puchasego.BusinessSpeedDatingActivity;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.control.OpenInfoControlSP;
import com.meltatro.chat.hx.logic.OpenInfoLogicSP;

import org.greenrobot.eventbus.EventBus;

public class OpenInfoAtySP extends BaseActivity {

    OpenInfoLogicSP logic;
    private OpenInfoControlSP control;
    private String order_type;
    public String year;

    @Override
    protected int setLayoutId() {
        control = new OpenInfoControlSP();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        new InitTitle<OpenInfoAtySP>(this).setTitle("付款成功").setBackgroundWhile();
        logic = new OpenInfoLogicSP(this, control);

        control.back.setOnClickListener((view)->{
            finish();
        });

        Intent intent = getIntent();
        if (intent != null) {
            // order_type stays null when the intent has no "type" extra, in which case
            // TextUtils.equals returns false and the else branch runs.
            order_type = intent.getStringExtra("type");
        }
        control.start_scan_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "首页";
                EventBus.getDefault().post(messageBean);
                // The target activity is named by its full class-name string, so renaming that
                // class breaks this call without a compile error.
                AtyManager.getInstance().clearActivity("com.meltatro.chat.construct.ConstructMainActivity", false);
            }
        });
        control.start_scan.setOnClickListener((view)->{
            // "SP_580" opens WebViewActivity on a fixed business-match page whose address goes
            // through DialogAtyUtils.getUrl; any other value, including null, opens
            // BusinessSpeedDatingActivity.
            if (TextUtils.equals(order_type, "SP_580")) {
                Intent intent1 = new Intent(OpenInfoAtySP.this, WebViewActivity.class);
                intent1.putExtra("url", DialogAtyUtils.getUrl("https://appwap.shop.example/#/pages/app_activity/business_match/business_match"));
                startActivity(intent1);
            } else {
                Intent intent1 = new Intent(OpenInfoAtySP.this, BusinessSpeedDatingActivity.class);
                startActivity(intent1);
            }
            // finish runs after startActivity in both branches, so this screen leaves the stack
            // once the next page is launched.
            finish();
        });


    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "速配订单-支付成功";
    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }
}
