/*
 * Callback that reports a single message string through its one success method.
 */
package com.meltatro.app.manger.http;

public interface PublishPowerBackListener {
    void onSuccess(String errmsg);
}
