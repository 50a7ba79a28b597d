/*
 * Shows the app version and opens the user agreement and privacy policy pages in WebViewActivity.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.manger.ShardConfig;

/**
 * 关于我们：应用版本与用户协议、隐私政策入口。
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about_us_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tite_center_text)).setText("关于我们");
        findViewById(R.id.back_black_container).setOnClickListener(this);
        findViewById(R.id.about_user_order).setOnClickListener(this);
        findViewById(R.id.about_privacy).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String versionName = "";
        // Stays empty if the package lookup fails or returns no version name, so the label then
        // shows just "V".
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        ((TextView) findViewById(R.id.about_version)).setText("当前版本：V" + (versionName == null ? "" : versionName));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_black_container:
                finish();
                break;
            case R.id.about_user_order://用户协议
                openUrl(ShardConfig.user_url);
                break;
            case R.id.about_privacy://隐私政策
                openUrl(ShardConfig.privacy_url);
                break;
        }
    }

    /**
     * Both policy links go through here and pass the address to WebViewActivity under "url".
     */
    private void openUrl(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected String setActivityPageName() {
        return "关于我们";
    }
}
