/*
 * Decides whether the current user may continue with an action that needs certification. It reads
 * `workerIdentity` from `AppManager`'s user info, where "6" and "4" pick which join check in
 * `ConstructUtils` applies. When a check fails, it shows the matching prompt from
 * `DialogAttestationUtils` and returns true, so callers stop. `isUserIdentifyOrCompanyIdentify`
 * answers the same kind of question without showing any dialog. `showDialogCanSetOptions` is a
 * reusable two-button dialog that reports the user's choice to an `IT` listener as the string
 * "YES" or "NO".
 */
package com.meltatro.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.DialogAttestationUtils;
import com.meltatro.chat.base.callback.IT;

public class TigerIdentiyDialogUtils {
    /**
     * True only when `workerIdentity` is exactly "6"; `TextUtils.equals` returns false for a null
     * identity, so missing data counts as not certified.
     */
    public static boolean isConstructIdentify() {//是否是企业认证
        if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
            return true;
        }
        return false;
    }

    /**
     * Same test as the enterprise check, but for the identity value "4".
     */
    public static boolean isSupplyIdentify() {//是否是供应商认证
        if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
            return true;
        }
        return false;
    }

    /**
     * 入驻企业认证
     */
    public static boolean checkNeedJoinConstructIdentify(Context context) {
        // `cancle` is the value returned to the caller: it stays false only when both the identity
        // check and the shop join check pass, and otherwise the enterprise prompt is shown before
        // true is returned.
        boolean cancle = false;
        if (isConstructIdentify() && ConstructUtils.checkJoinShop()) {
            //认证成功 && 入驻了
        } else {
            cancle = true;
            showUserJoinEnterPrise(context);
        }
        return cancle;
    }

    /**
     * 入驻供应商认证
     */
    public static boolean checkNeedJoinSupplyIdentify(Context context) {
        // Mirrors the enterprise check, pairing identity "4" with `checkJoinSupppy`, but it opens
        // the shop prompt on failure.
        boolean cancle = false;
        if (isSupplyIdentify() && ConstructUtils.checkJoinSupppy()) {
            //认证成功 && 入驻了
        } else {
            cancle = true;
            showUserJoinShop(context);
        }
        return cancle;
    }


    public static void showDialogCanSetOptions(Context mContext,//这是内部的可拓展 两个按钮的方法
                                               String titleMessage,
                                               String showMessage,
                                               boolean canCanle,
                                               String lefttext, String confirmext,
                                               IT listener) {
        // `show()` runs before `setContentView` so that the custom layout replaces the window
        // content `AlertDialog` installs when it is shown; `setLayout` and the background are
        // applied to the window afterwards.
        final AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(canCanle); // 设置点击屏幕Dialog是否消失
        mAlertDialog.setCancelable(canCanle);
        Window window = mAlertDialog.getWindow();
        // Leaves a 60dp margin in total; for example, a 1080px-wide screen at density 3 gives 1080
        // - 180 = 900px.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60, mContext);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog_version_5);
        TextView descTextView = window.findViewById(R.id.custom_dialog_desc);
        TextView titleTv = window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(titleMessage)) {
            titleTv.setText(titleMessage);
            // Titles longer than 10 characters drop to 16sp so they fit; shorter titles keep the
            // layout's text size, and an empty title removes the title view entirely.
            if (titleMessage.length() > 10) {
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        } else {
            titleTv.setVisibility(View.GONE);
        }
        // An empty message falls back to a fixed confirmation sentence, so the body is never
        // blank.
        if (TextUtils.isEmpty(showMessage)) {
            descTextView.setText("确定进行此操作");
        } else {
            descTextView.setText(showMessage);
        }
        LinearLayout view = window.findViewById(R.id.two_options);
        TextView cancleText = window.findViewById(R.id.custom_dialog_cancle);
        TextView confirmText = window.findViewById(R.id.custom_dialog_confirm);
        // An empty label leaves the button with the text set in the layout rather than clearing
        // it.
        if (!TextUtils.isEmpty(lefttext)) {
            cancleText.setText(lefttext);
        }
        if (!TextUtils.isEmpty(confirmext)) {
            confirmText.setText(confirmext);
        }
        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before the listener hears "NO"; with a null listener a tap
                // only closes the dialog.
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onIT("NO");
                }
            }
        });

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm follows the same order: dismiss first, then report "YES" if a listener
                // is set.
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onIT("YES");
                }

            }
        });
    }

    public static void showUserJoinEnterPrise(Context context) {
        // A new `DialogAttestationUtils` is built for each call, so each of these three helpers
        // holds no state between prompts.
        new DialogAttestationUtils(context).dialog_qiye_renzheng();
    }

    public static void showUserJoinShop(Context context) {
        new DialogAttestationUtils(context).dialog_dianpu_renzheng();
    }

    public static void showPersonIdentify(Context context) {
        new DialogAttestationUtils(context).dialog_geren_renzheng();
    }

    public static boolean renzhengtankuang(Context context) {

        // Returns true when a prompt was shown. For example, identity "4" with no supplier join
        // opens the shop prompt and returns true, while identity "6" with a shop join returns
        // false without any dialog.
        boolean b = false;
        DialogAttestationUtils dialogUtils = new DialogAttestationUtils(context);
        if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
            if (ConstructUtils.checkJoinShop()) {
                b = false;
            } else {
                dialogUtils.dialog_qiye_renzheng();
                b = true;
            }
        } else if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
            if (ConstructUtils.checkJoinSupppy()) {
                b = false;
            } else {
                dialogUtils.dialog_dianpu_renzheng();
                b = true;
            }
        } else if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6") || TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4") || CheckRightUtils.checkUserRight()) {
            b = false;
        } else {
            dialogUtils.dialog_geren_renzheng();
            b = true;
        }
        return b;
    }


    /**
     * 是否需要个人认证
     */
    public static boolean personal_showPersonIdentify(Context context) {
        // Passes when `userStatus` marks personal certification or when `CheckRightUtils` reports
        // a company role; otherwise it shows the personal prompt and returns true.
        boolean showing = false;
        if (TigerUtils.checkUserRight() || CheckRightUtils.isCompanyRole()) {
            showing = false;
        } else {
            showing = true;
            TigerIdentiyDialogUtils.showPersonIdentify(context);
        }
        return showing;
    }

    /**
     * 是否已有个人认证/企业,店铺入驻认证
     */
    public static boolean isUserIdentifyOrCompanyIdentify() {
        boolean isIdentify = false;
        // The checks run in order — personal right, supplier join, enterprise join — and the first
        // success wins; each miss is logged before the next check.
        if (CheckRightUtils.checkUserRight()) {//用户认证
            isIdentify = true;
        } else {
            PrintUtilsJava.pringtLog("isUserIdentifyOrCompanyIdentify---->没有实名认证");
            if (ConstructUtils.checkJoinSupppy()) {//供应商认证
                isIdentify = true;
            } else {
                PrintUtilsJava.pringtLog("isUserIdentifyOrCompanyIdentify---->未入驻供应商");
                if (ConstructUtils.checkJoinShop()) {//入驻了企业
                    isIdentify = true;
                } else {
                    PrintUtilsJava.pringtLog("isUserIdentifyOrCompanyIdentify---->未入驻企业");
                    isIdentify = false;
                }
            }
        }
        return isIdentify;
    }
}
