/*
 * Keeps the process-wide Application instance, the current UserInfo and the start-up of
 * third-party SDKs. The UserInfo is cached in memory and stored as Gson JSON in a private
 * preferences file. onCreate turns on request logging for debuggable builds, reads the channel and
 * initialises Fresco, then pre-initialises UMConfigure. It calls initDataLater only if the stored
 * user has already agreed to the protocol. getUserInfo loads lazily and saveUserInfo replaces the
 * cache and writes through, so every caller works on one shared UserInfo object. Push aliases are
 * tracked under their own preference key, apart from the user JSON.
 */
package com.meltatro.app.manger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ImagePipelineConfigUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * Application：保存登录用户（UserInfo 以 JSON 存在 SharedPreferences 里，重启后还在），
 * 同意隐私政策后初始化各第三方 SDK。
 */
public class AppManager extends Application {

    /**
     * One preferences file holds both the user JSON under KEY_USER_INFO and the last alias the
     * push agent confirmed under KEY_UMENG_ALIAS.
     */
    private static final String USER_FILE = "app_user_info";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_UMENG_ALIAS = "umeng_alias";
    /**
     * 友盟推送的别名类型，服务端按用户 id 推送
     */
    private static final String UMENG_ALIAS_TYPE = "userId";
    /**
     * 以下 key 源码中没有，均为占位，发布时换成各平台申请的值
     */
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * getInstance returns null until attachBaseContext has run; it is set there as well as in
     * onCreate so start-up code that runs before onCreate can already reach it.
     */
    private static AppManager mInstance;

    /**
     * 页面开始时间，BaseActivity / BFragment 统计停留时长用
     */
    public long startTime;
    /**
     * 渠道号（ShardConfig.FROM_*），取 manifest 的 UMENG_CHANNEL，没有时为安装包渠道
     */
    public String AppFromTo = ShardConfig.FROM_VIP_APK;
    /**
     * 是否打印请求日志：debug 包打印
     */
    public Boolean isShowHttpLog = Boolean.FALSE;

    /**
     * Null only until the first getUserInfo call; after that it is never null, because
     * saveUserInfo also turns a null argument into an empty UserInfo.
     */
    private UserInfo mUserInfo;
    /**
     * Guards initDataLater so the SDK set-up runs at most once per process.
     */
    private boolean isInitLater;

    public static AppManager getInstance() {
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Debuggable builds turn on the request logging that HttpStringFactory's interceptor
        // performs.
        isShowHttpLog = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        try {
            // A missing or empty UMENG_CHANNEL meta-data entry keeps the FROM_VIP_APK default.
            Bundle meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null && !TextUtils.isEmpty(meta.getString("UMENG_CHANNEL"))) {
                AppFromTo = meta.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 用默认渠道
        }
        // SimpleDraweeView 在布局加载时就要求 Fresco 已初始化（引导页在同意隐私政策之前就有），它不收集信息
        Fresco.initialize(this, ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this));
        // With the meltatro.server property set, even pre-initialisation is skipped, matching the
        // early return in initDataLater.
        if (!HttpStringFactory.isServerSet()) {
            // 友盟合规要求：每次启动都预初始化，同意隐私政策后才正式初始化
            UMConfigure.preInit(this, UMENG_APP_KEY, AppFromTo);
        }
        if (getUserInfo().isAgreeProtocol) {
            initDataLater();
        }
    }

    /**
     * Loads once and then returns the same object. A missing entry or JSON that Gson cannot parse
     * both yield a fresh UserInfo. app_version is overwritten with the installed versionCode on
     * each load but only reaches disk on the next saveUserInfo.
     */
    public synchronized UserInfo getUserInfo() {
        if (mUserInfo == null) {
            String json = getUserPreferences().getString(KEY_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    mUserInfo = new Gson().fromJson(json, UserInfo.class);
                } catch (Exception e) {
                    mUserInfo = null;
                }
            }
            if (mUserInfo == null) {
                mUserInfo = new UserInfo();
            }
            // 这两个值会放进请求参数里，Retrofit 不接受 null
            if (mUserInfo.OAID == null) {
                mUserInfo.OAID = "";
            }
            if (mUserInfo.ANDROID_ID == null) {
                mUserInfo.ANDROID_ID = "";
            }
            mUserInfo.app_version = getVerCode();
        }
        return mUserInfo;
    }

    public synchronized void saveUserInfo(UserInfo userInfo) {
        // A null argument stores an empty UserInfo, which clears the user. commit writes
        // synchronously, so the JSON is on disk when this returns; changes made to the object from
        // getUserInfo persist only through this call.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        mUserInfo = userInfo;
        getUserPreferences().edit().putString(KEY_USER_INFO, new Gson().toJson(userInfo)).commit();
    }

    public String getVerName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns "" rather than null when the lookup fails or the package has no versionName.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private int getVerCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 同意隐私政策后调用（引导页、登录页的同意按钮，以及已同意过的用户每次启动时）
     */
    public void initDataLater() {
        // Second and later calls return here, so WXAPI registration and push registration happen
        // once per process.
        if (isInitLater) {
            return;
        }
        isInitLater = true;
        UserInfo userInfo = getUserInfo();
        // ANDROID_ID is read only after consent and saved at once; a null result is stored as ""
        // because the value goes into request parameters.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        userInfo.ANDROID_ID = androidId == null ? "" : androidId;
        saveUserInfo(userInfo);

        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);

        PushAgent.getInstance(this).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });

        // 请求都指向本地服务器时，不让统计 SDK 连它们自己的服务器
        if (HttpStringFactory.isServerSet()) {
            return;
        }
        // UMConfigure.init and the statistics start run only without the meltatro.server property.
        // The OAID arrives asynchronously, is merged into whatever UserInfo is current at that
        // moment, and is then saved.
        UMConfigure.init(this, UMENG_APP_KEY, AppFromTo, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        UMConfigure.getOaid(this, oaid -> {
            UserInfo info = getUserInfo();
            info.OAID = oaid == null ? "" : oaid;
            saveUserInfo(info);
        });
        StatService.setAuthorizedState(this, true);
        StatService.start(this);
    }

    /**
     * 登录后把用户 id 设为推送别名
     */
    public void setUmenAlias() {
        UserInfo userInfo = getUserInfo();
        // Skipped for guests and for users without an id. On success the alias is saved under its
        // own key, so deleteUmengAlias can remove it without reading UserInfo, which may already
        // have been replaced on logout.
        if (!userInfo.isLogin || TextUtils.isEmpty(userInfo.id)) {
            return;
        }
        final String alias = userInfo.id;
        PushAgent.getInstance(this).setAlias(alias, UMENG_ALIAS_TYPE, (isSuccess, message) -> {
            if (isSuccess) {
                getUserPreferences().edit().putString(KEY_UMENG_ALIAS, alias).commit();
            }
        });
    }

    /**
     * 退出登录或登录过期时删掉推送别名
     */
    public void deleteUmengAlias() {
        final String alias = getUserPreferences().getString(KEY_UMENG_ALIAS, "");
        // Does nothing when no alias was ever confirmed. The key is removed only after a
        // successful delete, so a failed delete is tried again on the next call.
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        PushAgent.getInstance(this).deleteAlias(alias, UMENG_ALIAS_TYPE, (isSuccess, message) -> {
            if (isSuccess) {
                getUserPreferences().edit().remove(KEY_UMENG_ALIAS).commit();
            }
        });
    }

    private SharedPreferences getUserPreferences() {
        return getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
    }
}
