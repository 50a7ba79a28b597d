/*
 * Login entry that first tries one-tap login with the device's number and falls back to SMS login
 * in LoginActivity. onCreate sets up the views, reads the extras, starts the SDK and shows the
 * authorisation page, then posts a 5-second hint. A token, an SDK failure or the other-login
 * button all call startLoginAty and then finish. EventBus messages close the page when the SMS
 * page opens or login succeeds, and onDestroy undoes the registrations made in onCreate.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meltatro.app.LoginActivity;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.syrelia.mytel.config.FullPortConfig;
import com.syrelia.mytel.login.OneKeyLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录入口（IntentUtils.setLoginAty 打开）：本机号码一键登录，全屏竖屏授权页(FullPortConfig)。
 * 取号失败、用户点"其他手机号/账号登录"或本页的"验证码登录"时，转到 LoginActivity 的短信验证码登录，
 * 并把 push_info、to_login 带过去。
 * extras：theme（授权页样式，0 全屏竖屏）、push_info、to_login、LoginActivity（"0" 表示由 LoginActivity 打开，它仍在下面）。
 */
public class YJDLAty extends OneKeyLoginActivity {

    /**
     * 一键登录 SDK 的秘钥，发布时替换
     */
    private static final String AUTH_SECRET = "YOUR_ONE_KEY_LOGIN_SECRET";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String push_info;
    private String to_login;
    private String fromLoginActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yjdl_layout);
        // Registered with AtyManager and EventBus here, and removed from both in onDestroy.
        AtyManager.getInstance().addActivity(this);
        EventBus.getDefault().register(this);

        // Assigns the base class's layout_ll and mTvResult fields.
        layout_ll = findViewById(R.id.layout_ll);
        mTvResult = findViewById(R.id.tv_result);
        findViewById(R.id.other_login).setOnClickListener(view -> {
            startLoginAty();
            finish();
        });

        // Read after the click listener is set but before any path can call startLoginAty.
        push_info = getIntent().getStringExtra("push_info");
        to_login = getIntent().getStringExtra("to_login");
        fromLoginActivity = getIntent().getStringExtra("LoginActivity");

        try {
            // Runs sdkInit, builds the full-screen portrait config from mPhoneNumberAuthHelper,
            // then calls oneKeyLogin. An exception in any of them falls back to SMS login, and no
            // 5-second hint is posted.
            sdkInit(AUTH_SECRET);
            mUIConfig = new FullPortConfig(this, mPhoneNumberAuthHelper);
            oneKeyLogin();
        } catch (Exception e) {
            // SDK 不可用时直接用验证码登录
            startLoginAty();
            finish();
            return;
        }
        // 授权页迟迟没有结果时提示改用验证码登录（本页的按钮一直可用）
        mHandler.postDelayed(() -> {
            // Skipped if the page is finishing; onDestroy also clears the pending hint.
            if (!isFinishing() && mTvResult != null) {
                mTvResult.setText("一键登录暂不可用，请使用验证码登录");
            }
        }, 5000);
    }

    /**
     * 取到本机号码的 token。服务端接口里没有用 token 换登录的地址，所以仍转到验证码登录。
     */
    @Override
    public void getResultWithToken(String token) {
        ToastUtilSingle.showShort("一键登录暂不可用，请使用验证码登录~");
        // Closes the SDK's authorisation page before handing over to SMS login.
        mPhoneNumberAuthHelper.quitLoginPage();
        startLoginAty();
        finish();
    }

    /**
     * 打开短信验证码登录。由 LoginActivity 打开本页时它还在下面，关闭本页即可回到它。
     */
    @Override
    public void startLoginAty() {
        // "0" means LoginActivity is already underneath, so nothing is started and the caller's
        // finish() reveals it.
        if (TextUtils.equals(fromLoginActivity, "0")) {
            return;
        }
        Intent intent = new Intent(this, LoginActivity.class);
        // Only non-empty extras are forwarded.
        if (!TextUtils.isEmpty(push_info)) {
            intent.putExtra("push_info", push_info);
        }
        if (!TextUtils.isEmpty(to_login)) {
            intent.putExtra("to_login", to_login);
        }
        startActivity(intent);
    }

    /**
     * 验证码登录页打开（finish_one_key_login）或登录成功后关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "finish_one_key_login")
                || TextUtils.equals(messageBean.messageType, "login_success_for_user_005")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AtyManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
