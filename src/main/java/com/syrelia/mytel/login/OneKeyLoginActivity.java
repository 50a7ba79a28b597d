/*
 * Hosts the carrier one-tap login flow and holds the SDK helper and loading dialog that the page
 * config works through. sdkInit must come first: it creates the helper with a token listener and
 * hands it the secret. After that, oneKeyLogin checks the environment, applies mUIConfig's page
 * setup and asks for a token. On success the token goes to getResultWithToken and the listener is
 * detached. On failure the code or message picks a toast, the other login screen is started and
 * the activity finishes. onDestroy quits the page and releases the listener and pre-fetched info.
 */
package com.syrelia.mytel.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.syrelia.mytel.config.BaseUIConfig;
import com.syrelia.mytel.uitls.ToastUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class OneKeyLoginActivity extends Activity {

    public PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    public View layout_ll;
    public TextView mTvResult;
    /**
     * Has to be assigned from outside before oneKeyLogin, which calls configAuthPage on it.
     * onResume also forwards to it when set.
     */
    public BaseUIConfig mUIConfig;
    public int mUIType;

    private ProgressDialog mProgressDialog;
    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "theme" extra, which falls back to -1 when absent.
        mUIType = getIntent().getIntExtra("theme", -1);
    }


    public void sdkInit(final String secretInfo) {
        // The same listener object is kept in mTokenResultListener and receives both success and
        // failure callbacks for every token request.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                Log.e(TAG, "一键登录：onTokenSuccess            " + ret);
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + ret);
                    }
                    // On 600000 the token is handed on, the SDK loading spinner is hidden and the
                    // listener is removed, so no later callback reaches this activity. Parse
                    // exceptions are printed and otherwise ignored.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功：" + ret);
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(TAG, "一键登录：onTokenFailed            " + ret);
                Log.e(TAG, "获取token失败：" + ret);
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // 700000 does nothing beyond the finish below. The SIM check matches the
                    // message text, not a code, and runs before 600012. Any other failure gets the
                    // generic network toast, and every handled branch except 700000 falls back to
                    // startLoginAty.
                    if ("700000".equals(tokenRet.getCode())) {
                        // 用户取消，不做处理
                    } else if ("600015".equals(tokenRet.getCode())) {
                        startLoginAty();
                    } else if ("SIM卡无法检测".equals(tokenRet.getMsg())) {
                        showToast("未检测到手机卡！");
                        startLoginAty();
                    }  else if ("600012".equals(tokenRet.getCode())) {
                        showToast("检查数据网络环境后重试！");
                        startLoginAty();
                    } else {
                        showToast("无法识别到手机号，请打开4G/5G网络~");
                        startLoginAty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "获取token失败：" + e.toString());
                    startLoginAty();
                }
                // Runs after every failure, including a user cancel, so this activity never stays
                // open after a failed token request.
                finish();
            }
        });
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
    }

    private void showToast(String msg){
        ToastUtils.showToast(msg, this);
    }

    public void oneKeyLogin(){
        //打开授权页前，先检查环境是否具备
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mUIConfig.configAuthPage();
        // Page setup must precede this call because the token request is what brings up the
        // configured page; 2000 is the timeout passed through.
        getLoginToken(2000);
    }

    /**
     * 一键登录获取token
     *
     * @param timeOut 超时时间
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1002 is handled: result code 1 shows the returned "result" extra when
        // mTvResult exists, and any other result finishes the activity.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                if (mTvResult != null) {
                    mTvResult.setText("登陆成功：" + data.getStringExtra("result"));
                }
            } else {
                finish();
            }
        }
    }

    public void showLoadingDialog(String msg) {
        // The dialog is created once and reused, and only its message changes between calls; it
        // cannot be dismissed by the user.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }


    public void hideLoadingDialog() {
        // Does nothing if showLoadingDialog has never run.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mUIConfig != null) {
            mUIConfig.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出授权页并释放监听
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper.clearPreInfo();
        }
    }

    public void getResultWithToken(String token) {
    }

    public void startLoginAty(){}

    public interface Listener {
        public void onListener();
    }

}
