/*
 * Receives callbacks from the WeChat SDK for sharing and payment. On each new intent, initData
 * builds the `api` client and hands it the intent, and the SDK then calls onResp or onReq on this
 * activity. onResp reads the response's error code as a share result: on success it posts a share
 * event and shows a toast. For payment responses it then reads the same code again, and on success
 * it shows a toast and posts a payment event. The activity finishes after any non-null response.
 */
package com.meltatro.app.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.entity.FenXiangStateBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    /**
     * Rebuilt on every new intent by initData, so each delivered intent gets its own client
     * instance.
     */
    private IWXAPI api;//第三方app和微信通信的openapi接口

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so the getIntent() call in initData reads this new intent
        // instead of the one the activity was first started with.
        setIntent(intent);
        initData();
    }

    private void initData() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // handleIntent parses the WeChat extras and calls back onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }
    /**
     * 分享/支付的回调
     * @param resp 微信支付返回  -2用户中途取消   0支付成功   -1支付失败
     */
    @Override
    public void onResp(BaseResp resp) {
        // A null response returns early, so the activity is not finished in this case.
        if(null == resp) return;
        LogUtils.e("onResp----------------- 微信回调Code = " + " -------------------" + resp.errCode);
        String result = "";
        // Every response, payment ones included, goes through this share mapping first. Only
        // ERR_OK has side effects; the other codes only set the text for the final log.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                EventBus.getDefault().post(new FenXiangStateBean(1));
                result = "分享成功";
                ToastUtilSingle.showShort(result);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";
                break;
            default:
                result = "分享返回";
                break;
        }


        // With a payment success (errCode 0), ERR_OK above has already posted FenXiangStateBean(1)
        // and shown the share toast before this branch runs.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//获取Result为"5"表示微信支付
            int microPayResultCode = resp.errCode;
            LogUtils.e("支付-----------------" + " 微信支付回调Code = " + microPayResultCode + " -------------------");
            switch(microPayResultCode){
                case 0:
                    LogUtils.e("支付-------------- " + "微信支付成功0" + " -----------------"+"微信");
                    TigerToastUtils.show(this, "支付成功~");
                    EventBus.getDefault().post(new PayStateBean(1));
                    break;
                case -1:
                    LogUtils.e("支付-------------- " + "微信支付失败-1" + " -----------------"+"微信");
                    break;
                case -2:
                    LogUtils.e("支付-------------- " + "微信取消支付-2" + " -----------------"+"微信");
                    break;
                default:
                    LogUtils.e("支付-------------- " + "微信支付失败" + " -----------------"+"微信");

                    break;
            }
        }
        LogUtils.e("onResp-----------------" + " 微信回调Code = " + result + " -------------------");
        // Reached for every non-null response, whether share or payment.
        finish();
    }

    /**
     * WeChat-initiated requests are accepted but ignored.
     */
    @Override
    public void onReq(BaseReq req) {

    }
}
