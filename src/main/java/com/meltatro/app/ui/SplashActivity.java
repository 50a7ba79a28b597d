/*
 * Chooses the first screen from the stored UserInfo and then finishes, so back does not return
 * here.
 */
package com.meltatro.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.UserChooeseRoleActivity;
import com.meltatro.chat.base.utils.IntentUtils;

/**
 * 启动页：第一次（或还没同意隐私政策）进引导页，之后登录了但没选身份的去选身份，其余进主页。
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        // The guide opens unless both isShowGuide and isAgreeProtocol are true. Otherwise, a
        // logged-in user whose workerIdentity is empty or "3" picks a role, and everyone else,
        // guests included, goes to the main screen.
        if (!userInfo.isShowGuide || !userInfo.isAgreeProtocol) {
            startActivity(new Intent(this, BannerActivity.class));
        } else if (userInfo.isLogin && (TextUtils.isEmpty(userInfo.workerIdentity) || TextUtils.equals(userInfo.workerIdentity, "3"))) {
            startActivity(new Intent(this, UserChooeseRoleActivity.class));
        } else {
            IntentUtils.gotoMain(this);
        }
        finish();
    }
}
