/*
 * Handles WeChat payment results. The client is created once in onCreate. onCreate and onNewIntent
 * both pass their intent to handleIntent, which calls back onResp. For payment responses, onResp
 * logs the result code, shows a toast and posts PayStateBean(1) on success (0), then closes with
 * no transition animation. Responses of other types leave the activity open.
 */
package com.meltatro.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerToastUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay);
        // Created only here; onNewIntent reuses this instance, so it depends on onCreate having
        // run first.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        PrintUtilsJava.pringtLog("524902on-start-activity--"+getClass().getSimpleName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("onResp----------------- 微信回调Code = " + " -------------------");
        // The SDK's error text is logged only when it is non-empty.
        if (!TextUtils.isEmpty(resp.errStr)) {
            LogUtils.e(resp.errStr);
        }
        // Only payment responses are acted on; any other type returns with the activity still
        // showing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//获取Result为"5"表示微信支付
            int microPayResultCode = resp.errCode;
            LogUtils.e("支付-微信-----------------" + " 微信支付回调Code = " + microPayResultCode + " -------------------");
            switch(microPayResultCode){
                case 0:
                    LogUtils.e("支付-微信------------- " + "微信支付成功0" + " -----------------"+"微信");
                    TigerToastUtils.show(this, "支付成功~");
                    // Code 0 is the only case that notifies EventBus subscribers; failure (-1),
                    // cancel (-2) and unknown codes are only logged.
                    EventBus.getDefault().post(new PayStateBean(1));
                    break;
                case -1:
                    LogUtils.e("支付-微信-------------- " + "微信支付失败-1" + " -----------------"+"微信");
                    break;
                case -2:
                    LogUtils.e("支付-微信-------------- " + "微信取消支付-2" + " -----------------"+"微信");
                    break;
                default:
                    LogUtils.e("支付-------------- " + "微信支付失败" + " -----------------"+"微信");
                    break;
            }
            finish();
            // Passing 0 for both animations closes this transient result screen without a visible
            // exit transition.
            overridePendingTransition(0,0);
        }
    }
}
