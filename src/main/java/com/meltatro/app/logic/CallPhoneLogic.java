/*
 * Reveals and dials a contact's phone number from an Android screen. An entry method gates on
 * identity verification and the phone permission, then either dials a number it already has or
 * asks the server for one through a category-specific fetch method. Each fetch callback maps the
 * server's status values to toasts or dialogs. On success it updates the screen through
 * refreshAdapter, records call history and dials. Point-charging methods compare a server-supplied
 * cost with the user's local points before asking for confirmation.
 */
package com.meltatro.app.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PhoneBean;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.PointPayActivity;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.RightUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.DialogUtils;

/**
 * Abstract base for phone-call screens: subclasses must supply callPhone, getPhonePoint and
 * refreshAdapter, and may override isDialog and the empty onPhoneFinished hook, which only
 * callPhoneResume invokes.
 */
public abstract class CallPhoneLogic {

    /**
     * Created lazily on the first preparedPhone call and bound to mActy; preparedPhone560 never
     * creates it.
     */
    Dialogs dialogs;
    /**
     * Used for dialogs, toasts, string resources, starting activities and every FastHttpClient
     * request.
     */
    private Context mContext;
    /**
     * Used for the permission check and request, for dialing, and for building the identity and
     * DialogAtyUtils dialogs.
     */
    private FragmentActivity mActy;
    /**
     * Created on first need by showPointWeekDialog or by the flag "2" branch of
     * callPhoneLaowuFenbao, then reused by both.
     */
    DialogAtyUtils atyUtils;
    public CallPhoneLogic( FragmentActivity mActy, Context mContext) {
        this.mContext = mContext;
        this.mActy = mActy;
    }


    /**
     * Main entry point. Unverified users get the identity prompt and the method stops before any
     * permission request. Otherwise startPhoneReady runs at once if the phone permission is held,
     * or from the permission helper's callback after it asks. The three arguments are captured
     * unchanged by that callback.
     */
    public void preparedPhone(String isPhone,String id, String phone){
        if (dialogs == null) {
            dialogs = new Dialogs(mActy);
        }

        // The identity gate comes before the permission check, so an unverified user is never
        // asked for the permission.
        if (isDialog()) {
            return;
        }
        PrintUtilsJava.pringtLog("preparedPhone---->"+isPhone+"  "+id+"  "+phone);

        if (AndPermissionUtils.checkPhonePermission(mActy)){
            startPhoneReady(isPhone,id,phone);
        }else{
            // startPhoneReady is reached here only through permissionsBack; what happens when the
            // user refuses is left to FastPermissionUtils.
            FastPermissionUtils.getPhonePer(mActy, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    startPhoneReady(isPhone,id,phone);
                }
            });
        }
    }
    /**
     * Returns true, after showing the personal identification prompt, when the user has neither
     * personal nor company identification; returns false otherwise so the caller continues.
     */
    protected boolean isDialog() {
        PrintUtilsJava.pringtLog("认证-----444444444444444444444444444");
        if (!TigerIdentiyDialogUtils.isUserIdentifyOrCompanyIdentify()) {
            TigerIdentiyDialogUtils.showPersonIdentify(mActy);
            return true;
        } else {
            return false;
        }
    }



    /**
     * Insufficient-points dialog: the cancel callback opens PointPayActivity and the confirm
     * callback does nothing, so navigation to the payment screen hangs on onCancel.
     */
    public void showPointWeak() {
        TigerDialogUtils.pointDialog(mContext, new DialogOnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                Intent intent = new Intent(mContext, PointPayActivity.class);
                mContext.startActivity(intent);
            }
        }, 0);
    }






    /**
     * Fetches the point cost for the given category code, then checks it against the locally
     * cached user points. For example, with cached points "30" and bean.data "-24", result is 30 -
     * 24 = 6, so the confirmation shows "24". With points "10", result is -14 and the
     * insufficient-points dialog appears instead.
     */
    public void getPointFromServer(String id, int point) {
        FastHttpClient.fastGetDecreasePoint(mContext, point, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                // Assumes the callback receives a PointBeanForPhone; any other BaseResponse
                // subtype would throw ClassCastException here.
                PointBeanForPhone bean = (PointBeanForPhone) response;
                if (bean != null && !TigerUtils.isEmpty(bean.data)) {
                    String points = AppManager.getInstance().getUserInfo().points;
                    // Empty cached points are treated the same as too few points.
                    if (!TigerUtils.isEmpty(points)) {
                        try {
                            // Math.abs makes the comparison work whether the server sends the cost
                            // as "-24" or "24". A non-numeric value on either side throws and
                            // lands in the catch, which shows the server error toast.
                            int result = Integer.parseInt(points) - Math.abs(Integer.parseInt(bean.data));
                            if (result < 0) {
                                showPointWeak();
                            } else {
                                // The minus sign is stripped only for display; id is passed
                                // through so the confirmation can continue to callPhone.
                                showDecreaPointDialog(("" + bean.data).replace("-", ""), id);
                            }
                        }catch(Exception e){
                            showServeNotice();
                        }
                    } else {
                        showPointWeak();
                    }
                } else {
                    showServeNotice();
                }
            }

            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });
    }

    /**
     * Shows the cost in a confirmation dialog; only onConfirm proceeds, calling the subclass's
     * callPhone with the same id, and cancel ends the flow.
     */
    public void showDecreaPointDialog(String points, String id) {
        TigerDialogUtils.getPhoneForDetails(mContext, "" + points, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                callPhone(id);
            }

            @Override
            public void onCancel() {

            }
        }, 0);
    }

    public abstract void callPhone(String id);

    public abstract void getPhonePoint(String id);


    /**
     * With isPhone "1", a usable number is dialed directly, but an empty number or one containing
     * '*' (masked, as in "138****5678") is fetched through callPhone. With any other isPhone,
     * company-verified users go to callPhone and everyone else goes through checkUserIdentify.
     */
    public void startPhoneReady(String isPhone, String id, String phone) {
        PrintUtilsJava.pringtLog("-->start");
        if (TextUtils.equals(isPhone,"1")){
            PrintUtilsJava.pringtLog("startCallPhone-->isPhone ");
            if (TextUtils.isEmpty(phone)||phone.contains("*")) {
                callPhone(id);
            }else{
                RightUtils.callPhone(phone,mActy);
            }
        }else {

            if (CheckRightUtils.checkCompanyRight()) {
                PrintUtilsJava.pringtLog("startCallPhone-->企业已认证 ");
                callPhone(id);
            } else {
                checkUserIdentify(id);
            }
        }
    }

    /**
     * For a personally verified user, each of the three sub-branches (skill auth, package, or
     * neither) ends in callPhone(id), so they differ only in the log line. An unverified user is
     * sent to company or personal verification depending on role.
     */
    private void checkUserIdentify(String id) {
        //个人认证


        if (CheckRightUtils.checkUserRight()) {
            PrintUtilsJava.pringtLog("startCallPhone-->个人已认证 ");

            if (CheckRightUtils.checkSkillAuthRight()) {
                PrintUtilsJava.pringtLog("startCallPhone-->职业已认证 ");
                callPhone(id);
            } else {
                //有没有套餐包
                if (CheckRightUtils.checkUserPackage()) {
                    PrintUtilsJava.pringtLog("startCallPhone-->有套餐包 ");
                    callPhone(id);
                } else {
                    //检查积分
                    PrintUtilsJava.pringtLog("startCallPhone-->检查积分 ");
                    callPhone(id);
                }
            }
        } else {
            PrintUtilsJava.pringtLog("startCallPhone-->没有个人认证 ");

            if (CheckRightUtils.isCompanyRole()) {
                PrintUtilsJava.pringtLog("startCallPhone-->公司身份--去公司认证 ");
                toCompanyIdentify();
            } else {
                PrintUtilsJava.pringtLog("startCallPhone-->个人身份--去个人认证");
                toUserIdentify();
            }
        }
    }

    /**
     * Only onConfirm acts, opening UserIdentificationActivity from mContext.
     */
    public void toUserIdentify()  {
        TigerDialogUtils.showPersonCertification(mContext, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(mContext, UserIdentificationActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Both callbacks are empty, so anything beyond showing the dialog is up to
     * TigerDialogUtils.gotoIdentityForUserCompany.
     */
    public void toCompanyIdentify() {
        TigerDialogUtils.gotoIdentityForUserCompany(mContext, new DialogOnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    //劳务/发包扣费
    public void getLaowuPoint(String id) {

        // Uses the same fixed code as getPhonePointEmploy.
        getPointFromServer(id, 24);
    }

    /**
     * Fetches the number for this category. A null response or null data shows an error toast.
     * Flag "-4" shows the identity dialog and "-3" the insufficient-points popup. Flag "2" runs
     * the success steps only after the notice dialog calls back, and any other flag runs them
     * immediately.
     */
    public void callPhoneLaowuFenbao(String id) {
        FastHttpClient.fastGetPhoneSubFromServer(mContext, "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                // Assumes a PhoneBean response; a different subtype throws ClassCastException.
                PhoneBean phoneBean = (PhoneBean) response;

                if (phoneBean != null && phoneBean.data != null) {

                    if (TextUtils.equals(phoneBean.data.flag, "-4")) {
                        showIdentify(mContext);
                    } else if (TextUtils.equals(phoneBean.data.flag, "-3")) {
                        // 用户积分不足
                        showPointWeekNess(0);
                    } else if (TextUtils.equals(phoneBean.data.flag, "2")) {
                        // 显示提示弹窗
                        if (atyUtils == null) {
                            atyUtils = new DialogAtyUtils(mActy);
                        }
                        // Same four success steps as the final else branch, deferred until
                        // DialogAtyUtils invokes this callback; id and phoneBean are captured from
                        // the enclosing response.
                        atyUtils.dialog_phone_tishi(() -> {
                            refreshAdapter(id, phoneBean.data.phone);

                            FastHttpClient.saveCallHistoryFenBao(mContext, id, 1);
                            EventBusNorUtils.refreshUserInfo();

                            RightUtils.callPhone(phoneBean.data.phone, mActy);
                        });
                    } else {

                        // Success order: update the screen first, then record history with type 1
                        // and broadcast a user-info refresh, then dial.
                        refreshAdapter(id, phoneBean.data.phone);

                        FastHttpClient.saveCallHistoryFenBao(mContext, id, 1);
                        EventBusNorUtils.refreshUserInfo();

                        RightUtils.callPhone(phoneBean.data.phone, mActy);
                    }
                } else {
                    ToastUtilSingle.showShort("获取电话号码出错了~");
                }
            }

            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });
    }

    /**
     * 显示积分不足提示框
     */
    private void showPointWeekDialog(int zhaogong) {
        if (atyUtils == null) {
            atyUtils = new DialogAtyUtils(mActy);
        }
        atyUtils.selectPopupMap("-1", new DialogUtils.IT() {
            @Override
            public void onT(Object obj) {
                if (obj != null) {
                    String code = obj.toString();
                    if (TextUtils.equals(code, "-1")) {
                        TigerDialogUtils.pointWeekDialog(mContext, false, new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        }, zhaogong);
                    }
                }
            }
        });
    }

    /**
     * Thin delegate; callPhoneEmploy passes 1 and every other caller passes 0.
     */
    private void showPointWeekNess(int zhaogong) {
        showPointWeekDialog(zhaogong);
    }


    /**
     * 打完电话后的回调
     */
    public void onPhoneFinished() {
    }


    /**
     * Shared handler for server errors, for null or unparsable point data in getPointFromServer,
     * and for parse failures there.
     */
    private void showServeNotice() {

        ToastUtilSingle.showShort(mContext.getString(R.string.server_error_notice));
    }

    /**
     * Shared handler for every onNetError in this class.
     */
    private void showNetNotice() {

        ToastUtilSingle.showShort(mContext.getString(R.string.net_error_notice));
    }

    /**
     * The parameter shadows the mContext field; callers always pass the field itself. Both dialog
     * callbacks are empty.
     */
    private void showIdentify(final Context mContext) {
        TigerDialogUtils.gotoIdentityForUser(mContext, new DialogOnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
            }
        });
    }

    //机械打电话
    public void callPhoneMachine(String id) {
        // Requests the number with type 3. The response data is either a status value or the phone
        // number itself, so any value other than "-100", "-2" or "-3" is dialed. Empty data ends
        // the flow with no message.
        FastHttpClient.fastGetEmployOrResumenMachinePhone(mContext, id, 3, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {

                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + message);
                BaseDataStringResponse stringResponse = (BaseDataStringResponse) response;

                // Empty data silently ends the flow: no toast, no dial and no history entry.
                if (!TextUtils.isEmpty(stringResponse.data)) {
                    if (TextUtils.equals(stringResponse.data, "-100")) {
                        ToastUtilSingle.showShort("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                    } else if (TextUtils.equals(stringResponse.data, "-2")) {
                        ToastUtilSingle.showShort("您的积分不足~");
                        showPointWeekNess(0);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                    } else if (TextUtils.equals(stringResponse.data, "-3")) {
                        showIdentify(mContext);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                    } else {
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");

                        // Here the screen is refreshed, then the number is dialed, then history is
                        // saved with type 3; unlike the PhoneBean-based methods, no user-info
                        // refresh is broadcast.
                        refreshAdapter(id, stringResponse.data);

                        RightUtils.callPhone(stringResponse.data, mActy);

                        FastHttpClient.saveCallHistory(mContext, id, 3);
                    }
                }
            }

            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });
    }

    //机械扣费
    public void getMachinePhonePoint(String id) {
        // Fixed code for this category's charge lookup in getPointFromServer.
        getPointFromServer(id, 27);
    }

    //购买
    public void callPhonePurchase(String id) {
        // Same flag handling as callPhoneLaowuFenbao without the "2" notice branch; "-3" also
        // shows a toast before the popup, and history goes through saveCallHistoryPurchase.
        FastHttpClient.fastGetPhoneFromServer(mContext, "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                PhoneBean phoneBean = (PhoneBean) response;

                if (phoneBean != null && phoneBean.data != null) {

                    if (TextUtils.equals(phoneBean.data.flag, "-4")) {
                        showIdentify(mContext);
                    } else if (TextUtils.equals(phoneBean.data.flag, "-3")) {
                        ToastUtilSingle.showShort("您的积分不足~");
                        // 用户积分不足
                        showPointWeekNess(0);
                    } else {

                        refreshAdapter(id, phoneBean.data.phone);

                        FastHttpClient.saveCallHistoryPurchase(mContext, id, 1);
                        EventBusNorUtils.refreshUserInfo();

                        RightUtils.callPhone(phoneBean.data.phone, mActy);
                    }
                } else {
                    ToastUtilSingle.showShort("获取电话号码出错了~");
                }
            }

            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });

    }

    //购买电话扣费
    public void getPhonePointPurchase(String id) {
        // Fixed code for this category's charge lookup.
        getPointFromServer(id, 69);
    }

    //找工作/ 招工


    public void callPhoneEmploy(String id) {
        // Requests the number with type 1. It differs from callPhoneMachine and callPhoneResume in
        // two ways: "-3" shows TigerIdentiyDialogUtils.showPersonIdentify instead of showIdentify,
        // and it is the only caller passing 1 to showPointWeekNess.
        FastHttpClient.fastGetEmployOrResumenMachinePhone(mContext, id, 1, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + message);
                BaseDataStringResponse stringResponse = (BaseDataStringResponse) response;

                if (!TextUtils.isEmpty(stringResponse.data)) {
                    if (TextUtils.equals(stringResponse.data, "-100")) {
                        ToastUtilSingle.showShort("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                    } else if (TextUtils.equals(stringResponse.data, "-2")) {
                        ToastUtilSingle.showShort("您的积分不足~");
                        showPointWeekNess(1);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                    } else if (TextUtils.equals(stringResponse.data, "-3")) {
                        TigerIdentiyDialogUtils.showPersonIdentify(mContext);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                    } else {
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                        refreshAdapter(id, stringResponse.data);
                        RightUtils.callPhone(stringResponse.data, mActy);
                        // History is saved after dialing, with the same type 1 used for the
                        // request.
                        FastHttpClient.saveCallHistory(mContext, id, 1);
                    }
                }
            }

            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });
    }

    public void getPhonePointEmploy(String id) {
        // Same code as getLaowuPoint.
        getPointFromServer(id, 24);
    }

    /**
     * 刷新数据
     */
    public abstract void refreshAdapter(String id, String phone);


    /**
     * 简历打电话
     */
    public void callPhoneResume(String id) {
        // Requests the number with type 2; the status handling matches callPhoneMachine.
        FastHttpClient.fastGetEmployOrResumenMachinePhone(mContext, id, 2, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + message);
                BaseDataStringResponse stringResponse = (BaseDataStringResponse) response;

                if (!TextUtils.isEmpty(stringResponse.data)) {
                    if (TextUtils.equals(stringResponse.data, "-100")) {
                        ToastUtilSingle.showShort("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                    } else if (TextUtils.equals(stringResponse.data, "-2")) {
                        ToastUtilSingle.showShort("您的积分不足~");
                        showPointWeekNess(0);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                    } else if (TextUtils.equals(stringResponse.data, "-3")) {
                        showIdentify(mContext);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                    } else {
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");

                        refreshAdapter(id, stringResponse.data);

                        RightUtils.callPhone(stringResponse.data, mActy);

                        // The only place onPhoneFinished is called: after dialing and before
                        // history is saved, so an override runs before saveCallHistory.
                        onPhoneFinished();

                        FastHttpClient.saveCallHistory(mContext, id, 2);
                    }
                }
            }

            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });
    }

    //简历扣费
    public void getPhonePointEResume(String id) {
        // Fixed code for this category's charge lookup.
        getPointFromServer(id, 28);
    }

    //供货
    public void getSupplyCompanyPoint(String id) {
        // Fixed code for this category's charge lookup.
        getPointFromServer(id, 76);
    }


    /**
     * Like callPhonePurchase, but the number is read from data.mobile rather than data.phone, and
     * history is recorded through saveCallHistoryFenBao with type 1.
     */
    public void callPhoneSupplyCompany(String id) {
        FastHttpClient.fastGetPhoneSupplyFromServer(mContext, "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                PhoneBean phoneBean = (PhoneBean) response;

                if (phoneBean != null && phoneBean.data != null) {

                    if (TextUtils.equals(phoneBean.data.flag, "-4")) {
                        showIdentify(mContext);
                    } else if (TextUtils.equals(phoneBean.data.flag, "-3")) {
                        ToastUtilSingle.showShort("您的积分不足~");
                        // 用户积分不足
                        showPointWeekNess(0);
                    } else {

                        refreshAdapter(id, phoneBean.data.mobile);

                        FastHttpClient.saveCallHistoryFenBao(mContext, id, 1);
                        EventBusNorUtils.refreshUserInfo();

                        RightUtils.callPhone(phoneBean.data.mobile, mActy);
                    }
                } else {
                    ToastUtilSingle.showShort("获取电话号码出错了~");
                }
            }

            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });
    }

    /**
     * Variant entry point with no identity gate and no Dialogs creation; it goes straight to the
     * permission check and then startPhoneReady560.
     */
    public void preparedPhone560(String isPhone, String id, String phone) {
        PrintUtilsJava.pringtLog("preparedPhone560---------------------1");
        if (AndPermissionUtils.checkPhonePermission(mActy)){
            startPhoneReady560(isPhone,id,phone);
        }else{
            FastPermissionUtils.getPhonePer(mActy, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    startPhoneReady560(isPhone,id,phone);
                }
            });
        }
    }

    /**
     * Same direct-dial logic as startPhoneReady for isPhone "1"; every other isPhone value goes
     * straight to callPhone without the company or personal right checks.
     */
    public void startPhoneReady560(String isPhone ,String id, String phone) {
        PrintUtilsJava.pringtLog("-->start");
        if (TextUtils.equals(isPhone,"1")){
            PrintUtilsJava.pringtLog("startCallPhone-->isPhone ");
            if (TextUtils.isEmpty(phone)||phone.contains("*")) {
                callPhone(id);
            }else{
                RightUtils.callPhone(phone,mActy);
            }
        }else {
            callPhone(id);
        }
    }

}
