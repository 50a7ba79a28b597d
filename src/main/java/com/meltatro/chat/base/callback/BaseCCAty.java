/*
 * Base activity whose onCreate does the shared setup in order. It stamps the AppManager start
 * time, forces portrait and a white status bar, and registers the instance with AtyManager. It
 * then applies the saved language, can register with EventBus, sets the layout, binds views and
 * calls initView and initData. While the user has agreed to the protocol and is logged in, resume
 * and pause report the page to both analytics services. Resume can also ask the server about the
 * login token and show a single re-login dialog that leads to the login screen. It also provides
 * intent helpers, resource getters, a window dim helper and the language store in
 * SharedPreferences.
 */
package com.meltatro.chat.base.callback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.I18NUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public abstract class BaseCCAty extends FragmentActivity {


    /**
     * The page name from setActivityPageName. While it is empty, the page-level analytics calls
     * are skipped.
     */
    public String ACTIVITY_TAG;


    protected Unbinder bind;

    public Unbinder getUnBind() {
        return bind;
    }

    public void setUnBind(Unbinder unbinder) {
        this.bind = unbinder;
    }

    protected String simpleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Every new activity resets the shared start time. BFragment measures page durations from
        // it.
        long current_time = System.currentTimeMillis();
        if (AppManager.getInstance().startTime > 0) {
            long time = AppManager.getInstance().startTime;
            AppManager.getInstance().startTime = current_time;
        } else {
            AppManager.getInstance().startTime = current_time;
        }


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setWindowStatusBarColor();

        // When an instance of this class is already listed and isAddAtyList allows it,
        // clearActivity is called with the class name before this instance is added.
        if (AtyManager.getInstance().isActivity(this) && isAddAtyList()) {
            AtyManager.getInstance().clearActivity(this.getClass().getName(), true);
        }
        AtyManager.getInstance().addActivity(this);

        // Applied before setContentView, so the layout inflates with resources for the chosen
        // locale.
        changeAppLanguage(this);
        if (needRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        setContentView(getLayoutId());
        // 当FitsSystemWindows设置 true 时，会在屏幕最上方预留出状态栏高度的 padding
        Utils.setStatusBar(this, false, false);
        simpleName = this.getClass().getSimpleName();
        Utils.setWindowStatusBar(this, R.color.white);
        // Must follow setContentView, or there are no views to bind.
        bind = ButterKnife.bind(this);

        // Assigned before initView and initData, so both can read ACTIVITY_TAG.
        ACTIVITY_TAG = setActivityPageName();
        PrintUtilsJava.pringtLog("524902on-start-activity--" + simpleName);
        initView();
        initData();
    }


    public void showToast(String msg) {
        ToastUtilSingle.showShort(msg);
    }

    public String getActivityPageName() {
        return setActivityPageName();
    }


    public void goIntent(Class aty) {
        goIntent(aty, null);
    }

    /**
     * Every goIntent variant ends in startActivity or startActivityForResult. A null bundle adds
     * no extras.
     */
    public void goIntent(Class aty, Bundle bundle) {
        Intent intent = new Intent(this, aty);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        goIntent(intent);
    }

    public void goIntent(Intent intent) {
        startActivity(intent);
    }


    public void goIntent(Class aty, int request_code) {
        goIntent(aty, null, request_code);
    }


    public void goIntent(Class aty, Bundle bundle, int request_code) {
        Intent intent = new Intent(this, aty);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        goIntent(intent, request_code);
    }


    public void goIntent(Intent intent, int request_code) {
        startActivityForResult(intent, request_code);
    }


    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out animation whenever the activity finishes.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    protected void setWindowStatusBarColor() {
        try {
            // setStatusBarColor exists only from API 21. Failures are logged and do not stop
            // onCreate.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        // Analytics and the token check run only for a logged-in user who has agreed to the
        // protocol.
        if (userInfo.isAgreeProtocol && userInfo.isLogin) {
            MobclickAgent.onResume(this);


            if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
                MobclickAgent.onPageStart(ACTIVITY_TAG);
            }
            PrintUtilsJava.pringtLog("MobclickAgent.onResume ---》" + simpleName + "  " + ACTIVITY_TAG);
            if (!TextUtils.isEmpty(ACTIVITY_TAG)) {
                StatService.onPageStart(this, ACTIVITY_TAG);
            }

            // Any old dialog is dismissed and dropped first, so a failed check builds a new one in
            // showLoginInValidate.
            if (needCheckToken()) {
                if (mDialog != null) {
                    if (mDialog != null) {
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        mDialog = null;
                    }
                }
                doCheckToken();
            }
        }


    }


    @Override
    protected void onPause() {
        super.onPause();

        // Hides the soft keyboard whenever the activity leaves the foreground.
        this.hideKeyBorad();

        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        if (userInfo.isAgreeProtocol&&userInfo.isLogin) {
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

        if (needRegisterEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AtyManager.getInstance().removeActivity(this);

        // bind is not reset to null after unbinding.
        if (bind != null) {
            bind.unbind();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(Integer msg) {


    }


    public String getRString(int res) {
        return getResources().getString(res);
    }


    public int getRColor(int res) {

        return getResources().getColor(res);

    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {}


    /**
     * 设置activity 的名字来友盟统计
     *
     * @return
     */
    protected abstract String setActivityPageName();


    protected boolean needRegisterEvent() {
        return false;
    }

    private void setLocale() {
        if (!I18NUtils.isSameLanguage(this)) {
            I18NUtils.setLocale(this);
            I18NUtils.toRestartMainActvity(this);
        }
    }


    /**
     * Stores the language as an index under the key language_. A missing value reads as 0.
     */
    public static class Store {
        public static void setLanguageLocal(Context context, int language) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("language_", language);
            editor.commit();
        }

        public static int getLanguageLocal(Context context) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            int language = preferences.getInt("language_", 0);
            return language;
        }
    }

    public static void changeAppLanguage(Context context) {

        Locale currentLocale = null;
        int language = Store.getLanguageLocal(context);
        // Index 0 is Chinese, 1 English, 2 to 4 traditional Chinese and 5 Japanese. Any other
        // value leaves the locale null, and that null is written into the configuration.
        switch (language) {
            case 0:
                currentLocale = Locale.CHINESE;
                break;
            case 1:
                currentLocale = Locale.ENGLISH;
                break;
            case 2:
            case 3:
            case 4:
                currentLocale = Locale.TRADITIONAL_CHINESE;
                break;
            case 5:
                currentLocale = Locale.JAPANESE;
                break;
            default:
                break;
        }

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = currentLocale;
        // Changes the configuration of this context's resources, which later string and layout
        // lookups use.
        resources.updateConfiguration(config, dm);

    }

    public void setBackgroundAlpha(Float bgAlpha) {
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        // An alpha of exactly 1 removes the dimming. Any other value, such as 0.5, keeps
        // FLAG_DIM_BEHIND set.
        if (bgAlpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        getWindow().setAttributes(lp);
    }


    /**
     * Holds at most one re-login dialog. showLoginInValidate reuses it, and onResume drops it
     * before each token check.
     */
    private DialogUtils mDialog;

    protected boolean needCheckToken() {
        return false;
    }

    /**
     * When true, the dialog uses toLoginActivity(int), which passes this page's class name as
     * to_login.
     */
    protected boolean needRemainPageLogin() {
        return false;
    }

    private void doCheckToken() {
        // Both maps are merged into one JSON body. The string params are added second, so they win
        // when a key appears in both.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        HashMap<String, Object> build = new HashMap<String, Object>();
        build.putAll(paramsId);
        build.putAll(stringParamsId);
        RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(build);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).checkTokenStatus(jsonRequetBody);
        // Network and server errors do nothing here, so the user stays on the page.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "1", new StringCallBackListener<BaseDataResponse>() {

            @Override
            public void onSuccess( BaseDataResponse baseDataResponse, String s) {
                PrintUtilsJava.pringtLog("check_login--->" + s);
                // The dialog is shown when the returned flag is either -2 or -1.
                if (baseDataResponse != null && TextUtils.equals(baseDataResponse.data.flag, "-2") || (baseDataResponse != null && TextUtils.equals(baseDataResponse.data.flag, "-1"))) {
                    PrintUtilsJava.pringtLog("check_login--->" + "登录已经过期了----");
                    showLoginInValidate(1);
                    return;
                }
            }

            @Override
            public void onNetError(int i, String s) {

            }

            @Override
            public void onServerError(int i, String s) {

            }
        });

    }


    protected void toLoginActivity(int type) {
        IntentUtils.getInstance(this).setLoginAty().setString("to_login", this.simpleName).startActivity();
        // Every page except one whose class name contains ConstructMainActivity closes after
        // opening login.
        if (!(simpleName + "").contains("ConstructMainActivity")) {
            this.finish();
        }
    }

    protected void toLoginActivity() {
        IntentUtils.getInstance(this).setLoginAty().startActivity();
        if (!(simpleName + "").contains("ConstructMainActivity")) {
            this.finish();
        }
    }

    public boolean isAddAtyList() {
        return true;
    }

    public void showLoginInValidate(int type) {
        // An existing dialog is only shown again, without a second alias deletion.
        if (mDialog != null) {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            return;
        }
        AppManager.getInstance().deleteUmengAlias();

        // The onT callback chooses between the two login routes using needRemainPageLogin.
        mDialog = new DialogUtils(this, "登录提示", "您的登录已过期,请重新登录再试~", new DialogUtils.IT() {
            @Override
            public void onT(Object object) {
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

    public void hideKeyBorad() {
        try {
            // Keyboard errors are swallowed so that onPause always continues.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
        } catch (Exception e) {
        }


    }

}
