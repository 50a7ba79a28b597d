package com.meltatro.app;

/**
 * 网页要求登录时（WebViewActivity.goAndroidLogin580）弹出的登录框：底部弹层里的短信验证码登录，
 * 校验、发码、登录和保存用户与 LoginActivity 相同。
 * 打开时带 to_login，登录成功后只关闭本页，网页收到 login_success_for_user_005 后重新取 token。
 * 点弹层外或关闭按钮取消登录。
 */
public class LoginDialogAty extends LoginActivity {

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.login_dialog_outside).setOnClickListener(view -> finish());
        findViewById(R.id.login_dialog_close).setOnClickListener(view -> finish());
    }

    @Override
    protected String setActivityPageName() {
        return "登录弹窗";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_dialog_layout;
    }
}
