/*
 * Hosts a web page for buying a membership and exposes this activity to the page's script as
 * "htmlInterface". The page calls goAndroidPay with a JSON order, which is turned into integer
 * request parameters. The order then goes to WeChat Pay when WeChat is installed and supports it,
 * and to Alipay otherwise, through BasePayActivity's getWinPayInfo and getAlipay. callNumber
 * places a phone call once the call permission is held or granted. govipservices opens the service
 * agreement in WebViewActivity. Script calls arrive on the WebView's bridge thread, so the pay and
 * dial work is posted to mHandler to run on the main thread.
 */
package com.meltatro.app.ui.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.base.BasePayActivity;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.wxapi.PayResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenPackageVipRemindActivitybg extends BasePayActivity {
    /**
     * Created and registered in initView; checkWeiXin needs it, so a WeChat payment cannot be
     * routed before initView.
     */
    private IWXAPI mWXApi;

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;

    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.web_veiw_tbs)
    WebView web_veiw_tbs;

    /**
     * The what code MyHandler matches before reading an Alipay result.
     */
    private static final int ALI_PAY_STATUS = 1;
    private String mUrl;

    /**
     * Built during construction on the main thread with the default constructor, so posted
     * runnables run on the main looper.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        }
    };
    private String mShareUrl;
    private String mTitle;


    @Override
    protected int setLayoutId() {
        return R.layout.activty_open_vip;
    }
    @Override
    protected String setActivityPageName() {
        return "开通会员";
    }
    @Override
    protected void initView() {
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        rightText.setText("");
        titeCenterText.setText("开通会员");
        setStatusBarColor(Color.WHITE);

    }

    @JavascriptInterface
    public void goAndroidPay(final String json) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PrintUtilsJava.pringtLog("goAndroidPay--json--" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String id = jsonObject.getString("id");
                    String vipPrice = jsonObject.getString("vipPrice");
                    String payType = jsonObject.getString("payType");
                    HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
                    paramsId.put("dueTime", 1);
                    paramsId.put("type", 38);
                    paramsId.put("isEn", 0);
                    paramsId.put("isQuickSub", 0);
                    try {
                        // A non-integer price such as "99.5" fails to parse and leaves money out
                        // of the map silently; the same happens to id and pId below.
                        int money = Integer.parseInt(vipPrice);
                        paramsId.put("money", money);
                    } catch (Exception e) {
                    }
                    try {
                        paramsId.put("id", Integer.parseInt(id));
                        paramsId.put("pId", Integer.parseInt(id));
                    } catch (Exception e) {
                    }
                    HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
                    HashMap gifts = new HashMap<>();

                    if (TextUtils.equals("weChatPay", payType)) {
                        boolean checkWeiXin = OpenPackageVipRemindActivitybg.this.checkWeiXin();
                        if (checkWeiXin) {
                            getWinPayInfo(paramsId,params,gifts);
                        } else {
                            ToastUtilSingle.showShort("请先安装微信客户端~");
                        }
                    } else {
                        getAlipay(paramsId,params, gifts);
                    }
                } catch (Exception e) {
                    PrintUtilsJava.pringtLog("goAndroidPay-->" + e.toString());
                }
            }
        });
    }

    @Override
    protected void doPayType(int type) {
        ToastUtilSingle.showShort("您已经购买过该套餐~");
    }

    @JavascriptInterface
    public void callNumber(final String phoneNumber) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PrintUtilsJava.pringtLog("goAndroidPay--callNumber--" + phoneNumber);
                try {
                    JSONObject jsonObject = new JSONObject(phoneNumber);
                    String phone = jsonObject.getString("phone");
                    if (!TigerUtils.isEmpty(phone)) {
                        if (AndPermissionUtils.checkPhonePermission(OpenPackageVipRemindActivitybg.this)) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.CALL");
                            intent.setData(android.net.Uri.parse("tel:" + phone));
                            startActivity(intent);
                        } else {
                            // Without the call permission, it asks for it and dials from the
                            // callback once it is granted.
                            FastPermissionUtils.getPhonePer(OpenPackageVipRemindActivitybg.this, new OnPermisstioncheckListener() {
                                @Override
                                public void permissionsBack() {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.CALL");
                                    intent.setData(android.net.Uri.parse("tel:" + phone));
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                } catch (JSONException e) {
                }
            }
        });
    }

    @JavascriptInterface
    public void govipservices() {
        PrintUtilsJava.pringtLog("goAndroidPay--govipservices--");
        Intent intent = new Intent(OpenPackageVipRemindActivitybg.this, WebViewActivity.class);
        intent.putExtra("url", "https://appwap.sample.example/#/pages/agreement/vip_services");
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // Sets up JavaScript, DOM storage, no caching, zoom and pop-up windows, then loads the
        // page with the user id appended.
        WebSettings ws = web_veiw_tbs.getSettings();
        //启用jaavacript
        ws.setJavaScriptEnabled(true);
        ws.setDefaultTextEncodingName("utf-8");
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
        ws.setDomStorageEnabled(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setSupportMultipleWindows(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setJavaScriptEnabled(true);
        //下面两个方法，可以使页面支持放大缩小
        ws.setBuiltInZoomControls(true);
        ws.setSupportZoom(true);
        // Only methods marked @JavascriptInterface are reachable from the page through this name.
        web_veiw_tbs.addJavascriptInterface(this, "htmlInterface");
        mUrl = "https://appwap.sample.example/#/pages/app_activity/svip_member";
        String uri = mUrl;
        if (TextUtils.isEmpty(uri)) {
            showToast("访问链接不可用");
        } else {
            // The URL contains "#/", so "?id=7" ends up in the fragment; the page's client-side
            // router reads it and it is never sent to the server.
            web_veiw_tbs.loadUrl(uri + "?id=" + AppManager.getInstance().getUserInfo().id);
        }
    }

    private boolean checkWeiXin() {
        // Both conditions must hold: WeChat installed and its supported API level at least this
        // threshold.
        return mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 570425345;
    }

    /**
     * Holds the activity weakly and turns an ALI_PAY_STATUS message, whose obj is the result map,
     * into a toast. On success it also posts PayStateBean(1) on the default EventBus.
     */
    private class MyHandler extends Handler {


        private final WeakReference<BasePayActivity> mActivity;

        MyHandler(BasePayActivity activity) {
            mActivity = new WeakReference<BasePayActivity>(activity);
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ALI_PAY_STATUS) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    LogUtils.e("----------支付成功---------------");
                    showToast("支付成功~");
                    EventBus.getDefault().post(new PayStateBean(1));

                } else if (TextUtils.equals(resultStatus, "6001")) {
                    LogUtils.e("----------支付取消---------------");
                    showToast("支付取消了~");
                } else {
                    LogUtils.e("----------支付失败---------------");
                    showToast("支付失败~");
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending pay and dial runnables so they do not run against a destroyed activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
    @OnClick(R.id.back_black_container)
    public void onClick() {
        finish();
    }
}
