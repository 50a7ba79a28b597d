/*
 * Static helpers that each build one request, send it and report the outcome. Every method takes a
 * base String map and Integer map (or a base JSON map) from ParamsUtils and adds its own fields.
 * It then creates an ApiService call, which takes the two maps as form-style arguments, or an
 * ApiBodService call, which takes a merged application/json body. The call goes to the
 * ProxyRetrefit singleton together with the bean class the reply is parsed into. Results come back
 * through the caller's StringCallBackListener, IT, OkIT or a dedicated listener, often as sentinel
 * strings or null on failure. Some replies also update the AppManager user, SharedPrefsUtils keys
 * or a passed view, and savePageuser reads and then resets AppManager.startTime.
 */
package com.meltatro.app.manger.http;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltatro.app.R;
import com.meltatro.app.entity.AccountByInviteCodeBean;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseCoinBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CreateMatchBean;
import com.meltatro.app.entity.CrodeBean;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.EquityCountBean;
import com.meltatro.app.entity.IncomeBean;
import com.meltatro.app.entity.InviteCodeBean;
import com.meltatro.app.entity.MainPageBannerBean;
import com.meltatro.app.entity.MatchSetBean;
import com.meltatro.app.entity.PhoneBean;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.entity.SelectAppPointsListBean;
import com.meltatro.app.entity.TzhContactBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.UserLoginBeanRefreshBean;
import com.meltatro.app.entity.VipOpenAuthBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.entity.ZhicaiBean;
import com.meltatro.app.entity.ZhicaiInfoBean;
import com.meltatro.app.interf.BottomIconBackListener;
import com.meltatro.app.interf.CustomDialogOnClickListenter;
import com.meltatro.app.interf.OnTricketBackListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.AppUpdateUtils;
import com.meltatro.app.utils.Base64utils;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.Md5Util;
import com.meltatro.app.utils.ParamsBodyUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.SignCheck;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UserInfoUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.version_five.aty.bean.BottomIconBean;
import com.meltatro.app.view.ActiveNoticeView;
import com.meltatro.app.view.EnterPriseLottyView2;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.callback.OkIT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.DiscountCouponAty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * The class has no fields and every member is static, so nothing is shared between calls here. The
 * only state that outlives a call is the AppManager user, the SharedPrefsUtils keys and the views
 * or listeners that callers pass in.
 */
public class FastHttpClient {


    //请求电话拨打扣除积分接口
    public static void fastGetDecreasePoint(Context context, int id, StringCallBackListener<BaseResponse> listener) {
        // The record id is added to the Integer map as "id" and sent to getKindPointFromServer.
        // The reply is parsed into PointBeanForPhone. A null listener is allowed: the request
        // still goes out, and each callback just skips the relay.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("id", id);

        // HttpStringFactory supplies the shared Retrofit instance, and create builds an ApiService
        // proxy on every call. The Call<String> is not run here. It is handed to ProxyRetrefit,
        // whose three callbacks receive either the parsed bean or an error code with raw text.
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getKindPointFromServer(stringParams, paramsId);
        // The class argument tells the proxy what to build from the reply body. The callbacks
        // below add nothing except a log line, so the caller sees exactly what the proxy
        // delivered.
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, PointBeanForPhone.class, 200, "-1", new
                StringCallBackListener<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        // The log tag is shared with several other methods in this class, so it
                        // does not identify which request produced a log line.
                        PrintUtilsJava.pringtLog("fastGetDecreasePoint--" + json);
                        if (listener != null)
                            listener.onSuccess(entity, json);
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null)
                            listener.onNetError(code, json);
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (listener != null)
                            listener.onServerError(code, json);
                    }
                });
    }


    //根据id号请求电话号码
    public static void fastGetPhoneFromServer(Context context, String id,
                                              StringCallBackListener<BaseResponse> listener) {
        // Both ids are sent as Integers: loginId comes from the user that AppManager currently
        // holds, and id comes from the argument. The call goes to getPhoneFromServer, and the
        // reply is parsed into PhoneBean.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // When parsing fails, the key is left out of the map altogether; nothing is sent as zero
        // or null in its place. Integer.parseInt throws on null as well as on text, so a missing
        // user id also drops loginId.
        try {
            // Separate tries keep a non-numeric login id from also dropping "id".
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }
        // A non-numeric id is swallowed in the same way. For example, id "12a" produces a request
        // that carries loginId but no "id", and the server's reply is relayed as usual.
        try {
            paramsId.put("id", Integer.parseInt(id));
        } catch (Exception e) {

        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getPhoneFromServer(stringParams, paramsId);
        // The callbacks only log and relay, so deciding what to do with the returned number, or
        // with a failure, is left entirely to the caller's listener.
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, PhoneBean.class, 200, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String json) {
                PrintUtilsJava.pringtLog("startCallPhone fastGetDecreasePoint--" + json);
                if (listener != null)
                    listener.onSuccess(entity, json);
            }

            @Override
            public void onNetError(int code, String json) {
                if (listener != null)
                    listener.onNetError(code, json);
            }

            @Override
            public void onServerError(int code, String json) {
                if (listener != null)
                    listener.onServerError(code, json);
            }
        });
    }


    /**
     * This is the sub-record counterpart of fastGetPhoneFromServer. subId takes the place of id,
     * and the call goes to getPhoneFenbaoFromServer, but the reply is still parsed into PhoneBean.
     */
    public static void fastGetPhoneSubFromServer(Context context, String subId,
                                                 StringCallBackListener<BaseResponse> listener) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        try {
            // Separate tries as above: a bad login id does not leave subId out.
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }
        // An unparseable subId is dropped, so the server then receives only the login id and
        // whatever the base map from ParamsUtils already contains.
        try {
            paramsId.put("subId", Integer.parseInt(subId));
        } catch (Exception e) {

        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The base maps come first and the request-specific map entries were added before this
        // point. Any key added after building the Call would not be sent.
        Call<String> call = apiService.getPhoneFenbaoFromServer(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, PhoneBean.class, 200, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        PrintUtilsJava.pringtLog("startCallPhone fastGetDecreasePoint--" + json);
                        if (listener != null)
                            listener.onSuccess(entity, json);
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null)
                            listener.onNetError(code, json);
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (listener != null)
                            listener.onServerError(code, json);
                    }
                });
    }

    //根据邀请码请求邀请人的基本信息
    public static void getAccountByInviteCode(Context context, String invitationOpenId,
                                              StringCallBackListener<AccountByInviteCodeBean> listener) {
        // The invite code travels unchanged in the String map, so any text, including null, is
        // passed exactly as given. No numeric check is made, unlike the id-based lookups above.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        // The argument is named invitationOpenId but is sent under the key "inviteCode"; the
        // server only ever sees the key name.
        stringParams.put("inviteCode", invitationOpenId);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getAccountByInviteCode(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, AccountByInviteCodeBean.class, 200, "-1",
                new StringCallBackListener<AccountByInviteCodeBean>() {
                    @Override
                    public void onSuccess(AccountByInviteCodeBean entity, String json) {
                        PrintUtilsJava.pringtLog("startCallPhone fastGetDecreasePoint--" + json);
                        if (listener != null)
                            listener.onSuccess(entity, json);
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null)
                            listener.onNetError(code, json);
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (listener != null)
                            listener.onServerError(code, json);
                    }
                });
    }

    //存储邀请人的id
    public static void saveInvitationUid(Context context, String inviteCode,
                                         StringCallBackListener<AccountByInviteCodeBean> listener) {
        // The argument is sent under "invitationUid" in the String map. The reply is parsed into
        // AccountByInviteCodeBean, the same type used by getAccountByInviteCode, so both listeners
        // share one type.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        // The value is stored as text without parsing, so a non-numeric code is still sent rather
        // than dropped.
        stringParams.put("invitationUid", inviteCode);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.saveInvitationUid(stringParams, paramsId);
        // The outcome is relayed to the listener unchanged, and the log line is the only local
        // effect of this method.
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, AccountByInviteCodeBean.class, 200, "-1",
                new StringCallBackListener<AccountByInviteCodeBean>() {
                    @Override
                    public void onSuccess(AccountByInviteCodeBean entity, String json) {
                        PrintUtilsJava.pringtLog("startCallPhone saveInvitationUid--" + json);
                        if (listener != null)
                            listener.onSuccess(entity, json);
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null)
                            listener.onNetError(code, json);
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (listener != null)
                            listener.onServerError(code, json);
                    }
                });

    }

    //根据id号请求供求电话号码
    public static void fastGetPhoneSupplyFromServer(Context context, String id,
                                                    StringCallBackListener<BaseResponse> listener) {
        // This supply-side phone lookup goes to getSupplyCompanyPhone, and the reply is parsed
        // into PhoneBean.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        // Both puts share one try, so their order matters. If id fails to parse, loginId is never
        // added either; if only loginId fails, id is already in the map. For example, id "abc"
        // sends neither key, while id "7" with a bad login id sends id=7 alone.
        try {
            paramsId.put("id", Integer.parseInt(id));
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The base String map is sent without additions, and only the Integer map carries this
        // request's fields.
        Call<String> call = apiService.getSupplyCompanyPhone(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, PhoneBean.class, 200, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        PrintUtilsJava.pringtLog("startCallPhone fastGetDecreasePoint--" + json);
                        if (listener != null)
                            listener.onSuccess(entity, json);
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null)
                            listener.onNetError(code, json);
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (listener != null)
                            listener.onServerError(code, json);
                    }
                });
    }

    //根据编号和type请求对应的编号电话
    public static void fastGetEmployOrResumenMachinePhone(Context context, String id, int type,
                                                          StringCallBackListener<BaseResponse> listener) {
        // The request carries a "start" string, a login id, and exactly one id key, whose name is
        // chosen by type.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        // TigerUtils.getStart receives the current user's id and the record id as strings. Because
        // this runs before any parsing, "start" is present even when both ids are non-numeric.
        stringParams.put("start", TigerUtils.getStart(AppManager.getInstance().getUserInfo().id,
                id));
        try {
            paramsId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        } catch (Exception e) {

        }
        try {
            // type only chooses the key name: 1 sends recruitId, 2 sends workerId, and any other
            // value, 0 and negatives included, sends macLeaseId. For example, type 3 with id "57"
            // puts macLeaseId=57.
            if (type == 1) {
                paramsId.put("recruitId", Integer.parseInt(id));
            } else if (type == 2) {
                paramsId.put("workerId", Integer.parseInt(id));
            } else {
                paramsId.put("macLeaseId", Integer.parseInt(id));
            }
        } catch (Exception e) {

        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getPhoneFromServeEmployOrResume(stringParams, paramsId);
        // The reply is parsed into BaseDataStringResponse. Success is relayed to the listener, but
        // failures are not: net and server errors show a toast instead, so the listener's error
        // methods are never called from this request.
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataStringResponse.class, 200, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        PrintUtilsJava.pringtLog("startCallPhone fastGetDecreasePoint--" + json);
                        if (listener != null)
                            listener.onSuccess(entity, json);
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        // context must be non-null here, because its resources supply the toast
                        // text; the server-error branch below relies on it too.
                        TigerToastUtils.show(context, context.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        TigerToastUtils.show(context, context.getResources().getString(R.string.server_error_notice));

                    }
                });
    }


    //存储拨打电话历史
    public static void saveCallHistory(Context context, String infoId, int type) {
        // This records a call and returns nothing: type is always 2. The caller's type is remapped
        // to infoType 1 for 1, 0 for 2 and 2 for any other value, and infoId is parsed last.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // The fixed keys go in before the parse, so an unparseable infoId still sends type and
        // infoType, only without infoId.
        try {
            paramsId.put("type", 2);
            if (type == 1) {
                paramsId.put("infoType", 1);
            } else if (type == 2) {
                paramsId.put("infoType", 0);
            } else {
                paramsId.put("infoType", 2);
            }
            paramsId.put("infoId", Integer.parseInt(infoId));
        } catch (Exception e) {

        }


        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.saveCallHistory(stringParams, paramsId);
        // No listener is taken and the callbacks only log on success, so callers cannot learn
        // whether the history entry was stored.
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataStringResponse.class, 200, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        PrintUtilsJava.pringtLog("startCallPhone fastGetDecreasePoint--" + json);
                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    /**
     * This records the same kind of entry as saveCallHistory, but infoType is always 4 rather than
     * derived from the type argument.
     */
    public static void saveCallHistoryFenBao(Context context, String infoId, int type) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // These puts sit outside the try, so they are present even when infoId is not a number.
        paramsId.put("infoType", 4);
        paramsId.put("type", 2);
        try {
            paramsId.put("infoId", Integer.parseInt(infoId));
        } catch (Exception e) {

        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.saveCallHistory(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataStringResponse.class, 200, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        PrintUtilsJava.pringtLog("startCallPhone fastGetDecreasePoint--" + json);
                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    /**
     * This is another call-history saver, with infoType always 3 and type always 2.
     */
    public static void saveCallHistoryPurchase(Context context, String infoId, int type) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // type is put outside the try and infoType inside it but before the parse, so both survive
        // a bad infoId.
        paramsId.put("type", 2);
        try {
            paramsId.put("infoType", 3);
            paramsId.put("infoId", Integer.parseInt(infoId));
        } catch (Exception e) {

        }


        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.saveCallHistory(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataStringResponse.class, 200, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        PrintUtilsJava.pringtLog("startCallPhone fastGetDecreasePoint--" + json);
                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    /**
     * Unlike the other history savers, infoType comes straight from the caller, not from a fixed
     * value or a remap, so callers pass the final code themselves.
     */
    public static void saveCallHistorySupply(Context context, String infoId, int infoType) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        paramsId.put("type", 2);
        try {
            // Putting an int cannot throw, so only the infoId parse can fail here, and when it
            // does only infoId is dropped.
            paramsId.put("infoType", infoType);
            paramsId.put("infoId", Integer.parseInt(infoId));
        } catch (Exception e) {

        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.saveCallHistory(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataStringResponse.class, 200, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        PrintUtilsJava.pringtLog("startCallPhone fastGetDecreasePoint--" + json);
                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    //根据id号请求轮播广告图片
    public static void getBanner(Context context, int id, StringCallBackListener<BaseResponse> listener) {
        // The channel id is sent as chanId, and the reply is parsed into DetailsBannerBean.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // id is already an int, so no parsing or try is needed; any value, 0 and negatives
        // included, is sent as given.
        paramsId.put("chanId", id);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getBannder(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, DetailsBannerBean.class,
                100, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        // A reply whose bean or data is null is dropped without a word: onSuccess
                        // is not forwarded and no error callback fires, so the caller hears
                        // nothing at all.
                        DetailsBannerBean bannerBeanBean = (DetailsBannerBean) entity;
                        if (bannerBeanBean != null && bannerBeanBean.data != null) {
                            if (listener != null) {
                                listener.onSuccess(entity, json);
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null) {
                            listener.onNetError(code, json);
                        }
                    }

                    // Server errors reach the caller through onNetError, so callers of this method
                    // see a single failure path for both kinds of error.
                    @Override
                    public void onServerError(int code, String json) {
                        if (listener != null) {
                            listener.onNetError(code, json);
                        }
                    }
                });
    }

    //列表请求广告，11走老接口，其余走新接口
    public static void getBanner2list(Context context, int from,
                                      StringCallBackListener listener) {
        // from 11 goes to the old form-style endpoint, and every other value goes to the new JSON
        // endpoint. As a result, from 1 takes the new path and is sent as a different position
        // string than the old path would use for 1.
        if (from == 11) {
            getBanner2ListOld(context, from, listener);
        } else {
            getBanner2listNew(context, from, listener);
        }
    }

    //根据from请求广告列表--老接口
    public static void getBanner2ListOld(Context context, int from, StringCallBackListener listener) {
        // This maps a numeric from to the position string sent under "from". No extra Integer
        // fields are added here.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // from 7 and from 9 map to the same string. Values outside 1 to 15 fall to the final else
        // and are sent as decimal text, so 42 becomes "42".
        if (from == 1) {
            //首页
            stringParams.put("from", "newIndex");
        } else if (from == 2) {
            stringParams.put("from", "recruitRec");
        } else if (from == 3) {
            //找活
            stringParams.put("from", "findWork");
        } else if (from == 4) {
            //找人
            stringParams.put("from", "findPeople");
        } else if (from == 5) {
            //企业查询
            stringParams.put("from", "queryEn");
        } else if (from == 6) {
            //个人中心广告
            stringParams.put("from", "center");
        } else if (from == 7) {
            //服务中心
            stringParams.put("from", "server");
        } else if (from == 8) {
            //供求中心
            stringParams.put("from", "supply");
        } else if (from == 9) {
            //服务中心
            stringParams.put("from", "server");
        } else if (from == 10) {
            stringParams.put("from", "jianzhu_en");
        } else if (from == 11) {
            stringParams.put("from", "iconVisit");
        } else if (from == 12) {
            //系统公告
            stringParams.put("from", "broadcast");
        } else if (from == 13) {
            //图标
            stringParams.put("from", "icon");
        } else if (from == 14) {
            //热搜
            stringParams.put("from", "hotKeywords");
        }else if (from==15){
            stringParams.put("from", "vipForm");
        }
        else {
            // from + "" is string concatenation, so negative values keep their sign, for example
            // "-3".
            stringParams.put("from", from + "");
        }

        // The form-style getBannderForList receives the base Integer map unchanged, and the reply
        // is parsed into BannerListBeanBean.
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getBannderForList(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BannerListBeanBean.class,
                100, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        // As in getBanner, a reply without data is swallowed, and server errors
                        // are relayed through onNetError.
                        BannerListBeanBean bannerBeanBean = (BannerListBeanBean) entity;
                        if (bannerBeanBean != null && bannerBeanBean.data != null) {
                            if (listener != null) {
                                listener.onSuccess(entity, json);
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null) {
                            listener.onNetError(code, json);
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (listener != null) {
                            listener.onNetError(code, json);
                        }
                    }
                });
    }

    //根据from请求广告列表--新接口
    public static void getBanner2listNew(Context context, int from, StringCallBackListener listener) {
        // advertIot is always 0 on this path and sits in the Integer map, which is merged into the
        // JSON body later on.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("advertIot", 0);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // cityName is added only when the stored user has a non-empty provinceName, so users
        // without one send requests that lack the key altogether.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().provinceName)) {
            stringParams.put("cityName", AppManager.getInstance().getUserInfo().provinceName);
        }

        // For 2 through 15 this mapping matches the old path, but 1 gives a different string, and
        // 16 to 40 exist only on this path.
        if (from == 1) {
            //首页
            stringParams.put("from", "carouselsAd");
        } else if (from == 2) {
            stringParams.put("from", "recruitRec");
        } else if (from == 3) {
            //找活
            stringParams.put("from", "findWork");
        } else if (from == 4) {
            //找人
            stringParams.put("from", "findPeople");
        } else if (from == 5) {
            //企业查询
            stringParams.put("from", "queryEn");
        } else if (from == 6) {
            //个人中心广告
            stringParams.put("from", "center");
        } else if (from == 7) {
            //服务中心
            stringParams.put("from", "server");
        } else if (from == 8) {
            //供求中心
            stringParams.put("from", "supply");
        } else if (from == 9) {
            //服务中心
            stringParams.put("from", "server");
        } else if (from == 10) {
            stringParams.put("from", "jianzhu_en");
        } else if (from == 11) {
            stringParams.put("from", "iconVisit");
        } else if (from == 12) {
            //系统公告
            stringParams.put("from", "broadcast");
        } else if (from == 13) {
            //图标
            stringParams.put("from", "icon");
        } else if (from == 14) {
            //热搜
            stringParams.put("from", "hotKeywords");
        } else if (from == 15) {
            stringParams.put("from", "vipForm");
        }else if (from == 16) {
            stringParams.put("from", "chapAd");
        }
        else if (from == 17) {
            stringParams.put("from", "zc_home");
        } else if (from == 18) {
            stringParams.put("from", "zc_home_list1");
        } else if (from == 19) {
            stringParams.put("from", "zc_home_list2");
        } else if (from == 20) {
            stringParams.put("from", "zc_detail_contact");
        } else if (from == 21) {
            stringParams.put("from", "zc_detail_meet");
        } else if (from == 22) {
            stringParams.put("from", "zc_jx_home");
        } else if (from == 23) {
            stringParams.put("from", "zhaobiaoxiangqingAD");
        } else if (from == 24) {
            stringParams.put("from", "zhongbiaoxiangqingAD");
        } else if (from == 25) {
            stringParams.put("from", "zhaocaijxxqAD");
        } else if (from == 26) {
            stringParams.put("from", "bid_list_top");
        } else if (from == 27) {
            stringParams.put("from", "bidwin_list_top");
        } else if (from == 28) {
            stringParams.put("from", "mac_list_top");
        } else if (from == 29) {
            stringParams.put("from", "buyer_list_top");
        } else if (from == 30) {
            stringParams.put("from", "sub_list_top");
        } else if (from == 31) {
            stringParams.put("from", "supply_banner");
        } else if (from == 32) {
            stringParams.put("from", "phone_carousels");
        } else if (from == 33) {
            stringParams.put("from", "businessDetail");
        } else if (from == 34) {
            stringParams.put("from", "phone_partner");
        } else if (from == 35) {
            stringParams.put("from", "enterprise_partner");
        } else if (from == 36) {
            stringParams.put("from", "bid_partner");
        } else if (from == 37) {
            stringParams.put("from", "winbid_partner");
        } else if (from == 38) {
            stringParams.put("from", "package_partner");
        } else if (from == 39) {
            stringParams.put("from", "quickmatch_partner");
        } else if (from == 40) {
            stringParams.put("from", "business_partner");
        } else {
            // Any value not listed, 0 and above 40 included, is sent as its decimal text.
            stringParams.put("from", from + "");
        }


        // The strings are merged first and the integers second, so if a key appeared in both maps
        // the Integer value would win. JSONObject then serialises the merge with no fixed key
        // order, and the text is posted as a UTF-8 JSON body.
        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(stringParams);
        maps.putAll(paramsId);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        // ApiBodService is the body-taking interface. getBannderForListNew520 also serves the
        // detail popup and the open-ad request further down, which differ only in their fields.
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getBannderForListNew520(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BannerListBeanBean.class,
                100, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                        // The cast relies on the proxy building the BannerListBeanBean that was
                        // requested. Only a reply with non-null data is passed on, and an empty
                        // alist still counts as success.
                        BannerListBeanBean bannerBeanBean = (BannerListBeanBean) entity;
                        if (bannerBeanBean != null && bannerBeanBean.data != null) {

                            int length = 0;
                            if (bannerBeanBean.data.alist != null) {
                                length = bannerBeanBean.data.alist.size();
                            }

                            if (listener != null) {
                                listener.onSuccess(entity, json);
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null) {
                            listener.onNetError(code, json);
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (listener != null) {
                            listener.onNetError(code, json);
                        }
                    }
                });
    }

    //招投标详情弹窗广告
    public static void getBanner2listNew630ZhabiaoVip(Context context, int type, int unlock,
                                                      String infdId, StringCallBackListener listener) {
        // This builds the body-style banner request with unlock sent as isUnlock and advertIot
        // fixed at 0.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("advertIot", 0);
        paramsId.put("isUnlock", unlock);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        // type 1 picks the bid popup position string, and any other value picks the winning-bid
        // one.
        if (type == 1) {
            stringParams.put("from", "bid_detail_pop");
        } else {
            stringParams.put("from", "winbid_detail_pop");
        }
        // infdId is sent under the key "infold" as given, with no parsing, so null or non-numeric
        // text goes through unchanged.
        stringParams.put("infold", infdId);

        // The merge and JSON posting are the same as in getBanner2listNew, except that no cityName
        // is added, so the user's province does not affect this request.
        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(stringParams);
        maps.putAll(paramsId);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getBannderForListNew520(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BannerListBeanBean.class,
                100, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        BannerListBeanBean bannerBeanBean = (BannerListBeanBean) entity;
                        if (bannerBeanBean != null && bannerBeanBean.data != null) {

                            int length = 0;
                            if (bannerBeanBean.data.alist != null) {
                                length = bannerBeanBean.data.alist.size();
                            }

                            if (listener != null) {
                                listener.onSuccess(entity, json);
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null) {
                            listener.onNetError(code, json);
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (listener != null) {
                            listener.onNetError(code, json);
                        }
                    }
                });
    }


    /**
     * This overload passes a null listener. That changes nothing, because the three-argument form
     * never calls its listener.
     */
    public static void getSaveAdvertRecord(Context context, String advertNewId) {
        getSaveAdvertRecord(context, advertNewId, null);

    }

    public static void getSaveAdvertRecord(Context context, String advertNewId,
                                           StringCallBackListener listener) {
        // advertNewId and advertIot 0 are posted as a JSON body. The reply is parsed into
        // BaseDataResponse and then ignored.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("advertIot", 0);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("advertNewId", advertNewId);
        HashMap<String, Object> parames = new HashMap<>();
        parames.putAll(stringParams);
        parames.putAll(paramsId);
        // The body here is built by ParamsUtils.getJsonRequetBody, not by hand with JSONObject and
        // RequestBody.create as in the banner requests.
        RequestBody jsonRequestBody = ParamsUtils.getInstance().getJsonRequetBody(parames);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getSaveAdvertRecord(jsonRequestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class,
                100, "1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse entity, String json) {
                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }


    /**
     * This uploads one file as a multipart part named imgFile that carries the file's own name.
     * type travels in a separate String map under "flag".
     */
    public static void fastUploadFile(File file, Context context, String type,
                                      StringCallBackListener<BaseResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("flag",type);
        // OkHttp reads a File body when the request is written, not here. The file must therefore
        // still exist when ProxyRetrefit sends the call, and a missing file fails at send time.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.uploadImage(map,part);

        // postParamsUploadImage runs this call instead of postParamsNoPattern, and the parsed bean
        // is a plain BaseResponse.
        ProxyRetrefit.getInstance().postParamsUploadImage(context, call, BaseResponse.class,
                100, "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                        if (listener!=null)
                            listener.onSuccess(entity,json);
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener!=null)
                            listener.onNetError(code,json);
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        // Server errors are logged and then reported through onNetError, so the
                        // listener's onServerError is never reached from this upload.
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                        if (listener!=null)
                            listener.onNetError(code,json);
                    }
                });
    }

    //存储搜索关键字到服务器
    public static void saveSearchWord(Context context, int type, String word) {
        // type goes under "types" and word under "keyword". The outcome is ignored, so a failed
        // save is silent.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("types", type);
        stringParams.put("keyword", word);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.saveSearchHistory(stringParams, paramsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class, 100,
                "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    public static void upDateMsgRead(Context context, int isRead) {
        // isRead is sent under "flag" to updateMsg, and the result is ignored.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("flag", isRead);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.updateMsg(stringParams, paramsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class, 100,
                "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }


    /**
     * This answers through PublishPowerBackListener with a string. It is the server's data.flag on
     * success, "-2" when the reply lacks data or the server errors, and "-1" on a network failure.
     */
    public static void checkPublishPower(Context context, int type,
                                         PublishPowerBackListener listener) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("type", type);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.checkUserPublicPurchase(stringParams, paramsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class,
                100,
                "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        BaseDataResponse response = (BaseDataResponse) entity;
                        // listener must be non-null: this branch and onServerError call it
                        // directly, and only onNetError checks it first.
                        if (response != null && response.data != null) {

                            // data.flag is relayed as it is, so a reply whose flag is missing
                            // reaches the listener as null rather than as "-2".
                            listener.onSuccess(response.data.flag);
                        } else {
                            listener.onSuccess("-2");
                        }
                    }

                    // "-1" is reserved for network failure, which lets callers tell a lost
                    // connection apart from a refused or empty reply ("-2").
                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null) {
                            listener.onSuccess("-1");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        listener.onSuccess("-2");
                    }
                });
    }

    /**
     * 判断雇主的接口
     */
    public static void checkEmployPower(Context context, int type,
                                        PublishPowerBackListener listener) {
        // This has the same contract as checkPublishPower: data.flag, "-2", or "-1" for a network
        // failure. type travels under "flag", the call goes to checkEmployPublish, and the same
        // non-null listener is required.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("flag", type);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();

        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.checkEmployPublish(stringParams, paramsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class,
                100, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        BaseDataResponse response = (BaseDataResponse) entity;
                        if (response != null && response.data != null) {

                            listener.onSuccess(response.data.flag);
                        } else {
                            listener.onSuccess("-2");
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (listener != null) {
                            listener.onSuccess("-1");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        listener.onSuccess("-2");
                    }
                });

    }

    //启动激活请求
    public static void dosaveActiveLogin(Context context) {
        // The user's id is sent as userId when it parses. A non-numeric or missing id leaves the
        // key out, the request is still sent, and nothing reports back to the caller.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        try {
            paramsId.put("userId", Integer.parseInt(userInfo.id));
        } catch (Exception e) {

        }
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.dosaveUserActive(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    //记录推送消息点击
    public static void updatePushMessage(Context context, String messageId) {
        // messageId is logged first and then sent as temId when it is numeric.
        PrintUtilsJava.pringtLog("updatePushMessage-->" + messageId);
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("temId", Integer.parseInt(messageId));
        } catch (Exception e) {

        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.updatePushMessageIsReader(stringParams, paramsId);
        // postParamsNoResponse takes neither a bean class nor a listener, so no outcome of this
        // request is ever seen here.
        ProxyRetrefit.getInstance().postParamsNoResponse(context, call);
    }


    //存储立即登录的信息
    public static void doPassedForcedLogin(Context context) {
        // AppManager's AppFromTo field is sent as "code", and the outcome is ignored.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("code", AppManager.getInstance().AppFromTo);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.appPassedForccedLogin(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class,
                100, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    /**
     * type 1 first triggers AppUpdateUtils.checkUpdateRecordVersion with the given context. Every
     * type then sends the same device report.
     */
    public static void fastAnalysisUserData(int type, Context contxt) {
        if (type == 1) {
            AppUpdateUtils.getInstance().checkUpdateRecordVersion(contxt);
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("oaid", AppManager.getInstance().getUserInfo().OAID);
        stringParams.put("android_id", AppManager.getInstance().getUserInfo().ANDROID_ID);

        // type 1 is reported as "active_register", and every other value as "active".
        if (type == 1) {
            stringParams.put("type", "active_register");
        } else {
            stringParams.put("type", "active");
        }
        // Brand and model come straight from android.os.Build, while the oaid and android_id
        // values come from the stored user object, not from the system.
        stringParams.put("phoneType", Build.BRAND);
        stringParams.put("infoDetail", Build.MODEL);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The Integer map is passed first and the String map second here, the reverse of most
        // calls in this class, so keep this order when editing.
        Call<String> call = apiService.saveUserInfoToServer(paramsId, stringParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(contxt, call, BaseResponse.class, 100,
                "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    /**
     * The two strings are parsed independently. type becomes flag and infoId stays infoId, each
     * only when numeric; for example ("1","x") sends flag=1 without infoId.
     */
    public static void sendMsgVo(String type, String infoId, Context context) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("flag", Integer.parseInt(type));
        } catch (Exception e) {

        }
        try {
            paramsId.put("infoId", Integer.parseInt(infoId));
        } catch (Exception e) {

        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.sendMsgforUser(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class, 100,
                "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });

    }

    //获取图片域名并存储
    public static void getFashHttpStart(Context context) {
        // This fetches an image domain and stores it for later reads. The maps are again passed
        // with the Integer map first.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getYunFileImgDomain(paramsId, stringParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        BaseDataResponse response = (BaseDataResponse) entity;

                        if (response != null && response.data != null) {
                            // Only a non-empty domain is written under "Start_a_li_http". An empty
                            // or missing one, like any failure, leaves the value stored earlier in
                            // place.
                            if (!TextUtils.isEmpty(response.data.domain)) {
                                SharedPrefsUtils.setString("Start_a_li_http", response.data.domain);
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    //===================================足迹版块===========================================================================================================================================

    //多模块存储足迹接口
    public static void getFashSaveFootPrint(Context context, int type, String id) {

        // browseType is put before the early return below, but the return discards the map, so
        // nothing is sent in that case.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        paramsId.put("browseType", type);

        // The request is skipped when the viewed id equals the user's own companyId.
        // TextUtils.equals treats two nulls as equal, so a user without a companyId viewing a null
        // id also sends nothing.
        String companyId = AppManager.getInstance().getUserInfo().companyId;
        if (TextUtils.equals(companyId, id)) {
            return;
        }

        // appCompanyId is the user's own company, added only when non-empty and numeric. The
        // viewed record goes as infoId.
        if (!TextUtils.isEmpty(companyId)) {
            try {
                paramsId.put("appCompanyId", Integer.parseInt(companyId));
            } catch (Exception e) {
            }
        }
        try {
            paramsId.put("infoId", Integer.parseInt(id));
        } catch (Exception e) {

        }

        // The integers are merged first and the strings second, so on a shared key the String
        // value would win, the reverse of the banner requests.
        HashMap<String, Object> paramsAll = new HashMap<>();
        paramsAll.putAll(paramsId);
        paramsAll.putAll(stringParams);
        ParamsUtils.getInstance().getJsonRequetBody(paramsAll);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        // The JSON body is built inside the call expression. The reply is parsed into
        // BaseDataResponse and then ignored.
        Call<String> call = apiService.saveFootPrint(ParamsUtils.getInstance().getJsonRequetBody(paramsAll));


        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }


    //建筑版本存储足迹
    public static void getFashSaveFootPrintConstruct(Context context, int type, String companyId,
                                                     String infoId) {
        // This is the construction-record variant. It sends "type" rather than browseType and
        // compares the given companyId, not an info id, with the user's own.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("type", type);

        // When the given company is the user's own, no footprint is recorded; as above, two nulls
        // also count as equal.
        if (TextUtils.equals(AppManager.getInstance().getUserInfo().companyId, companyId)) {
            return;
        }

        // Here appCompanyId is the viewed company's id, not the user's. It is added only when
        // TigerUtils.isHasCompanyid() returns true.
        if (TigerUtils.isHasCompanyid()) {
            try {
                paramsId.put("appCompanyId", Integer.parseInt(companyId));
            } catch (Exception e) {
            }
        }
        try {
            paramsId.put("infoId", Integer.parseInt(infoId));
        } catch (Exception e) {

        }

        HashMap<String, Object> paramsAll = new HashMap<>();
        paramsAll.putAll(paramsId);
        paramsAll.putAll(stringParams);
        ParamsUtils.getInstance().getJsonRequetBody(paramsAll);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call =
                apiService.saveFootPrintConstruct(ParamsUtils.getInstance().getJsonRequetBody(paramsAll));

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                    }

                    @Override
                    public void onNetError(int code, String json) {
                    }

                    @Override
                    public void onServerError(int code, String json) {
                    }
                });
    }


    //记录用户点击行为
    public static void getUserClicked(final Context context, final int from) {
        // A null context or a from of -1 returns before anything is built, so callers can pass -1
        // to mean that there is no event to record.
        if (context == null) {
            return;
        }
        if (from == -1) {
            return;
        }

        // The body starts from ParamsUtils.getParamsBody(). "from" is then fixed at 1 and the
        // caller's value travels as methodType. These puts replace any same-named keys the base
        // map held.
        HashMap<String, Object> jsonParames = ParamsUtils.getInstance().getParamsBody();
        jsonParames.put("from", 1);
        jsonParames.put("methodType", from);
        String jsonParams = new JSONObject(jsonParames).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getConsructUserClicked(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    //记录用户点击行为（带次数）
    public static void getUserClicked(final Context context, final int from, int time) {
        // This has the same guards and fields as the two-argument form, plus a count sent as
        // times.
        if (context == null) {
            return;
        }
        if (from == -1) {
            return;
        }

        HashMap<String, Object> jsonParames = ParamsUtils.getInstance().getParamsBody();
        jsonParames.put("from", 1);
        jsonParames.put("methodType", from);
        // time is sent as an int with no range check, so 0 and negative counts go through as
        // given.
        jsonParames.put("times", time);
        String jsonParams = new JSONObject(jsonParames).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getConsructUserClicked(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    //请求用户发布权限
    public static void getUserPublishRight(final Context contxt, final String request_type) {

        // request_type is posted under "type" and a successful reply is ignored. Failures show a
        // toast built from contxt's strings, so contxt must be non-null.
        HashMap<String, Object> jsonParames = ParamsUtils.getInstance().getParamsBody();
        jsonParames.put("type", request_type);
        String jsonParams = new JSONObject(jsonParames).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getConsructUserPublishRight(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(contxt, call, BaseResponse.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                    }

                    @Override
                    public void onNetError(int code, String errerjson) {
                        // ToastUtilSingle takes only the text, so the context is used here just to
                        // look up the string.
                        ToastUtilSingle.showShort(contxt.getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String errerjson) {
                        ToastUtilSingle.showShort(contxt.getString(R.string.server_error_notice));
                    }
                });
    }


    //获取底部icon列表
    public static void getBottomIconList(Context context, BottomIconBackListener listener,
                                         int type) {
        // One request serves two layouts. type 1 turns data.list2 into the bottom bar, and any
        // other type hands data.list1 and the raw JSON to onEightPositionBack.
        HashMap<String, Object> jsonParames = ParamsUtils.getInstance().getParamsBody();

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call =
                apiService.getNewBottomIconNew(ParamsUtils.getInstance().getJsonRequetBody(jsonParames));
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call,
                MainPageBannerBean.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        PrintUtilsJava.pringtLog("广告---》onSuccess" + json);
                        MainPageBannerBean list = (MainPageBannerBean) entity;
                        // The type test happens inside onSuccess, so both layouts pay for the same
                        // request and differ only in how the reply is read.
                        if (type == 1) {
                            if (list != null && list.data != null && list.data.list2 != null
                                    && list.data.list2.size() > 0 && list.data.list2 != null &&
                                    list.data.list2.size() == list.data.list2.size()) {
                                ArrayList<MainPageBannerBean.DataBean.ListBean> list3 =
                                        list.data.list2;
                                ArrayList<BottomIconBean> list4 = new ArrayList<>();

                                // Each list2 item is copied field by field: checked and normal
                                // become the selected and unselected icons, and fontColor and
                                // fontColorChecked become bgColor and bgColor_selected.
                                for (int i = 0; i < list3.size(); i++) {
                                    BottomIconBean bottomICon = new BottomIconBean();
                                    bottomICon.choosed_icon = list.data.list2.get(i).checked;
                                    bottomICon.unchooese_icon = list.data.list2.get(i).normal;
                                    bottomICon.name = list.data.list2.get(i).name;
                                    bottomICon.bgColor = list.data.list2.get(i).fontColor;
                                    bottomICon.bgColor_selected = list.data.list2.get(i).fontColorChecked;
                                    list4.add(bottomICon);
                                }

                                // The bar is delivered only when exactly five items arrived. With
                                // four or six the listener is not called, although the log line
                                // below still prints.
                                if (list4.size() == 5) {
                                    if (listener != null) {
                                        listener.onBottomIconBack(list4);
                                    }
                                }

                                PrintUtilsJava.pringtLog("广告---》onSuccess  002 ");
                            }
                        } else {
                            // list1 only has to be non-empty; unlike the icon path there is no
                            // count check, so any number of items is passed on.
                            if (list != null && list.data != null && list.data.list1 != null
                                    && list.data.list1.size() > 0) {
                                if (listener != null) {
                                    listener.onEightPositionBack(list.data.list1, json);
                                }
                            }
                        }
                    }

                    // Failures are only logged, and neither layout's listener method is called, so
                    // callers keep whatever they showed before.
                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("广告---》onNetError");
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("广告---》onServerError");
                    }
                });
    }


    //用户选择身份接口
    public static void saveUserIdentity(final int type, final Context context,
                                        final IT it) {
        // workerIdentity carries the chosen role as an Integer, and the reply is parsed as a plain
        // BaseResponse.
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        paramsId.put("workerIdentity", type);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.userChooeseRole(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class, 100
                , "-1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        // On success the stored user takes the chosen type as both user_role and
                        // workerIdentity and is marked logged in. It is saved back before the
                        // caller hears "ok". The reply body itself is not inspected.
                        UserInfo userInfo = AppManager.getInstance().getUserInfo();
                        userInfo.user_role = type + "";
                        userInfo.workerIdentity = type + "";
                        userInfo.isLogin = true;
                        AppManager.getInstance().saveUserInfo(userInfo);
                        if (it != null) {
                            it.onIT("ok");
                        }
                    }

                    // Failures only show a toast and never call it, so a caller waiting on it is
                    // not notified of errors.
                    @Override
                    public void onNetError(int code, String json) {
                        ToastUtilSingle.showShort(context.getResources().getString(R.string
                                .net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        ToastUtilSingle.showShort("角色切换失败~");
                    }
                });
    }

    //上传页面跳转和停留时间
    public static void recordUserPageRoad(String activity_tag, String simpleName,
                                          long time, Context context) {


        // A page-visit event is built entirely in the String map, with an empty Integer map; the
        // values are logged first.
        PrintUtilsJava.pringtLog("recordUserPageRoad-->activity_tag  " + activity_tag);
        PrintUtilsJava.pringtLog("recordUserPageRoad-->simpleName   " + simpleName);
        PrintUtilsJava.pringtLog("recordUserPageRoad-->time    " + time);
        if (!TextUtils.equals("base_url:realse", "base_url:realse")) {

            PrintUtilsJava.pringtLog("recordUserPageRoad-->simpleName  测试环境，不统计 base_url:realse");
            return;
        }

        // userId is the stored id when logged in and "0" otherwise, so anonymous visits are still
        // sent.
        HashMap<String, String> jsonParames = new HashMap<>();
        HashMap<String, Integer> hashMap = new HashMap<>();
        {
            jsonParames.put("APIVersion", "0.6.0");
            if (AppManager.getInstance().getUserInfo().isLogin) {
                jsonParames.put("userId", AppManager.getInstance().getUserInfo().id);
            } else {
                jsonParames.put("userId", "0");
            }
            jsonParames.put("os", "ANDROID");
            jsonParames.put("host", "appapi.example");
            jsonParames.put("version", AppManager.getInstance().getVerName(context));
            jsonParames.put("active", "www");
            // time is a millisecond span, so length is whole seconds; for example, 65432 ms gives
            // 65. time_online is put twice, and the later put below wins, so 65 is sent, not
            // length/1000 = 0.
            long length = time / 1000;
            jsonParames.put("time_online", (length / 1000) + "");
            // An empty activity_tag falls back to simpleName for both titles. Appending "" turns a
            // null into the text "null" instead of a missing value.
            if (TextUtils.isEmpty(activity_tag)) {
                jsonParames.put("active_title", simpleName + "");
                jsonParames.put("request_title", simpleName + "");
            } else {
                jsonParames.put("active_title", activity_tag + "");
                jsonParames.put("request_title", activity_tag + "");
            }

            jsonParames.put("request_uri", simpleName + "");
            // TigerUtils.getStingText wraps each Build value, and the user-agent string joins
            // brand and release into one line of text.
            jsonParames.put("os_version", "android " + TigerUtils.getStingText(Build.VERSION.RELEASE +
                    ""));
            jsonParames.put("time_online", length + "");
            jsonParames.put("http_user_agent", "ANDROID " + "手机品牌:" + TigerUtils.getStingText
                    (Build.BRAND) + "" +
                    "  系统版本: android " + TigerUtils.getStingText(Build.VERSION.RELEASE));

        }

        //添加统计埋点接口
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // Page visits and clicks both post to recordUserPageRoad, and only the "active" value
        // ("www" here, "click" in recordUserClicked) tells them apart.
        Call<String> call = apiService.recordUserPageRoad(jsonParames, hashMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("recordUserPageRoad-->onNetError");
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("recordUserPageRoad-->onServerError");
                    }
                });
    }

    //上传用户点击记录
    public static void recordUserClicked(String activity_tag, String simpleName,
                                         Context context) {

        // The event has the same shape as in recordUserPageRoad, but with active "click" and a
        // time_online fixed at "10086" instead of a measured span.
        PrintUtilsJava.pringtLog("recordUserPageRoad-->activity_tag  " + activity_tag);
        PrintUtilsJava.pringtLog("recordUserPageRoad-->simpleName   " + simpleName);
        if (!TextUtils.equals("base_url:realse", "base_url:realse")) {

            PrintUtilsJava.pringtLog("recordUserClicked-->simpleName  测试环境，不统计 base_url:realse");
            return;
        }
        PrintUtilsJava.pringtLog("recordUserClicked-->simpleName  real环境，统计 base_url:realse");

        // As before, the Integer map stays empty, so every field of the event travels as text.
        HashMap<String, String> jsonParames = new HashMap<>();
        HashMap<String, Integer> hashMap = new HashMap<>();
        {
            jsonParames.put("APIVersion", "0.6.0");
            if (AppManager.getInstance().getUserInfo().isLogin) {
                jsonParames.put("userId", AppManager.getInstance().getUserInfo().id);
            } else {
                jsonParames.put("userId", "0");
            }

            jsonParames.put("os", "ANDROID");
            jsonParames.put("host", "appapi.example");
            jsonParames.put("version", AppManager.getInstance().getVerName(context));
            jsonParames.put("active", "click");
            // time_online is put with the same fixed value twice, so the value sent is "10086"
            // either way.
            jsonParames.put("time_online", "10086");
            if (TextUtils.isEmpty(activity_tag)) {
                jsonParames.put("active_title", simpleName + "");
                jsonParames.put("request_title", simpleName + "");
            } else {
                jsonParames.put("active_title", activity_tag + "");
                jsonParames.put("request_title", activity_tag + "");
            }
            jsonParames.put("request_uri", simpleName + "");
            jsonParames.put("os_version", "android " + TigerUtils.getStingText(Build.VERSION.RELEASE +
                    ""));

            jsonParames.put("time_online", "10086" + "");
            jsonParames.put("http_user_agent", "ANDROID " + "手机品牌:" + TigerUtils.getStingText
                    (Build.BRAND) + "" +
                    "  系统版本: android " + TigerUtils.getStingText(Build.VERSION.RELEASE));

        }

        //添加统计埋点接口
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.recordUserPageRoad(jsonParames, hashMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseResponse.class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {

                    }

                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("recordUserPageRoad-->onNetError");
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("recordUserPageRoad-->onServerError");
                    }
                });
    }


    //上传上一页面的停留时间并记录本次进入时间
    public static void savePageuser(String title, String tag, Context context) {

        // startTime is a boxed Long shared through AppManager. The current time is taken once and
        // used both for the span and as the next start.
        Long startTime = AppManager.getInstance().startTime;
        //先记录上一页面的停留时间，再记录本次进入时间
        long time = System.currentTimeMillis();
        // A start below 1 means no earlier entry, so a zero span is sent. Otherwise the gap is
        // sent; for example, a start of 1000 and now 6000 sends 5000 ms.
        if (startTime < 1) {
            recordUserPageRoad(title, tag, 0, context);
        } else {
            recordUserPageRoad(title, tag, time - startTime, context);
        }
        //记录本次的
        AppManager.getInstance().startTime = time;
    }

    //获取开屏广告并缓存
    public static void getFashOPenAdver(Context context) {

        // This requests the openAd position through the JSON banner endpoint and caches its first
        // item in SharedPrefsUtils for later reads.
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        stringParams.put("from", "openAd");
        paramsld.put("advertIot", 0);

        // The cityName rule is the same as in getBanner2listNew, so the cached ad can differ by
        // the user's province.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().provinceName)) {
            stringParams.put("cityName", AppManager.getInstance().getUserInfo().provinceName);
        }

        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(stringParams);
        maps.putAll(paramsld);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getBannderForListNew520(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BannerListBeanBean.class,
                100, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        PrintUtilsJava.pringtLog("openAndriod--->" + json);
                        // Both a missing list and an empty list take the clearing branch below, so
                        // an old ad does not stay cached after the server stops returning one.
                        BannerListBeanBean bTean = (BannerListBeanBean) entity;
                        if (bTean != null && bTean.data != null && bTean.data.alist != null && bTean
                                .data.alist.size() > 0) {

                            // Only alist.get(0) is cached and later items are ignored. Nothing is
                            // written unless imgUrl is non-empty.
                            BannerListBeanBean.DataBean.ListBean bean = bTean.data.alist.get(0);
                            if (!TigerUtils.isEmpty(bean.imgUrl) && !TigerUtils.isEmpty(bean.imgUrl)) {
                                SharedPrefsUtils.setString("open_url_image_", bean.imgUrl);
                                SharedPrefsUtils.setString("open_url_id_", bean.id);

                                // createUserId_ stores "0" when there is no outUrl and url is
                                // used, and "1" when outUrl is used. Readers of open_url_ check it
                                // to learn which kind of link they hold.
                                if (TextUtils.isEmpty(bean.outUrl)) {
                                    //内部连接
                                    SharedPrefsUtils.setString("createUserId_", "0");
                                    SharedPrefsUtils.setString("open_url_", bean.url);
                                } else {
                                    //外部链接
                                    SharedPrefsUtils.setString("createUserId_", "1");
                                    SharedPrefsUtils.setString("open_url_", bean.outUrl);
                                }

                                // endDate is treated as seconds and turned into milliseconds by
                                // appending three zeros as text, so "1700" becomes 1700000.
                                // Non-numeric or null values throw, and end_date_ keeps its old
                                // value.
                                try {
                                    long longtime = Long.parseLong(bean.endDate + "000");
                                    SharedPrefsUtils.setLong("end_date_", longtime);
                                } catch (Exception e) {

                                }
                            }
                        } else {
                            // clear
                            SharedPrefsUtils.setString("open_url_image_", "");
                            // The url, end date and link kind are reset along with the image, so
                            // the next reader finds no ad to show.
                            SharedPrefsUtils.setString("open_url_", "");
                            SharedPrefsUtils.setLong("end_date_", 0l);
                            SharedPrefsUtils.setString("createUserId_", "0");
                        }

                    }

                    // Failures write nothing, so whatever was cached by an earlier successful call
                    // stays in place.
                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    //获取用户的图币情况
    public static void getUserTigerCoin(Context context, IT it) {
        // The base parameters are posted as JSON, and it receives the parsed data object on
        // success or the string "error" or "onNetError" otherwise. Callers therefore check the
        // type of what arrives.
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(postParams);
        maps.putAll(paramsld);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getUserCoin(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseCoinBean.class, 100
                , "1", new StringCallBackListener<BaseCoinBean>() {
                    @Override
                    public void onSuccess(BaseCoinBean entity, String json) {
                        // "error" covers both a reply without data and a server error, so only a
                        // network failure is reported distinctly.
                        if (entity != null && entity.data != null) {
                            if (it != null) {
                                it.onIT(entity.data);
                            }
                        } else {
                            if (it != null) {
                                it.onIT("error");
                            }
                        }
                    }

                    // A null it is allowed on every path here, so the request can run without
                    // anyone listening.
                    @Override
                    public void onNetError(int code, String json) {
                        if (it != null) {
                            it.onIT("onNetError");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (it != null) {
                            it.onIT("error");
                        }
                    }
                });
    }

    //获取用户收益
    public static void myIncome(Context context, IT it) {
        // This has the same contract as getUserTigerCoin but calls myIncome and delivers
        // IncomeBean's data object.
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(postParams);
        maps.putAll(paramsld);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.myIncome(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, IncomeBean.class, 100
                , "1", new StringCallBackListener<IncomeBean>() {
                    @Override
                    public void onSuccess(IncomeBean entity, String json) {
                        if (entity != null && entity.data != null) {
                            if (it != null) {
                                it.onIT(entity.data);
                            }
                        } else {
                            if (it != null) {
                                it.onIT("error");
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (it != null) {
                            it.onIT("onNetError");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (it != null) {
                            it.onIT("error");
                        }
                    }
                });
    }

    //获取消息打点列表
    public static void selectAppPointsList(Context context, IT it) {
        // This is a form-style version of the same data, "error" or "onNetError" contract, parsed
        // into SelectAppPointsListBean.
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.selectAppPointsList(postParams, paramsld);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, SelectAppPointsListBean
                        .class, 100
                , "1", new StringCallBackListener<SelectAppPointsListBean>() {
                    @Override
                    public void onSuccess(SelectAppPointsListBean entity, String json) {
                        if (entity != null && entity.data != null) {
                            if (it != null) {
                                it.onIT(entity.data);
                            }
                        } else {
                            if (it != null) {
                                it.onIT("error");
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (it != null) {
                            it.onIT("onNetError");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (it != null) {
                            it.onIT("error");
                        }
                    }
                });
    }

    /**
     * 根据ckey获取配置文本
     */
    public static void companysTzhContact(Context context, int from, IT<String> it) {
        // from picks a ckey for the values 0 to 8. Any other value leaves cKey empty, and that
        // empty key is still sent.
        HashMap<String, Integer> paramsLongId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        String cKey = "";
        switch (from) {
            case 0:
                cKey = "zcfujs";
                break;
            case 1:
                cKey = "zcfunr";
                break;
            case 2:
                cKey = "withdrawPercent";
                break;
            case 3:
                cKey = "withdrawDay";
                break;
            case 4:
                cKey = "buyerTerm";
                break;
            case 5:
                cKey = "withdrawTerm";
                break;
            case 6:
                cKey = "playing";
                break;
            case 7:
                cKey = "award";
                break;
            case 8:
                cKey = "businessLicense";
                break;
        }
        // The key travels under "ckey" in the String map; the Integer map gets nothing beyond its
        // base content.
        stringParams.put("ckey", cKey);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.companysTzhContact(stringParams, paramsLongId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, TzhContactBean.class, 100
                , "1", new StringCallBackListener<TzhContactBean>() {
                    @Override
                    public void onSuccess(TzhContactBean entity, String json) {
                        // The text is delivered only when it is non-empty. Otherwise, and on every
                        // failure, it receives the fallback "暂无", so a non-null it always gets
                        // exactly one String.
                        if (entity != null && entity.data != null && entity.data.contact != null &&
                                !TextUtils.isEmpty(entity.data.contact.cValue)) {
                            if (it != null) {
                                it.onIT(entity.data.contact.cValue);
                            }
                        } else if (it != null) {
                            it.onIT("暂无");
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (it != null) {
                            it.onIT("暂无");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (it != null) {
                            it.onIT("暂无");
                        }
                    }
                });
    }


    //获取用户招采信息
    public static void getUserzhicaiInfo(Context context, IT it) {
        // The three wrappers differ only in types: empty here, then "1" and "2" below.
        business_buyer(context, it, "");
    }

    //获取用户招投的数据
    public static void getUserZCZTInfo(Context context, IT it) {
        business_buyer(context, it, "1");
    }

    //获取用户招工信息
    public static void getUserzhaogongInfo(Context context, IT it) {
        business_buyer(context, it, "2");
    }

    /**
     * This is the shared body for the three wrappers. On success it passes the whole
     * ZhicaiInfoBean rather than just data; on failure it sends "error", "onNetError" or
     * "onServerError", which lets callers tell the three apart.
     */
    private static void business_buyer(Context context, IT it, String types) {
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> maps = new HashMap<>();
        // An empty types omits the key entirely, so the first wrapper's request carries no types
        // field at all.
        if (!TextUtils.isEmpty(types)) {
            postParams.put("types", types);
        }
        maps.putAll(postParams);
        maps.putAll(paramsld);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getUserZhicaiInfo(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, ZhicaiInfoBean.class, 100
                , "1", new StringCallBackListener<ZhicaiInfoBean>() {
                    @Override
                    public void onSuccess(ZhicaiInfoBean entity, String json) {
                        // Handing over the whole bean keeps any fields outside data available to
                        // the caller.
                        if (entity != null && entity.data != null) {
                            if (it != null) {
                                it.onIT(entity);
                            }
                        } else {

                            if (it != null) {
                                it.onIT("error");
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (it != null) {
                            it.onIT("onNetError");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (it != null) {
                            it.onIT("onServerError");
                        }
                    }
                });
    }


    //获取用户详情信息
    public static void getUserDetailsInfo(Context context, IT it) {
        // When the user is not logged in this does nothing and does not call it. Otherwise it
        // refreshes the stored user from the reply.
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            return;
        }

        HashMap<String, Integer> paramsLongId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getUserInfoByPhoe(paramsLongId, stringParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, UserLoginBeanRefreshBean
                .class, 100
                , "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String json) {
                        UserLoginBeanRefreshBean bTean = (UserLoginBeanRefreshBean) entity;
                        // UserInfoUtils.saveUserInfo receives the reply's data object only when
                        // one is present.
                        if (bTean != null && bTean.data != null) {
                            UserInfoUtils.saveUserInfo(bTean.data);
                        }
                        // it hears "ok" after any successful reply, even one without data, so "ok"
                        // means the request completed, not that the user changed. Failures call
                        // nothing.
                        if (it != null) {
                            it.onIT("ok");
                        }

                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }

    //获取招采城市信息
    public static void getZhicaiCity(Context context, OkIT it, String buyerId) {

        // buyerId is added only when it is non-empty and numeric. OkIT receives a status string
        // plus a payload.
        HashMap<String, Integer> paramsLongId = ParamsUtils.getInstance().getParamsId(1);
        if (!TextUtils.isEmpty(buyerId)) {
            try {
                paramsLongId.put("buyerId", Integer.parseInt(buyerId));
            } catch (Exception e) {

            }
        }
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(paramsLongId);
        maps.putAll(stringParams);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call =
                apiService.getDtailsInfoCity(ParamsUtils.getInstance().getJsonRequetBody(maps));

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, ZhicaiBean.class, 100
                , "1", new StringCallBackListener<ZhicaiBean>() {
                    @Override
                    public void onSuccess(ZhicaiBean entity, String json) {
                        // Success gives REQUEST_SUCCESS with data.list, or REQUEST_SERRVER_ERROR
                        // with an empty payload when data is missing. The error callbacks below
                        // call it without a null check, so it must be non-null.
                        if (it != null) {
                            if (entity != null && entity.data != null) {
                                it.onIT("REQUEST_SUCCESS", entity.data.list);
                            } else {
                                it.onIT("REQUEST_SERRVER_ERROR", "");
                            }
                        }
                    }

                    // Both error paths send the payload "ok", so callers should decide by the
                    // status string and not by the payload.
                    @Override
                    public void onNetError(int code, String json) {
                        it.onIT("REQUEST_NET_ERROR", "ok");
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        it.onIT("REQUEST_SERRVER_ERROR", "ok");
                    }
                });
    }

    public static void getUnReadNewZhiCAi(Context context, OkIT it) {
        // This uses the same status scheme as getZhicaiCity, with data.isRead as the success
        // payload and the same non-null requirement.
        HashMap<String, Integer> paramsLongId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(paramsLongId);
        maps.putAll(stringParams);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call =
                apiService.getUnReadZhicai(ParamsUtils.getInstance().getJsonRequetBody(maps));

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class,
                100
                , "1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse entity, String json) {
                        if (it != null) {
                            if (entity != null && entity.data != null) {
                                // isRead is passed as the reply holds it, with no conversion, so
                                // its type is whatever BaseDataResponse declares.
                                it.onIT("REQUEST_SUCCESS", entity.data.isRead);
                            } else {
                                it.onIT("REQUEST_SERRVER_ERROR", "");
                            }
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        it.onIT("REQUEST_NET_ERROR", "ok");
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        it.onIT("REQUEST_SERRVER_ERROR", "ok");
                    }
                });
    }


    /***
     * 引导提示接口
     ***/
    public static void getFastAppNoticeView(Context context, ActiveNoticeView activeNoticeView, int
            types,String provinceName) {
        // When the user is logged out and types is not -1, the view switches to its login prompt
        // and no request is sent. With types -1 the check is skipped, so a logged-out user still
        // queries.
        if (!AppManager.getInstance().getUserInfo().isLogin && types != -1) {
            if (activeNoticeView != null) {

                //未登录
                activeNoticeView.setVisibility(View.VISIBLE);
                activeNoticeView.setDataLogin();
            }
            return;
        }

        HashMap<String, Integer> mapIds = ParamsUtils.getInstance().getParamsId(1);
        // types -1 also leaves the "types" key out of the request.
        if (types != -1) {
            mapIds.put("types", types);
        }

        HashMap<String, String> mapString = ParamsUtils.getInstance().getStringParamsId();
        // provinceName is sent only when it is non-empty and is not the nationwide label "全国".
        if(!TigerUtils.isEmpty(provinceName)&&!TextUtils.equals(provinceName,"全国")){
            mapString.put("provinceName",provinceName);
        }

        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(mapIds);
        maps.putAll(mapString);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call =
                apiService.getGuideTips(ParamsUtils.getInstance().getJsonRequetBody(maps));

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class,
                100
                , "1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse entity, String json) {
                        if (activeNoticeView != null && entity != null && entity.data != null) {
                            // With types -1 the view shows only for expired, expiring or unpaid
                            // counts above zero. Other types also show it for noAllowProvince or
                            // noCount. For example, noCount 3 alone shows it for types 2 but hides
                            // it for -1.
                            if (types == -1) {
                                if (entity.data.expireVip > 0 || entity.data.willExpireVip > 0 || entity.data.noPayCount > 0) {
                                    activeNoticeView.setVisibility(View.VISIBLE);
                                    activeNoticeView.setDataSet(entity.data, types);
                                } else {
                                    activeNoticeView.setVisibility(View.GONE);
                                }
                            } else if (entity.data.expireVip > 0 || entity.data.willExpireVip > 0
                                    || entity.data.noPayCount > 0 || entity.data
                                    .noAllowProvince > 0 || entity.data.noCount > 0) {
                                activeNoticeView.setVisibility(View.VISIBLE);
                                activeNoticeView.setDataSet(entity.data, types);
                            } else {
                                activeNoticeView.setVisibility(View.GONE);
                            }
                        } else if (activeNoticeView != null) {
                            activeNoticeView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (activeNoticeView != null) {
                            activeNoticeView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (activeNoticeView != null) {
                            activeNoticeView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    //获取用户邀请码
    public static void getUserInviteCode(Context context, IT it) {
        // A non-empty code is stored on the user and saved before it hears "yes", and an empty
        // code gives "no". A reply without data calls nothing.
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getInviteCode(postParams, paramsld);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, InviteCodeBean.class, 100
                , "1", new StringCallBackListener<InviteCodeBean>() {
                    @Override
                    public void onSuccess(InviteCodeBean entity, String json) {
                        // Because saving happens before the callback, a caller reacting to "yes"
                        // can read the code straight from AppManager.
                        if (entity != null && entity.data != null) {
                            if (!TextUtils.isEmpty(entity.data.inviteCode)) {
                                UserInfo info = AppManager.getInstance().getUserInfo();
                                info.inviteCode = entity.data.inviteCode;
                                AppManager.getInstance().saveUserInfo(info);
                                if (it != null) {
                                    it.onIT("yes");
                                }
                            } else {
                                if (it != null) {
                                    it.onIT("no");
                                }
                            }
                            // flag is only logged; the yes or no answer rests on inviteCode alone.
                            PrintUtilsJava.pringtLog("getUserInviteCode----" + entity.data
                                    .flag);
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (it != null) {
                            it.onIT("no");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (it != null) {
                            it.onIT("no");
                        }
                    }
                });
    }

    //获取分享二维码
    public static void getShareCode(Context context, String type, IT it) {
        // ids 8 and a fixed path are sent, and the reply's result text is decoded from Base64 into
        // a Bitmap.
        HashMap<String, Integer> paramsLongId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        paramsLongId.put("ids", 8);
        stringParams.put("path", "pages/tabbar/home");
        // scene is built as "2&" followed by type; for example, type "abc" gives "2&abc".
        stringParams.put("scene", "2&" + type);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getShareCords(stringParams, paramsLongId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, CrodeBean.class, 100
                , "1", new StringCallBackListener<CrodeBean>() {
                    @Override
                    public void onSuccess(CrodeBean entity, String json) {
                        PrintUtilsJava.pringtLog("getShareCode-----0");
                        // Only a non-empty result reaches it, as a Bitmap, and it is called here
                        // without a null check. An empty result calls nothing, and errors send
                        // "no".
                        if (entity != null && entity.data != null && !TextUtils.isEmpty(entity.data
                                .result)) {
                            PrintUtilsJava.pringtLog("getShareCode-----22  " + entity.data.result);
                            Bitmap bitmap = Base64utils.base64SrcToBitmap(entity.data.result);
                            it.onIT(bitmap);
                            PrintUtilsJava.pringtLog("getShareCode-----0  " + bitmap);
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("getShareCode-----1");
                        if (it != null) {
                            it.onIT("no");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("getShareCode-----2");
                        if (it != null) {
                            it.onIT("no");
                        }
                    }
                });
    }


    //获取会员套餐列表
    public static void getVipPackages(Context context, IT it) {
        // The body starts from ParamsBodyUtils' base map, not ParamsUtils', and actId is set to 1.
        HashMap<String, Object> jsonParamas = ParamsBodyUtils.getInstance().getParamsBody();
        jsonParamas.put("actId", 1);
        String jsonParams = new JSONObject(jsonParamas).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getVipPackages(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, VipPackageBean.class, 300
                , "-1", new StringCallBackListener<VipPackageBean>() {
                    @Override
                    public void onSuccess(VipPackageBean entity, String json) {
                        // A non-empty list goes to it, and an empty list gives "no". A reply
                        // without data calls nothing, unlike the failure paths, which also give
                        // "no".
                        if (entity != null && entity.data != null) {
                            if (entity != null && entity.data != null && entity.data.list != null && entity.data.list.size() > 0) {
                                if (it != null) {
                                    it.onIT(entity.data.list);
                                }
                            } else {
                                if (it != null) {
                                    it.onIT("no");
                                }
                            }
                        }

                    }

                    @Override
                    public void onNetError(int code, String errorString) {
                        if (it != null) {
                            it.onIT("no");
                        }
                    }

                    @Override
                    public void onServerError(int code, String errorString) {
                        if (it != null) {
                            it.onIT("no");
                        }
                    }
                });
    }

    //招标招采是否可见
    public static void getZhaoGongShow(Context context, IT it) {
        // The reply is reduced to "0" only when data.isShow is exactly "0".
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getZhaoGongShow(postParams, paramsld);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100
                , "1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse entity, String json) {
                        PrintUtilsJava.pringtLog("getShareCode-----0");
                        // Anything else, including missing data and every failure, gives "1". The
                        // success path calls it without a null check.
                        if (entity != null && entity.data != null && TextUtils.equals(entity.data
                                .isShow, "0")) {
                            it.onIT("0");
                        } else {
                            it.onIT("1");
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("getShareCode-----1");
                        if (it != null) {
                            it.onIT("1");
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("getShareCode-----2");
                        if (it != null) {
                            it.onIT("1");
                        }
                    }
                });
    }

    //vipOpenAuth  (skillAuthId)
    public static void vipOpenAuth(Context context, int skillId, IT<VipOpenAuthBean> it) {
        // skillId is sent as skillAuthId. it receives the whole bean when data.flag is non-empty,
        // and null otherwise, including on failures.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("skillAuthId", skillId);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.vipOpenAuth(stringParams, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, VipOpenAuthBean.class, 100
                , "-1", new StringCallBackListener<VipOpenAuthBean>() {
                    @Override
                    public void onSuccess(VipOpenAuthBean entity, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----0");
                        // The flag value itself is not checked here, so any non-empty flag passes
                        // the bean and the caller interprets it.
                        if (entity != null && entity.data != null && !TextUtils.isEmpty(entity.data
                                .flag)) {
                            it.onIT(entity);
                        } else {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----1");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----2");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }
                });
    }

    //获取权益数量
    public static void getEquityCount(Context context, IT<EquityCountBean> it) {
        // This has the same contract as vipOpenAuth: the EquityCountBean when data.flag is
        // non-empty, null otherwise.
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(paramsld);
        maps.putAll(postParams);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getEquityCount(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, EquityCountBean.class, 100
                , "-1", new StringCallBackListener<EquityCountBean>() {
                    @Override
                    public void onSuccess(EquityCountBean entity, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----0");
                        // it is called without a null check on this path, while the error paths
                        // check it first.
                        if (entity != null && entity.data != null && !TextUtils.isEmpty(entity.data.flag)) {
                            it.onIT(entity);
                        } else {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----1");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----2");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }
                });
    }

    //新认证
    public static void createMatchVip(Context context, String phone, String companyName, IT<EquityCountBean> it) {
        // phone and companyName are sent as given. Only flag "1" passes the bean to it; the known
        // error flags show a toast instead, and "-100" opens the login dialog.
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> maps = new HashMap<>();
        postParams.put("receivePhone", phone);
        postParams.put("companyName", companyName);
        maps.putAll(paramsld);
        maps.putAll(postParams);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.createMatchVip(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, EquityCountBean.class, 100
                , "-1", new StringCallBackListener<EquityCountBean>() {
                    @Override
                    public void onSuccess(EquityCountBean entity, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----0");
                        // 1 申请认证成功  -1 公司名称不能为空  -28手机号为空  -21   体验版VIP没有该权限  -22  权限用完   -2  该用户当前已有认证
                        if (entity != null && entity.data != null && !TextUtils.isEmpty(entity.data.flag)) {
                            // Flags not listed, "5" for example, match no case, so there is no
                            // toast and it is never called.
                            switch (entity.data.flag) {
                                case "-1":
                                    ToastUtilSingle.showShort("公司名称不能为空~");
                                    break;
                                case "-28":
                                    ToastUtilSingle.showShort("未输入手机号~");
                                    break;
                                case "-21":
                                    ToastUtilSingle.showShort("体验版VIP没有该权限~");
                                    break;
                                case "-22":
                                    ToastUtilSingle.showShort("权限次数已用完~");
                                    break;
                                case "-2":
                                    ToastUtilSingle.showShort("该用户当前已有认证~");
                                    break;
                                case "1":
                                    it.onIT(entity);
                                    break;
                                //未登录
                                case "-100":
                                    // Confirming the dialog starts the login screen with a
                                    // to_login marker. Cancelling does nothing, and it is not
                                    // called either way.
                                    CheckRightUtils.showDialogLoginNow(context, new CustomDialogOnClickListenter() {
                                        @Override
                                        public void onConfirm() {
                                            IntentUtils.getInstance(context).setLoginAty1()
                                                    .setString("to_login", "to_login").startActivity();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    }, 1);
                                    break;

                            }
                        } else {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----1");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----2");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }
                });
    }

    //申请认证
    public static void createMatch(Context context, String phone, String companyName, IT<CreateMatchBean> it) {
        // This uses the same flag handling as createMatchVip but calls createMatch and delivers
        // CreateMatchBean.
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> maps = new HashMap<>();
        postParams.put("receivePhone", phone);
        postParams.put("companyName", companyName);
        maps.putAll(paramsld);
        maps.putAll(postParams);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.createMatch(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, CreateMatchBean.class, 100
                , "-1", new StringCallBackListener<CreateMatchBean>() {
                    @Override
                    public void onSuccess(CreateMatchBean entity, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----0");
                        // 1 申请认证成功  -1 公司名称不能为空  -28手机号为空  -21   体验版VIP没有该权限  -22  权限用完   -2  该用户当前已有认证
                        if (entity != null && entity.data != null && !TextUtils.isEmpty(entity.data.flag)) {
                            // The toast texts and cases mirror createMatchVip exactly, so any
                            // change to one switch has to be made in both.
                            switch (entity.data.flag) {
                                case "-1":
                                    ToastUtilSingle.showShort("公司名称不能为空~");
                                    break;
                                case "-28":
                                    ToastUtilSingle.showShort("未输入手机号~");
                                    break;
                                case "-21":
                                    ToastUtilSingle.showShort("体验版VIP没有该权限~");
                                    break;
                                case "-22":
                                    ToastUtilSingle.showShort("权限次数已用完~");
                                    break;
                                case "-2":
                                    ToastUtilSingle.showShort("该用户当前已有认证~");
                                    break;
                                case "1":
                                    it.onIT(entity);
                                    break;
                                //未登录
                                case "-100":
                                    CheckRightUtils.showDialogLoginNow(context, new CustomDialogOnClickListenter() {
                                        @Override
                                        public void onConfirm() {
                                            IntentUtils.getInstance(context).setLoginAty1()
                                                    .setString("to_login", "to_login").startActivity();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    }, 1);
                                    break;

                            }
                        } else {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----1");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----2");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }
                });
    }
    //查询是否是高级vip
    public static void getOrigraPrice(Context context, IT<MatchSetBean> it) {
        // Only flag "1" passes the MatchSetBean to it. Every other flag, missing data and all
        // failures give null, so null means "not confirmed" rather than an error.
        HashMap<String, Integer> paramsld = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> postParams = ParamsUtils.getInstance().getStringParamsId();
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getJieSuoVip(postParams, paramsld);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, MatchSetBean.class, 100
                , "-1", new StringCallBackListener<MatchSetBean>() {
                    @Override
                    public void onSuccess(MatchSetBean entity, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----0");
                        // The default case catches every non-"1" flag, unlike the createMatch
                        // switches, so it is called on every successful reply.
                        if (entity != null && entity.data != null && !TextUtils.isEmpty(entity.data.flag)) {
                            switch (entity.data.flag) {
                                case "1":
                                    it.onIT(entity);
                                    break;
                                default:
                                    it.onIT(null);
                                    break;
                            }
                        } else {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----1");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        PrintUtilsJava.pringtLog("vipOpenAuth-----2");
                        if (it != null) {
                            it.onIT(null);
                        }
                    }
                });
    }

    /**
     * This runs until its first success. It stops for logged-out users, for any AppFromTo other
     * than the one literal, and once the prefs marker is set.
     */
    public static void userUpDateAdvrertise(Context context) {
        // The guards are checked in order and each logs its reason, so only the first failing
        // condition appears in the log.
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            Log.e("type", "type--userUpDateAdvrertise--->没登录");
            return;
        }

        //不是指定渠道的app
        if (!TextUtils.equals(AppManager.getInstance().AppFromTo, "app_work_app_apk")) {
            Log.e("type", "type--userUpDateAdvrertise--->not_match");
            return;
        }

        //如果是已经获取到，就不在获取
        if (TextUtils.equals(SharedPrefsUtils.getString("userUpDateAdvrertise"), "userUpDateAdvrertise")) {
            Log.e("type", "type--userUpDateAdvrertise--->match_finish");
            return;
        }

        // No request-specific Integer fields are added; everything specific to this request
        // travels in the String map.
        HashMap<String, Integer> mapIds = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapString = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> maps = new HashMap<>();

        // remarks is the uppercase result of Md5Util.getMD5Str over the account text joined with
        // SignCheck's certificate fingerprint. remark1 carries the account itself.
        SignCheck signCheck = new SignCheck(context);
        mapString.put("remarks", Md5Util.getMD5Str(AppManager.getInstance().getUserInfo().account + signCheck.getCertificateSHA1Fingerprint()).toUpperCase());
        mapString.put("remark1", AppManager.getInstance().getUserInfo().account);
        maps.putAll(mapIds);
        maps.putAll(mapString);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.userAdvertiseUpdate(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100
                , "1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse entity, String json) {

                        // The marker is stored only when data.flag is "1". Any other reply or a
                        // failure leaves it unset, so a later call sends the request again.
                        if (entity != null && entity.data != null && TextUtils.equals(entity.data.flag, "1")) {
                            //标记为获取成功
                            SharedPrefsUtils.setString("userUpDateAdvrertise", "userUpDateAdvrertise");
                        }
                    }

                    @Override
                    public void onNetError(int code, String json) {

                    }

                    @Override
                    public void onServerError(int code, String json) {

                    }
                });
    }


    //获取优惠券
    public static void getUserTricket650(Context activity, int types, OnTricketBackListener lis) {
        // types maps to the flag value as follows: 1 to 2, 2 to 3, 3 to 5, 4 to 4, and anything
        // else to 1.
        HashMap<String, Integer> mapIds = ParamsUtils.getInstance().getParamsId(1);
        int val = 1;

        if (types == 1) {
            val = 2;
        } else if (types == 2) {
            val = 3;
        } else if (types == 3) {
            val = 5;
        } else if (types == 4) {
            val = 4;
        }
        // The mapped value goes under "flag" and is merged into the JSON body, integers first and
        // strings second.
        mapIds.put("flag", val);
        HashMap<String, String> mapString = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> maps = new HashMap<>();
        maps.putAll(mapIds);
        maps.putAll(mapString);
        String jsonParams = new JSONObject(maps).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonParams);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiService = retrofit.create(ApiBodService.class);
        Call<String> call = apiService.getUserCoupon650(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity, call, BaseDataResponse.class, 100
                , "1", new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse entity, String json) {
                        // With no image URL, no dialog is built and lis is told at once; failures
                        // do the same. Otherwise lis hears from whichever control the user taps.
                        if (entity != null && entity.data != null && !TextUtils.isEmpty(entity.data.imgUrl)) {
                            View inflate = View.inflate(activity, R.layout
                                    .dialog_activity_vip_layout_650, null);
                            DialogUtils utils = new DialogUtils(activity, inflate, Gravity
                                    .CENTER);
                            EnterPriseLottyView2 lottyView2 = (EnterPriseLottyView2) inflate
                                    .findViewById(R.id.lotties_650);
                            ImageView imageDelete = (ImageView) inflate.findViewById(R.id
                                    .delete_iv);
                            ImageView bg_img = (ImageView)
                                    inflate.findViewById(R.id.image_view);
                            // Tapping the image opens the login screen when flag is "-100" and the
                            // coupon screen otherwise, then tells lis and closes the dialog.
                            bg_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (TextUtils.equals(entity.data.flag, "-100")) {
                                        IntentUtils.getInstance(activity).setLoginAty()
                                                .startActivity();
                                    } else {
                                        Intent intent = new Intent(activity, DiscountCouponAty
                                                .class);
                                        activity.startActivity(intent);
                                    }

                                    if (lis != null) {
                                        lis.onTricketBack();
                                    }

                                    if (utils != null) {
                                        utils.dismiss();
                                    }

                                }
                            });
                            // Glide first shows a thumbnail at 1% of full size, then replaces it
                            // with the full image once loaded.
                            Glide.with(activity).load(entity
                                    .data.imgUrl).
                                    thumbnail(0.01f).into(bg_img);

                            imageDelete.setVisibility(View.VISIBLE);
                            utils.setCancelable(false);
                            // The close icon tells lis and dismisses the dialog without opening
                            // any screen, so both exits notify lis exactly once.
                            imageDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (lis != null) {
                                        lis.onTricketBack();
                                    }
                                    if (utils != null) {
                                        utils.dismiss();
                                    }
                                }
                            });
                            // show is called only after both click handlers are set, so either
                            // control works as soon as the dialog appears.
                            utils.show();
                        } else if (lis != null) {
                            lis.onTricketBack();
                        }

                    }

                    @Override
                    public void onNetError(int code, String json) {
                        if (lis != null) {
                            lis.onTricketBack();
                        }
                    }

                    @Override
                    public void onServerError(int code, String json) {
                        if (lis != null) {
                            lis.onTricketBack();
                        }
                    }
                });
    }


    public static void showChekStatus(String status, Context contxt) {
    }
}
