// Stand-in for the Umeng push SDK (com.umeng.message.api.UPushRegisterCallback): told whether registering this
// device for push worked.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
