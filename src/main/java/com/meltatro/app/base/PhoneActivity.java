/*
 * Gates outgoing phone calls behind identity, permission and points checks, and fetches and dials
 * numbers for several listing kinds, as a base for subclasses. The main path runs preparedPhone,
 * then isDialog, then the phone permission check (granted asynchronously if needed), then
 * startPhoneReady and checkUserIdentify. These either dial a given number, end in callPhone(id),
 * or open an identification dialog. callPhone, refreshAdapter and showPointWeekNess are empty
 * here, so subclasses supply that work. The callPhoneX methods ask the server for a number, map
 * its status codes to dialogs, then dial and save call history. Both dialog helpers are created
 * lazily on first use.
 */
package com.meltatro.app.base;

import android.content.Intent;
import android.text.TextUtils;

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
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.RightUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.DialogUtils;

public class PhoneActivity extends BaseActivity {
    /**
     * Shared dialog helper, created on demand by preparedPhone and by isDialog. Because isDialog
     * creates it too, it is never null when an authentication dialog is shown.
     */
    protected Dialogs dialogs;
    /**
     * Second dialog helper, created on first use by the flag "2" branch of callPhoneLaowuFenbao
     * and by show_P_b_p, then reused.
     */
    DialogAtyUtils atyUtils;


    /**
     * 拨打电话
     *
     * @param isPhone 为"1"时优先直接拨打 phone
     */

    public void preparedPhone(String isPhone, String id, String phone) {
        // Created here and also in isDialog; a second creation never happens because both only
        // build it while it is still null.
        if (dialogs == null) {
            dialogs = new Dialogs(this);
        }
        //认证
        if (isDialog()) {
            // isDialog has already shown an authentication dialog, so the call stops before any
            // permission request or dialing.
            return;
        }
        PrintUtilsJava.pringtLog("preparedPhone---->" + isPhone + "  " + id + "  " + phone);
        // With permission already held the flow continues synchronously. Otherwise startPhoneReady
        // runs later from the permission callback, with the same three captured arguments, and
        // only if that callback fires.
        if (AndPermissionUtils.checkPhonePermission(this)) {
            //有权限,开始拨打电话
            startPhoneReady(isPhone, id, phone);
        } else {
            //无权限,进行授权
            FastPermissionUtils.getPhonePer(this, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    //授权后，开始拨打电话
                    startPhoneReady(isPhone, id, phone);
                }
            });
        }
    }

    /**
     * Returns true when a role-specific authentication dialog was shown and the caller must stop.
     * Identity "6" without ConstructUtils.checkJoinShop() and identity "4" without
     * checkJoinSupppy() each get their own dialog. Any other identity value, including null,
     * returns false; for example, workerIdentity "4" with checkJoinSupppy() true falls through to
     * false.
     */
    protected boolean isDialog() {
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        PrintUtilsJava.pringtLog("认证-----222222222222222222222222222");
        if (dialogs == null) {
            dialogs = new Dialogs(this);
        }
        if (TextUtils.equals(workerIdentity, "6") && !ConstructUtils.checkJoinShop()) {
            dialogs.dialog_outbound_authentication();
            return true;
        } else if (TextUtils.equals(workerIdentity, "4") && !ConstructUtils.checkJoinSupppy()) {
            dialogs.dialog_outbound_authentication_gys();
            return true;
        }

        return false;
    }


    /**
     * 积分不足
     *
     */
    protected void showPointWeak() {
        // Shows the points dialog with mode argument 0. The cancel handler, not the confirm
        // handler, opens PointPayActivity to buy points; the confirm handler is empty.
        TigerDialogUtils.pointDialog(this, new DialogOnClickListener() {
            @Override
            public void onCancel() {
                Intent intent = new Intent(PhoneActivity.this, PointPayActivity.class);
                startActivity(intent);
            }

            @Override
            public void onConfirm() {

            }
        }, 0);
    }

    /**
     * 从服务器获取拨打电话所需积分
     *
     * @param id   进行拨打电话的id
     * @param type 积分类型
     */
    public void getPointFromServer(String id, int type) {
        // Asks the server for the cost of a call of the given type, then chooses between the
        // low-points dialog and the confirm dialog. The success result is cast to
        // PointBeanForPhone, so this callback assumes that response type for this request.
        FastHttpClient.fastGetDecreasePoint(this, type, new StringCallBackListener<BaseResponse>() {


            @Override
            public void onSuccess(BaseResponse t, String body) {
                PointBeanForPhone pointBean = (PointBeanForPhone) t;
                //返回的积分异常
                if (pointBean == null || TigerUtils.isEmpty(pointBean.data)) {
                    // A missing bean or empty cost is treated as a server problem, not as a low
                    // balance.
                    showServeNotice();
                    return;
                }

                // The balance comes from the cached user info, not from this response. An empty
                // balance skips parsing and shows the low-points dialog.
                String points = AppManager.getInstance().getUserInfo().points;
                if (!TigerUtils.isEmpty(points)) {
                    try {
                        // Cost and balance are both parsed as integers and the cost's sign is
                        // dropped with Math.abs. For example, points "10" and data "-15" give 10 -
                        // 15 = -5, so the low-points dialog shows; data "-5" gives 10 - 5 = 5, so
                        // the confirm dialog shows. A non-numeric value lands in the catch, which
                        // shows the server-error notice.
                        if (Integer.parseInt(points) - Math.abs(Integer.parseInt(pointBean.data)) < 0) {
                            showPointWeak();
                        } else {
                            // Strips every minus sign so the dialog shows a positive cost: "-5"
                            // becomes "5". The id is carried along so that confirming can reach
                            // callPhone(id).
                            showDecreaPointDialog(("" + pointBean.data).replace("-", ""), id);
                        }
                    } catch (Exception e) {
                        showServeNotice();
                    }
                } else {
                    showPointWeak();
                }

            }

            // Network and server failures each show their own notice; nothing is retried.
            @Override
            public void onNetError(int type, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int type, String messgae) {
                showServeNotice();
            }

        });
    }


    public void onPhoneFinished() {

    }

    /**
     * 扣除积分的确认弹出框
     *
     */
    public void showDecreaPointDialog(String point, String id) {
        // Receives the cost already stripped of its sign, as text. Only confirm proceeds to
        // callPhone(id); cancel drops the call.
        TigerDialogUtils.getPhoneForDetails(this, "" + point, new DialogOnClickListener() {


            @Override
            public void onConfirm() {
                callPhone(id);
            }

            @Override
            public void onCancel() {

            }
        }, 0);

    }

    /**
     * 授权结束后，开始拨打电话
     */
    public void startPhoneReady(String isPhone, String id, String phone) {
        // Chooses among three outcomes: dialing the given number directly, handing the id to
        // callPhone, or running the personal identity checks.
        PrintUtilsJava.pringtLog("-->start");
        //精准电话，直接拨打，不需要现在验证及积分消耗
        if (TextUtils.equals(isPhone, "1")) {
            PrintUtilsJava.pringtLog("startCallPhone-->isPhone ");
            // A direct call needs a usable number. An empty one, or one containing an asterisk
            // such as a masked number, falls back to callPhone(id) instead of being dialed.
            if (TextUtils.isEmpty(phone) || phone.contains("*")) {
                callPhone(id);
                return;
            }
            RightUtils.callPhone(phone, this);
            return;
        }
        //普通电话，需要验证权限及积分
        //企业认证可直接打电话
        if (CheckRightUtils.checkCompanyRight()) {
            // A user passing checkCompanyRight skips every personal check below.
            PrintUtilsJava.pringtLog("startCallPhone-->企业已认证 ");
            callPhone(id);
            return;
        }
        //进行用户认证
        checkUserIdentify(id);
    }

    /**
     * Decides the path for users without the company right. A user with the personal right always
     * reaches callPhone(id); the skill and package checks only select which log line is written
     * first. A user without it is sent to the company identification dialog when isCompanyRole()
     * holds, otherwise to the personal one. Neither dialog places a call.
     */
    private void checkUserIdentify(String id) {
        //个人认证可直接打电话
        if (CheckRightUtils.checkUserRight()) {
            PrintUtilsJava.pringtLog("startCallPhone-->个人已认证 ");
            //检查职业认证
            if (CheckRightUtils.checkSkillAuthRight()) {
                PrintUtilsJava.pringtLog("startCallPhone-->职业已认证 ");
                callPhone(id);
                return;
            }
            //检查用户套餐
            if (CheckRightUtils.checkUserPackage()) {
                PrintUtilsJava.pringtLog("startCallPhone-->有套餐包 ");
                callPhone(id);
                return;
            }
            //检查积分
            PrintUtilsJava.pringtLog("startCallPhone-->检查积分 ");
            callPhone(id);
            return;
        }
        PrintUtilsJava.pringtLog("startCallPhone-->没有个人认证 ");
        //检查公司身份
        if (CheckRightUtils.isCompanyRole()) {
            PrintUtilsJava.pringtLog("startCallPhone-->公司身份--去公司认证 ");
            toCompanyIdentify();
            return;
        }
        PrintUtilsJava.pringtLog("startCallPhone-->个人身份--去个人认证");
        //默认去个人认证
        toUserIdentify();
    }

    /**
     * 用户认证弹窗
     */
    protected void toUserIdentify() {
        // Only confirm opens UserIdentificationActivity; cancel does nothing. The interrupted call
        // is not resumed after identification.
        TigerDialogUtils.showPersonCertification(this, new DialogOnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(PhoneActivity.this, UserIdentificationActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 公司认证弹窗
     */
    protected void toCompanyIdentify() {
        // Both handlers are empty, so this activity itself takes no action on either button of the
        // company identification dialog.
        TigerDialogUtils.gotoIdentityForUserCompany(this, new DialogOnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 真正的拨打电话
     */
    protected void callPhone(String id) {

    }

    /**
     * Empty hook. The getXPoint methods below instead call getPointFromServer with fixed type
     * codes.
     */
    protected void getPhonePoint(String id) {

    }

    /**
     * Fetches a number for the id and acts on bean.data.flag. "-4" opens the identification
     * dialog, and "-3" shows a toast and calls showPointWeekNess(0). "2" shows a prompt and runs
     * the dial steps only from its callback. Any other flag, including null, dials at once.
     */
    protected void callPhoneLaowuFenbao(String id) {
        FastHttpClient.fastGetPhoneSubFromServer(this, "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String body) {
                PhoneBean bean = (PhoneBean) t;
                if (bean == null || bean.data == null) {
                    showToast("获取电话号码出错了~");
                    return;
                }

                if (TextUtils.equals(bean.data.flag, "-4")) {
                    showIdentify();
                } else if (TextUtils.equals(bean.data.flag, "-3")) {
                    showToast("您的积分不足~");
                    showPointWeekNess(0);
                } else if (TextUtils.equals(bean.data.flag, "2")) {
                    if (atyUtils == null) {
                        atyUtils = new DialogAtyUtils(PhoneActivity.this);
                    }
                    // The lambda captures id and bean, so when the prompt invokes it, the steps
                    // use this response's number.
                    atyUtils.dialog_phone_tishi(() -> {
                        refreshAdapter(id, bean.data.phone);
                        FastHttpClient.saveCallHistoryFenBao(PhoneActivity.this, id, 1);
                        EventBusNorUtils.refreshUserInfo();
                        RightUtils.callPhone(bean.data.phone, PhoneActivity.this);
                    });
                } else {
                    // Same four steps as the prompt path, in the same order. refreshAdapter gets
                    // the number, call history is saved with kind 1, a user-info refresh is
                    // posted, and only then does RightUtils.callPhone dial.
                    refreshAdapter(id, bean.data.phone);
                    FastHttpClient.saveCallHistoryFenBao(PhoneActivity.this, id, 1);
                    EventBusNorUtils.refreshUserInfo();
                    RightUtils.callPhone(bean.data.phone, PhoneActivity.this);
                }

            }

            @Override
            public void onNetError(int type, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int type, String messgae) {
                showServeNotice();
            }

        });
    }


    /**
     * 刷新适配器
     */
    protected void refreshAdapter(String id, String phone) {

    }


    /**
     * Opens a popup through atyUtils with "-1". Only when the value handed back has a toString of
     * "-1" does it show the points-shortage dialog with the given zhaogong value. Both buttons of
     * that dialog have empty handlers.
     */
    private void show_P_b_p(int zhaogong) {
        if (atyUtils == null) {
            atyUtils = new DialogAtyUtils(this);
        }
        atyUtils.selectPopupMap("-1", new DialogUtils.IT() {
            @Override
            public void onT(Object o) {
                if (o != null && TextUtils.equals(o.toString(), "-1")) {
                    TigerDialogUtils.pointWeekDialog(PhoneActivity.this, false, new DialogOnClickListener() {

                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }, zhaogong);
                }
            }
        });
    }

    /**
     * 积分不足时调用，由子类实现
     */
    public void showPointWeekNess(int zhaogong) {

    }

    /**
     * Requests the cost with type 24, the same code getPhonePointEmploy uses. A confirmed cost
     * then ends in callPhone(id).
     */
    protected void getLaowuPoint(String id) {
        getPointFromServer(id, 24);
    }

    /**
     * Requests the number with kind 3 and reads response.data as either a status code or the
     * number itself. "-100", "-2" and "-3" each stop after their message. Any other non-empty text
     * is taken as the number: it goes to refreshAdapter, is dialed, and is saved to history with
     * kind 3. An empty data string ends the callback with no feedback.
     */
    protected void callPhoneMachine(String id) {
        FastHttpClient.fastGetEmployOrResumenMachinePhone(this, id, 3, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String body) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + body);
                BaseDataStringResponse response = (BaseDataStringResponse) t;
                if (!TextUtils.isEmpty(response.data)) {
                    //登录过期
                    if (TextUtils.equals(response.data, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                        return;
                    }
                    //提示积分不足
                    if (TextUtils.equals(response.data, "-2")) {
                        showToast("您的积分不足~");
                        showPointWeekNess(0);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                        return;
                    }
                    if (TextUtils.equals(response.data, "-3")) {
                        // Unlike the employ and resume paths, this one answers "-3" with
                        // showIdentify.
                        showIdentify();
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                        return;
                    }
                    PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                    refreshAdapter(id, response.data);
                    //返回了电话号码
                    RightUtils.callPhone(response.data, PhoneActivity.this);
                    //保存拨打记录
                    FastHttpClient.saveCallHistory(PhoneActivity.this, id, 3);
                }
            }

            @Override
            public void onNetError(int type, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int type, String messgae) {
                showServeNotice();
            }

        });
    }

    /**
     * Cost request with type 27 for the kind-3 number fetched by callPhoneMachine.
     */
    protected void getMachinePhonePoint(String id) {
        getPointFromServer(id, 27);
    }

    /**
     * Same flag handling as callPhoneLaowuFenbao, except no flag triggers a prompt. "-4" opens
     * identification and "-3" shows the low-points path with showPointWeekNess(0). Anything else
     * is refreshed, saved as purchase call history with kind 1, and dialed.
     */
    protected void callPhonePurchase(String id) {
        FastHttpClient.fastGetPhoneFromServer(this, "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String body) {
                PhoneBean bean = (PhoneBean) t;
                if (bean == null || bean.data == null) {
                    showToast("获取电话号码出错了~");
                    return;
                }

                if (TextUtils.equals(bean.data.flag, "-4")) {
                    showIdentify();
                } else if (TextUtils.equals(bean.data.flag, "-3")) {
                    showToast("您的积分不足~");
                    showPointWeekNess(0);
                } else {
                    refreshAdapter(id, bean.data.phone);
                    FastHttpClient.saveCallHistoryPurchase(PhoneActivity.this, id, 1);
                    EventBusNorUtils.refreshUserInfo();
                    RightUtils.callPhone(bean.data.phone, PhoneActivity.this);
                }

            }

            @Override
            public void onNetError(int type, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int type, String messgae) {
                showServeNotice();
            }

        });
    }

    /**
     * Cost request with type 69 for the purchase path.
     */
    protected void getPhonePointPurchase(String id) {
        getPointFromServer(id, 69);
    }

    /**
     * Same status-code handling as callPhoneMachine, using kind 1 for both request and history. It
     * differs in two places: "-2" passes 1 to showPointWeekNess, and "-3" opens
     * TigerIdentiyDialogUtils.showPersonIdentify instead of showIdentify.
     */
    protected void callPhoneEmploy(String id) {
        FastHttpClient.fastGetEmployOrResumenMachinePhone(this, id, 1, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String body) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + body);
                BaseDataStringResponse response = (BaseDataStringResponse) t;
                if (!TextUtils.isEmpty(response.data)) {
                    //用户登录过期
                    if (TextUtils.equals(response.data, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                        return;
                    }
                    //提示积分不足
                    if (TextUtils.equals(response.data, "-2")) {
                        showToast("您的积分不足~");
                        showPointWeekNess(1);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                        return;
                    }
                    if (TextUtils.equals(response.data, "-3")) {
                        TigerIdentiyDialogUtils.showPersonIdentify(PhoneActivity.this);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                        return;
                    }
                    PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                    //刷新适配器
                    refreshAdapter(id, response.data);
                    //返回了电话号码
                    RightUtils.callPhone(response.data, PhoneActivity.this);
                    //保存拨打记录
                    FastHttpClient.saveCallHistory(PhoneActivity.this, id, 1);
                }
            }

            @Override
            public void onNetError(int type, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int type, String messgae) {
                showServeNotice();
            }
        });
    }


    /**
     * Cost request with type 24, shared with getLaowuPoint.
     */
    protected void getPhonePointEmploy(String id) {
        getPointFromServer(id, 24);
    }

    /**
     * Mirrors callPhoneEmploy, using kind 2 for both the request and the saved history, but passes
     * 0 to showPointWeekNess.
     */
    protected void callPhoneResume(String id) {
        FastHttpClient.fastGetEmployOrResumenMachinePhone(this, id, 2, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String body) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + body);
                BaseDataStringResponse response = (BaseDataStringResponse) t;
                if (!TextUtils.isEmpty(response.data)) {
                    //登录过期
                    if (TextUtils.equals(response.data, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                        return;
                    }
                    //提示积分不足
                    if (TextUtils.equals(response.data, "-2")) {
                        showToast("您的积分不足~");
                        showPointWeekNess(0);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                        return;
                    }
                    if (TextUtils.equals(response.data, "-3")) {
                        TigerIdentiyDialogUtils.showPersonIdentify(PhoneActivity.this);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                        return;
                    }
                    PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                    refreshAdapter(id, response.data);
                    //返回了电话号码
                    RightUtils.callPhone(response.data, PhoneActivity.this);
                    FastHttpClient.saveCallHistory(PhoneActivity.this, id, 2);
                }
            }

            @Override
            public void onNetError(int type, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int type, String messgae) {
                showServeNotice();
            }
        });
    }

    /**
     * Cost request with type 28 for the resume path.
     */
    protected void getPhonePointEResume(String id) {
        getPointFromServer(id, 28);
    }

    /**
     * Cost request with type 76 for the supply-company path.
     */
    protected void getSupplyCompanyPoint(String id) {
        getPointFromServer(id, 76);
    }

    /**
     * Reads the number from bean.data.mobile rather than phone. History is recorded through
     * saveCallHistoryFenBao with kind 1, and a "-4" flag goes to showPersonIdentify.
     */
    protected void callPhoneSupplyCompany(String id) {
        FastHttpClient.fastGetPhoneSupplyFromServer(this, "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String body) {
                PhoneBean bean = (PhoneBean) t;
                if (bean == null || bean.data == null) {
                    showToast("获取电话号码出错了~");
                    return;
                }

                if (TextUtils.equals(bean.data.flag, "-4")) {
                    TigerIdentiyDialogUtils.showPersonIdentify(PhoneActivity.this);
                } else if (TextUtils.equals(bean.data.flag, "-3")) {
                    showToast("您的积分不足~");
                    showPointWeekNess(0);
                } else {
                    refreshAdapter(id, bean.data.mobile);
                    FastHttpClient.saveCallHistoryFenBao(PhoneActivity.this, id, 1);
                    EventBusNorUtils.refreshUserInfo();
                    RightUtils.callPhone(bean.data.mobile, PhoneActivity.this);
                }

            }

            @Override
            public void onNetError(int type, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int type, String messgae) {
                showServeNotice();
            }

        });
    }

    /**
     * Used by callPhoneMachine, callPhoneLaowuFenbao and callPhonePurchase for their
     * identification status. Both button handlers are empty.
     */
    private void showIdentify() {
        TigerDialogUtils.gotoIdentityForUser(this, new DialogOnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Variant of preparedPhone that skips isDialog and never creates the dialogs helper. It still
     * requires the phone permission before continuing to startPhoneReady560.
     */
    public void preparedPhone560(String isPhone, String id, String phone) {
        if (AndPermissionUtils.checkPhonePermission(this)) {
            //有权限,开始拨打电话
            startPhoneReady560(isPhone, id, phone);
        } else {
            //无权限,进行授权
            FastPermissionUtils.getPhonePer(this, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    //授权后，开始拨打电话
                    startPhoneReady560(isPhone, id, phone);
                }
            });
        }
    }
    /**
     * 授权结束后，开始拨打电话
     */
    public void startPhoneReady560(String isPhone, String id, String phone) {
        // Keeps the same direct-dial rule as startPhoneReady. Every other case goes straight to
        // callPhone(id), with no company or personal checks.
        PrintUtilsJava.pringtLog("-->start");
        //精准电话，直接拨打，不需要现在验证及积分消耗
        if (TextUtils.equals(isPhone, "1")) {
            PrintUtilsJava.pringtLog("startCallPhone-->isPhone ");
            if (TextUtils.isEmpty(phone) || phone.contains("*")) {
                callPhone(id);
                return;
            }
            RightUtils.callPhone(phone, this);
            return;
        }
        callPhone(id);
    }

    /**
     * Supplies 0 as the layout id and null as the page name, and leaves initView and initData
     * empty. BaseActivity decides how these values are used.
     */
    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return null;
    }
}
