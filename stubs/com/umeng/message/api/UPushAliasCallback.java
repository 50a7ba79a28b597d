// Stand-in for the Umeng push SDK (com.umeng.message.api.UPushAliasCallback): told whether setting or deleting an
// alias worked.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
