/*
 * Sets up the SDK's full-screen portrait one-tap login page, with all of its work in
 * configAuthPage. configAuthPage installs a click listener that routes SDK UI codes to logging,
 * back-button exit or an unchecked-agreement toast. It replaces any earlier custom views with one
 * switch view that leaves for the other login flow, then builds the page style. The inherited
 * mAuthHelper, mActivity, mContext and listener are shared by all three steps. The method must run
 * before the token request opens the page.
 */
package com.syrelia.mytel.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.syrelia.mytel.R;
import com.syrelia.mytel.login.OneKeyLoginActivity;
import com.syrelia.mytel.uitls.ToastUtils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {


    /**
     * Log tag for every log line written from this page's callbacks.
     */
    private final String TAG = "全屏竖屏样式";

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    /**
     * Configures listener, custom view and style in that order on the same helper, so each call
     * overrides what an earlier configAuthPage call set.
     */
    @Override
    public void configAuthPage() {

        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // jsonObj carries the event's extra fields. If it fails to parse, the fallback to
                // an empty JSONObject makes optBoolean return false and optString return "". If
                // jsonObj is empty, jsonObject stays null.
                JSONObject jsonObject=null;
                try {
                    if(!TextUtils.isEmpty(jsonObj)){
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject=new JSONObject();
                }
                switch (code) {
                    case "700001":
                        // 处理用户点击切换到其他登录方式
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003":
                        // 处理点击checkbox事件
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        // 处理点击协议富文本文字事件
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name")
                                + ", url: " + jsonObject.optString("url"));
                        break;
                    // Back button: quit the SDK page first, then notify the optional listener,
                    // then close the host activity so nothing is left behind the dismissed page.
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        if (listener != null) {
                            listener.onListener();
                        }
                        mActivity.finish();
                        break;
                    // The SDK's own checkbox toast is hidden through setLogBtnToastHidden(true)
                    // below, so the app shows its own toast when the agreement box is unchecked.
                    // For example, jsonObj {"isChecked":false} gives false here and the toast is
                    // shown.
                    case "700002":
                        // 处理点击登录按钮事件
                        Log.e(TAG, "一键登录：---------------------点击了授权页一键登录按钮");
                        if (!jsonObject.optBoolean("isChecked")){
                            ToastUtils.showToast(R.string.custom_toast,mContext);
                            return;
                        }
                        break;
                }
            }
        });
        // Clears earlier XML and view registrations before adding the switch view, so repeated
        // configAuthPage calls do not stack duplicate custom views.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // The view from the base class's initSwitchView goes into the page body. Clicking it
        // starts the other login screen only when the host is a OneKeyLoginActivity, then quits
        // the SDK page and finishes the activity in every case.
        mAuthHelper.addAuthRegistViewConfig("其他手机号/账号登录", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(325))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        if (mActivity instanceof OneKeyLoginActivity){
                            ((OneKeyLoginActivity)mActivity).startLoginAty();
                        }
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                    }
                }).build());

        // On API 26 (Android 8.0) a fixed orientation on a non-opaque activity can throw, so
        // BEHIND takes the orientation of the activity underneath. Every other level locks to
        // sensor portrait.
        int orientation;
        //Android 8.0 单独设置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Image and background settings take drawable resource names as strings, not ids. The
        // connector texts join the protocol names in the privacy line, and the privacy line text
        // is wrapped by setPrivacyBefore and setPrivacyEnd.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "https://app.example/#/pages/agreement/agree1")
                .setAppPrivacyTwo("《隐私政策》", "https://app.example/#/pages/agreement/privacy1")
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#07B4C4"))
                //隐藏切换帐号
                .setSwitchAccHidden(true)
                //隐藏CheckBoxToast提示
                .setLogBtnToastHidden(true)
                /**
                 * 设置导航栏背景色
                 */
                .setNavColor(Color.parseColor("#ffffff"))
                // 设置状态栏颜色
                .setStatusBarColor(Color.parseColor("#ffffff"))
                // 设置 WebView 界面状态栏颜色
                .setWebViewStatusBarColor(Color.parseColor("#ffffff"))
                //设置隐私栏协议前的文案
                .setPrivacyBefore("我已阅读并接受")
                //设置协议文字左侧对齐
                .setProtocolGravity(Gravity.LEFT)
                //设置隐私文字大小
                .setPrivacyTextSizeDp(14)
                //设置CheckBox未被选中时图片
                .setUncheckedImgPath("login_xzicon_def")
                //设置CheckBox被选中时图片
                .setCheckedImgPath("login_xzicon_pre")
                // 协议栏到距离屏幕下边界的y值
                .setPrivacyOffsetY(180)
                // 隐私栏文字向左右偏移
                .setPrivacyMargin(40)
                .setPrivacyEnd("，未注册用户将自动注册成功")
                //设置logo的y值
                .setLogoOffsetY(30)
                //设置登录图标
                .setLogoImgPath("logo_yjdl")
                //设置手机号码字体颜色
                .setNumberColor(Color.parseColor("#2E2E2E"))
                //设置手机号码大小
                .setNumberSizeDp(24)
                //设置手机号码控件到顶部距离
                .setNumFieldOffsetY(130)
                //设置机器号下方Slogan文案
                .setSloganText(" ")
                //设置Slogan文字向下偏移量
                .setSloganOffsetY(-50)
                //设置Slogan颜色
                .setSloganTextColor(Color.parseColor("#606888"))
                //设置Slogan控件字体字号
                .setSloganTextSizeDp(14)
                //设置登录按钮文字
                .setLogBtnText("本机号码一键登录")
                //设置登录按钮文字颜色 & 大小
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnTextSizeDp(18)
                //设置登录按钮的左边和右边
                .setLogBtnMarginLeftAndRight(50)
                //设置登录按钮的高度
                .setLogBtnHeight(45)
                //设置登录按钮y到内容底部的偏移量
                .setLogBtnOffsetY(260)
                .setLightColor(true)
                //设置协议页导航栏标题字号
                .setWebNavTextSizeDp(20)
                //协议抖动动画资源
                .setProtocolShakePath("protocol_shake")
                //协议名称左侧书名号
                .setVendorPrivacyPrefix("《")
                //协议名称右侧书名号
                .setVendorPrivacySuffix("》")
                .setVendorPrivacySuffix("》")
                .setPrivacyOperatorIndex(2)
                .setPrivacyConectTexts(new String[]{"、","和"})
                .setPageBackgroundPath("page_background_color")
                .setNavReturnImgPath("login_icon_close")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(orientation)
                .create());
    }

}
