/*
 * Gates and carries out "contact by phone" actions for listings. preparedPhone first runs the
 * identity and membership checks in isDialog, then makes sure the phone permission is held, then
 * hands off to startPhoneReady. That method either passes a usable number straight to
 * RightUtils.callPhone or routes through certification checks to callPhone(id). callPhone,
 * refreshAdapter and getPhonePoint are empty here, so a subclass must override them for those
 * steps to do anything. The callPhoneXxx methods fetch a number per listing category, then update
 * the UI, record the call and dial, or show an identity, points or error notice. The two dialog
 * helpers are created lazily and shared across calls.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app.base.BaseFragment;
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

public class PhoneFragment extends BaseFragment {
    /**
     * Created on first use by showPointDialog or callPhoneLaowuFenbao; both check for null first,
     * so one instance is reused for the fragment's lifetime.
     */
    DialogAtyUtils atyUtils;
    /**
     * isDialog dereferences this without a null check, so preparedPhone, which creates it, has to
     * run before isDialog is reached.
     */
    Dialogs dialogs;

    /**
     * isPhone equal to "1" means phone may be dialed directly if it is usable. id identifies the
     * listing and is what callPhone receives.
     */
    public void preparedPhone(final String isPhone, final String id,
                              final String phone) {
        // Must come before isDialog, which calls methods on dialogs.
        if (dialogs == null) {
            dialogs = new Dialogs(getActivity());
        }
        // When a blocking dialog was shown, the flow stops here and the permission is never
        // requested.
        if (isDialog()) {
            return;
        }
        PrintUtilsJava.pringtLog("preparedPhone---->" + isPhone + "  " + id + "  " + phone);
        // With the permission already held, the flow continues synchronously. Otherwise it
        // continues only if FastPermissionUtils invokes permissionsBack.
        if (AndPermissionUtils.checkPhonePermission(getActivity())) {
            startPhoneReady(isPhone, id, phone);
        } else {
            FastPermissionUtils.getPhonePer(getActivity(), new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    startPhoneReady(isPhone, id, phone);
                }
            });
        }
    }

    /**
     * Empty hook. Every branch of startPhoneReady, startPhoneReady560 and showDecreaPointDialog
     * that ends here does nothing unless a subclass overrides it.
     */
    protected void callPhone(String id) {

    }


    /**
     * Returns true when a dialog was shown that should stop the call. Identity "6" without
     * checkJoinShop, or "4" without checkJoinSupppy, shows the matching outbound dialog. For
     * example, identity "6" with a joined shop falls through to the personal check. A null
     * workerIdentity matches neither string, since TextUtils.equals accepts null.
     */
    protected boolean isDialog() {
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        PrintUtilsJava.pringtLog("认证-----333333333333333333333333333");
        if (TextUtils.equals(workerIdentity, "6")) {
            if (!ConstructUtils.checkJoinShop()) {
                dialogs.dialog_outbound_authentication();
                return true;
            }
        }
        if (TextUtils.equals(workerIdentity, "4")) {
            if (!ConstructUtils.checkJoinSupppy()) {
                dialogs.dialog_outbound_authentication_gys();
                return true;
            }
        }
        // Its boolean is returned as-is, so true here also halts preparedPhone.
        boolean b = TigerIdentiyDialogUtils.personal_showPersonIdentify(mAppCompat);
        return b;
    }


    /**
     * Kept as a separate protected method so subclasses can replace the low-points reaction
     * without touching showPointDialog.
     */
    protected void showPointWeak() {
        showPointDialog();
    }

    /**
     * Empty hook with no caller in this class.
     */
    protected void getPhonePoint(String id) {
    }

    /**
     * money is passed unchanged to fastGetDecreasePoint; callers here use 24, 27, 28, 69 or 76. id
     * is never sent to the server and is only carried through to showDecreaPointDialog, so a
     * confirmed dialog calls callPhone with the right listing.
     */
    public void getPointFromServer(String id, int money) {
        FastHttpClient.fastGetDecreasePoint(getActivity(), money, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String msg) {
                // The cast assumes the client returns a PointBeanForPhone for this request; any
                // other type throws ClassCastException.
                PointBeanForPhone pointBean = (PointBeanForPhone) entity;
                // A null bean or empty data is treated as a server problem, not as low points.
                if (pointBean != null && !TigerUtils.isEmpty(pointBean.data)) {
                    // The balance comes from the cached user info, not from this response. An
                    // empty balance goes straight to the low-points path.
                    String points = AppManager.getInstance().getUserInfo().points;
                    if (!TigerUtils.isEmpty(points)) {
                        // If either the balance or the cost is not an integer, the exception is
                        // caught and the server-error notice shows.
                        try {
                            int po = Integer.parseInt(points);
                            // Only the magnitude of the cost counts. With points "50" and data
                            // "-30", 50 - 30 = 20 is not negative, so the dialog shows "30". With
                            // points "10", 10 - 30 = -20, so showPointWeak runs.
                            if ((po - Math.abs(Integer.parseInt(pointBean.data)) < 0)) {
                                showPointWeak();
                            } else {
                                // Removes every minus sign for display. The value already parsed
                                // as an integer above, so it holds a number here.
                                showDecreaPointDialog(("" + pointBean.data).replace("-", ""), id);
                            }
                        } catch (Exception e) {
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
            public void onNetError(int errCode, String errMsg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                showServeNotice();
            }
        });
    }

    /**
     * Only confirming continues to callPhone(id); cancelling drops the call. The trailing 0 is
     * passed through to getPhoneForDetails.
     */
    public void showDecreaPointDialog(String point, String id) {
        TigerDialogUtils.getPhoneForDetails(getActivity(), "" + point,
                new DialogOnClickListener() {

                    @Override
                    public void onConfirm() {
                        callPhone(id);//核心逻辑
                    }

                    @Override
                    public void onCancel() {
                    }
                }, 0);
    }

    /**
     * A number is dialed directly only when isPhone is "1" and the number is non-empty and has no
     * '*'. A number containing '*' goes through callPhone(id) instead. When isPhone is not "1", a
     * company-certified user goes to callPhone and everyone else goes to checkUserIdentify.
     */
    public void startPhoneReady(String isPhone, final String id, final String phone) {
        PrintUtilsJava.pringtLog("-->start");
        if (TextUtils.equals(isPhone, "1")) {
            PrintUtilsJava.pringtLog("startCallPhone-->isPhone ");
            // TextUtils.isEmpty returns true for null, so contains is never called on a null
            // phone.
            if (!TextUtils.isEmpty(phone) && !phone.contains("*")) {
                RightUtils.callPhone(phone, getActivity());
            } else {
                callPhone(id);
            }
        } else {
            if (CheckRightUtils.checkCompanyRight()) {
                PrintUtilsJava.pringtLog("startCallPhone-->企业已认证 ");
                callPhone(id);
            } else {
                checkUserIdentify(id);
            }
        }
    }

    /**
     * With user certification, all three inner branches end in callPhone(id) and differ only in
     * their log line. Without it, a company role is sent to company certification and any other
     * role to personal certification; neither of these calls callPhone.
     */
    private void checkUserIdentify(String id) {
        if (CheckRightUtils.checkUserRight()) {
            PrintUtilsJava.pringtLog("startCallPhone-->个人已认证 ");
            if (CheckRightUtils.checkSkillAuthRight()) {
                PrintUtilsJava.pringtLog("startCallPhone-->职业已认证 ");
                callPhone(id);
            } else {
                if (CheckRightUtils.checkUserPackage()) {
                    PrintUtilsJava.pringtLog("startCallPhone-->有套餐包 ");
                    callPhone(id);
                } else {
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
     * Confirming opens UserIdentificationActivity; cancelling does nothing.
     */
    protected void toUserIdentify() {
        TigerDialogUtils.showPersonCertification(getActivity(), new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(getActivity(), UserIdentificationActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Both callbacks are empty, so confirming or cancelling leads to no further action from this
     * class.
     */
    protected void toCompanyIdentify() {
        TigerDialogUtils.gotoIdentityForUserCompany(getActivity(), new DialogOnClickListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Passes "-1" to selectPopupMap. Only when the returned item's string form equals "-1" does
     * pointDialog appear. A null item, or any other value, is ignored.
     */
    private void showPointDialog() {
        if (atyUtils == null) {
            atyUtils = new DialogAtyUtils(getActivity());
        }
        atyUtils.selectPopupMap("-1", new DialogUtils.IT() {
            @Override
            public void onT(Object item) {
                if (item != null) {
                    if (TextUtils.equals(item.toString(), "-1")) {
                        TigerDialogUtils.pointDialog(getActivity(), new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, 0);
                    }
                }
            }
        });
    }


    @Override
    protected int setLayout() {
        return 0;
    }

    @Override
    protected void initData() {
    }

    /**
     * Fetches the number for id through fastGetPhoneSubFromServer and branches on data.flag. For
     * flag "2", or any other flag including null, it runs the same steps in this order:
     * refreshAdapter, saveCallHistoryFenBao with 1, refreshUserInfo, then RightUtils.callPhone.
     */
    protected void callPhoneLaowuFenbao(final String id) {
        FastHttpClient.fastGetPhoneSubFromServer(getActivity(), "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String msg) {
                PhoneBean bean = (PhoneBean) entity;
                if (bean != null && bean.data != null) {
                    if (TextUtils.equals(bean.data.flag, "-4")) {//请先认证
                        showIdentify();
                    } else if (TextUtils.equals(bean.data.flag, "-3")) {//钱不够
                        showToast("您的积分不足~");
                        showPointWeak();
                    } else if (TextUtils.equals(bean.data.flag, "2")) {
                        if (atyUtils == null) {
                            atyUtils = new DialogAtyUtils(getActivity());
                        }
                        // These steps run only if dialog_phone_tishi invokes the lambda;
                        // dismissing the prompt any other way skips them.
                        atyUtils.dialog_phone_tishi(() -> {
                            refreshAdapter(id, bean.data.phone);
                            FastHttpClient.saveCallHistoryFenBao(getKtContext(), id, 1);
                            EventBusNorUtils.refreshUserInfo();
                            RightUtils.callPhone(bean.data.phone, getActivity());
                        });
                    } else {
                        refreshAdapter(id, bean.data.phone);
                        FastHttpClient.saveCallHistoryFenBao(getKtContext(), id, 1);
                        EventBusNorUtils.refreshUserInfo();
                        RightUtils.callPhone(bean.data.phone, getActivity());
                    }
                } else {
                    showToast("获取电话号码出错了~");
                }
            }

            @Override
            public void onNetError(int errCode, String errMsg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                showServeNotice();
            }
        });
    }

    /**
     * Empty hook that receives the listing id and the fetched number, so a subclass can update its
     * displayed item.
     */
    protected void refreshAdapter(String id, String phone) {

    }

    /**
     * Uses 24, the same value as getPhonePointEmploy.
     */
    protected void getLaowuPoint(String id) {
        getPointFromServer(id, 24);

    }


    /**
     * Asks the shared endpoint with type 3. data holds either a status code or the number: "-100",
     * "-2" and "-3" are handled as codes and anything else is dialed. The call history is saved
     * after dialing, and no user-info refresh is posted.
     */
    protected void callPhoneMachine(final String id) {
        FastHttpClient.fastGetEmployOrResumenMachinePhone(getActivity(), id, 3, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String msg) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + msg);
                BaseDataStringResponse stringResponse = (BaseDataStringResponse) entity;
                // Empty data falls through every branch, so the user sees no notice at all.
                if (!TextUtils.isEmpty(stringResponse.data)) {
                    if (TextUtils.equals(stringResponse.data, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                    } else if (TextUtils.equals(stringResponse.data, "-2")) {
                        showToast("您的积分不足~");
                        showPointWeak();
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                    } else if (TextUtils.equals(stringResponse.data, "-3")) {
                        showIdentify();
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                    } else {
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                        refreshAdapter(id, stringResponse.data);
                        RightUtils.callPhone(stringResponse.data, getActivity());
                        FastHttpClient.saveCallHistory(getKtContext(), id, 3);
                    }
                }
            }

            @Override
            public void onNetError(int errCode, String errMsg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                showServeNotice();
            }
        });
    }

    /**
     * Uses 27 for this category's cost lookup.
     */
    protected void getMachinePhonePoint(String id) {
        getPointFromServer(id, 27);
    }


    /**
     * Same flag handling as callPhoneLaowuFenbao but without the "2" prompt. Any other flag
     * records through saveCallHistoryPurchase before dialing.
     */
    protected void callPhonePurchase(final String id) {
        FastHttpClient.fastGetPhoneFromServer(getActivity(), "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String msg) {
                PhoneBean bean = (PhoneBean) entity;
                if (bean != null && bean.data != null) {
                    if (TextUtils.equals(bean.data.flag, "-4")) {//请先认证
                        showIdentify();
                    } else if (TextUtils.equals(bean.data.flag, "-3")) {//钱不够
                        showToast("您的积分不足~");
                        showPointWeak();
                    } else {
                        refreshAdapter(id, bean.data.phone);
                        FastHttpClient.saveCallHistoryPurchase(getKtContext(), id, 1);//成功通知服务端
                        EventBusNorUtils.refreshUserInfo();
                        RightUtils.callPhone(bean.data.phone, getActivity());
                    }
                } else {
                    showToast("获取电话号码出错了~");
                }
            }

            @Override
            public void onNetError(int errCode, String errMsg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                showServeNotice();
            }
        });
    }



    /**
     * Uses 69 for this category's cost lookup.
     */
    protected void getPhonePointPurchase(String id) {
        getPointFromServer(id, 69);

    }

    /**
     * Type 1 on the shared endpoint. Unlike the machine and resume variants, "-3" shows
     * TigerIdentiyDialogUtils.showPersonIdentify rather than showIdentify. History is saved with
     * getActivity() instead of getKtContext().
     */
    protected void callPhoneEmploy(final String id) {
        FastHttpClient.fastGetEmployOrResumenMachinePhone(getActivity(), id, 1, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String msg) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + msg);
                BaseDataStringResponse stringResponse = (BaseDataStringResponse) entity;
                if (!TextUtils.isEmpty(stringResponse.data)) {
                    if (TextUtils.equals(stringResponse.data, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                    } else if (TextUtils.equals(stringResponse.data, "-2")) {
                        showToast("您的积分不足~");
                        showPointWeak();
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                    } else if (TextUtils.equals(stringResponse.data, "-3")) {
                        TigerIdentiyDialogUtils.showPersonIdentify(getActivity());
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                    } else {
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                        refreshAdapter(id, stringResponse.data);
                        RightUtils.callPhone(stringResponse.data, getActivity());
                        FastHttpClient.saveCallHistory(getActivity(), id, 1);
                    }
                }
            }

            @Override
            public void onNetError(int errCode, String errMsg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                showServeNotice();
            }
        });
    }


    /**
     * Uses 24 for this category's cost lookup.
     */
    protected void getPhonePointEmploy(String id) {
        getPointFromServer(id, 24);

    }


    /**
     * Type 2 on the shared endpoint, with the same code mapping as callPhoneMachine. History is
     * saved with getActivity() and type 2 after dialing.
     */
    protected void callPhoneResume(final String id) {
        FastHttpClient.fastGetEmployOrResumenMachinePhone(getActivity(), id, 2, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String msg) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + msg);
                BaseDataStringResponse stringResponse = (BaseDataStringResponse) entity;
                if (!TextUtils.isEmpty(stringResponse.data)) {
                    if (TextUtils.equals(stringResponse.data, "-100")) {
                        showToast("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                    } else if (TextUtils.equals(stringResponse.data, "-2")) {
                        showToast("您的积分不足~");
                        showPointWeak();
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                    } else if (TextUtils.equals(stringResponse.data, "-3")) {
                        showIdentify();
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                    } else {
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                        refreshAdapter(id, stringResponse.data);
                        RightUtils.callPhone(stringResponse.data, getActivity());
                        FastHttpClient.saveCallHistory(getActivity(), id, 2);
                    }
                }
            }

            @Override
            public void onNetError(int errCode, String errMsg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                showServeNotice();
            }
        });
    }

    /**
     * Uses 28 for this category's cost lookup.
     */
    protected void getPhonePointEResume(String id) {
        getPointFromServer(id, 28);
    }


    /**
     * Uses 76 for this category's cost lookup.
     */
    protected void getSupplyCompanyPoint(String id) {
        getPointFromServer(id, 76);
    }


    /**
     * Reads data.mobile rather than data.phone for both refreshAdapter and dialing. The call is
     * recorded with saveCallHistoryFenBao and type 1.
     */
    protected void callPhoneSupplyCompany(final String id) {
        FastHttpClient.fastGetPhoneSupplyFromServer(getActivity(), "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entity, String msg) {
                PhoneBean bean = (PhoneBean) entity;
                if (bean != null && bean.data != null) {
                    if (TextUtils.equals(bean.data.flag, "-4")) {//请先认证
                        showIdentify();
                    } else if (TextUtils.equals(bean.data.flag, "-3")) {//钱不够
                        showToast("您的积分不足~");
                        showPointWeak();
                    } else {
                        refreshAdapter(id, bean.data.mobile);
                        FastHttpClient.saveCallHistoryFenBao(getKtContext(), id, 1);
                        EventBusNorUtils.refreshUserInfo();
                        RightUtils.callPhone(bean.data.mobile, getActivity());
                    }
                } else {
                    showToast("获取电话号码出错了~");
                }
            }

            @Override
            public void onNetError(int errCode, String errMsg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                showServeNotice();
            }
        });
    }

    /**
     * Both callbacks are empty, so any effect comes from gotoIdentityForUser alone.
     */
    private void showIdentify() {
        TigerDialogUtils.gotoIdentityForUser(getActivity(), new DialogOnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Same permission handling as preparedPhone but without isDialog, so dialogs is not created
     * and no identity gating happens before dialing.
     */
    public void preparedPhone560(final String isPhone, final String id,
                                 final String phone) {
        if (AndPermissionUtils.checkPhonePermission(getActivity())) {
            startPhoneReady560(isPhone, id, phone);
        } else {
            FastPermissionUtils.getPhonePer(getActivity(), new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    startPhoneReady560(isPhone, id, phone);
                }
            });
        }
    }

    /**
     * Skips every certification check. Whenever the direct number is not used, the flow goes
     * straight to callPhone(id).
     */
    public void startPhoneReady560(final String isPhone, final String id, final String phone) {
        PrintUtilsJava.pringtLog("-->start");
        if (TextUtils.equals(isPhone, "1")) {
            PrintUtilsJava.pringtLog("startCallPhone-->isPhone ");
            if (!TextUtils.isEmpty(phone) && !phone.contains("*")) {
                RightUtils.callPhone(phone, getActivity());
            } else {
                callPhone(id);
            }
        } else {
            callPhone(id);
        }
    }
}
