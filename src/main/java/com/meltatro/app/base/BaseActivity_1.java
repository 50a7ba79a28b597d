/*
 * Base screen for the app's activities, which subclasses extend by supplying a layout id, a page
 * name and the initView and initData hooks. onCreate runs a fixed setup sequence: it registers the
 * page with AtyManager, sets the layout, binds views, runs the subclass hooks and reports the page
 * visit. onResume and onPause send page analytics only for a user who has agreed to the protocol
 * and is logged in. When a subclass opts in, onResume also checks the token with the server, and
 * an expired login raises a shared dialog that leads to the login screen. The class also has
 * helpers for toasts, sharing, camera and gallery launches, navigation and the keyboard.
 */
package com.meltatro.app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Subclasses turn behaviour on by overriding the boolean hooks needCheckToken, needRegisterEvent,
 * isAddAtyList and needRemainPageLogin, and the empty hooks initPay, initPresenter and doShare.
 */
public abstract class BaseActivity_1 extends Activity {

    /**
     * The runtime class's simple name, set in onCreate after setContentView; toLoginActivity and
     * the page-path report read it.
     */
    public String simpleName;
    private Boolean showDialog = false;
    /**
     * The ButterKnife binding made in onCreate and released in onDestroy; setUnBind replaces it,
     * and onDestroy then unbinds the replacement instead.
     */
    protected Unbinder bind;

    public Unbinder getUnBind() {
        return bind;
    }

    public void setUnBind(Unbinder unBind) {
        bind = unBind;
    }
    /**
     * Created lazily by checkWeiXin on its first call and then reused by this activity.
     */
    IWXAPI mWXApi;
    Toast toast;
    /**
     * 设置页面对应的页面名称
     * 主要是为了统计页面时间进行加标注
     */
    protected String ACTIVITY_TAG;
    /**
     * 设置布局
     *
     * @return 布局资源id
     */
    protected abstract int setLayoutId();

    /**
     * 设置分享弹框
     */
    protected PopupWindow mSharePopupWindow;
    /**
     * 实例化视图元素
     */
    protected abstract void initView();

    /**
     * 实例化Presenter
     */
    protected void initPresenter() {
    }

    /**
     * 设置需要处理的事件
     */
    protected abstract void initData();

    /**
     * Holds the Bundle passed to onCreate (null on a fresh start) so code outside onCreate can
     * read it through getSavedInstanceState.
     */
    Bundle savedInstanceState;
    /**
     * The order matters: views must exist before ButterKnife.bind, and bound views must exist
     * before initView and initData. ACTIVITY_TAG is assigned only after initData, so it is still
     * null inside initView, initPresenter and initData, while initPath, which runs later, sees it
     * set.
     */
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        //已存在同类页面时先清除
        if (AtyManager.getInstance().isActivity(this)) {
            // Duplicate pages of the same class are cleared only when the subclass keeps the
            // default isAddAtyList of true; the new instance is added to AtyManager either way.
            if (isAddAtyList()) {
                AtyManager.getInstance().clearActivity(this.getClass().getName(), true);
            }
        }
        AtyManager.getInstance().addActivity(this);

        //关闭强制深色模式
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().getDecorView().setForceDarkAllowed(false);
            //通过AppCompatDelegate类强制设置为亮色模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        //绑定布局
        setContentView(setLayoutId());
        //设置页面简单名称
        simpleName = this.getClass().getSimpleName();
        //是否注册事件分发
        if (needRegisterEvent()) {
            // The empty onEventMainThread subscriber in this class gives EventBus at least one
            // @Subscribe method to find, so this register call does not fail for subclasses that
            // declare none of their own.
            EventBus.getDefault().register(this);
        }
        Utils.setWindowStatusBar(this, R.color.white);
        //绑定视图
        bind = ButterKnife.bind(this);
        //初始化支付
        initPay();
        //初始化视图
        initView();
        //初始化网络请求方法
        initPresenter();
        //初始化数据
        initData();
        //设置activityTag
        ACTIVITY_TAG = setActivityPageName();
        //打印日志
        PrintUtilsJava.pringtLog("524902on-start-activity--" + simpleName);
        //统计页面停留时间
        initPath();
        RequestUtils.handleSSLHandshake();
    }

    /**
     * 需要统计页面停留时间就自动设置
     * 交给子类统一统计
     */
    protected void initPath() {
        //统计时长
        Long startTime = AppManager.getInstance().startTime;
        // AppManager.startTime is shared by every page, so the value sent is the time between the
        // previous page's initPath and this one, in milliseconds.
        long tempTime = System.currentTimeMillis();
        // On the first page the shared time is still 0, so 0 is sent; otherwise, with a stored
        // 10000 and a current time of 13500, 3500 is sent.
        if (startTime < 1) {
            FastHttpClient.recordUserPageRoad(ACTIVITY_TAG, simpleName, 0L, this);
        } else {
            long totaltime = tempTime - startTime;
            FastHttpClient.recordUserPageRoad(ACTIVITY_TAG, simpleName, totaltime, this);
        }
        // Storing the current time here makes it the start point for the next page created.
        AppManager.getInstance().startTime = tempTime;
    }

    /**
     * 初始化支付
     */
    protected void initPay() {

    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    /**
     * 页面名称的产出
     *
     * @return 页面名
     */
    public String getActivityPageName() {
        // Asks the subclass again on every call rather than returning the ACTIVITY_TAG cached in
        // onCreate.
        return setActivityPageName();
    }

    /**
     * 设置页面对应的页面名称
     *
     * @return 设置页面名
     */
    protected abstract String setActivityPageName();

    /**
     * The analytics calls here pair with the end calls in onPause, and both use the same login and
     * protocol condition.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取缓存用户信息
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        //如果同意协议并且登录才需要
        if (userInfo.isAgreeProtocol && userInfo.isLogin) {
            MobclickAgent.onResume(this);
            if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
                MobclickAgent.onPageStart(ACTIVITY_TAG); //统计页面
            }
            if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
                StatService.onPageStart(this, ACTIVITY_TAG);
            }
            //判断是否需要进行token失效的判断
            if (needCheckToken()) {
                // Any earlier dialog is dismissed and dropped, so a failing check builds a fresh
                // one in showLoginInValidate instead of reusing a stale dialog.
                if (mDialog != null) {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    mDialog = null;
                }
                doCheckToken();
            }
        }
    }

    /**
     * 判断是否需要检查token
     * true:需要
     * 默认不需要
     *
     * @return 结果
     */
    protected boolean needCheckToken() {
        // Subclasses return true to run doCheckToken on each onResume for a logged-in user.
        return false;
    }

    /**
     * 判断是否需要接收订阅的消息
     * true:需要
     * 默认不需要
     * 如果需要，请重写
     *
     * @return 结果
     */
    protected boolean needRegisterEvent() {
        // Read in both onCreate and onDestroy, so an override must give the same answer each time
        // for registration and unregistration to match.
        return false;
    }

    /**
     * Returning false lets several instances of the same page class stay open at once.
     */
    public boolean isAddAtyList() {
        return true;
    }

    /**
     * 检查token是否失效
     */
    private void doCheckToken() {
        // The id map and the string map are merged into one parameter map; if both hold the same
        // key, the string map's value wins because it is added last.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(paramsId);
        params.putAll(stringParamsId);
        RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(params);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).checkTokenStatus(requestBody);
        // The call is sent through ProxyRetrefit. Network and server errors leave the page as it
        // is, and only a successful reply can raise the login dialog.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse model, String json) {
                PrintUtilsJava.pringtLog("check_login--->" + json);
                //flag为-1或-2表示登录失效，弹出提示后跳转登录页面
                if (model != null && TextUtils.equals(model.data.flag, "-2")
                        || model != null && TextUtils.equals(model.data.flag, "-1")) {
                    PrintUtilsJava.pringtLog("check_login--->登录已经过期了----");
                    // A flag of "-1" or "-2" in the response data triggers the expired-login
                    // dialog; any other flag does nothing.
                    showDialog = true;
                    showLoginInValidate(1);
                }
            }

            @Override
            public void onNetError(int errorCode, String message) {

            }

            @Override
            public void onServerError(int errorCode, String message) {

            }
        });
    }


    /**
     * After opening the login screen the current page finishes, unless its class name contains
     * ConstructMainActivity, in which case it stays on the stack. Prefixing "" turns a null name
     * into the text "null" so contains never sees null.
     */
    protected void toLoginActivity() {
        IntentUtils.getInstance(this).setLoginAty().startActivity();
        if (!("" + simpleName).contains("ConstructMainActivity")) {
            finish();
        }
    }

    /**
     * Same as the overload above, but passes this page's simple name to the login screen under the
     * "to_login" extra.
     */
    protected void toLoginActivity(int loginType) {
        IntentUtils.getInstance(this).setLoginAty().setString("to_login", simpleName).startActivity();
        if (!("" + simpleName).contains("ConstructMainActivity")) {
            finish();
        }
    }

    /**
     * 可以通过这种方式复写状态栏
     */
    protected void setTitleColorWhite() {
        setStatusBarColor(Color.WHITE);
    }


    //重写，实现自己的沉浸式状态栏方案
    protected void setStatusBarColor(int color) {
        setStatusBarColor(color, 0);
    }

    /**
     * Any exception from the status bar library is caught and dropped, so the page keeps its
     * current bar instead of failing.
     */
    public void setStatusBarColor(int color, int alpha) {
        try {
            StatusBarUtil.setColorForSwipeBack(this, color, alpha);
            StatusBarUtil.setLightMode(this);
        } catch (Exception ex) {
        }
    }


    /**
     * Ends the page timing started in onResume, under the same condition.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //获取缓存用户信息
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        //如果同意协议并且登录才需要
        if (userInfo.isAgreeProtocol && userInfo.isLogin) {
            MobclickAgent.onPause(this);
            if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
                MobclickAgent.onPageEnd(ACTIVITY_TAG);
            }

            if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
                StatService.onPageEnd(this, ACTIVITY_TAG);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AtyManager.getInstance().removeActivity(this);
        // EventBus unregisters only if this page is still registered, so an extra unregister
        // cannot throw.
        if (needRegisterEvent()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Eventbus底层调用
     *
     * @param baseResponse
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResponse baseResponse) {

    }

    /**
     * The shared login-expired dialog; onResume may drop it, and showLoginInValidate creates or
     * reshows it.
     */
    private DialogUtils mDialog;

    /**
     * 查询用户微信是否安装，并且版本是否符合要求
     */
    private boolean checkWeiXin() {
        // Returns true only if the WX app is installed and reports a supported API level of at
        // least the constant below.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
            mWXApi.registerApp("WX_APP_ID_PLACEHOLDER");
        }
        // 判断是否安装微信以及微信的版本
        if (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 570425345) {
            return true;
        }
        return false;
    }

    /**
     * 统一对外分享的API
     *
     * @param v
     */
    public void showShareWindow(View v) {
        // The View argument is not read; when the check passes, sharing type 1 goes to the doShare
        // hook, which subclasses fill in.
        if (!checkWeiXin()) {
            showToast("请先安装微信进行分享。");
            return;
        }
        doShare(1);
    }

    /**
     * 统一对外分享的API
     *
     * @param shareType 分享类型
     */
    protected void doShare(int shareType) {

    }

    /**
     * 弹出Toast
     */
    public void showToast(String message) {
        // Every toast helper here ends in showToast(message, length), which hands the text to the
        // ToastUtils single instance.
        showToast(message, Toast.LENGTH_LONG);
    }


    /**
     * 弹出Toast
     */
    public void showNetNotice() {
        showToast(getResources().getString(R.string.net_error_notice), Toast.LENGTH_LONG);
    }

    /**
     * 弹出Toast
     */
    public void showLoadMoreNotice() {
        showToast(getResources().getString(R.string.server_have_no_more_data), Toast.LENGTH_LONG);
    }


    /**
     * 统一服务器错误的提示
     */
    public void showServeNotice() {
        showToast(getResources().getString(R.string.server_error_notice), Toast.LENGTH_LONG);
    }

    /**
     * 使用单例的toast
     *
     * @param message 消息内容
     */
    @SuppressLint("WrongConstant")
    public void showToast(String message, int length) {
        ToastUtils.showToast(message, length);
    }


    /**
     * 设置窗口背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(Float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // 1.0 means the window is fully opaque, so the dim flag is cleared; a value such as 0.5
        // keeps the dim flag on behind this window.
        if (bgAlpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

    /**
     * 拍照保存的图片路径
     */
    public String path;

    /**
     * 摄像头打开
     *
     * @param request 请求码
     */
    protected void startCameraBase(int request) {

        int sdkVersion = Build.VERSION.SDK_INT;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The file is named by the current time in milliseconds, e.g. 1700000000000.jpg, inside
        // the external cache directory.
        File file = new File(
                getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // Below API 24 a plain file Uri is passed to the camera app.
        if (sdkVersion < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(file));
        } else if (sdkVersion < 29) {
            // From API 24 to 28, a MediaStore row carrying the file's DATA path provides a content
            // Uri for the camera to write to.
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            // From Android 10 MediaStore takes no DATA path, so the camera writes the file through
            // the app's FileProvider.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }

        // The path is saved before the launch so onActivityResult in the subclass can read the
        // photo. It stays set even when no camera app is found.
        path = file.toString();

        // With no activity to handle the capture intent, a toast is shown and no result is
        // delivered.
        try {
            startActivityForResult(intent, request);
        } catch (ActivityNotFoundException exp) {
            showToast("摄像头未准备好！");
        }

    }


    protected void startNativePicturesBase(int request) {
        // No file or path is prepared here; the picked image comes back as the result data for the
        // given request code.
        Intent mIntent = new Intent(Intent.ACTION_PICK);// 打开手机中的相册
        mIntent.setType("image/*"); // 查看类型
        startActivityForResult(mIntent, request);
    }


    /**
     * 使用默认配置，不随系统设置变化
     *
     * @return
     */
    @Override
    public Resources getResources() {
        // Each call resets the shared Resources configuration to defaults, so values such as font
        // scale stay at 1.0 even when the system font scale is set higher.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());

        return res;
    }


    //搜索框提示语前加搜索图标
    protected void setEditHintSearch(String hint, EditText editText) {
        if (editText != null) {
            //加一个占位字符，由图片替换
            String text = "0" + hint;
            // For a hint of "Search", the text becomes "0Search" and the span over index 0 to 1
            // draws the icon in place of the "0". A null EditText leaves everything unchanged.
            SpannableString ss = new SpannableString(text);
            //添加图片
            ImageSpan imageSpan = new ImageSpan(this, R.mipmap.search_hui);
            //前面添加一个Drawable
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            editText.setHint(ss);
        }
    }


    /**
     * 在需要时，可以使用此方法
     * 提示当前账号未完成认证，并引导去认证
     *
     * @param context
     */
    protected void gotoCertification(Context context) {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        String workerIdentity = userInfo.workerIdentity;
        // A workerIdentity of "0" or "1" gets the personal certification dialog; any other value,
        // including null, gets the company dialog.
        if (TextUtils.equals(workerIdentity, "0") || TextUtils.equals(workerIdentity, "1")) {
            showToast("您还没有个人认证~");
            TigerDialogUtils.showPersonCertification(context, new DialogOnClickListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    // Only the personal dialog's confirm opens the identification screen; every
                    // button of both dialogs then finishes this page.
                    Intent intent = new Intent(context, UserIdentificationActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        } else {
            showToast("您还没有企业认证~");
            TigerDialogUtils.gotoIdentityForUserCompany(context, new DialogOnClickListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
    }

    /**
     * 登录时是否需要记录当前页面
     *
     * @return 默认false
     */
    protected boolean needRemainPageLogin() {
        // When true, the login dialog uses the login overload that passes this page's name to the
        // login screen.
        return false;
    }


    /**
     * 统一处理退出SmartRef
     *
     * @param refreshLayout
     */
    protected void hideRefreshLoading(SmartRefreshLayout refreshLayout) {
        // Both finish calls are made, so whichever of refresh or load-more is running stops; a
        // null layout is ignored.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    //用于页面的跳转，无参数调用
    public void goIntent(Class clazz) {
        // The Class overloads build an Intent, add the Bundle when it is not null, and pass it on,
        // so every jump without a result ends in goIntent(Intent).
        goIntent(clazz, null);
    }

    //可以携带参数
    public void goIntent(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        goIntent(intent);
    }

    /**
     * 用于页面跳转
     *
     * @param intent 组装好的跳转Intent
     */
    public void goIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * 可以返回数值
     *
     * @param clazz
     * @param requestCode
     */
    public void goIntent(Class clazz, int requestCode) {
        goIntent(clazz, null, requestCode);
    }

    //可以携带参数
    public void goIntent(Class clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        goIntent(intent, requestCode);
    }

    //可以携带参数
    public void goIntent(Intent intent, int requestCode) {
        // The overloads with a request code all end here, and the result returns to this
        // activity's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    public void hideKeyBorad() {
        try {
            // The keyboard is hidden only when it is visible, and any exception from the keyboard
            // helper is dropped.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
        } catch (Exception ex) {
        }
    }

    /***
     * 展示登录失效的提示框,统一处理
     * @param type 提示类型
     */
    public void showLoginInValidate(int type) {
        // An existing dialog is shown again only if it is hidden, so repeated calls never stack
        // dialogs.
        if (mDialog != null) {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        } else {
            AppManager.getInstance().deleteUmengAlias();
            mDialog = new DialogUtils(BaseActivity_1.this, "登录提示", "您的登录已过期,请重新登录再试~", new DialogUtils.IT() {
                @Override
                public void onT(Object obj) {
                    // The dialog callback opens the login screen, choosing the overload by
                    // needRemainPageLogin. The dialog is built as not cancelable, with grey and
                    // red button colours.
                    if (needRemainPageLogin()) {
                        toLoginActivity(1);
                    } else {
                        toLoginActivity();
                    }
                }
            }, "取消", "请登录", "#6a6a6a", "#ff1c24", false);
            AppManager.getInstance().deleteUmengAlias();
            mDialog.show();
        }
    }

}
