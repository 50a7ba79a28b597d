/*
 * Sends Retrofit calls that return a String body, each asynchronously through enqueue, and reports
 * the outcome to a StringCallBackListener. One lazily created instance is shared. The showDialog
 * code controls the LoadingDialog: "1" shows none, "-1" calls show() with no text, and any other
 * value is passed to show(text). postParams delegates to postParamsNoPattern, which parses the
 * body with the shared Gson into the caller's class and stamps it with the tag. The static flag
 * helpers map the server's negative codes -19 to -2 to a message, either shown as a toast or
 * returned.
 */
package com.meltatro.app.manger.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FlagBean;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求-请求发起类
 */
public class ProxyRetrefit {
    /**
     * One Gson instance is reused by postParamsNoPattern to parse every response body.
     */
    private final Gson mGson = new Gson();
    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile ProxyRetrefit mInstance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private ProxyRetrefit() {
    }

    /**
     * The first null check skips locking once the instance exists; the second check, inside the
     * lock, stops two racing threads from both creating one.
     */
    public static ProxyRetrefit getInstance() {
        if (null == mInstance) {
            synchronized (ProxyRetrefit.class) {
                if (null == mInstance) {
                    mInstance = new ProxyRetrefit();
                }
            }
        }
        return mInstance;
    }

    /**
     * ====调用====
     * showDialog: 1）1无dialog    2）-1无text 有动画  3）其他的为dialog 上面内容
     */
    public void postParams(final Context context, final Call<String> call, Class<? extends BaseResponse> clazz, final int tag, final String showDialog, final StringCallBackListener<? extends BaseResponse> listener) {
        // Forwards every argument unchanged; the generic postParamsNoPattern accepts this
        // wildcard-typed listener.
        postParamsNoPattern(context, call, clazz, tag, showDialog, listener);
    }

    public void postParamsNoFlag(final Context context, final Call<String> call, Class<? extends BaseResponse> clazz, final int tag, final String showDialog, final StringCallBackListener<BaseResponse> listener) {
        // Precondition: context must be an Activity, or this cast throws ClassCastException before
        // any request is sent.
        final Activity mActivity = ((Activity) context);
        final LoadingDialog dialog;
        // With "1" the dialog stays null, so both callbacks skip dismissing it; a null showDialog
        // matches neither "1" nor "-1" and goes to show(text).
        if (!TextUtils.equals(showDialog, "1")) {
            dialog = new LoadingDialog(context);
            if (TextUtils.equals(showDialog, "-1")) {
                // The dialog is only shown while the activity is alive, so no window is attached
                // to a destroyed screen.
                if (!mActivity.isDestroyed()) {
                    dialog.show();
                }
            } else {
                if (!mActivity.isDestroyed()) {
                    dialog.show(showDialog);
                }
            }
        } else {
            dialog = null;
        }
        LogUtils.e("puya请求开始:=====001  " + System.currentTimeMillis());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (context == null) {
                    return;
                }
                if (dialog != null) {
                    if (!mActivity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
                // The body and HTTP status are not read; every response that arrives is reported
                // as success with a null response and an empty string.
                listener.onSuccess(null, "");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (dialog != null) {
                    if (!mActivity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
                // onFailure covers requests that never produced a response, such as timeouts or
                // I/O errors, and passes an empty message.
                listener.onNetError(tag, "");//网络超时
                LogUtils.e("puyabody  失败了" + t.getMessage());
                LogUtils.e("puya请求失败:=====003   " + System.currentTimeMillis() + "  " + t.getMessage());
            }
        });
    }

    /**
     * 根据服务端的 flag去弹吐司
     */
    public static void hintText(String response) {
        // Precondition: the response must be JSON with a data object that holds an integer flag.
        FlagBean flagBean = new Gson().fromJson(response, FlagBean.class);

        // Each code from -19 to -2 shows exactly one toast; any other flag, including -1, 0 and
        // positive values, shows nothing. For -17 to -8 the text carries a category prefix that
        // getFlagText leaves off.
        switch (flagBean.data.flag) {
            case -19: {
                ToastUtilSingle.showShort("用户未订阅");
                break;
            }
            case -18: {
                ToastUtilSingle.showShort("子账号数不足，请购买增值包");
                break;
            }
            case -17: {
                ToastUtilSingle.showShort("添加子账号-不能添加自己");
                break;
            }
            case -16: {
                ToastUtilSingle.showShort("添加子账号-验证码过期");
                break;
            }
            case -15: {
                ToastUtilSingle.showShort("添加子账号-未发送短信");
                break;
            }
            case -14: {
                ToastUtilSingle.showShort("添加子账号-验证码不正确");
                break;
            }
            case -13: {
                ToastUtilSingle.showShort("添加子账号-当前账号为子账号，不能添加");
                break;
            }
            case -12: {
                ToastUtilSingle.showShort("添加子账号-该手机号未注册");
                break;
            }
            case -11: {
                ToastUtilSingle.showShort("添加子账号-当前账号非主账号");
                break;
            }
            case -10: {
                ToastUtilSingle.showShort("子账号身份-该身份已分配子账号不可删除");
                break;
            }
            case -9: {
                ToastUtilSingle.showShort("子账号身份-该身份已存在");
                break;
            }
            case -8: {
                ToastUtilSingle.showShort("子账号身份-只能设置四位数身份");
                break;
            }
            case -7: {
                ToastUtilSingle.showShort("用户未入驻");
                break;
            }
            case -6: {
                ToastUtilSingle.showShort("用户无权限");
                break;
            }
            case -5: {
                ToastUtilSingle.showShort("未开通套餐包");
                break;
            }
            case -4: {
                ToastUtilSingle.showShort("未做企业认证");
                break;
            }
            case -3: {
                ToastUtilSingle.showShort("积分不足");
                break;

            }
            case -2: {
                ToastUtilSingle.showShort("未做个人认证");
                break;
            }
        }

    }

    /**
     * ====调用====
     * showDialog: 1）1无dialog    2）-1无text 有动画  3）其他的为dialog 上面内容
     */
    public void postParamsUploadImage(final Context context, final Call<String> call, Class<? extends BaseResponse> clazz, final int tag, final String showDialog, final StringCallBackListener<BaseResponse> listener) {
        // The Activity cast and the dialog selection are the same as in postParamsNoFlag.
        final Activity mActivity = ((Activity) context);
        final LoadingDialog dialog;
        if (!TextUtils.equals(showDialog, "1")) {
            dialog = new LoadingDialog(context);
            if (TextUtils.equals(showDialog, "-1")) {
                if (!mActivity.isDestroyed()) {
                    dialog.show();
                }
            } else {
                if (!mActivity.isDestroyed()) {
                    dialog.show(showDialog);
                }
            }
        } else {
            dialog = null;
        }
        LogUtils.e("puya请求开始:=====001  " + System.currentTimeMillis());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (context == null) {
                    return;
                }
                if (dialog != null) {
                    if (!mActivity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
                try {
                    // The raw body is not parsed as JSON; it is used directly as the uploaded
                    // image URL.
                    String result = response.body();
                    // TextUtils.isEmpty is true for both a null and an empty body, so both are
                    // reported as a server error with an empty message.
                    if (TextUtils.isEmpty(result)) {
                        LogUtils.e("puya--->ProxyRetrefit ------------onResponse 2 " + result);
                        if (!mActivity.isDestroyed()) {
                            listener.onServerError(tag, "");//服务器返回空了
                        }
                    } else {
                        // The listener is called only while the activity is alive, so its UI work
                        // never runs on a destroyed screen.
                        if (!mActivity.isDestroyed()) {
                            BaseResponse baseRes = new BaseResponse();
                            baseRes.uploadIamgeUrl = result.toString();
                            listener.onSuccess(baseRes, result.toString());
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("puya--->ProxyRetrefit ------------onResponse " + e.toString());
                    if (!mActivity.isDestroyed()) {
                        listener.onServerError(tag, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (dialog != null) {
                    if (!mActivity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
                // Unlike onResponse, this reports the failure even if the activity has been
                // destroyed.
                listener.onNetError(tag, "");//网络超时
                LogUtils.e("puyabody  失败了" + t.getMessage());
                LogUtils.e("puya请求失败:=====003   " + System.currentTimeMillis() + "  " + t.getMessage());
            }
        });
    }

    /**
     * ====调用====
     * showDialog: 1）1无dialog    2）-1无text 有动画  3）其他的为dialog 上面内容
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseResponse> void postParamsNoPattern(final Context context, final Call<String> call, Class<? extends BaseResponse> clazz, final int tag, final String showDialog, final StringCallBackListener<T> listener) {
        // A null context is reported at once as a network error, and no request is enqueued; the
        // listener may be null here.
        if (context == null) {
            if (listener != null) {
                listener.onNetError(tag, "");
            }
            return;
        }
        final Activity mActivity = ((Activity) context);
        final LoadingDialog dialog;
        if (!TextUtils.equals(showDialog, "1")) {
            dialog = new LoadingDialog(context);
            if (TextUtils.equals(showDialog, "-1")) {
                if (!mActivity.isDestroyed()) {
                    dialog.show();
                }
            } else {
                if (!mActivity.isDestroyed()) {
                    dialog.show(showDialog);
                }
            }
        } else {
            dialog = null;
        }
        call.enqueue(new Callback<String>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Here the dialog is dismissed before the context check, so it closes even on the
                // early-return path.
                if (dialog != null) {
                    if (!mActivity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
                if (context == null) {
                    return;
                }
                // With a null listener the request still completes, but its result is dropped
                // without reading the body.
                if (listener != null) {
                    String result = response.body();
                    try {
                        if (TextUtils.isEmpty(result)) {
                            if (!mActivity.isDestroyed()) {
                                listener.onServerError(tag, "");//服务器返回空了
                            }
                        } else {
                            // The body is trimmed before parsing. For example, a body of "  " is
                            // not empty, trims to "", and Gson returns null; setTag then throws,
                            // and the catch below reports onServerError. Malformed JSON also ends
                            // up in that catch. The tag lets one listener tell several requests
                            // apart.
                            BaseResponse baseRes = mGson.fromJson(result.trim(), clazz);
                            baseRes.setTag(tag);
                            if (!mActivity.isDestroyed()) {
                                // The cast is unchecked because of erasure, so the caller must
                                // pass a clazz that matches T. A mismatch throws
                                // ClassCastException inside the listener, which is inside this
                                // try, and it is reported as onServerError.
                                listener.onSuccess((T) baseRes, result);
                            }
                            LogUtils.e("puya--->ProxyRetrefit NOToast------------onSuccess---" + result.toString());
                        }
                    } catch (Exception e) {
                        if (!mActivity.isDestroyed()) {
                            // The error text comes from a string resource, so this path needs a
                            // usable context.
                            listener.onServerError(tag, context.getResources().getString(R.string.server_error_notice) + "");
                        }
                        LogUtils.e("puya--->ProxyRetrefit NOToast------------网络请求失败---服务器" + e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                LogUtils.e("puya--->ProxyRetrefit NOToast------------onFailure---服务器");
                if (dialog != null) {
                    if (!mActivity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
                if (context == null) {
                    return;
                }
                // A network error is delivered only when a listener exists and the activity is
                // still alive.
                if (listener != null && !mActivity.isDestroyed()) {
                    listener.onNetError(tag, context.getResources().getString(R.string.net_error_notice) + "");//网络超时
                }
            }
        });
    }


    /**
     * 发起请求，不处理结果
     */
    public void postParamsNoResponse(final Context context, final Call<String> call) {
        // Sends the request without tracking it: both callbacks are empty, so the result and any
        // failure are discarded.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Maps the same codes, -19 to -2, as hintText but returns the text; any other flag returns the
     * empty string, so callers can test with isEmpty.
     */
    public static String getFlagText(int flag) {
        String flagStr = "";
        switch (flag) {
            case -19: {
                flagStr = "用户未订阅";
                break;
            }
            case -18: {
                flagStr = "子账号数不足，请购买增值包";
                break;
            }
            case -17: {
                flagStr = "不能添加自己";
                break;
            }
            case -16: {
                flagStr = "验证码过期";
                break;
            }
            case -15: {
                flagStr = "未发送短信";
                break;
            }
            case -14: {
                flagStr = "验证码不正确";
                break;
            }
            case -13: {
                flagStr = "当前账号为子账号，不能添加";
                break;
            }
            case -12: {
                flagStr = "该手机号未注册";
                break;

            }
            case -11: {
                flagStr = "当前账号非主账号";
                break;

            }
            case -10: {
                flagStr = "该身份已分配子账号不可删除";
                break;

            }
            case -9: {
                flagStr = "该身份已存在";
                break;

            }
            case -8: {
                flagStr = "只能设置四位数身份";
                break;

            }
            case -7: {
                flagStr = "用户未入驻";
                break;

            }
            case -6: {
                flagStr = "用户无权限";
                break;

            }
            case -5: {
                flagStr = "未开通套餐包";
                break;

            }
            case -4: {
                flagStr = "未做企业认证";
                break;

            }
            case -3: {
                flagStr = "积分不足";
                break;

            }
            case -2: {
                flagStr = "未做个人认证";
                break;
            }
        }
        return flagStr;

    }
}
