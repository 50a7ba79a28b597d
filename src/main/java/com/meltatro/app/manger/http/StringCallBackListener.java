/*
 * Callback for ProxyRetrefit requests, reporting a parsed success, a network error or a server
 * error, with the request tag on each error.
 */
package com.meltatro.app.manger.http;

import com.meltatro.app.entity.BaseResponse;

/**
 * 网络请求-接口回调
 * @param <T>
 */
public interface StringCallBackListener<T extends BaseResponse> {

    void onSuccess(T response, String stringRes);

    void onNetError(int tag, String errmsg);

    void onServerError(int tag, String errmsg);


}
