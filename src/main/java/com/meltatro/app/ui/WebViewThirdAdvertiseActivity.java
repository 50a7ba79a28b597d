/*
 * Shows a promotional web page in a WebView and links it to native sharing and navigation.
 * initData sets up the WebView and registers the activity as the page's JavaScript bridge. It then
 * loads the page, adding account query parameters when the user is logged in. Page script calls
 * goAndroidBack to open the composition screen, or goAndroidShare, which checks for WeChat and
 * passes a full link and image URL to the share helper. MyProClient keeps the title bar in step
 * with the page, and doShare tells the page a share was handled by calling its getFromAndroid
 * function.
 */
package com.meltatro.app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BasePayActivity;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ShareUtilsToWC;
import com.meltatro.app.wxapi.PayResult;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.construct.ConstructMainActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebViewThirdAdvertiseActivity extends BaseActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.my_web_view)
    WebView mWebView;
    private String mUrl;
    private String mShareUrl;//要分享的链接
    private String mTitle;


    /**
     * Value of Message.what that MyHandler treats as a payment result; it ignores messages with
     * any other value.
     */
    private static final int ALI_PAY_STATUS = 1;

    /**
     * Adds nothing to default Handler behaviour; onDestroy clears its queue.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Created in initView and read by checkWeiXin, so a share check depends on initView having
     * run.
     */
    private IWXAPI mWXApi;//微信API

    @Override
    protected void initView() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initData() {
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8"); //设置内部编码格式
        //设置适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//流
        settings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕大小
        // LOAD_NO_CACHE fetches every resource from the network and never serves a cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With multiple-window support and automatic window opening, page script may request new
        // windows; these requests go to the WebChromeClient set below.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//允许加载http图片
        }
        settings.setBlockNetworkImage(false);//不阻止加载网络图片
        // Exposes this activity's @JavascriptInterface methods to page script as
        // window.htmlInterface; methods without the annotation stay hidden.
        mWebView.addJavascriptInterface(this, "htmlInterface");// 设置可以支持js
        mWebView.setWebChromeClient(new MyProClient());

        mUrl = getIntent().getStringExtra("url");
        mUrl = "https://app.example/#/pages/app_activity/purchase_special";

        setStatusBarColor(0xffffffff);
        // Shows a toast and loads nothing when no address is set.
        if (TextUtils.isEmpty(mUrl)) {
            showToast("访问链接不可用");
        } else {
            //有登录的话，就拼接访问的参数
            if (AppManager.getInstance().getUserInfo().isLogin) {
                // For a sub-account, userId carries the parent's id while loginId below always
                // carries the user's own id; an appParentId of "0" or empty means a main account.
                UserInfo info = AppManager.getInstance().getUserInfo();
                String childUserId = info.id;//当前用户的id
                //判断是否为主账号
                if (!TextUtils.isEmpty(info.appParentId) && !TextUtils.equals(info.appParentId, "0")) {
                    childUserId = info.appParentId;//子账号，就要去共同得id,用主账号的id
                }
                String company = "";
                if (!TextUtils.isEmpty(info.companyName)) {
                    // Uri.encode percent-encodes the name so spaces and non-ASCII characters are
                    // safe in the query.
                    company = Uri.encode(info.companyName);//企业名称
                }
                // The query starts with "?" and so assumes mUrl has none yet. tzh is the
                // ParamsUtils prefix joined to the token, and company is added only when set. For
                // example, id "7" with parent "0" gives ?userId=7&loginId=7&tzh=....
                String newUrl = mUrl + "?userId=" + childUserId + "&loginId=" + AppManager.getInstance().getUserInfo().id + "&tzh=" + ParamsUtils.getInstance().getStartFour() + info.token + "&versions=" + info.app_version + "&phone=" + info.account + "&platform=android&origin=" + 1 + (!TextUtils.isEmpty(company) ? "&company=" + company : "");
                mWebView.loadUrl(newUrl);
                // 拼接后的链接含有token，不写入日志
                PrintUtilsJava.pringtLog("newUrl--01  "+mUrl);
            } else {
                PrintUtilsJava.pringtLog("newUrl--02  "+mUrl);
                mWebView.loadUrl(mUrl);
            }
        }

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview_education;
    }




    @OnClick(R.id.back_black_container)
    public void onClick() {
        finish();

    }



    @Override
    protected String setActivityPageName() {
        return "第三方广告H5详情";
    }


    /**
     * Only the title callback changes behaviour; the progress override just calls the superclass.
     */
    private class MyProClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titeCenterText != null) {
                // An empty page title always gives the fixed fallback, even when the intent has a
                // "title" extra.
                if (TextUtils.isEmpty(title)) {
                    titeCenterText.setText("详情介绍");
                } else {
                    // A "title" extra from the intent takes priority over the page's own title.
                    if (getIntent().hasExtra("title")) {
                        String tempExtra = getIntent().getStringExtra("title");
                        titeCenterText.setText("" + tempExtra);
                    } else {
                        titeCenterText.setText("" + title);
                    }


                }
            }

        }

    }


    /**
     * Holds the activity through a WeakReference so that a message waiting in the queue does not
     * keep the activity alive.
     */
    private class MyHandler extends Handler {
        private final WeakReference<BasePayActivity> mActivity;

        MyHandler(BasePayActivity activity) {
            mActivity = new WeakReference<BasePayActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ALI_PAY_STATUS) {
                // msg.obj must be a Map<String, String> of payment result fields; any other type
                // throws a ClassCastException.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    LogUtils.e("----------支付成功---------------");
                    showToast("支付成功~");
                    // A PayStateBean(1) is posted on EventBus only for a successful payment; the
                    // cancel and failure branches only log and show a toast.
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


    /**
     * 跳转到构图页面
     */
    @JavascriptInterface
    public void goAndroidBack() {
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goAndroidBack--->");
        // Methods called by JavaScript run on a WebView background thread, so the UI work is
        // posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent constructActivityIntent = new Intent(WebViewThirdAdvertiseActivity.this, ConstructMainActivity.class);
                WebViewThirdAdvertiseActivity.this.startActivity(constructActivityIntent);
            }
        });
    }

    /**
     * 拉起第三方分享页面
     */
    @JavascriptInterface
    public void goAndroidShare(final String picUrl, final String title, final String desc, final String link) {
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goAndriodShare--->" + picUrl + "  " + title + "  " + desc + "  " + link);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops at a toast when WeChat is missing or too old for sharing.
                if (!checkWeiXin()) {
                    showToast("请先安装微信进行分享");
                    return;
                }
                ShareUtilsToWC.shareToWcFr(WebViewThirdAdvertiseActivity.this, titeCenterText, new IT<Integer>() {
                    @Override
                    public void onIT(Integer integer) {

                        // Shares only when the picker returns a share type; a null value means
                        // nothing is shared.
                        if (integer != null) {
                            ShareManagerNew shareManagerNew = new ShareManagerNew(WebViewThirdAdvertiseActivity.this);
                            String realUrl = "" + link;
                            if (!realUrl.startsWith("http")) {
                                realUrl = AppConfig.START_URL_ALI + link;
                            }
                            String realUrlPic = "" + picUrl;
                            if (!realUrlPic.startsWith("http")) {
                                realUrlPic = AppConfig.START_URL_ALI + picUrl;
                            }

                            shareManagerNew.initShareNormalUrl(realUrl, title, realUrlPic, desc, integer);
                        }


                    }
                });
            }
        });
    }


    @Override
    protected void doShare(int type) {
        try {
            // Type 4 copies mShareUrl to the clipboard, and every other type goes to
            // ShareManagerNew with an empty image.
            if (type == 4) {
                ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", "" + mShareUrl);
                manager.setPrimaryClip(clipData);
                showToast("已复制在剪切板");
            } else {
                ShareManagerNew shareManagerNew = new ShareManagerNew(this);
                shareManagerNew.initShareNormalUrl2(mShareUrl, "" + mTitle, "", type);
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
        }
        // Runs even when sharing threw, so the page is notified with '1' in every case.
        mWebView.loadUrl("javascript:getFromAndroid('1')");
    }


    /**
     * 判断手机是否安装了微信（微信版本是否支持分享）
     */
    private boolean checkWeiXin() {
        // True only when WeChat is installed and its reported API level is at or above the fixed
        // threshold.
        if (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 570425345) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any queued messages and callbacks so that none run after the activity is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }


}
