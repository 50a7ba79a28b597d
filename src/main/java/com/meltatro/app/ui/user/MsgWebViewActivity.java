/*
 * Hosts a WebView that loads a bundled local HTML page and exposes this activity to the page's
 * JavaScript as htmlInterface. The page can ask to close the screen through Htmlfinish. It can
 * also pass back three strings through HtmlToAndroid, which are posted on EventBus as a
 * MessageBean tagged with the key extra from the launching intent, after which the screen closes.
 * Both callbacks switch to the main thread through mHandler, which also turns payment result
 * messages into toasts and a PayStateBean event.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.wxapi.PayResult;
import com.meltatro.chat.base.callback.BaseCCAty;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MsgWebViewActivity extends BaseCCAty {
    @BindView(R.id.my_web_view)
    WebView mWebView;
    private String successFulPage;
    private String mUrl;
    private String mShareUrl;
    private String mTitle;
    /**
     * Read from the intent extra "key" in initData and copied into messageType of the MessageBean
     * sent by HtmlToAndroid; it is null when the extra is absent.
     */
    private String key;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        //设置自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置网页布局模式
        settings.setUseWideViewPort(true);                 //将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true);            // 缩放至屏幕的大小

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启Dom存储功能，缓存
        settings.setDomStorageEnabled(true);

        //设置WebView加载的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);
        //设置是否允许JavaScript自动开启多窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //启动JavaScript使能
        settings.setJavaScriptEnabled(true);

        //显示放大和缩小控件
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);

        // JavaScript must be enabled above for the page to reach the JavascriptInterface methods
        // under this name.
        mWebView.addJavascriptInterface(this, "htmlInterface");
        mWebView.setWebChromeClient(new MyProClient());
        // 版本兼容处理
        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_ALWAYS_ALLOW exists only from API 21, hence the version check; it lets
            // a secure page load insecure resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setBlockNetworkImage(false);

        mUrl ="file:///android_asset/code_text.html";

        mWebView.loadUrl("file:///android_asset/code_text.html");

        // key is read after the page load has started; it is only used later, when the page calls
        // HtmlToAndroid.
        Intent intent = getIntent();
        if (intent != null) {
            key = intent.getStringExtra("key");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_msg_layout;
    }

    @Override
    protected String setActivityPageName() {
        return "h5详情页面";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all pending callbacks stops a queued finish or EventBus post from running after
        // the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private static final int ALI_PAY_STATUS = 0X1;

    /**
     * Created with the no-argument Handler constructor while the activity is being constructed, so
     * it runs on the main thread's looper; the JavaScript callbacks rely on this to reach the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case ALI_PAY_STATUS:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    // Only resultStatus decides the outcome. "9000" shows success and posts
                    // PayStateBean(1), "6001" shows a cancel toast, and any other value, including
                    // null, shows failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        LogUtils.e("----------支付成功---------------");
                        showToast("支付成功~");
                        EventBus.getDefault().post(new PayStateBean(1));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        LogUtils.e("----------支付取消---------------");
                        showToast("支付取消了~");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        LogUtils.e("----------支付失败---------------");
                        showToast("支付失败~");
                    }
                    break;
            }
        }
    };


    // WebView 使用的 WebChromeClient 实现类
    private class MyProClient extends WebChromeClient {
        // 标题加载完毕回调
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Both overrides only call super, so title and progress changes have no visible effect
            // on this screen.
            super.onReceivedTitle(view, title);
        }

        // 进度条加载改变时回调
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }



    /**
     * Called from page script on a WebView background thread, so finish is posted to the main
     * thread instead of being called directly.
     */
    @JavascriptInterface
    public void Htmlfinish() {
        // JS 回调不在主线程，切回主线程执行
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }


    @JavascriptInterface
    public void HtmlToAndroid(String randstr, String ticket, String token) {
        PrintUtilsJava.pringtLog("HtmlToAndroid---sessionId = " + token);
        PrintUtilsJava.pringtLog("HtmlToAndroid---ticket = " + ticket);
        PrintUtilsJava.pringtLog("HtmlToAndroid---token = " + token);

        // JS 回调不在主线程，切回主线程执行
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // randstr becomes message and ticket becomes messgeName, while token is only
                // logged. The event is posted before finish is called.
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = key;
                messageBean.message = randstr;
                messageBean.messgeName = ticket;
                EventBus.getDefault().post(messageBean);
                finish();
            }
        });
    }

}
