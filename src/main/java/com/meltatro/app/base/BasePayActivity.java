/*
 * Base for activities that take payment through WeChat or Alipay. initPay creates and registers
 * the WeChat API object, which getWinPayInfo and checkWeiXin need, so it must run first.
 * getWinPayInfo asks the server for prepay fields and passes them to WeChat as a PayReq. getAlipay
 * gets an order string, runs the blocking PayTask on a new thread and posts the result map to
 * MyHandler on the main thread. The handler shows a toast and posts PayStateBean(1) only on
 * success. A server flag of "-1" calls the doPayType(-1) hook.
 */
package com.meltatro.app.base;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.entity.BasePayResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.wxapi.PayResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public abstract class BasePayActivity extends BaseActivity {
    /**
     * The what value for Alipay results. The pay thread sends the literal 1, which must stay equal
     * to this value.
     */
    private static final int ALI_PAY_STATUS = 1;
    /**
     * Created while the activity is constructed, so the handler uses the main thread's looper, and
     * handleMessage can show toasts.
     */
    private MyHandler mHandler = new MyHandler(this);
    private IWXAPI mWXApi;

    @Override
    protected void initView() {

    }

    @Override
    protected String setActivityPageName() {
        return "";
    }

    /**
     * The same app id string is passed to both createWXAPI and registerApp.
     */
    @Override
    protected void initPay() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // 将该app注册到微信
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    private void showMsg(String s) {
        showToast(s);
    }

    /**
     * Called with -1 when the server flag is "-1"; empty unless a subclass overrides it.
     */
    protected void doPayType(int type) {
    }
    private class MyHandler extends Handler {
        private final WeakReference<BasePayActivity> mActivity;

        MyHandler(BasePayActivity activity) {
            mActivity = new WeakReference<BasePayActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ALI_PAY_STATUS:
                    // msg.obj is the map returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String result = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(result, "9000")) {
                        LogUtils.e("----------支付成功---------------");
                        showToast("支付成功~");
                        EventBus.getDefault().post(new PayStateBean(1));
                    } else {
                        if (TextUtils.equals(result, "6001")) {
                            LogUtils.e("----------支付取消---------------");
                            showToast("支付取消了~");

                        } else {
                            LogUtils.e("----------支付失败---------------");
                            showToast("支付失败~");

                        }
                    }

                    break;
                default:
                    break;
            }

        }
    }
    protected void getWinPayInfo(HashMap<String, Integer> paramsMap, HashMap<String, String> stringMap, HashMap<String, Double> doubleMap) {
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.getWeiPayInfo(stringMap, paramsMap, doubleMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BasePayResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {


            @Override
            public void onSuccess(BaseResponse baseResponse, String result) {
                BasePayResponse basePayResponse = (BasePayResponse) baseResponse;
                // The hook runs before the data check, so a "-1" response can still lead to a
                // payment request if it carries data.
                if (TextUtils.equals(basePayResponse.flag, "-1")){
                    doPayType(-1);
                }
                if (basePayResponse != null && basePayResponse.data != null) {
                    // If WeChat is missing or too old, no request is sent and the user is not
                    // told.
                    if (checkWeiXin()) {
                        PrintUtilsJava.pringtLog(" --->  " + basePayResponse.data.toString());
                        PayReq req = new PayReq();
                        req.appId = basePayResponse.data.appId;
                        req.partnerId = basePayResponse.data.partnerid;
                        req.prepayId = basePayResponse.data.prepayid;
                        req.nonceStr = basePayResponse.data.nonceStr;
                        req.timeStamp = basePayResponse.data.timeStamp;
                        // packageValue is a fixed string; the other fields come from the server
                        // response.
                        req.packageValue = "Sign=WXPay";
                        req.sign = basePayResponse.data.sign;
                        mWXApi.sendReq(req);

                    }
                }
            }

            @Override
            public void onServerError(int errorCode, String message) {

            }

            @Override
            public void onNetError(int showCode, String message) {

            }

        });
    }

    protected void getAlipay(HashMap<String, Integer> paramsMap, HashMap<String, String> stringMap, HashMap<String, Double> doubleMap) {
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.getAlipay(stringMap, paramsMap, doubleMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BasePayResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {


            @Override
            public void onSuccess(BaseResponse baseResponse, String result) {
                BasePayResponse bean = (BasePayResponse) baseResponse;
                if (TextUtils.equals(bean.flag, "-1")){
                    doPayType(-1);
                }
                // An Alipay order needs a non-empty res string; otherwise nothing starts.
                if (bean != null && bean.data != null && !TextUtils.isEmpty(bean.data.res)) {
                    final String orderInfo = bean.data.res;
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(BasePayActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(orderInfo, true);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            // The result goes through the handler, so the toast and EventBus post
                            // happen on the main thread.
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 在子线程中调用支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void onServerError(int errorCode, String message) {

            }

            @Override
            public void onNetError(int showCode, String message) {

            }

        });
    }

    private boolean checkWeiXin() {
        // WeChat must be installed and report a support level at least as high as the fixed
        // threshold.
        boolean isPaySupported = mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 570425345;
        return isPaySupported;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued pay-result messages are dropped, so none is handled after the activity is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
