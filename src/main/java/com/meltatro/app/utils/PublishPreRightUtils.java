/*
 * Gates each publishing screen behind local login, identity and membership checks plus a
 * server-side right check, then opens the screen. The entry methods run their local gates first
 * (CheckRightUtils.checkLogin, checkUserStatus, showJoinPop or ConstructUtils membership). They
 * then post the common params plus a numeric "type" to getConsructUserPublishRight. The target
 * Activity starts only inside onSuccess, after the reply, and only when the response flag equals
 * "1". A "-6" flag for a user with a non-empty appParentId other than "0" gives a toast, and other
 * flags go to NoticeFlagUtils. Caller page numbers travel as "page" extras, with some negative
 * sentinels turned into a page/second_page pair.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.MachineLeasePublishNewActivity;
import com.meltatro.app.ui.purchase.PurchasePublishActivityNew;
import com.meltatro.app.ui.purchase.fenbao.PublishFenbaoActivityNew;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.JobPostingAty_;
import com.meltatro.chat.construct.aty.RecruitPageAty;
import com.meltatro.chat.hx.aty.ProductManagementAty;
import com.meltatro.chat.hx.aty.ProjectActivityNew;
import com.meltatro.chat.hx.aty.ZhaoBiaoManagementAty;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Has no fields. Every method that checks identity reads AppManager's current UserInfo at call
 * time, and the network-backed ones read it again when the reply arrives, so a user change in
 * between affects the outcome.
 */
public class PublishPreRightUtils {
    /**
     * Passes -1, which is neither -4 nor 0, so the target receives "page" = -1.
     */
    public static void toEmployActivity(Context mContext) {
        toEmployActivity(mContext, -1);
    }

    /**
     * Does no login, identity or server check; it always starts RecruitPageAty straight away.
     */
    public static void toEmployActivity(final Context context, final int pageC) {
        Intent intent = new Intent();
        // Three cases: -4 puts only "second_page" = 3, 0 puts no extra at all, and any other
        // value, for example 2, puts "page" = 2.
        if (pageC == -4) {
            intent.putExtra("second_page", 3);
        } else if (pageC != 0) {
            intent.putExtra("page", pageC);
        }
        intent.setClass(context, RecruitPageAty.class);
        context.startActivity(intent);
    }

    /**
     * Checks the right to post in the recruit area and opens JobPostingAty_ on success. Each of
     * the three gates stops the flow on failure: login, then the local identity check, then the
     * server flag.
     */
    public static void getConsructUserPublishRight(final Context context) {
        PrintUtilsJava.pringtLog("fabu 005 toEmployActivity ");
        if (!CheckRightUtils.checkLogin(context)) {
            return;
        }
        // checkUserStatus returns true only after it has shown a dialog or toast itself, so
        // returning here leaves the user with that feedback rather than a silent stop.
        if( checkUserStatus(context, RecruitPageAty.class,0)){
            return;
        }

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        // Sends type 0. The sibling methods send 1, 2, 3, 5 and 6 to the same endpoint, and both
        // toSupplyActivity overloads send 4, so the type value is what tells the requests apart.
        params.put("type", 0);
        String paramsStr = new JSONObject(params).toString();
        // The map is serialized with org.json and sent as a JSON body with a UTF-8 charset,
        // matching the Call<String> the service method returns.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructUserPublishRight(body);

        // The callback runs later, when the reply arrives. The captured context is used then to
        // start the Activity or build toasts, so it must still be usable at that time.
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

            @Override
            public void onSuccess(BaseDataResponse response, String msg) {
                // A null response or missing data ends the flow with no toast and no navigation,
                // so the tap appears to do nothing.
                if (response == null || response.data == null) {
                    return;
                }
                // TextUtils.equals is null-safe, so a null flag simply fails this test and reaches
                // the else branch.
                if (TextUtils.equals(response.data.flag, "1")) {
                    // Opens the posting screen with the string extra "types" = "1", not the int
                    // "page" extra used by the other entry points.
                    IntentUtils.getInstance(context).setClass(JobPostingAty_.class).setString("types", "1").startActivity();

                } else {
                    // The toast appears only when all three hold. For example, flag "-6" with
                    // appParentId "12" shows the toast, while flag "-6" with appParentId "0" or
                    // empty goes to NoticeFlagUtils instead.
                    if (TextUtils.equals(response.data.flag, "-6") && !TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                        ToastUtilSingle.showShort("权限不足,请联系主账号开通权限~");
                    } else {
                        // Every non-"1" flag that missed the toast case above, a null flag
                        // included, is handed to NoticeFlagUtils unchanged.
                        NoticeFlagUtils.getInstance().showNoticeFlagDialog(response.data.flag, context);
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // Network and server failures only show a resource string; nothing is retried and
                // no screen opens.
                ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * Same gate chain as getConsructUserPublishRight, with type 3. The caller's pageFenbao decides
     * which tab the target opens on.
     */
    public static void toFenbaoActivity(final Context context, final int pageFenbao) {
        PrintUtilsJava.pringtLog("fabu 005 toFenbaoActivity");
        if (!CheckRightUtils.checkLogin(context)) {
            return;
        }
        // pageFenbao is passed along, but the result here depends only on checkUserStatus's
        // identity and right checks.
        if( checkUserStatus(context, PublishFenbaoActivityNew.class, pageFenbao)){
            return;
        }
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("type", 3);
        String paramsStr = new JSONObject(params).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructUserPublishRight(body);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

            @Override
            public void onSuccess(BaseDataResponse response, String msg) {
                if (response == null || response.data == null) {
                    return;
                }
                if (TextUtils.equals(response.data.flag, "1")) {
                    Intent intent = new Intent();
                    // -1 is the sentinel here: it becomes "page" 1 plus "second_page" 1. Any other
                    // value, for example 3, is forwarded as "page" 3 with no "second_page".
                    if (pageFenbao == -1) {
                        intent.putExtra("page", 1);
                        intent.putExtra("second_page", 1);
                    } else {
                        intent.putExtra("page", pageFenbao);
                    }
                    intent.setClass(context, PublishFenbaoActivityNew.class);
                    context.startActivity(intent);
                } else {
                    if (TextUtils.equals(response.data.flag, "-6") && !TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                        ToastUtilSingle.showShort("权限不足,请联系主账号开通权限~");
                    } else {
                        NoticeFlagUtils.getInstance().showNoticeFlagDialog(response.data.flag, context);
                    }

                }
            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * Same flow as toFenbaoActivity with type 1, but its sentinel is -2, not -1.
     */
    public static void toCaigouActivity(final Context context, final int pageFenbao) {
        PrintUtilsJava.pringtLog("fabu 005 toCaigouActivity");
        if (!CheckRightUtils.checkLogin(context)) {
            return;
        }
        if( checkUserStatus(context, PurchasePublishActivityNew.class, pageFenbao)){
            return;
        }
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("type", 1);
        String paramsStr = new JSONObject(params).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructUserPublishRight(body);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

            @Override
            public void onSuccess(BaseDataResponse response, String msg) {
                if (response == null || response.data == null) {
                    return;
                }
                if (TextUtils.equals(response.data.flag, "1")) {
                    Intent intent = new Intent();
                    // Only -2 becomes "page" 1 plus "second_page" 1. A caller passing -1 here gets
                    // "page" = -1 forwarded as is.
                    if (pageFenbao == -2) {
                        intent.putExtra("page", 1);
                        intent.putExtra("second_page", 1);
                    } else {
                        intent.putExtra("page", pageFenbao);
                    }
                    intent.setClass(context, PurchasePublishActivityNew.class);
                    context.startActivity(intent);
                } else {
                    if (TextUtils.equals(response.data.flag, "-6") && !TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                        ToastUtilSingle.showShort("权限不足,请联系主账号开通权限~");
                    } else {
                        NoticeFlagUtils.getInstance().showNoticeFlagDialog(response.data.flag, context);
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * Same flow with type 2 for MachineLeasePublishNewActivity; -1 is the sentinel, as in
     * toFenbaoActivity.
     */
    public static void toMachineActivity(final Context context, final int pageMachine) {
        PrintUtilsJava.pringtLog("fabu 005 toMachineActivity");
        if (!CheckRightUtils.checkLogin(context)) {
            return;
        }
        if( checkUserStatus(context, MachineLeasePublishNewActivity.class, pageMachine)){
            return;
        }
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("type", 2);
        String paramsStr = new JSONObject(params).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructUserPublishRight(body);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

            @Override
            public void onSuccess(BaseDataResponse response, String msg) {
                if (response == null || response.data == null) {
                    return;
                }
                if (TextUtils.equals(response.data.flag, "1")) {
                    Intent intent = new Intent();
                    // -1 becomes "page" 1 plus "second_page" 1; any other value is forwarded as
                    // "page".
                    if (pageMachine == -1) {
                        intent.putExtra("page", 1);
                        intent.putExtra("second_page", 1);
                    } else {
                        intent.putExtra("page", pageMachine);

                    }
                    intent.setClass(context, MachineLeasePublishNewActivity.class);
                    context.startActivity(intent);
                } else {
                    if (TextUtils.equals(response.data.flag, "-6") && !TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                        ToastUtilSingle.showShort("权限不足,请联系主账号开通权限~");
                    } else {
                        NoticeFlagUtils.getInstance().showNoticeFlagDialog(response.data.flag, context);
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * Unlike the other publish methods, this skips checkUserStatus after login. Access rests on
     * the server flag plus a membership check after the reply.
     */
    public static void toSupplyActivity(final Context context) {
        PrintUtilsJava.pringtLog("fabu 005 toSupplyActivity");
        if (!CheckRightUtils.checkLogin(context)) {
            return;
        }
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("type", 4);
        String paramsStr = new JSONObject(params).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructUserPublishRight(body);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

            @Override
            public void onSuccess(BaseDataResponse response, String msg) {
                if (response == null || response.data == null) {
                    return;
                }
                if (TextUtils.equals(response.data.flag, "1")) {
                    // Even with flag "1", ProductManagementAty opens only when checkJoinShop or
                    // checkJoinSupppy holds; otherwise the join-shop dialog is shown instead.
                    if (ConstructUtils.checkJoinShop() || ConstructUtils.checkJoinSupppy()) {
                        Intent intent = new Intent();
                        intent.setClass(context, ProductManagementAty.class);
                        context.startActivity(intent);
                    } else {
                        TigerIdentiyDialogUtils.showUserJoinShop(context);
                    }
                } else {
                    if (TextUtils.equals(response.data.flag, "-6") && !TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                        ToastUtilSingle.showShort("权限不足,请联系主账号开通权限~");
                    } else {
                        // Logs the raw flag before dispatch, which helps when tracing which branch
                        // a reply took.
                        PrintUtilsJava.pringtLog("ssgg " + response.data.flag);
                        // "-4" is handled here rather than by NoticeFlagUtils. Identity "6" gets
                        // the enterprise-join dialog, and every other identity, "4" included, gets
                        // the shop-join dialog. The return keeps the generic notice dialog from
                        // also appearing.
                        if (TextUtils.equals(response.data.flag, "-4")) {
                            if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
                                TigerIdentiyDialogUtils.showUserJoinEnterPrise(context);
                            } else if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                                TigerIdentiyDialogUtils.showUserJoinShop(context);
                            } else {
                                TigerIdentiyDialogUtils.showUserJoinShop(context);
                            }
                            return;
                        }
                        NoticeFlagUtils.getInstance().showNoticeFlagDialog(response.data.flag, context);
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * Same logic as the one-argument overload, except that pageg is always forwarded as "page". No
     * sentinel mapping is applied, so -1 arrives as -1.
     */
    public static void toSupplyActivity(final Context context, final int pageg) {
        PrintUtilsJava.pringtLog("fabu 005 toSupplyActivity");
        if (!CheckRightUtils.checkLogin(context)) {
            return;
        }
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("type", 4);
        String paramsStr = new JSONObject(params).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructUserPublishRight(body);

        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

            @Override
            public void onSuccess(BaseDataResponse response, String msg) {
                if (response == null || response.data == null) {
                    return;
                }
                if (TextUtils.equals(response.data.flag, "1")) {
                    if (ConstructUtils.checkJoinShop() || ConstructUtils.checkJoinSupppy()) {
                        Intent intent = new Intent();
                        intent.setClass(context, ProductManagementAty.class);
                        // The one-argument overload puts no "page" extra at all, so the two
                        // overloads can open ProductManagementAty on different tabs.
                        intent.putExtra("page", pageg);
                        context.startActivity(intent);
                    } else {
                        TigerIdentiyDialogUtils.showUserJoinShop(context);
                    }
                } else {
                    if (TextUtils.equals(response.data.flag, "-6") && !TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                        ToastUtilSingle.showShort("权限不足,请联系主账号开通权限~");
                    } else {
                        PrintUtilsJava.pringtLog("ssgg " + response.data.flag);
                        if (TextUtils.equals(response.data.flag, "-4")) {
                            if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
                                TigerIdentiyDialogUtils.showUserJoinEnterPrise(context);
                            } else if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                                TigerIdentiyDialogUtils.showUserJoinShop(context);
                            } else {
                                TigerIdentiyDialogUtils.showUserJoinShop(context);
                            }
                            return;
                        }
                        NoticeFlagUtils.getInstance().showNoticeFlagDialog(response.data.flag, context);
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * Returns false to let the caller continue and true when the caller must stop. Every true path
     * has already shown a dialog or toast.
     */
    public static boolean checkUserStatus(Context context, Class activity, int page) {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        String workerIdentity = userInfo.workerIdentity;
        // The conditions short-circuit: identity "4" or "6" passes without calling either right
        // check. Otherwise, passing either right check alone is enough to return false.
        if ((TextUtils.equals(workerIdentity, "4") || TextUtils.equals(workerIdentity, "6") || CheckRightUtils.checkUserRight() || CheckRightUtils.checkCompanyRight())) {
            return false;
        } else {
            // Reaching this branch means both checks just returned false. Unless checkUserRight
            // answers differently on this second call, the personal identity dialog is the one
            // shown.
            if (!CheckRightUtils.checkUserRight()) {
                TigerIdentiyDialogUtils.showPersonIdentify(context);
                return true;
            }
            if (!CheckRightUtils.checkCompanyRight()) {
                // Reached only if checkUserRight now returns true while checkCompanyRight still
                // returns false.
                ToastUtilSingle.showShort("请先进行企业认证~");
                return true;
            }
            // Every path in this branch returns true, so a false result can only come from the
            // first condition.
            return true;
        }
    }

    /**
     * Takes the page before the context, the reverse of the other entry methods, so callers must
     * watch the argument order.
     */
    public static void toPublishZhaoBiao(final int pageZhaoBiao, final Context context) {
        if (!CheckRightUtils.checkLogin(context)) return;
        // showJoinPop returning true means membership passed. When it returns false it has already
        // shown its dialog, so nothing else happens here.
        if (showJoinPop(context)) {
            HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
            // Type 5 goes to the same right endpoint as the other publish flows.
            params.put("type", 5);
            String paramsStr = new JSONObject(params).toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
            Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructUserPublishRight(body);

            ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

                @Override
                public void onSuccess(BaseDataResponse response, String msg) {
                    if (response == null || response.data == null) {
                        return;
                    }
                    if (TextUtils.equals(response.data.flag, "1")) {
                        Intent intent = new Intent();
                        // -2 maps to "page" 1 plus "second_page" 2, a different second page from
                        // the Fenbao and Caigou sentinels. Any other value is forwarded as "page".
                        if (pageZhaoBiao == -2) {
                            intent.putExtra("second_page", 2);
                            intent.putExtra("page", 1);
                        } else {
                            intent.putExtra("page", pageZhaoBiao);
                        }
                        intent.setClass(context, ZhaoBiaoManagementAty.class);
                        context.startActivity(intent);
                    } else {
                        if (TextUtils.equals(response.data.flag, "-6") && !TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                            ToastUtilSingle.showShort("权限不足,请联系主账号开通权限~");
                        } else {
                            NoticeFlagUtils.getInstance().showNoticeFlagDialog(response.data.flag, context);
                        }
                    }
                }

                @Override
                public void onNetError(int code, String msg) {
                    ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
                }

                @Override
                public void onServerError(int code, String msg) {
                    ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
                }
            });
        }
    }

    /**
     * Returns a boxed Boolean that is true or false on every shown path, never null. true means
     * the caller may proceed.
     */
    public static Boolean showJoinPop(Context context) {
        final String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        boolean isJoin = true;
        // Identity "6" and the fallback branch both depend on checkJoinShop and show the
        // enterprise-join dialog. Only identity "4" depends on checkJoinSupppy instead.
        if (TextUtils.equals(workerIdentity, "6")) {//企业用户
            if (!ConstructUtils.checkJoinShop()) {
                isJoin = false;
                TigerIdentiyDialogUtils.showUserJoinEnterPrise(context);
                return isJoin;
            }
        } else if (TextUtils.equals(workerIdentity, "4")) {//供应商
            if (!ConstructUtils.checkJoinSupppy()) {
                isJoin = false;
                TigerIdentiyDialogUtils.showUserJoinShop(context);
                return isJoin;
            }

        } else {//个人用户
            if (!ConstructUtils.checkJoinShop()) {
                isJoin = false;
                TigerIdentiyDialogUtils.showUserJoinEnterPrise(context);
                return isJoin;
            }

        }
        // Reached only when the identity's membership check passed, so isJoin is still true.
        return isJoin;
    }


    /**
     * Has no login check and no checkUserStatus call. The only local gate is checkJoinShop,
     * whatever the user's identity.
     */
    public static void toPublishGCProject(final int toProject, final Context context) {
        if (ConstructUtils.checkJoinShop()) {
            HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
            params.put("type", 6);
            String paramsStr = new JSONObject(params).toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
            Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getConsructUserPublishRight(body);

            ProxyRetrefit.getInstance().postParamsNoPattern(context, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {

                @Override
                public void onSuccess(BaseDataResponse response, String msg) {
                    if (response == null || response.data == null) {
                        return;
                    }
                    if (TextUtils.equals(response.data.flag, "1")) {
                        Intent intent = new Intent(context, ProjectActivityNew.class);
                        // toProject is forwarded unchanged as "page"; no sentinel value is mapped
                        // for this screen.
                        intent.putExtra("page", toProject);
                        context.startActivity(intent);
                    } else {
                        if (TextUtils.equals(response.data.flag, "-6") && !TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                            ToastUtilSingle.showShort("权限不足,请联系主账号开通权限~");
                        } else {
                            NoticeFlagUtils.getInstance().showNoticeFlagDialog(response.data.flag, context);
                        }
                    }
                }

                @Override
                public void onNetError(int code, String msg) {
                    ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
                }

                @Override
                public void onServerError(int code, String msg) {
                    ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
                }
            });
        } else {
            // Shown when checkJoinShop fails; no request is sent in that case.
            TigerIdentiyDialogUtils.showUserJoinEnterPrise(context);
        }
    }

    /**
     * Same decision as showJoinPop, but returns a primitive boolean and uses a different dialog
     * for identities other than "4" and "6".
     */
    public static boolean phone560_fenbao_zhaocai_machine_supply(Context context) {
        final String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        boolean isJoin = true;
        if (TextUtils.equals(workerIdentity, "6")) {//企业用户
            if (!ConstructUtils.checkJoinShop()) {
                isJoin = false;
                TigerIdentiyDialogUtils.showUserJoinEnterPrise(context);
                return isJoin;
            }
        } else if (TextUtils.equals(workerIdentity, "4")) {//供应商
            if (!ConstructUtils.checkJoinSupppy()) {
                isJoin = false;
                TigerIdentiyDialogUtils.showUserJoinShop(context);
                return isJoin;
            }

        } else {//个人用户
            if (!ConstructUtils.checkJoinShop()) {
                isJoin = false;
                // Here the fallback identity gets the personal identity dialog, whereas
                // showJoinPop shows the enterprise-join dialog for the same case.
                TigerIdentiyDialogUtils.showPersonIdentify(context);
                return isJoin;
            }

        }
        return isJoin;

    }
}
