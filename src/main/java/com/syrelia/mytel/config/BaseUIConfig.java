package com.syrelia.mytel.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.syrelia.mytel.login.OneKeyLoginActivity;

/**
 * Base of the one-key login page styles. A style builds the SDK's auth page in configAuthPage;
 * this class holds what every style needs: the host activity, the SDK helper, and the listener
 * told when the user backs out of the page.
 */
public abstract class BaseUIConfig {

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    /**
     * Told when the user closes the auth page with its back button.
     */
    public OneKeyLoginActivity.Listener listener;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * Sets the auth page's look, click handling and custom views on mAuthHelper; called before
     * the login token is asked for.
     */
    public abstract void configAuthPage();

    /**
     * The "其他手机号/账号登录" link added to the page body, centred, marginTop dp below its top.
     */
    protected View initSwitchView(int marginTop) {
        TextView switchView = new TextView(mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, dp2px(50));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.setMargins(0, dp2px(marginTop), 0, 0);
        switchView.setLayoutParams(params);
        switchView.setGravity(Gravity.CENTER);
        switchView.setText("其他手机号/账号登录");
        switchView.setTextColor(Color.parseColor("#333333"));
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return switchView;
    }

    /**
     * Called from the host's onResume. The full-screen style has nothing to redo; a style that
     * must re-apply something when the page comes back overrides it.
     */
    public void onResume() {
    }

    private int dp2px(int dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
