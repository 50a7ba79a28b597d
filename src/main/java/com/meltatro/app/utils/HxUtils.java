/*
 * Static entry points for opening a chat or a customer-service contact. A chat request first
 * checks the stored user's IM password; if it is missing, the user is marked logged out and shown
 * a toast. Otherwise the request hands off through IHXUnreadNum callbacks: LoginHxuser, then
 * getUserinfo, then actionStart. The "kefu" chat type instead fetches a service phone number from
 * the server and offers to dial it in a dialog.
 */
package com.meltatro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app.entity.ContancePhoneBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.hx.bean.ResumeVo;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;

public class HxUtils {
    /**
     * Only the exact string "kefu" takes the phone path. Any other value, including null, is
     * treated as a chat user name with no resume attached.
     */
    public static void startChatAty(Context context, String chatType) {
        if (TextUtils.equals("kefu", chatType)) {
            startKFChatAty(context);
        } else {
            startChatAty(context, null, chatType);
        }
    }

    public static void startChatAty(Context activity, ResumeVo resMessaeg, String hxUsernameItem) {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        // An empty IM password is treated as an expired session: the stored user is saved with
        // isLogin false, and the user must log in again before chatting.
        if (TextUtils.isEmpty(userInfo.imPwd)) {
            userInfo.isLogin = false;
            AppManager.getInstance().saveUserInfo(userInfo);
            TigerToastUtils.show(activity, "登录已过期，请重新登录！");
            return;
        }

        // The resume message is sent only when the target name is exactly "0"; for any other
        // target it is only passed on to actionStart.
        if (resMessaeg != null && TextUtils.equals(hxUsernameItem, "0")) {
            FastHttpClient.sendMsgVo(resMessaeg.tap, resMessaeg.id, activity);
        }

        // Each continuation runs only if the previous step invokes its callback. getUserinfo calls
        // actionStart only for a user already in the SPDataUtils map.
        LoginHxuser(activity, new IHXUnreadNum() {
            @Override
            public void onUnreadNum() {
                HxUtils.getUserinfo(activity, hxUsernameItem, new IHXUnreadNum() {
                    @Override
                    public void onUnreadNum() {
                        actionStart(activity, resMessaeg, hxUsernameItem);
                    }
                });
            }
        }, false);
    }

    public static void actionStart(Context context, ResumeVo resMessaeg, String hxUsername) {

    }

    public static void actionStartKefu(Context context, ResumeVo resMessaeg) {
        actionStart(context, resMessaeg, "kefu");
    }

    public static void selectHeadUrlHX(String headUrl, String userId) {
        AppManager.getInstance().getUserInfo();
    }

    private static void getPhone(Context context) {
        // This private shortcut sends a successful lookup straight into the dial dialog.
        getPhone(context, new IT<String>() {
            @Override
            public void onIT(String data) {
                startKFChatAty(context, data);
            }
        });
    }

    public static void getPhone(Context context, IT<String> callBack) {
        HashMap<String, Integer> intent = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("ckey", "tzh_contact");
        ApiService loaderApi = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = loaderApi.getOfficePhone(stringParams, intent);
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(context, call, ContancePhoneBean.class,
                        100, "1", new StringCallBackListener<ContancePhoneBean>() {
                            @Override
                            public void onSuccess(ContancePhoneBean bean, String id) {
                                // cValue holds a JSON object string. The callback fires only if it
                                // has a non-empty kefuPhone and callBack is non-null. A missing
                                // key, an empty value or malformed JSON ends the flow after
                                // logging.
                                if (bean != null && bean.data != null &&
                                        bean.data.contact != null
                                        && !TigerUtils.isEmpty(bean.data.contact.cValue)) {
                                    try {
                                        JSONObject jo = new JSONObject(bean.data.contact.cValue);
                                        if (jo.has("kefuPhone")) {
                                            String kefuPhone = jo.getString("kefuPhone");
                                            if (!TextUtils.isEmpty(kefuPhone) && callBack != null) {
                                                callBack.onIT(kefuPhone);
                                            }
                                        }

                                    } catch (Exception e) {
                                        PrintUtilsJava.pringtLog("getPhone   " + e.toString());
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // Network and server failures are only logged; callBack is never
                            // invoked, so callers get no signal on failure.
                            @Override
                            public void onNetError(int errorcode, String id) {
                                PrintUtilsJava.pringtLog("getPhone  onNetError ");
                            }

                            @Override
                            public void onServerError(int servicecode, String id) {
                                PrintUtilsJava.pringtLog("getPhone  onServerError ");
                            }
                        });
    }

    public static void startKFChatAty(Context context) {
        getPhone(context);
    }

    public static void startKFChatAty(Context activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        TigerDialogUtils.showCallKefu(activity, "联系客服", "是否拨打客服电话\n" + phone, false, true, "",
                new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming casts the context to Activity, so this path needs an Activity
                        // context; a plain Context throws ClassCastException.
                        RightUtils.callPhone(phone, (Activity) activity);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public static void startKFChatAty(Context context, ResumeVo bean) {
        // This overload is reached only through direct calls, since startChatAty(context, "kefu")
        // goes to the phone dialog instead. Login is checked first, then the IM password, with the
        // same expired-session handling as startChatAty.
        if (!CheckRightUtils.checkLogin(context)) {
            TigerToastUtils.show(context, "登录已过期，请重新登录！");
            return;
        }
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        if (TextUtils.isEmpty(userInfo.imPwd)) {
            userInfo.isLogin = false;
            AppManager.getInstance().saveUserInfo(userInfo);
            TigerToastUtils.show(context, "登录已过期，请重新登录！");
            return;
        }
        if (bean != null) {
            PrintUtilsJava.pringtLog(bean.toString());
        }
        // actionStartKefu runs only if LoginHxuser invokes the lambda.
        LoginHxuser(context, () -> {
            actionStartKefu(context, bean);
        }, false);
    }

    /**
     * A single-method callback used as a continuation between steps; it carries no count or data.
     */
    public interface IHXUnreadNum {
        void onUnreadNum();
    }

    public static void getUserinfo(final Context context, String hxUser, IHXUnreadNum iHXUnreadNum) {
        // Calls back only when the stored user map already has hxUser as a key. Otherwise nothing
        // happens and no error is reported.
        if (SPDataUtils.getAllUser(context).containsKey(hxUser)) {
            iHXUnreadNum.onUnreadNum();
        }
    }

    private static void selectHeadUrlHX() {
    }

    /**
     * Passes isZhuanban as false, as every call in this class does.
     */
    public static void loginHx(final Context context, IHXUnreadNum iHXUnreadNum) {
        LoginHxuser(context, iHXUnreadNum, false);
    }

    public static void LoginHxuser(Context context, IHXUnreadNum iHXUnreadNum, boolean isZhuanban) {
        final UserInfo userInfo = AppManager.getInstance().getUserInfo();
        // When there is no stored user, the method ends here without calling iHXUnreadNum.
        if (userInfo == null) {
            return;
        }
        String hxUsernameItem = userInfo.id;
        String hxPassword = userInfo.imPwd;
        if (!TextUtils.isEmpty(hxUsernameItem) && TextUtils.isEmpty(hxPassword)) {
        }

    }

    public static void LoginHxuser(final Context context) {
    }

    public static void LoginHxuser(final Context context, IHXUnreadNum iHXUnreadNum) {
    }

    public static void LoginOutHxuser() {

    }
}
