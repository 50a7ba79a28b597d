/*
 * Shows a web page whose address comes from the url intent extra, with the current user's id added
 * as a query parameter. initData sets up the WebView with JavaScript, DOM storage and no caching.
 * It also makes the activity reachable from page scripts as htmlInterface and installs a chrome
 * client. That client writes the title bar from the title extra or the page title, whichever
 * applies.
 */
package com.meltatro.app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.manger.AppManager;

/**
 * @class describe 协议界面
 */
public class ProtocolWebViewActivity extends BaseActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.my_web_view)
    WebView mWebView;

    private String mTitle;
    private String mUrl;
    private static final int ALI_PAY_STATUS = 0X001;
    private String mShareUrl;


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不读取缓存，直接联网服务器获取数据;
        settings.setDomStorageEnabled(true);// 启用DOM存储
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);// 启用JAVASCRIPT
        settings.setBuiltInZoomControls(true);//设置放大缩小按钮
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);//不显示控制按钮
        // Page scripts reach the activity as window.htmlInterface; only methods marked
        // @JavascriptInterface can be called through it.
        mWebView.addJavascriptInterface(this, "htmlInterface");//html通知app方法
        mWebView.setWebChromeClient(new MyProClient());
        Intent in = getIntent();
        mUrl = in.getStringExtra("url");
        // A missing or empty url extra shows a toast and leaves the WebView blank.
        if (TextUtils.isEmpty(mUrl)) {
            showToast("访问链接不可用");
        } else {
            // The separator depends on whether a query already exists: "a/b" becomes
            // "a/b?user_id=7", while "a/b?x=1" becomes "a/b?x=1&user_id=7".
            mWebView.loadUrl(mUrl+(mUrl.contains("?") ? "&" : "?")+"user_id="+AppManager.getInstance().getUserInfo().id);
        }

    }

    @JavascriptInterface
    public void goAndroidPay(String body, String price, String order_id) {
    }

    @JavascriptInterface
    public void goAndroidShare(String url, String type) {
    }

    @Override
    protected void doShare(int shareway) {
    }

    @OnClick({R.id.back_black_container})
    public void onClick() {

        finish();
    }

    /**
     * 页面销毁，清除消息
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token matches every pending callback and message, so nothing queued runs
            // after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview_education;
    }
    @Override
    protected String setActivityPageName() {
        return null;
    }


    private class MyProClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles can arrive after the views were unbound, when the field is null.
            if (titeCenterText != null) {
                // An empty page title always shows the default text, even when a title extra is
                // given; a non-empty page title is replaced by the title extra whenever that extra
                // exists.
                if (TextUtils.isEmpty(title)) {
                    titeCenterText.setText("详情介绍");
                } else {
                    if (getIntent().hasExtra("title")) {
                        String stringExtra = getIntent().getStringExtra("title");
                        titeCenterText.setText("" + stringExtra);
                    }else {
                        titeCenterText.setText("" + title);
                    }

                }
            }
        }

    }

}
