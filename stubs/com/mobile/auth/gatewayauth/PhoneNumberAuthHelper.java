// Stand-in for the one-key phone-number login SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper), which no
// registry serves. The SDK gets a login token for the phone's own number from the carrier's gateway through the
// SIM; this build has no such gateway, so it never gives a token: asking for one tells the listener (on the main
// thread) that the SIM cannot be checked, and the caller falls back to its other way of signing in.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {

    /** Result code of a token request that failed because no SIM / carrier gateway can be reached. */
    public static final String CODE_NO_SIM = "600007";
    public static final String MSG_NO_SIM = "SIM卡无法检测";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /** The helper, now reporting token results to this listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** The app's secret for the service. */
    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /** Null stops token results from reaching the previous listener. */
    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** Whether one-key login can work here: never in this build (no carrier gateway). */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        // No XML-defined views are kept; nothing to remove.
    }

    /**
     * Asks for a login token for the phone's number: the listener is told it failed, the SIM cannot be checked
     * (no authorisation page is shown).
     */
    public void getLoginToken(Context context, int timeout) {
        main.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener current = listener;
                if (current != null) {
                    current.onTokenFailed(new TokenRet(CODE_NO_SIM, MSG_NO_SIM, null).toJsonString());
                }
            }
        });
    }

    /** Hides the page's loading view; none is shown in this build. */
    public void hideLoginLoading() {
    }

    /** Closes the authorisation page; none is shown in this build. */
    public void quitLoginPage() {
    }

    /** Drops numbers fetched in advance; none are fetched in this build. */
    public void clearPreInfo() {
    }
}
