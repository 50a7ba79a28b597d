/*
 * Buys a phone number through a second endpoint, passing type 3, and dials it with its own intent.
 * preparedPhone and startPhoneReady are inherited from PhoneFgLogic, so their permission and
 * rights checks reach the callPhonePurchase override here through dynamic dispatch. The parent's
 * checkUserIdentify and show_P_b_p are private, so the inherited routing keeps calling the
 * parent's copies, not the same-named methods in this class.
 */
package com.meltatro.chat.hx.logic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.UIUtils;

public class PhoneJiXieFgLogic extends PhoneFgLogic {

    /**
     * Hides the parent's field of the same name. Only this class's show_P_b_p reads it, so the two
     * popup helpers are created and cached separately.
     */
    DialogAtyUtils atyUtils;


    public PhoneJiXieFgLogic(Context mContext) {
        super(mContext);
    }


    @Override
    protected void callPhonePurchase(String id) {
        // The outcome arrives as a plain string in data, and its codes differ from the parent's.
        // Judging by the toasts, "-2" means too few points, "-3" means real-name verification is
        // needed, and "-100" means the login has expired. Any other non-empty value is used as the
        // number. An empty data shows nothing.
        FastHttpClient.fastGetEmployOrResumenMachinePhone(mContext, id, 3, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                PrintUtilsJava.pringtLog("EmployPhoneActivity--->" + message);
                BaseDataStringResponse base = (BaseDataStringResponse) response;
                if (!TextUtils.isEmpty(base.data)) {
                    if (TextUtils.equals(base.data, "-100")) {
                        UIUtils.showToast("您的登录已过期,请重新登录~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的登录已过期,请重新登录");
                    } else if (TextUtils.equals(base.data, "-2")) {
                        UIUtils.showToast("您的积分不足~");
                        show_P_b_p(0);
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->您的积分不足");
                    } else if (TextUtils.equals(base.data, "-3")) {
                        UIUtils.showToast("请先进行实名认证~");
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->请先进行实名认证");
                    } else {
                        PrintUtilsJava.pringtLog("EmployPhoneActivity--->打电话");
                        // The hook sees the number before the call screen opens. If startActivity
                        // throws, for example without the CALL_PHONE permission, the history is
                        // not saved with type 3.
                        refreshAdapter(id, base.data);
                        Intent intent = new Intent();
                        // ACTION_CALL places the call without showing the dialer and needs
                        // CALL_PHONE granted at runtime. For example, data "5550100" becomes the
                        // URI "tel:5550100".
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + base.data));
                        mContext.startActivity(intent);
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

    @Override
    protected void refreshAdapter(String id, String phone) {
    }

    /**
     * The three notice overrides show the same long toasts as the parent, from the same string
     * resources.
     */
    @Override
    protected void showNetNotice() {
        UIUtils.showToast(mContext.getResources().getString(R.string.net_error_notice), Toast.LENGTH_LONG);
    }

    @Override
    protected void showLoadMoreNotice() {
        UIUtils.showToast(mContext.getResources().getString(R.string.server_have_no_more_data), Toast.LENGTH_LONG);
    }

    @Override
    protected void showServeNotice() {
        UIUtils.showToast(mContext.getResources().getString(R.string.server_error_notice), Toast.LENGTH_LONG);
    }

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
     * Same popup chain as the parent's, but cached in this class's own atyUtils. It casts mContext
     * to FragmentActivity on first use.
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
    @Override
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
     * Both handlers are empty, so neither choice triggers anything here.
     */
    @Override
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
