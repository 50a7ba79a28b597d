// Stand-in for the one-key phone-number login SDK (com.mobile.auth.gatewayauth.TokenResultListener), which no
// registry serves: gets the result of asking for a login token, as TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
