/*
 * Hosts an H5 page in a WebView and exposes this activity to page scripts as "htmlInterface", so
 * the page can show login prompts, share, pay, upload images and open native screens. The start
 * URL comes from the "url" extra, and mPageUrl follows the page currently loading. Each bridge
 * method returns at once unless isOwnPage finds the current page shares the start URL's scheme,
 * host and port. Bridge calls arrive off the main thread, so they hop to it through runOnUiThread
 * or mHandler. Native results go back to the page as javascript: URLs such as getAndroidToken,
 * getAndroidToken1, getAndroidImg and getFromAndroid.
 */
package com.meltatro.app.ui.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.LoginDialogAty;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BasePayResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.IDcardCompanyBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.UpImgBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.ui.machine_lease.ZhongBiaoGongGaoDetailsActivityNew;
import com.meltatro.app.ui.vip.OpenUserRightActivity;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.AsynDownLoagPicReturnBitmap;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.H5PageTagUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.RightUtils;
import com.meltatro.app.utils.ShareUtilsToWC;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.wxapi.PayResult;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.OrderInfoAty;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

public class WebViewActivity extends BaseActivity {
    /**
     * The Message "what" that tags an Alipay result map when a worker thread hands it to mHandler.
     * handleMessage only acts on this value.
     */
    private final static int ALI_PAY_STATUS = 1;

    /**
     * The page host. The back key, the title bar and every bridge method that calls back into the
     * page act on this view.
     */
    @BindView(R.id.my_web_view)
    WebView mWebView;

    /**
     * Title bar text. MyProClient sets it from the page title, and it is also the anchor view for
     * the picture picker and the share popups.
     */
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;

    @BindView(R.id.right_text)
    TextView rightText;
    /**
     * The start URL from the intent extra "url". It is the origin isOwnPage compares against and
     * the key H5PageTagUtils uses for page tags.
     */
    private String mUrl;
    /**
     * A copy of mUrl taken in initData. It is not reassigned anywhere, so the invite-page check in
     * onClick always tests the start URL.
     */
    private String mUrlNew;
    /** 当前主页面的地址，页面开始加载时更新；JS 桥在 JavaBridge 线程上读它 */
    private volatile String mPageUrl;
    /**
     * The WeChat SDK handle. It is created and registered in initView before any payment request
     * is sent through it.
     */
    private IWXAPI mWXApi;

    /**
     * Set by the two-argument goAndroidShare and read by doShare when the user picks a share
     * target. mTitle also feeds the page name in initPath.
     */
    private String mShareUrl, mTitle;
    /**
     * The page to open after a successful payment. Only the JSON form of goAndroidPay sets it,
     * from an optional "url" key.
     */
    private String successFulPage;


    /**
     * Uses the tag H5PageTagUtils derives from the start URL when it is non-empty. Otherwise it
     * falls back to a fixed generic page name.
     */
    @Override
    protected String setActivityPageName() {
        if (!TextUtils.isEmpty(mUrl) && !TextUtils.isEmpty(H5PageTagUtils.getPageTag(mUrl))) {
            return H5PageTagUtils.getPageTag(mUrl);
        } else {
            return "h5详情页面";
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview_education;
    }

    /**
     * Prepares the WeChat API, the picture picker and the back-key handling. All of these must
     * exist before initData loads a page that might call the bridge.
     */
    @Override
    protected void initView() {
        // registerApp follows createWXAPI, so sendReq later goes out under this app id.
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mWXApi.registerApp("YOUR_WECHAT_APP_ID");


        // Picked pictures travel along one chain: compress, then uploadImageAli, then the page's
        // getAndroidImg, tagged with mImageType.
        takePictureLogic = new TakePictureLogic(WebViewActivity.this, titeCenterText, this);
        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String filepath) {
                PrintUtilsJava.pringtLog("onPicturenSelected---->" + filepath);
                // A path whose file does not exist skips compression and only shows the error
                // toast in the else branch.
                File file = new File(filepath);
                if (file.exists()) {
                    CompressorImageUtil
                            .builder(WebViewActivity.this, file)
                            .lunch(new OnMuiltCompress() {
                                @Override
                                public void onCompressStart() {
                                }

                                @Override
                                public void onCompressDone(List<File> result) {
                                    // Only the first compressed file is uploaded. An empty or null
                                    // result list uploads nothing and shows no message.
                                    if (null != result && result.size() > 0) {
                                        File mFile = result.get(0);
                                        if (null != mFile) {
                                            uploadImageAli(mFile);
                                        }
                                    }
                                }

                                @Override
                                public void onCompressError() {

                                }
                            });

                } else {
                    showToast("选择图片出错了~", 1);
                }
            }
        });

        AppManager.getInstance().getUserInfo();
        // 返回键优先在网页内后退
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press moves back once and not also on
                // ACTION_UP. When there is no history, false hands the key to the activity, which
                // then closes.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();
                    // After stepping back, the login payload is pushed to the page again.
                    // getAndroidToken1 only does this on the tagged page and when it is the app's
                    // own origin.
                    getAndroidToken1();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Configures the view before any load. These settings apply to the start URL and to every
        // page reached from it.
        WebSettings webSettings = mWebView.getSettings();
        /* 设置字符集编码*/
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Wide viewport together with overview mode lays a desktop-width page out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //缓存设置
        //不缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // DOM storage is on, so page scripts can keep localStorage state while caching is
        // disabled.
        webSettings.setDomStorageEnabled(true);
        //以下是优先级设置，由于默认情况下WebView在WebViewClient.onPageFinished方法调用之前会堵塞UI线程，因此UI线程反应很慢，解决方案为设置WebView优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Multiple windows and script-opened windows are both allowed, but no onCreateWindow
        // handler is defined in MyProClient.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be on for the htmlInterface bridge and the javascript: callbacks to work
        // at all.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setDisplayZoomControls(false);
        // Every public @JavascriptInterface method on this activity becomes callable from any page
        // loaded here, which is why each one first checks isOwnPage.
        mWebView.addJavascriptInterface(this, "htmlInterface");//js对象交互
        mWebView.setWebChromeClient(new MyProClient());
        // The first navigation the page triggers is loaded explicitly and consumed. Every later
        // one returns false, so the WebView loads it itself.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                PrintUtilsJava.pringtLog("back----shouldOverrideUrlLoading  " + url);
                //仅第一次跳转在当前WebView内加载
                if (isFirst) {
                    // isFirst is cleared after the load call, so only one redirect ever takes this
                    // branch.
                    webView.loadUrl(url);
                    isFirst = false;
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the URL before the page's scripts run. isOwnPage on the bridge thread
                // then judges calls against the page now loading, not the one that came before.
                mPageUrl = url;
            }
        });
        // Compatibility mode, available from API 21, lets an HTTPS page load some HTTP content
        // such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//顯示圖片
        }
        webSettings.setBlockNetworkImage(false);
        // 获取页面传入的参数url，动态加载
        mUrl = getIntent().getStringExtra("url");

        PrintUtilsJava.pringtLog("newUrl-->00 mUrl  " + mUrl);
        // When the url extra is missing or empty, only a toast is shown and nothing loads.
        // mPageUrl then stays null, and isOwnPage returns false for every bridge call.
        mUrlNew = mUrl;
        if (TextUtils.isEmpty(mUrlNew)) {
            showToast("访问链接不可用");
        } else {
            UserInfo userInfo = AppManager.getInstance().getUserInfo();

            String userId;
            if ((!TextUtils.isEmpty(userInfo.appParentId)) && (!TextUtils.equals(userInfo.appParentId, "0"))) {
                userId = userInfo.appParentId;

            } else {
                userId = userInfo.id;
            }
            // Seeds mPageUrl with the start URL before loadUrl, so bridge calls made before
            // onPageStarted fires are checked against the start origin.
            mPageUrl = mUrl;
            mWebView.loadUrl(mUrl);
        }
        setStatusBarColor(Color.WHITE);
    }

    /**
     * Reports the page name and the time spent since AppManager's start time. A start time below 1
     * is reported as duration 0.
     */
    @Override
    protected void initPath() {

        Long startTime = AppManager.getInstance().startTime;
        long endTime = System.currentTimeMillis();
        String pageName = "";
        // The page name is the URL with its query removed. For example, "detail.html?id=3" splits
        // into "detail.html" and "id=3", and the first part is kept.
        if (!TextUtils.isEmpty(mUrl)) {
            if (mUrl.contains("?")) {
                String[] split = mUrl.split("\\?");
                if (null != split && split.length > 0) {
                    pageName = split[0];
                } else {
                    pageName = mUrl;
                }
            } else {
                // URLs without a query, and a missing start URL, fall back to the class name plus
                // the share title that the page may have set.
                pageName = simpleName + TigerUtils.getStingText(mTitle);
            }
        } else {
            pageName = simpleName + TigerUtils.getStingText(mTitle);
        }

        if (startTime < 1) {
            FastHttpClient.recordUserPageRoad(ACTIVITY_TAG, pageName, 0, this);
        } else {
            FastHttpClient.recordUserPageRoad(ACTIVITY_TAG, pageName, endTime - startTime, this);
        }

    }

    /**
     * Gates the single explicit load in shouldOverrideUrlLoading. It starts true and is set false
     * after the first redirect.
     */
    private boolean isFirst = true;

    /**
     * 点击左上角返回
     */
    @OnClick(R.id.tite_left_layout)
    public void onClick() {

        // With no WebView history, the title-bar back simply closes the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            PrintUtilsJava.pringtLog("back----mUrlNew  " + mUrlNew);
            // On the invite page, the first press steps back and, one second later, reloads the
            // start URL. It sets hasBack, so the next press closes the screen instead.
            if (("" + mUrlNew).contains("/app_invite_settled")) {
                if (hasBack) {
                    finish();
                } else {
                    hasBack = true;
                    mWebView.goBack();
                    // The delayed reload goes through mHandler, so onDestroy's
                    // removeCallbacksAndMessages drops it if the screen closes within the delay.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl(mUrlNew);
                        }
                    }, 1000);
                }


            } else {

                // Sends the login payload before going back, which is the opposite order from the
                // hardware back key in initView.
                getAndroidToken1();
                mWebView.goBack();
            }
        } else {
            finish();
        }
    }

    /**
     * Set on the first title-bar back press from the invite page. Once true, the next press
     * finishes the activity.
     */
    private boolean hasBack = false;

    /**
     * 商机精选页面：把登录信息传给js
     */
    private void getAndroidToken1() {

        // Acts only when the start URL's page tag matches the selection page and the current page
        // is the app's own origin. Otherwise it does nothing.
        if (H5PageTagUtils.getPageTag(mUrl).equals("H5-商机精选") && isOwnPage()) {
            UserInfo userInfo = AppManager.getInstance().getUserInfo();
            Map<String, String> jaMap = new HashMap<>();
            jaMap.put("token", userInfo.token);
            jaMap.put("loginId", userInfo.id);
            //还是appParentId
            if ((!TextUtils.isEmpty(userInfo.appParentId)) && (!TextUtils.equals(userInfo.appParentId, "0"))) {
                jaMap.put("userId", userInfo.appParentId);

            } else {
                jaMap.put("userId", userInfo.id);
            }
            jaMap.put("origin", "1");
            jaMap.put("origins", "1");
            jaMap.put("versions", userInfo.app_version + "");
            jaMap.put("platform", "android");
            String userInfoJson = new JSONObject(jaMap).toString();
            // The JSON is placed inside a single-quoted JavaScript string literal, so the page
            // receives it as a string to parse.
            mWebView.loadUrl("javascript:getAndroidToken1('" + userInfoJson + "')");
        }

    }

    /**
     * 当前页面与启动页同源（协议、域名、端口都相同）时才是 app 自己的页面；
     * 从它跳到的其它站点不能调用 htmlInterface
     */
    private boolean isOwnPage() {
        // The origin test behind every bridge method. It needs a host on the current page and
        // equal scheme, host and port on both URLs. getPort is -1 when no port is written, so an
        // explicit 443 on one URL and none on the other counts as different. Concatenating with ""
        // turns a null URL into the text "null", which has no host, so the check fails.
        Uri page = Uri.parse("" + mPageUrl), start = Uri.parse("" + mUrl);
        return page.getHost() != null && TextUtils.equals(page.getScheme(), start.getScheme())
                && TextUtils.equals(page.getHost(), start.getHost()) && page.getPort() == start.getPort();
    }

    /**
     * Shows a guest prompt whose confirm button opens login with to_login "msg". The dialog is
     * built on the UI thread because bridge calls arrive on another thread.
     */
    @JavascriptInterface
    public void goAndroidLogin() {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goAndroidShareLogin--->登录过期");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new DialogUtils(WebViewActivity.this, "温馨提示", "您当前是游客身份,请先登录或注册！"
                        , new DialogUtils.IT() {
                    @Override
                    public void onT(Object tag) {
                        IntentUtils.getInstance(WebViewActivity.this).setLoginAty().setString("to_login", "msg").startActivity();

                    }
                }, "取消", "登录/注册", "#6a6a6a", "#ff1c24", false).show();

            }
        });
    }

    /**
     * Opens LoginDialogAty directly with to_login "580" and shows no prompt first.
     */
    @JavascriptInterface
    public void goAndroidLogin580() {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goAndroidLogin580--->登录过期");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentUtils.getInstance(WebViewActivity.this).setClass(LoginDialogAty.class).setString("to_login", "580").startActivity();

            }
        });
    }

    /**
     * The first argument becomes mShareUrl, the text doShare later copies or shares, and the
     * second becomes mTitle. showShareWindow then lets the user pick a target, which comes back
     * through doShare.
     */
    @JavascriptInterface
    public void goAndroidShare(String imgUrl, String title) {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goAndriodShare--->" + imgUrl + "  " + title);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mShareUrl = imgUrl;
                mTitle = title;
                showShareWindow(titeCenterText);
            }
        });
    }

    /**
     * With storage permission, the image is downloaded first and the share goes out when the
     * download returns, with the bitmap or with null. Without permission it shares at once with no
     * image. Both paths use share type 1.
     */
    @JavascriptInterface
    public void goAndroidShareApplet(String imgUrl, String title, String desc, String shareUrl) {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goAndriodShare--->" + imgUrl + "  " + title + "  " + desc + "  " + shareUrl);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //微信分享
                if (AndPermissionUtils.checkStorgePermission(WebViewActivity.this)) {
                    //--下载网络图片
                    AsynDownLoagPicReturnBitmap mAsynDownLoagPicReturnBitmap = new AsynDownLoagPicReturnBitmap(WebViewActivity.this, new IT<Bitmap>() {

                        @Override
                        public void onIT(Bitmap t) {
                            PrintUtilsJava.pringtLog("goAndroidShareApplet  onIT-----01 " + t);
                            if (t == null) {
                                new ShareManagerNew(WebViewActivity.this).initShare(shareUrl, title + "", "", 1, null);
                                PrintUtilsJava.pringtLog("goAndroidShareApplet  onIT-----04 " + t);
                            } else {
                                new ShareManagerNew(WebViewActivity.this).initShare(shareUrl, title + "", "", 1, t);
                                PrintUtilsJava.pringtLog("goAndroidShareApplet  onIT-----03 " + t);
                            }
                        }
                    });
                    // execute starts the download, and onIT runs once the bitmap or null is ready.
                    mAsynDownLoagPicReturnBitmap.execute(imgUrl);
                } else {
                    PrintUtilsJava.pringtLog("goAndroidShareApplet  onIT-----05 ");
                    new ShareManagerNew(WebViewActivity.this).initShare(shareUrl, title + "", "", 1, null);
                }

            }
        });
    }

    /**
     * Share type 4 copies mShareUrl to the clipboard, and any other type is handed to
     * ShareManagerNew with the stored URL and title. A failure in either branch is only logged.
     */
    @Override
    protected void doShare(int shareType) {
        try {

            /** 复制链接到剪切板 **/
            if (shareType == 4) {

                ClipboardManager cmb = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText("Label", "" + mShareUrl));
                showToast("已复制在剪切板");
            } else {

                new ShareManagerNew(WebViewActivity.this).initShareNormalUrl2(mShareUrl, mTitle + "", "", shareType);
            }

        } catch (Exception e) {
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
        }

        // These two steps run whether or not the share above succeeded. They tell the page through
        // getFromAndroid('1') and record the forward on the server.
        mWebView.loadUrl("javascript:getFromAndroid('1')");
        insertForwardRecord("1");
    }

    /**
     * Posts a forward record of type 8 for the current user. The callbacks are empty, so the
     * outcome of the request has no effect on the screen.
     */
    private void insertForwardRecord(String tag) {
        PrintUtilsJava.pringtLog("selectPopupMap--->");
        HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("timestamp", System.currentTimeMillis() + "");
        intParams.put("type", 8);
        try {
            // A user id that does not parse as an int leaves forwardUserId out of the request
            // instead of aborting it.
            intParams.put("forwardUserId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }
        intParams.put("recruitId", 1);
        Call<String> repositories_uploadFile = HttpStringFactory
                .getInstance().getRetrofit().create(ApiService.class)
                .insertForwardRecord(stringParams, intParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, repositories_uploadFile, IDcardCompanyBean.class,
                300, tag, new StringCallBackListener<IDcardCompanyBean>() {

                    @Override
                    public void onSuccess(IDcardCompanyBean t, String tag) {

                    }

                    @Override
                    public void onNetError(int errorCode, String tag) {

                    }

                    @Override
                    public void onServerError(int errorCode, String tag) {

                    }
                });
    }

    /*
     * 方法描述 orderInfo String  签名好的字符串
     * 方法描述 type String  0微信，其他为支付宝
     * */
    @JavascriptInterface
    public void goAndroidPay(String tn, String orderInfo, String type) {
        if (!isOwnPage()) return;

        // Posting to mHandler moves the work to the main thread, where it was created. The JS call
        // returns at once.
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                PrintUtilsJava.pringtLog(ACTIVITY_TAG + "goAndroidPay--->orderInfo  " + orderInfo);
                PrintUtilsJava.pringtLog(ACTIVITY_TAG + "goAndroidPay--->tn  " + tn + "   ");
                PrintUtilsJava.pringtLog(ACTIVITY_TAG + "goAndroidPay--->type  " + type);
                if (TextUtils.equals(type, "0")) {

                    try {
                        PrintUtilsJava.pringtLog("orderInfo-- 微信>" + orderInfo);
                        // A malformed orderInfo throws inside fromJson, and the catch below shows
                        // a payment-info error toast.
                        BasePayResponse.DataBean bean = new Gson().fromJson(orderInfo, BasePayResponse.DataBean.class);
                        if (bean != null) {
                            // The request is sent only when WeChat is installed and new enough.
                            // Otherwise it is skipped with no message.
                            if (checkWeiXin()) {
                                PrintUtilsJava.pringtLog(" --->  " + bean.toString());
                                PayReq req = new PayReq();
                                req.appId = bean.appId;
                                req.partnerId = bean.partnerid;
                                req.prepayId = bean.prepayid;
                                req.nonceStr = bean.nonceStr;
                                req.timeStamp = bean.timeStamp;
                                // packageValue is the fixed string the WeChat SDK expects for app
                                // payments. The other fields come straight from the server-signed
                                // bean.
                                req.packageValue = "Sign=WXPay";
                                req.sign = bean.sign;
                                mWXApi.sendReq(req);
                            }

                        }

                    } catch (Exception e) {
                        showToast("支付信息出错了~");
                    }
                } else {
                    PrintUtilsJava.pringtLog("orderInfo--阿里 >" + orderInfo);
                    // An empty Alipay order string returns without any toast or log beyond the
                    // line above.
                    if (TextUtils.isEmpty(orderInfo)) {
                        return;
                    } else {
                        final Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                final PayTask alipay = new PayTask(WebViewActivity.this);
                                // payV2 blocks until the Alipay flow ends and returns a result
                                // map. The map then goes to mHandler as ALI_PAY_STATUS to be
                                // handled on the main thread.
                                Map<String, String> result = alipay.payV2(orderInfo, true);

                                Message msg = new Message();
                                msg.what = ALI_PAY_STATUS;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }


                }

            }
        });

    }

    /**
     * True only when WeChat is installed and reports a supported API level at or above the
     * constant the code compares against.
     */
    private boolean checkWeiXin() {
        boolean isPaySupported1 = mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 570425345;
        return isPaySupported1;
    }

    /**
     * 支付宝支付异步执行Handler
     */
    private Handler mHandler = new Handler() {
        // The Handler is built during activity construction with no Looper argument, so it runs on
        // the main thread. It shows Alipay results, and the bridge methods also post work to it.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case ALI_PAY_STATUS: {
                    // msg.obj is the map from payV2, and PayResult reads the status and result
                    // text from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtils.e("----------支付成功---------------");
                        showToast("支付成功~");
                        // Status "9000" posts PayStateBean(1). The PayStateBean subscriber in this
                        // class then opens successFulPage, if one is set. "6001" shows a cancel
                        // toast, and any other status shows a failure toast.
                        EventBus.getDefault().post(new PayStateBean(1));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        LogUtils.e("----------支付取消---------------");
                        showToast("支付取消了~");
                    } else {
                        LogUtils.e("----------支付失败---------------");
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败~");
                    }
                    break;
                }

                default:
                    break;
            }
        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mHandler != null) {
            // Drops pending runnables and messages, such as the delayed invite-page reload or a
            // late Alipay result, so none reach a destroyed activity.
            mHandler.removeCallbacksAndMessages(null);

        }
    }

    /**
     * Broadcasts a "首页" MessageBean, starts ConstructMainActivity and closes this screen.
     */
    @JavascriptInterface
    public void goAndroidBack() {
        if (!isOwnPage()) return;

        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goAndroidBack--->");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //返回到app的首页
                MessageBean mMessageBean = new MessageBean();
                mMessageBean.messageType = "首页";
                EventBus.getDefault().post(mMessageBean);

                Intent intent = new Intent(WebViewActivity.this, ConstructMainActivity.class);
                startActivity(intent);
                finish();


            }
        });
    }

    @JavascriptInterface
    public void goAndroidShare(String imgUrl, String title, String desc, String shareUrl) {
        // Requires WeChat. When it is missing, a toast asks the user to install it and nothing is
        // shared.
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goAndriodShare--->" + imgUrl + "  " + title + "  " + desc + "  " + shareUrl);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                //微信分享
                if (!checkWeiXin()) {
                    showToast("请先安装微信进行分享");
                    return;
                }
                // ShareUtilsToWC lets the user pick a WeChat target and reports it as an Integer.
                // A null pick shares nothing.
                ShareUtilsToWC.shareToWcFr(WebViewActivity.this, titeCenterText, new IT<Integer>() {
                    @Override
                    public void onIT(Integer t) {


                        if (t != null) {
                            // Relative links get AppConfig.START_URL_ALI in front, and anything
                            // starting with "http" is kept as it is. For example, "/img/a.png"
                            // becomes START_URL_ALI + "/img/a.png".
                            new ShareManagerNew(WebViewActivity.this).initShareNormalUrl(("" + shareUrl).startsWith("http") ? shareUrl : AppConfig.START_URL_ALI + shareUrl, title, ("" + imgUrl).startsWith("http") ? imgUrl : AppConfig.START_URL_ALI + imgUrl, desc, t);
                        }


                    }
                });
            }
        });
    }

    /**
     * @method : goAndroidPay
     * @Description : 支付
     */
    @JavascriptInterface
    public void goAndroidPay(String json) {
        // The JSON form of goAndroidPay, where the app first requests the payment order from the
        // server. The same origin check applies as for the signed-order form.
        if (!isOwnPage()) return;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PrintUtilsJava.pringtLog("goAndroidPay--json--" + json);
                // getString throws when any of id, money, payType or type is missing. The outer
                // catch then only logs, and no request is sent.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String id = jsonObject.getString("id");
                    String money = jsonObject.getString("money");
                    String payType = jsonObject.getString("payType");


                    // type must parse as an int, because a failure at the put below reaches the
                    // outer catch and cancels the payment.
                    String type = jsonObject.getString("type");

                    // Saves the optional success page before the request, so the PayStateBean
                    // handler can open it once payment succeeds.
                    if (jsonObject.has("url")) {
                        successFulPage = jsonObject.getString("url");
                    }
                    // Starts from ParamsUtils' base parameters and adds the fixed order flags
                    // dueTime 1, isEn 0 and isQuickSub 0.
                    HashMap<String, Integer> intParams = ParamsUtils.getInstance().getParamsId(1);
                    intParams.put("dueTime", 1);
                    intParams.put("type", Integer.parseInt(type));
                    intParams.put("isEn", 0);
                    intParams.put("isQuickSub", 0);
                    // A money value that is not an int, such as "9.9", leaves money out of the
                    // request and the payment still goes ahead.
                    try {
                        intParams.put("money", Integer.parseInt(money));
                    } catch (Exception e) {

                    }
                    try {
                        // The same id is sent as both id and pId. If it does not parse, both keys
                        // are left out.
                        intParams.put("id", Integer.parseInt(id));
                        intParams.put("pId", Integer.parseInt(id));
                    } catch (Exception e) {

                    }
                    HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
                    // The double map is always sent empty.
                    HashMap<String, Double> aDouble = new HashMap<>();
                    // Only the exact payType "weChatPay" chooses WeChat, and it needs WeChat
                    // installed. Every other value goes to Alipay.
                    if (TextUtils.equals("weChatPay", payType)) {
                        if (checkWeiXin()) {
                            getWinPayInfo(intParams, stringParams, aDouble);
                        } else {
                            ToastUtilSingle.showShort("请先安装微信客户端~");
                        }
                    } else {
                        getAlipay(intParams, stringParams, aDouble);
                    }


                } catch (Exception e) {
                    PrintUtilsJava.pringtLog("goAndroidPay-->" + e.toString());
                }

            }
        });
    }

    /**
     * 微信支付
     *
     * @param intParams
     * @param stringParams
     * @param aDouble
     */
    protected void getWinPayInfo(HashMap<String, Integer> intParams, HashMap<String, String> stringParams, HashMap<String, Double> aDouble) {

        // Asks the server for WeChat pay parameters and sends them to WeChat. Nothing happens on
        // network or server errors.
        Call<String> repositories_uploadFile = HttpStringFactory
                .getInstance().getRetrofit().create(ApiService.class)
                .getWeiPayInfo(stringParams, intParams, aDouble);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, repositories_uploadFile, BasePayResponse.class,
                100, "-1", new StringCallBackListener<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse t, String tag) {
                        // The response is parsed as BasePayResponse, so the cast to the declared
                        // BaseResponse type holds.
                        BasePayResponse basePayResponse = (BasePayResponse) t;
                        if (TextUtils.equals(basePayResponse.flag, "-1")) {

                        }
                        // Sends the request only when the response carries data and WeChat is
                        // still usable. Fields map one-to-one, as in the signed-order path.
                        if (basePayResponse != null && basePayResponse.data != null && checkWeiXin()) {
                            PrintUtilsJava.pringtLog(" --->  " + basePayResponse.data.toString());
                            PayReq req = new PayReq();
                            req.appId = basePayResponse.data.appId;
                            req.partnerId = basePayResponse.data.partnerid;
                            req.prepayId = basePayResponse.data.prepayid;
                            req.nonceStr = basePayResponse.data.nonceStr;
                            req.timeStamp = basePayResponse.data.timeStamp;
                            req.packageValue = "Sign=WXPay";
                            req.sign = basePayResponse.data.sign;
                            mWXApi.sendReq(req);
                        }

                    }

                    @Override
                    public void onNetError(int errorCode, String tag) {

                    }

                    @Override
                    public void onServerError(int errorCode, String tag) {

                    }
                });

    }

    /**
     * 阿里支付
     *
     * @param intParams
     * @param stringParams
     * @param aDouble
     */
    protected void getAlipay(HashMap<String, Integer> intParams, HashMap<String, String> stringParams, HashMap<String, Double> aDouble) {

        // Asks the server for a signed Alipay order and runs it. Errors are silent, as in
        // getWinPayInfo.
        Call<String> repositories_uploadFile = HttpStringFactory
                .getInstance().getRetrofit().create(ApiService.class)
                .getAlipay(stringParams, intParams, aDouble);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, repositories_uploadFile, BasePayResponse.class,
                100, "-1", new StringCallBackListener<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse t, String tag) {
                        BasePayResponse bean = (BasePayResponse) t;
                        if (TextUtils.equals(bean.flag, "-1")) {

                        }
                        // data.res is the signed order string. An empty one means no payment is
                        // started.
                        if (bean != null && bean.data != null && !TextUtils.isEmpty(bean.data.res)) {
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(WebViewActivity.this);
                                    // Runs on a new thread because payV2 blocks. The result
                                    // reaches mHandler as ALI_PAY_STATUS, just as in the
                                    // signed-order path.
                                    Map<String, String> result = alipay.payV2(bean.data.res, true);

                                    Message msg = new Message();
                                    msg.what = ALI_PAY_STATUS;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }

                    }

                    @Override
                    public void onNetError(int errorCode, String tag) {

                    }

                    @Override
                    public void onServerError(int errorCode, String tag) {

                    }
                });
    }


    /**
     * Receives payment outcomes from the Alipay handler in this class and possibly from other
     * senders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean payStateBean) {

        PrintUtilsJava.pringtLog("onEventMainThread--->" + successFulPage);
        // Only state 1 with a non-empty successFulPage has an effect. It opens a fresh
        // WebViewActivity on that page and finishes this one. As delivery is already on the main
        // thread, runOnUiThread runs the block at once.
        if (payStateBean.state == 1) {
            if (!TextUtils.isEmpty(successFulPage)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                        intent.putExtra("url", successFulPage);
                        startActivity(intent);
                        finish();
                    }
                });

            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean mMessageBean) {
        // After login with message type "login_success_for_user_005", the fresh token payload is
        // sent to the page's getAndroidToken, but only when the page is the app's own origin.
        if (TextUtils.equals(mMessageBean.messageType, "login_success_for_user_005")) {
            //登陆返回运行当前js页面
            String userInfoJson = "";
            if (mWebView != null && isOwnPage()) {
                try {
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    Map<String, String> jaMap = new HashMap<>();
                    jaMap.put("token", userInfo.token);
                    jaMap.put("loginId", userInfo.id);
                    //还是appParentId
                    if ((!TextUtils.isEmpty(userInfo.appParentId)) && (!TextUtils.equals(userInfo.appParentId, "0"))) {
                        jaMap.put("userId", userInfo.appParentId);

                    } else {
                        jaMap.put("userId", userInfo.id);
                    }
                    jaMap.put("origin", "1");
                    jaMap.put("origins", "1");
                    jaMap.put("versions", userInfo.app_version + "");
                    jaMap.put("platform", "android");
                    userInfoJson = new JSONObject(jaMap).toString();
                    // This calls getAndroidToken, not getAndroidToken1. The payload is built the
                    // same way as in getAndroidToken1, and any failure is ignored.
                    mWebView.loadUrl("javascript:getAndroidToken('" + userInfoJson + "')");
                } catch (Exception e) {

                }
            }
        } else if (TextUtils.equals(mMessageBean.messageType, "jiesuo_success")) {
            // An unlock success reloads the page and stores the unlocked page number. onResume
            // shows the success toast when that number is non-zero.
            mWebView.reload();

            page = mMessageBean.page;
        }
        PrintUtilsJava.pringtLog("onEventMainThread--->" + mMessageBean.messageType + "-----------" + mMessageBean.type);
    }

    /**
     * A non-zero value means an unlock finished while this screen was away. onResume shows one
     * toast and resets it to 0, so the toast shows only once.
     */
    int page = 0;

    @Override
    protected void onResume() {
        super.onResume();
        PrintUtilsJava.pringtLog("onEventMainThread--->onResume-----------" + page);
        if (page != 0) {
            page = 0;
            ToastUtilSingle.showShort("恭喜您，解锁成功~");

            PrintUtilsJava.pringtLog("onEventMainThread--->onResume----解锁成功-----------" + page);
        }

    }

    @Override
    public boolean isAddAtyList() {
        return false;
    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }


    /**
     * Opens login with the class name as the to_login value.
     */
    @Override
    protected void toLoginActivity() {
        IntentUtils.getInstance(WebViewActivity.this).setLoginAty().setString("to_login", simpleName).startActivity();
    }

    @JavascriptInterface
    public void goAndroidCall(String goAndroidCall) {
        if (!isOwnPage()) return;
        // Passes the page's string to RightUtils.callPhone on the bridge thread, with no hop to
        // the UI thread.
        RightUtils.callPhone(goAndroidCall, WebViewActivity.this);
        return;
    }

    /**
     * Opens OrderInfoAty for buyerRecordId with type "SP_580". outTradeNo is only logged.
     */
    @JavascriptInterface
    public void goAndroidLink(String buyerRecordId, String outTradeNo) {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog("goAndroidLink--buyerRecordId = " + buyerRecordId);
        PrintUtilsJava.pringtLog("goAndroidLink--outTradeNo = " + outTradeNo);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WebViewActivity.this, OrderInfoAty.class);
                intent.putExtra("id", buyerRecordId);
                intent.putExtra("type", "SP_580");
                startActivity(intent);
            }
        });


    }

    /**
     * Opens the tender notice details for the given ids, marked as unlocked with isUnlocked 1.
     */
    @JavascriptInterface
    public void goBidMethod(String id, String bidPackageId) {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog("goBidMethod--id, = " + id);
        PrintUtilsJava.pringtLog("goBidMethod--bidPackageId = " + bidPackageId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WebViewActivity.this, ZhaobiaoGongGaoDetailsActivityNew.class);
                intent.putExtra("id", id);
                intent.putExtra("bidPackId", bidPackageId);
                //解锁状态
                intent.putExtra("isUnlocked", 1);
                startActivity(intent);

            }
        });

    }

    /**
     * Opens the award notice details with the same extras as goBidMethod.
     */
    @JavascriptInterface
    public void goWinBidMethod(String id, String bidPackageId) {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog("goWinBidMethod--id, = " + id);
        PrintUtilsJava.pringtLog("goWinBidMethod--bidPackageId = " + bidPackageId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WebViewActivity.this, ZhongBiaoGongGaoDetailsActivityNew.class);
                intent.putExtra("id", id);
                intent.putExtra("bidPackId", bidPackageId);
                //解锁状态
                intent.putExtra("isUnlocked", 1);
                startActivity(intent);

            }
        });


    }

    @JavascriptInterface
    public void getAndroidToken(String token, int maritalStatus, int healthStatus, int userType, String sportStatus) {


    }


    /******************************* 图片选取 ***********************************************/
    private TakePictureLogic takePictureLogic;

    /**
     * Records which image slot the page asked for and opens the picker. Both steps run on the main
     * thread through mHandler. The upload callback later returns this type with the image URL.
     */
    @JavascriptInterface
    public void chooesePicZhaogong(String type) {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog("chooese_chooesePicZhaogong");
        if (null != mHandler) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // mImageType is read when the upload finishes. A second request before then
                    // replaces it, so the first image would be reported under the later type.
                    mImageType = type;
                    if (null != takePictureLogic) {
                        takePictureLogic.chooesePicture();
                    }
                }
            });
        }
    }

    /**
     * The slot tag sent back to the page with each uploaded image. It is "0" until
     * chooesePicZhaogong sets it.
     */
    private String mImageType = "0";


    /**
     * Opens OpenUserRightActivity with the page's prices and coin passed as strings, plus the
     * fixed type 6.
     */
    @JavascriptInterface
    public void goUnlockMethod(String Id, String actprice, String oriprice, String price, String coin) {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goUnlockMethod--->");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WebViewActivity.this, OpenUserRightActivity.class);
                intent.putExtra("mCompanyId", Id);
                intent.putExtra("actprice", actprice);

                intent.putExtra("oriprice", oriprice);
                intent.putExtra("price", price);
                intent.putExtra("coin", coin);
                intent.putExtra("type", 6);
                startActivity(intent);

            }
        });

    }


    /**
     * Shows the same guest prompt as goAndroidLogin and leads to login with to_login "msg".
     */
    @JavascriptInterface
    public void goLoginMethod() {
        if (!isOwnPage()) return;
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + "  goLoginMethod--->");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new DialogUtils(WebViewActivity.this, "温馨提示", "您当前是游客身份,请先登录或注册！"
                        , new DialogUtils.IT() {
                    @Override
                    public void onT(Object tag) {
                        IntentUtils.getInstance(WebViewActivity.this).setLoginAty().setString("to_login", "msg").startActivity();

                    }
                }, "取消", "登录/注册", "#6a6a6a", "#ff1c24", false).show();


            }
        });
    }

    /**
     * Forwards every result to TakePictureLogic, which is how camera and gallery picks reach
     * onPicturenSelected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != takePictureLogic) {
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Uploads one compressed image as a multipart "file" part with flag "1". On success it hands
     * the image URL to the page's getAndroidImg.
     */
    public void uploadImageAli(File file) {
        HashMap<String, String> stringParams = new HashMap<>();
        stringParams.put("flag", "1");

        // The whole file is sent as the part body, under the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Call<String> repositories_uploadFile = HttpStringFactory
                .getInstance().getRetrofit().create(ApiService.class)
                .uploadImageAli(stringParams, body);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, repositories_uploadFile, UpImgBean.class,
                100, "-1", new StringCallBackListener<UpImgBean>() {

                    @Override
                    public void onSuccess(UpImgBean t, String tag) {
                        // An empty imgUrl in a successful response does nothing, so the page gets
                        // no callback.
                        if (!TextUtils.isEmpty(t.data.imgUrl)) {
                            PrintUtilsJava.pringtLog("upLoadPictureFile--->" + mImageType);
                            PrintUtilsJava.pringtLog("upLoadPictureFile--->" + t.data.imgUrl);
                            // The page receives two string arguments: the slot type from
                            // chooesePicZhaogong and the uploaded image URL.
                            mWebView.loadUrl("javascript:getAndroidImg('" + mImageType + "','" + t.data.imgUrl + "')");
                        }


                    }

                    // Network and server failures only show a toast, and the page is not told.
                    @Override
                    public void onNetError(int errorCode, String tag) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                        ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int errorCode, String tag) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                        ToastUtilSingle.showShort("图片上传失败");
                    }
                });
    }


    /**
     * Keeps the title bar in step with the page. The progress override adds nothing beyond the
     * base behavior.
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
                // An empty page title shows "详情介绍". A "title" extra in the intent overrides every
                // non-empty page title, so a fixed title passed by the caller stays as pages
                // change.
                if (TextUtils.isEmpty(title)) {
                    titeCenterText.setText("详情介绍");
                } else {

                    if (getIntent().hasExtra("title")) {
                        String titles = getIntent().getStringExtra("title");
                        titeCenterText.setText("" + titles);
                    } else {
                        titeCenterText.setText("" + title);
                    }


                }
            }


        }
    }


}
