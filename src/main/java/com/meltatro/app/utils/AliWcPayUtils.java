/*
 * Requests a payment order from the server and hands it to the WeChat or the Alipay SDK.
 * getWinPayInfo and getAlipay each post the three parameter maps through ProxyRetrefit and cast
 * the reply to BasePayResponse. They then either start the payment or report failure to the
 * optional OnOrderMakeSuccessListener. Flag "-1" calls the overridable doPayType hook. Flag "-8"
 * ends handling only when setPackageValueType has set "45". The Alipay result reaches the caller's
 * Handler as a Message whose what is ALI_PAY_STATUS.
 */
package com.meltatro.app.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.entity.BasePayResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AliWcPayUtils {

    private FragmentActivity mContext;
    private Handler mHandler;
    /**
     * Callers' Handler should match msg.what against this value to pick out the Alipay result map
     * sent from the background thread in getAlipay.
     */
    public static final int ALI_PAY_STATUS= 1;
    private IWXAPI mWXApi;
    /**
     * Stays null until setPackageValueType is called. TextUtils.equals then returns false, so a
     * "-8" flag does not stop processing.
     */
    private String mPackageValueType ;
    /**
     * Optional; every callback path checks it for null before calling it.
     */
    private OnOrderMakeSuccessListener listener;
    public AliWcPayUtils(FragmentActivity _context, Handler handler) {
        // One IWXAPI is created and registered per instance, and getWinPayInfo reuses it for
        // checkWeiXin and sendReq.
        mWXApi = WXAPIFactory.createWXAPI(_context, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        mContext = _context;
        mHandler = handler;
    }

    // WeChat must be installed and its API level must support payment
    private boolean checkWeiXin() {
        return mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 570425345;
    }


    /**
     * The maps reach getWeiPayInfo in the order urlParams, whatParams, contentParams, which is not
     * the parameter order of this method.
     */
    public void getWinPayInfo(HashMap<String,Integer> whatParams ,HashMap<String,String> urlParams,HashMap<String, Double> contentParams ){

        Call<String> mPayWinInfo =HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getWeiPayInfo(urlParams,whatParams,contentParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, mPayWinInfo,
                BasePayResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse tBaseResponse, String data) {
                        BasePayResponse response = (BasePayResponse) tBaseResponse;
                        if(TextUtils.equals(response.flag,"-1")){
                            ToastUtilSingle.showShort("您已经开通过体验版,不可再次开通~");
                            doPayType();
                        }
                        // Returning here skips every listener call, so the listener hears neither
                        // "1" nor "0" for this request.
                        if(TextUtils.equals(response.flag,"-8") && TextUtils.equals(mPackageValueType,"45")){
                            ToastUtilSingle.showShort("活动已下架~");
                            return;
                        }
                        if (response != null && response.data != null){
                            // The listener gets state "1" with an empty order id as soon as data
                            // is present, before the WeChat installation check runs.
                            if (listener!=null){
                                listener.onOrderMakeSuccess("1","");
                            }
                            if (checkWeiXin()) {
                                PrintUtilsJava.pringtLog(" --->  " + response.data.toString());
                                PayReq req = new PayReq();
                                req.appId = response.data.appId;
                                req.partnerId = response.data.partnerid;
                                req.prepayId = response.data.prepayid;
                                req.nonceStr = response.data.nonceStr;
                                req.timeStamp = response.data.timeStamp;
                                // packageValue is the fixed string the WeChat pay request expects;
                                // every other field is copied from the server's data object.
                                req.packageValue = "Sign=WXPay";
                                req.sign = response.data.sign;
                                mWXApi.sendReq(req);
                            }
                        }else {
                            // A missing response or missing data is reported as state "0" with
                            // order id "0", the same pair used for network and server errors.
                            if (listener!=null){
                                listener.onOrderMakeSuccess("0","0");
                            }
                        }
                    }
                    @Override
                    public void onNetError(int i, String s) {
                        if (listener!=null){
                            listener.onOrderMakeSuccess("0","0");
                        }
                    }

                    @Override
                    public void onServerError(int i, String s) {
                        if (listener!=null){
                            listener.onOrderMakeSuccess("0","0");
                        }
                    }
                });

    }
    /**
     * Follows the same flow as getWinPayInfo, but it also requires data.res to be non-empty,
     * because that string is the signed order passed to payV2.
     */
    public void getAlipay(HashMap<String,Integer> whatParams ,HashMap<String,String> urlParams,HashMap<String, Double> contentParams ){

        Call<String> mPayWinInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getAlipay(urlParams,whatParams,contentParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, mPayWinInfo,
                BasePayResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse tBaseResponse, String data) {
                        BasePayResponse bean = (BasePayResponse) tBaseResponse;
                        // Unlike the WeChat path, doPayType runs before the toast is shown. In
                        // both paths handling continues to the later checks.
                        if(TextUtils.equals(bean.flag,"-1")){
                            doPayType();
                            ToastUtilSingle.showShort("您已经开通过体验版,不可再次开通~");
                        }
                        if(TextUtils.equals(bean.flag,"-8") && TextUtils.equals(mPackageValueType,"45")){
                            ToastUtilSingle.showShort("活动已下架~");
                            return;
                        }
                        if (bean != null && bean.data != null && !TextUtils.isEmpty(bean.data.res)){
                            if (listener!=null){
                                listener.onOrderMakeSuccess("1","");
                            }
                            // payV2 blocks while the Alipay screen is open, so it runs on a new
                            // thread. Its result map is posted through mHandler, which delivers it
                            // on that Handler's own thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(mContext);
                                    // The second argument tells the Alipay SDK to show its loading
                                    // indicator while the payment runs.
                                    Map<String, String> result = alipay.payV2(bean.data.res, true);
                                    Message msg = new Message();
                                    msg.what = ALI_PAY_STATUS;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }else {
                            if (listener!=null){
                                listener.onOrderMakeSuccess("0","0");
                            }
                        }
                    }
                    @Override
                    public void onNetError(int i, String s) {
                        if (listener!=null){
                            listener.onOrderMakeSuccess("0","0");
                        }
                    }

                    @Override
                    public void onServerError(int i, String s) {
                        if (listener!=null){
                            listener.onOrderMakeSuccess("0","0");
                        }

                    }
                });

    }


    /**
     * This must be called before a response arrives to affect the "-8" check in either payment
     * method.
     */
    public   void setPackageValueType(String mPackageValueType) {
        this.mPackageValueType = mPackageValueType;
    }
    /**
     * Empty here, and protected so a subclass can override it. It runs whenever the server returns
     * flag "-1".
     */
    protected void doPayType(){}


    public void setOnOrderMakeSuccessListener(OnOrderMakeSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * State "1" means the order was created and payment handed off; state "0" means failure. In
     * this class orderId is "" on success and "0" on failure.
     */
    public interface OnOrderMakeSuccessListener{
        void onOrderMakeSuccess(String state ,String orderId);
    }



}
