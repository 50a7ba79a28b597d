/*
 * Base for the app's screens. onCreate registers the activity with AtyManager, inflates the
 * subclass layout and binds views, then calls initPay, initView, initPresenter and initData in
 * that order before recording the page path. onResume and onPause report page start and end to
 * MobclickAgent and StatService, but only for a logged-in user who has agreed to the protocol.
 * onResume can also run a server token check, whose reply may open the login-expired dialog or an
 * update dialog. Subclasses opt into EventBus, the token check, the update check and the login
 * return page through boolean hooks that default to false; the class also holds shared helpers for
 * navigation, toasts, camera, gallery and the status bar.
 */
package com.meltatro.app.base;

import android.app.AlertDialog;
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
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.meltatro.app.interf.UpDateDialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.DialogAtyUtils;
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
import com.meltatro.app.utils.TigerUtils;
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

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Assigned from setActivityPageName only after the init hooks run, so it is still null inside
     * initView and initData. An empty tag skips the page start and end analytics calls.
     */
    protected String ACTIVITY_TAG;
    Toast toast;
    protected Unbinder bind;
    /**
     * Login-expired dialog. showLoginInValidate creates it lazily and reuses it; onResume discards
     * it before each token check.
     */
    private DialogUtils mDialog;
    IWXAPI mWXApi;
    protected PopupWindow mSharePopupWindow;
    /**
     * Set by startCameraBase to the absolute path of the photo file before the camera launches, so
     * a subclass can read the captured image in its result handler.
     */
    public String path;//返回获取到图片本地地址
    public String simpleName;
    Bundle savedInstanceState;
    private Boolean showDialog = false;
    /**
     * Once true, doUpdate returns early, so each activity instance shows the update dialog at most
     * once.
     */
    private boolean isShowUpdate = false;

    public Unbinder getUnBind() {
        return bind;
    }

    public void setUnBind(Unbinder bind) {
        this.bind = bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so subclasses can read the state through getSavedInstanceState during the init
        // hooks.
        this.savedInstanceState = savedInstanceState;
        // A subclass that overrides isAddAtyList to return false skips this clearing, so several
        // of its instances can stay registered.
        if (AtyManager.getInstance().isActivity(this)) {
            if (isAddAtyList()) {//如果允许加入到栈里面，就清楚掉之前的一次，确保栈中只有一份
                AtyManager.getInstance().clearActivity(getClass().getName(), true);
            }
        }
        AtyManager.getInstance().addActivity(this);
        // On API 29 and above, force dark is disabled and night mode is pinned off, so screens
        // always use the light theme.
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().getDecorView().setForceDarkAllowed(false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // The layout must be inflated before ButterKnife.bind below, because binding looks up
        // views in it; initView then runs on bound fields.
        setContentView(setLayoutId());
        simpleName = this.getClass().getSimpleName();
        // Paired with the unregister in onDestroy, which asks the same hook, so an override must
        // return the same value for the whole life of the activity.
        if (needRegisterEvent()) {
            EventBus.getDefault().register(this);
        }

        Utils.setWindowStatusBar(BaseActivity.this, R.color.white);
        bind = ButterKnife.bind(this);
        initPay();
        initView();
        initPresenter();
        initData();

        // Must come before initPath, which sends this tag with the page record.
        ACTIVITY_TAG = setActivityPageName();
        PrintUtilsJava.pringtLog("524902on-start-activity--" + simpleName);
        initPath();
        //简化SSL握手
        RequestUtils.handleSSLHandshake();


    }

    /**
     * Uses startTime, shared across activities through AppManager. If it is below 1, no earlier
     * page has been recorded and the duration is 0. Otherwise the duration is the time since the
     * last page was recorded, and this call then stores now for the next page. Example: startTime
     * 10000 and now 13500 reports 3500 with this page's tag and class name.
     */
    protected void initPath() {
        Long time = AppManager.getInstance().startTime;
        long currentTime = System.currentTimeMillis();
        if (time < 1) {
            FastHttpClient.recordUserPageRoad(ACTIVITY_TAG, simpleName, 0L, this);
        } else {
            FastHttpClient.recordUserPageRoad(ACTIVITY_TAG, simpleName, (currentTime - time), this);
        }
        AppManager.getInstance().startTime = currentTime;
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    protected void initPresenter() {
    }

    protected abstract void initView();

    protected abstract void initData();

    protected void initPay() {
    }

    protected abstract int setLayoutId();

    protected abstract String setActivityPageName();

    /**
     * Calls the abstract hook each time, so the value always comes from the subclass.
     */
    public String getActivityPageName() {
        return setActivityPageName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResponse response) {

    }

    protected boolean needRegisterEvent() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        // Early return skips the analytics calls and the token check for users who are not logged
        // in or have not agreed.
        if (!userInfo.isAgreeProtocol || !userInfo.isLogin) {
            return;
        }
        MobclickAgent.onResume(this);
        PrintUtilsJava.pringtLog("MobclickAgent.onResume ---》" + simpleName + "  " + ACTIVITY_TAG);
        if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
            MobclickAgent.onPageStart(ACTIVITY_TAG);
        }
        if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
            StatService.onPageStart(this, ACTIVITY_TAG);
        }

        if (needCheckToken()) {
            // The old dialog is dismissed and dropped, so a login-expired result from this check
            // builds a fresh dialog instead of re-showing a stale one.
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                mDialog = null;
            }
            doCheckToken();
        }

    }

    protected boolean needCheckToken() {
        return false;
    }

    /**
     * Merges the id params (getParamsId(1)) and the string params into one map and sends it as a
     * JSON body to checkTokenStatus. On success, data.flag drives the login dialog and data.flag1
     * drives the update dialog. Network and server errors are ignored, so a failed check leaves
     * the screen unchanged.
     */
    private void doCheckToken() {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.putAll(params);
        paramsMap.putAll(stringParams);
        RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(paramsMap);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).checkTokenStatus(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse baseResponse, String response) {

                PrintUtilsJava.pringtLog("check_login--->" + response);
                // Because && binds tighter than ||, each side carries its own null check. A flag
                // of "-2" or "-1" opens the login-expired dialog.
                if (baseResponse != null && TextUtils.equals(baseResponse.data.flag, "-2")
                        || (baseResponse != null && TextUtils.equals(baseResponse.data.flag, "-1"))
                ) {
                    PrintUtilsJava.pringtLog("check_login--->登录已经过期了----");
                    showDialog = true;
                    showLoginInValidate(1);
                }

                // flag1 "-3" asks for a forced update and "-4" for an optional one; any other
                // value shows nothing. The dialog is posted 1300 ms later on mHandlers, and
                // onDestroy clears mHandlers, so it never opens on a destroyed activity.
                if (baseResponse != null && TextUtils.equals(baseResponse.data.flag1, "-3")) {
                    //有更新,强制更新
                    Log.d("0025365", "check_login--->新版本 强-----   -3");

                    if (needCheckUpdate()) {
                        mHandlers.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doUpdate(baseResponse.data.updateLog, true);
                            }
                        }, 1300);
                    }
                } else if (baseResponse != null && TextUtils.equals(baseResponse.data.flag1, "-4")) {
                    //有更新，非强制更新
                    Log.d("0025365", "check_login--->新版本 非-----   -4");
                    if (needCheckUpdate()) {
                        mHandlers.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doUpdate(baseResponse.data.updateLog, false);
                            }
                        }, 1300);
                    }
                }

            }

            @Override
            public void onNetError(int code, String errorUrl) {
            }

            @Override
            public void onServerError(int code, String errorMessage) {
            }
        });
    }

    protected boolean needCheckUpdate() {
        return false;
    }

    /**
     * A blank update log is replaced by default text. The isShowUpdate guard and the flag set
     * after showing keep repeated onResume checks from stacking dialogs.
     */
    private void doUpdate(String updateLog, boolean forceUpdate) {
        if (TigerUtils.isEmpty(updateLog)) {
            updateLog = "新版本上线了，更好的用户体验，更多的数据精选，增加新功能，快去应用市场升级更新吧~";
        }
        if (isShowUpdate) {
            Log.d("0025365", "check--->新版本 -----     已经显示过了  *****");
            return;
        }
        TigerDialogUtils.showUpdateDialog500(this, "发现新版本", updateLog + "", forceUpdate, false, "立即更新", "下次再说", "", new UpDateDialogOnClickListener() {
            @Override
            public void onConfirm(AlertDialog alertDialog) {
            // Only the optional dialog is dismissed on confirm; the forced one stays open after
            // the store launch, so the user cannot go on using the old version.
            if (!forceUpdate) {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }

                }

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showCenterToast(null, "您的手机未安装手机应用市场,请下载OPPO/VIVO/小米/华为/应用宝等应用市场更新~", 0, 3500);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        isShowUpdate = true;
    }

    protected boolean needRemainPageLogin() {
        return false;
    }

    /**
     * Opens the login screen and finishes this one, unless the class name contains
     * "ConstructMainActivity", which is kept underneath.
     */
    protected void toLoginActivity() {
        //跳转到登录页面
        IntentUtils.getInstance(this).setLoginAty().startActivity();
        if (!("" + simpleName).contains("ConstructMainActivity")) {
            finish();
        }
    }

    /**
     * Chosen by showLoginInValidate when needRemainPageLogin is true. It passes simpleName as the
     * "to_login" extra so the login screen knows which page sent it.
     */
    protected void toLoginActivity(int value) {
        //跳转到登录页面
        IntentUtils.getInstance(this).setLoginAty().setString("to_login", simpleName).startActivity();
        if (!("" + simpleName).contains("ConstructMainActivity")) {
            finish();
        }
    }

    protected void setTitleColorWhite() {
        setStatusBarColor(Color.WHITE);
    }

    protected void setStatusBarColor(int color) {
        setStatusBarColor(color, 0);
    }

    /**
     * Colors the status bar and switches it to light mode; any exception from StatusBarUtil is
     * swallowed, leaving the bar as it was.
     */
    public void setStatusBarColor(int color, int alpha) {
        try {
            StatusBarUtil.setColorForSwipeBack(this, color, alpha);
            StatusBarUtil.setLightMode(this);
        } catch (Exception e) {
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        // Runs before the login check, so the keyboard is hidden on pause for every user.
        hideKeyBorad();
        if (!userInfo.isAgreeProtocol || !userInfo.isLogin) {
            return;
        }

        MobclickAgent.onPause(this);
        if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
            MobclickAgent.onPageEnd(ACTIVITY_TAG);
        }
        if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
            StatService.onPageEnd(this, ACTIVITY_TAG);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup order: remove from AtyManager, unregister EventBus if the hook asked for it,
        // drop pending handler posts, then call releaseView before unbind, so overrides can still
        // use bound views.
        super.onDestroy();
        AtyManager.getInstance().removeActivity(this);
        if (needRegisterEvent()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
        if (mHandlers != null) {
            mHandlers.removeCallbacksAndMessages(null);
        }
        if (bind != null) {
            releaseView();
            bind.unbind();
        }
    }

    public void releaseView() {

    }

    /**
     * Creates and registers the WeChat API once per activity. Returns true only when WeChat is
     * installed and its supported API level is at least the constant.
     */
    private boolean checkWeiXin() {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            mWXApi.registerApp("YOUR_WX_APP_ID");
        }
        if (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= 570425345) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Created with the activity on the main thread, so the delayed update dialogs run on the UI
     * thread.
     */
    private Handler mHandlers = new Handler() {
    };

    /**
     * Sharing goes through doShare(1) only when the WeChat check passes; doShare does nothing
     * unless a subclass overrides it.
     */
    public void showShareWindow(View view) {
        if (!checkWeiXin()) {
            showToast("请先安装微信进行分享。");
        } else {
            doShare(1);
        }
    }

    protected void doShare(int position) {

    }

    public void showToast(String declaration) {
        showToast(declaration, Toast.LENGTH_LONG);
    }

    public void showNetNotice() {
        showToast(getResources().getString(R.string.net_error_notice), Toast.LENGTH_LONG);
    }

    public void showLoadMoreNotice() {
        showToast(getResources().getString(R.string.server_have_no_more_data), Toast.LENGTH_LONG);
    }

    public void showServeNotice() {
        showToast(getResources().getString(R.string.server_error_notice), Toast.LENGTH_LONG);
    }

    /**
     * Every showToast and notice helper above ends up here.
     */
    public void showToast(String declaration, int duration) {


        ToastUtils.showToast(declaration, duration);
    }

    /**
     * Only exactly 1 clears FLAG_DIM_BEHIND; any other value, such as 0.5f, sets alpha 0.5 and
     * adds the dim flag.
     */
    public void setBackgroundAlpha(Float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        if (bgAlpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }

    /**
     * The photo file is named by the current milliseconds in the external cache dir. The output
     * Uri depends on the API level: below 24 a file Uri; 24 to 29 a MediaStore row whose DATA
     * column holds the file path; 30 and up a FileProvider Uri with authority package name +
     * ".fileProvider" and write permission granted, set only when a camera app resolves. path is
     * set in every case.
     */
    protected void startCameraBase(int requestCode) {
        int version = Build.VERSION.SDK_INT;
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (version < 24) {
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        } else if (version < 30) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            if (openCameraIntent.resolveActivity(getPackageManager()) != null) {
                Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
                openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            }
        }
        path = file.toString();
        try {
            startActivityForResult(openCameraIntent, requestCode);
        } catch (ActivityNotFoundException e) {
            showToast("摄像头未准备好！");
        }
    }

    /**
     * Opens the system image picker; the chosen image arrives in the subclass's result handler
     * under requestCode.
     */
    protected void startNativePicturesBase(int requestCode) {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, requestCode);
    }

    /**
     * Runs on every getResources call, including the string lookups in the notice helpers, and
     * replaces the whole configuration with defaults each time.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
//设置字体大小不跟随系统字体大小而改变
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * The leading "0" is a placeholder character that the ImageSpan over [0,1) draws as the search
     * icon. Example: content "Find" becomes "0Find", shown as the icon followed by Find.
     */
    protected void setEditHintSearch(String content, EditText editText) {
        if (editText != null) {
            SpannableString spannableString = new SpannableString("0" + content);
            ImageSpan span = new ImageSpan(this, R.mipmap.search_hui);
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            editText.setHint(spannableString);
        }
    }

    /**
     * A workerIdentity other than "0" or "1" (including null) opens the company dialog; otherwise
     * the personal dialog opens, whose confirm starts UserIdentificationActivity. Every button
     * finishes this activity.
     */
    protected void gotoCertification(Context context) {
        String type = AppManager.getInstance().getUserInfo().workerIdentity;
        if (!TextUtils.equals(type, "0") && !TextUtils.equals(type, "1")) {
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
        } else {
            showToast("您还没有个人认证~");
            TigerDialogUtils.showPersonCertification(context, new DialogOnClickListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    Intent intent1 = new Intent(context, UserIdentificationActivity.class);
                    startActivity(intent1);
                    finish();
                }
            });
        }
    }

    /**
     * Ends both the refresh and the load-more animations; a null layout is ignored.
     */
    protected void hideRefreshLoading(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void goIntent(Class cls) {
        goIntent(cls,null);
    }

    /**
     * All goIntent overloads funnel into the two Intent versions; a null bundle adds no extras.
     */
    public void goIntent(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        goIntent(intent);
    }

    public void goIntent(Intent intent) {
        startActivity(intent);
    }

    public void goIntent(Class cls, int requestCode) {
        goIntent(cls, null, requestCode);
    }

    public void goIntent(Class cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        goIntent(intent, requestCode);
    }

    public void goIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Default true makes onCreate keep one instance per class in AtyManager.
     */
    public boolean isAddAtyList(){
        return true;
    }
    /**
     * Opens the map popup with "-1". Only a selected value whose string is "-1" opens
     * pointWeekDialog, which receives zhaogong unchanged; both of its callbacks do nothing.
     */
    public void checkPointPop(int zhaogong) {
        new DialogAtyUtils(this).selectPopupMap("-1", new DialogUtils.IT() {
            @Override
            public void onT(Object currentSelectItemValue) {
                if (currentSelectItemValue != null && TextUtils.equals(currentSelectItemValue.toString(), "-1")) {
                    TigerDialogUtils.pointWeekDialog(BaseActivity.this, false, new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }, zhaogong);
                }
            }

        });
    }

    public void hideKeyBorad() {
        try {//防止某些手机问题，存在部分手机上打开会崩溃。
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
        } catch (Exception e) {

        }
    }

    //----------------------------------------------------------弹窗----------------------------------------------------------------------------
    public void showLoginInValidate(int type) {
        //登录过期了
        if (mDialog != null) {
            // An existing dialog is only re-shown if hidden, then the method returns;
            // deleteUmengAlias runs only on the path that builds a new dialog.
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            return;
        } else {
            AppManager.getInstance().deleteUmengAlias();
            // Both buttons route through the same callback, which picks the login variant by
            // needRemainPageLogin.
            mDialog = new DialogUtils(this, "登录提示", "您的登录已过期,请重新登录再试~", new DialogUtils.IT() {
                @Override
                public void onT(Object currentSelectItemValue) {
                    //跳转到登录页面
                    if (needRemainPageLogin()) {
                        toLoginActivity(1);
                    } else {
                        toLoginActivity();
                    }
                }
            }, "取消", "请登录", "#6a6a6a", "#ff1c24", false);
        }
        AppManager.getInstance().deleteUmengAlias();
        mDialog.show();

    }
}
