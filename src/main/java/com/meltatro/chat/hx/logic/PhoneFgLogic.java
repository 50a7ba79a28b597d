/*
 * Starts a phone call for the contact behind an id, either dialing a number it already has or
 * buying the number from the server. preparedPhone secures the phone permission and then calls
 * startPhoneReady, which dials at once or routes through the rights checks to callPhonePurchase.
 * The purchase ends in a toast, the points popup from show_P_b_p, or a call. refreshAdapter and
 * the notice methods are hooks for subclasses, and callPhonePurchase is called through this, so an
 * override of it also serves the shared routing.
 */
package com.meltatro.chat.hx.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.PhoneBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.UIUtils;

public class PhoneFgLogic {

    /**
     * Created on first use by show_P_b_p and reused afterwards.
     */
    DialogAtyUtils atyUtils;
    /**
     * Must be an Activity for the permission request and a FragmentActivity for the points popup,
     * because both paths cast it.
     */
    protected Context mContext ;

    public PhoneFgLogic(Context mContext) {
        this.mContext = mContext;
    }

    public void preparedPhone(String  isPhone,String id,String phone) {
        PrintUtilsJava.pringtLog("preparedPhone---->"+isPhone+"  "+id+"  "+phone);
        if (AndPermissionUtils.checkPhonePermission(mContext)) {
            startPhoneReady(isPhone, id, phone);
        } else {
            // The flow continues only inside permissionsBack; if that callback never runs, no call
            // or purchase follows.
            FastPermissionUtils.getPhonePer((Activity) mContext, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    startPhoneReady(isPhone, id, phone);
                }
            });
        }
    }

    public void startPhoneReady(String  isPhone,String id,String phone) {
        PrintUtilsJava.pringtLog("-->start");
        // When isPhone is "1", a non-empty phone with no '*' is dialed directly, e.g. "5550100".
        // An empty or masked value such as "555**00" falls back to buying the number by id.
        if (TextUtils.equals(isPhone, "1")) {
            PrintUtilsJava.pringtLog("startCallPhone-->isPhone ");
            if (!TextUtils.isEmpty(phone) && !phone.contains("*")) {
                EventBusNorUtils.callPhone(phone, mContext);
            } else {
                this.callPhonePurchase(id);
            }

        } else {
            // Any other isPhone, null included, never dials directly. A passing company check buys
            // the number, and a failing one defers to the personal checks.
            if (CheckRightUtils.checkCompanyRight()) {
                PrintUtilsJava.pringtLog("startCallPhone-->企业已认证 ");
                this.callPhonePurchase(id);
            } else {
                this.checkUserIdentify(id);
            }
        }
    }

    /**
     * The result depends on data.flag. "-4" and "-3" end in a toast, and "-3" also opens the
     * points popup. Any other flag counts as success: the hook gets the number, the purchase is
     * saved with type 1, user info is refreshed, and then the call starts. A null response or null
     * data shows a generic error toast.
     */
    protected void callPhonePurchase(String id) {
        FastHttpClient.fastGetPhoneFromServer(mContext, "" + id, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                PhoneBean bean = (PhoneBean) response;
                if (bean != null && bean.data != null) {
                    if (TextUtils.equals(bean.data.flag, "-4")) {
                        UIUtils.showToast("请先进行实名认证~");
                    } else if (TextUtils.equals(bean.data.flag, "-3")) {
                        UIUtils.showToast("您的积分不足~");
                        show_P_b_p(0);
                    } else {
                        refreshAdapter(id, bean.data.phone);
                        FastHttpClient.saveCallHistoryPurchase(mContext, id, 1);
                        EventBusNorUtils.refreshUserInfo();
                        EventBusNorUtils.callPhone(bean.data.phone, mContext);
                    }
                } else {
                    UIUtils.showToast("获取电话号码出错了~");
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
     * Empty here. Overrides receive the id and the bought number before the call is placed.
     */
    protected void refreshAdapter(String id, String phone) {

    }

    protected void showNetNotice() {
        UIUtils.showToast(mContext.getResources().getString(R.string.net_error_notice), Toast.LENGTH_LONG);
    }

    protected void showLoadMoreNotice() {
        UIUtils.showToast(mContext.getResources().getString(R.string.server_have_no_more_data), Toast.LENGTH_LONG);
    }

    protected void showServeNotice() {
        UIUtils.showToast(mContext.getResources().getString(R.string.server_error_notice), Toast.LENGTH_LONG);
    }

    /**
     * Reached only after the company check fails. For personally verified users, the skill,
     * package and fallback branches all call callPhonePurchase and differ only in their log lines,
     * so the server's flag decides what happens next. Unverified users get the company or the
     * personal verification prompt according to their role, and no request is sent.
     */
    private void checkUserIdentify(String id) {
        if (CheckRightUtils.checkUserRight()) {
            PrintUtilsJava.pringtLog("startCallPhone-->个人已认证 ");
            if (CheckRightUtils.checkSkillAuthRight()) {
                PrintUtilsJava.pringtLog("startCallPhone-->职业已认证 ");
                this.callPhonePurchase(id);
            } else if (CheckRightUtils.checkUserPackage()) {
                PrintUtilsJava.pringtLog("startCallPhone-->有套餐包 ");
                this.callPhonePurchase(id);
            } else {
                PrintUtilsJava.pringtLog("startCallPhone-->检查积分 ");
                this.callPhonePurchase(id);
            }
        } else {
            PrintUtilsJava.pringtLog("startCallPhone-->没有个人认证 ");
            if (CheckRightUtils.isCompanyRole()) {
                PrintUtilsJava.pringtLog("startCallPhone-->公司身份--去公司认证 ");
                this.toCompanyIdentify();
            } else {
                PrintUtilsJava.pringtLog("startCallPhone-->个人身份--去个人认证");
                this.toUserIdentify();
            }
        }
    }

    /**
     * Opens the popup with key "-1". If the popup answers with a value whose text is "-1",
     * pointWeekDialog opens with zhaogong passed through. Its listeners are empty, so closing it
     * does nothing here.
     */
    private void show_P_b_p(int zhaogong) {
        if (atyUtils == null){
            atyUtils = new DialogAtyUtils((FragmentActivity)mContext );
        }
        atyUtils.selectPopupMap("-1", new DialogUtils.IT() {
            @Override
            public void onT(Object param) {
                if (param != null && TextUtils.equals(param.toString(),"-1")){
                    TigerDialogUtils.pointWeekDialog(mContext, false, new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    },zhaogong);
                }
            }
        });
    }

    /**
     * Confirming opens UserIdentificationActivity; cancelling does nothing.
     */
    protected void toUserIdentify() {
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
     * Both handlers are empty, so this class takes no action after either choice.
     */
    protected void toCompanyIdentify() {
        TigerDialogUtils.gotoIdentityForUserCompany(mContext, new DialogOnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

}
