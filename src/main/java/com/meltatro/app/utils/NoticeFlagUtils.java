/*
 * Maps a server return code to user feedback: a login-expired dialog, identity dialogs, a toast,
 * or a plain message dialog. showNoticeFlagDialog picks the action from the code and leaves
 * contentMsg set only when a plain message should follow. dialog_message then shows that message
 * through one shared DialogUtils field, closing any earlier one still on screen. Callers reach
 * both through the lazily created instance.
 */
package com.meltatro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;

/**
 * 状态通知弹窗
 */
public class NoticeFlagUtils {

    public static NoticeFlagUtils instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so the utils
     * field below is shared by every caller.
     */
    public static NoticeFlagUtils getInstance() {
        if (instance == null)
            instance = new NoticeFlagUtils();
        return instance;
    }

    //展示 返回码 通知
    public void showNoticeFlagDialog(String flag, Context context) {
        PrintUtilsJava.pringtLog("showNoticeFlagDialog--------->" + flag);
        //未匹配的返回码默认提示权限不足
        String contentMsg = "您的权限不足~";
        //-100   登录过期弹提示框
        if (TextUtils.equals(flag, "-100")) {
            // This dialog lives in a local variable, not the utils field, so a later
            // dialog_message call does not dismiss it. The confirm callback casts context to
            // Activity, so the login button needs an Activity context.
            DialogUtils utils = new DialogUtils(context, "登录提示", "您的登录已过期,请重新登录再试~", new DialogUtils.IT() {

                @Override
                public void onT(Object obj) {
                    //跳转到登录
                    IntentUtils.getInstance((Activity) context).setLoginAty().setString("to_login", "to_login")
                            .startActivity();
                }
            }, "取消", "请登录", "#6a6a6a", "#ff1c24", false);

            //删除推送别名
            AppManager.getInstance().deleteUmengAlias();
            utils.show();
            contentMsg = "";
        } else if (TextUtils.equals(flag, "-2")) {
            //-2    去完善身份证弹窗
            TigerIdentiyDialogUtils.showPersonIdentify(context);
            contentMsg = "";
        } else if (TextUtils.equals(flag, "-3")) {
            //-3    积分不足
            ToastUtilSingle.showShort("您的积分不足~");
            // Unlike the other handled codes, -3 both shows a toast and keeps a message, so the
            // same text also appears in a dialog.
            contentMsg = "您的积分不足~";
        } else if (TextUtils.equals(flag, "-4")) {
            //-4    按用户身份弹出对应的认证弹窗
            if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
                //跳转加入企业弹窗
                TigerIdentiyDialogUtils.showUserJoinEnterPrise(context);
            } else if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                //跳转加入商家
                TigerIdentiyDialogUtils.showUserJoinShop(context);
            } else {
                //跳转完善身份证弹窗
                TigerIdentiyDialogUtils.showPersonIdentify(context);
            }
            contentMsg = "";
        } else if (TextUtils.equals(flag, "-5")) {
            //-5    提示开通套餐包
            contentMsg = "请开通套餐包~";
        } else if (TextUtils.equals(flag, "-6")) {
            //-6    子账号权限不足,请联系主账号开通权限
            if (!TigerUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                // A main account (appParentId empty or "0") that gets -6 keeps the default
                // insufficient-permission text instead.
                contentMsg = "权限不足,请联系主账号开通权限~";
            }
        }
        // Unmatched codes, null included, arrive here with the default text, so they still get a
        // dialog.
        if (!TextUtils.isEmpty(contentMsg))
            dialog_message(context, contentMsg);
    }

    DialogUtils utils;

    //正常提示
    public void dialog_message(Context mContext, String message) {
        // Dismissing first keeps at most one of these message dialogs on screen; replacing the
        // field without it would leave the old one open.
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        utils = new DialogUtils(mContext, message, null);
        utils.show();
    }
}
