/*
 * Opens tender and award detail screens and the factory pages, letting the user through only after
 * a login check or a server permission check. The toZhaoBiaoActivity overloads ask CheckRightUtils
 * for a login, then start the detail activity with the id. toFactorySearchActivity builds a JSON
 * body from the shared ParamsUtils maps plus infoId and useType 24, posts it, and picks an outcome
 * from the flag in the reply. The outcome is either opening the target, a re-login prompt, or the
 * membership dialog built by showDialogCanSetOptions. That dialog is a custom layout placed on an
 * AlertDialog window, and its buttons hand the user's choice back through DialogOnClickListener.
 */
package com.meltatro.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.LoginActivity;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnSerchFractoryBackListener;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.ui.machine_lease.ZhongBiaoGongGaoDetailsActivityNew;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ZhaoBiaoZhongBiaoUitils {

    /**
     * 跳转到招标中标详情页
     *
     * @param context 上下文对象
     * @param id      招标infoId
     */

    public static void toZhaoBiaoActivity(Context context, String id) {
        // Nothing is started unless checkLogin returns true.
        if (CheckRightUtils.checkLogin(context)) {
            Intent intent = new Intent(context, ZhongBiaoGongGaoDetailsActivityNew.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到招标中标详情页
     *
     * @param context 上下文对象
     * @param id      招标infoId
     */

    public static void toZhaoBiaoActivity(Context context, String id, int isUnlocked) {
        if (CheckRightUtils.checkLogin(context)) {
            Intent intent = new Intent(context, ZhongBiaoGongGaoDetailsActivityNew.class);
            intent.putExtra("id", id);
            // isUnlocked is passed through unchanged, next to "id", for the detail screen to read.
            intent.putExtra("isUnlocked", isUnlocked);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到招标中标详情页
     *
     * @param context 上下文对象
     * @param id      招标infoId
     */

    public static void toZhaoBiaoActivity(Context context, String id, int isUnlocked, IT callback) {
        if (CheckRightUtils.checkLogin(context)) {
            Intent intent = new Intent(context, ZhongBiaoGongGaoDetailsActivityNew.class);
            intent.putExtra("id", id);
            intent.putExtra("isUnlocked", isUnlocked);
            context.startActivity(intent);
            // The callback fires with "ok" only when the login check passed and startActivity has
            // been called, so a caller can take it as confirmation that navigation happened.
            if (callback != null) {
                callback.onIT("ok");
            }
        }
    }


    /**
     * 查看产商搜索
     */
    public static void toFactorySearchActivity(final Context context, final String id, final Class clazz) {
        // The base parameters come from ParamsUtils. The integer map gets the keys for this
        // request, then both maps are merged into one Object map for the JSON body.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> map = new HashMap<>();
        // parseInt runs before useType is added, so a non-numeric id throws past both puts and the
        // request carries neither key. Example: id "12" sends infoId 12 and useType 24, while id
        // "abc" sends only the base parameters.
        try {
            paramsId.put("infoId", Integer.parseInt(id));
            paramsId.put("useType", 24);
        } catch (Exception e) {
        }
        // The string map is merged second, so for any key present in both maps the string value
        // wins.
        map.putAll(paramsId);
        map.putAll(stringParamsId);
        RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(map);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhongBiaoPreRihgt(requestBody);
        // The reply is parsed into BaseDataResponse, and its data.flag picks the branch in
        // onSuccess.
        ProxyRetrefit.getInstance().postParams(context, call, BaseDataResponse.class, 500, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse result, String url) {
                // Flag "1" means viewing is allowed, and clazz is launched with the same id the
                // check was made for.
                if (result != null && result.data != null && TextUtils.equals(result.data.flag, "1")) {//可以查看
                    Intent intent = new Intent(context, clazz);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                } else if (result != null && result.data != null && TextUtils.equals(result.data.flag, "-100")) {//登录已经过期
                    TigerDialogUtils.showDialogCanSetOptions(context, "温馨提示", "您的登录已过期,请重新登录!", false, false, "", new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            Intent loginIntent = new Intent(context, LoginActivity.class);//跳转到登录页
                            context.startActivity(loginIntent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {//无法查看后台推送的消息
                    // Any other flag shows the membership dialog. It uses the server's
                    // displayMssage when that is non-empty and the default text otherwise. It is
                    // opened with isNeedCancelBtn false, so back and outside touches don't close
                    // it. Confirming opens OpenPackageVipRemindActivity.
                    String dialogMessage = "您的权限不足~";
                    String displayMssage = result.data.displayMssage;
                    if (!TextUtils.isEmpty(displayMssage)) {
                        dialogMessage = displayMssage;
                    }
                    showDialogCanSetOptions(context, "", dialogMessage, false, new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(context, OpenPackageVipRemindActivity.class);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }

            @Override
            public void onNetError(int code, String url) {
                // Network and server failures only show a toast, and no screen is opened.
                ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String url) {
                ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * 查看产商搜索
     */
    public static void toFactorySearchActivity(final Context context, final String id, final Class clazz, final OnSerchFractoryBackListener listener) {
        // Sends the same permission request as the three-argument overload, but a permitted result
        // is reported to the listener instead of opening a screen.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> map = new HashMap<>();
        try {
            paramsId.put("infoId", Integer.parseInt(id));
            paramsId.put("useType", 24);
        } catch (Exception e) {
        }
        map.putAll(paramsId);
        map.putAll(stringParamsId);
        RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(map);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhongBiaoPreRihgt(requestBody);
        ProxyRetrefit.getInstance().postParams(context, call, BaseDataResponse.class, 500, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse result, String url) {
                // On flag "1" the listener receives ("1", "1"). This overload has no "-100"
                // branch, so an expired session also ends in the membership dialog below.
                if (result != null && result.data != null && TextUtils.equals(result.data.flag, "1")) {//可以查看
                    if (listener != null) {
                        listener.onRightBack("1", "1");
                    }
                } else {//无法查看后台推送的消息
                    String dialogMessage = "您的权限不足~";
                    String displayMssage = result.data.displayMssage;
                    if (!TextUtils.isEmpty(displayMssage)) {
                        dialogMessage = displayMssage;
                    }
                    showDialogCanSetOptions(context, "", dialogMessage, false, new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(context, OpenPackageVipRemindActivity.class);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }

            @Override
            public void onNetError(int code, String url) {
                ToastUtilSingle.showShort(context.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String url) {
                ToastUtilSingle.showShort(context.getString(R.string.server_error_notice));
            }
        });
    }


    /**
     * 打开开通会员的对话框
     */
    public static void showDialogCanSetOptions(final Context context, String title, String message, boolean isNeedCancelBtn, final DialogOnClickListener listener) {
        AlertDialog mAlertDialog;
        // The dialog is shown before its window is configured. This way the custom layout set
        // afterwards replaces the standard AlertDialog content instead of being overwritten when
        // show installs it.
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        // isNeedCancelBtn controls both back-key cancel and outside-touch dismissal. With false,
        // the dialog closes only through the close view or the confirm button.
        mAlertDialog.setCanceledOnTouchOutside(isNeedCancelBtn);
        mAlertDialog.setCancelable(isNeedCancelBtn);
        Window window = mAlertDialog.getWindow();
        // The width is the screen width less 50dp in pixels, and the height wraps the content.
        // Example: a 1080px-wide screen at density 3 gives 1080 - 150 = 930px.
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50.0F, context), WindowManager.LayoutParams.WRAP_CONTENT);//宽高可设置具体大小
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog_open_vip);

        TextView mCustomDialogDesc = (TextView) window.findViewById(R.id.custom_dialog_desc);
        TextView mCustomDialogSure = (TextView) window.findViewById(R.id.open_vip);
        LinearLayout mClose = (LinearLayout) window.findViewById(R.id.close);
        // A non-empty message is shown as HTML-formatted text through HighLightUtils. An empty one
        // keeps the layout's own text.
        if (!TigerUtils.isEmpty(message)) {
            mCustomDialogDesc.setText(HighLightUtils.getHtmlStringText(message));
        }
        // In this overload the close view only dismisses the dialog, and listener.onCancel is not
        // called.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
            }
        });
        // Adding "" turns a null message into "null", so contains cannot throw. A message
        // containing 升级 gets the 升级会员 label, and any other gets 开通会员.
        if (("" + message).contains("升级")) {
            mCustomDialogSure.setText("升级会员");
        } else {
            mCustomDialogSure.setText("开通会员");
        }
        mCustomDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here onConfirm runs while the dialog is still showing and is dismissed
                // afterwards. The overload with a sure label does it the other way round.
                if (listener != null) {
                    listener.onConfirm();
                }
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
            }
        });
    }

    /**
     * 打开开通会员的对话框
     */
    public static void showDialogCanSetOptions(final Context context, String title, String message, boolean isNeedCancelBtn, String sure, final DialogOnClickListener listener) {
        AlertDialog mAlertDialog;
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(isNeedCancelBtn);
        mAlertDialog.setCancelable(isNeedCancelBtn);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50.0F, context), WindowManager.LayoutParams.WRAP_CONTENT);//宽高可设置具体大小
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog_open_vip);

        TextView mCustomDialogDesc = (TextView) window.findViewById(R.id.custom_dialog_desc);
        TextView mCustomDialogSure = (TextView) window.findViewById(R.id.open_vip);
        LinearLayout mClose = (LinearLayout) window.findViewById(R.id.close);
        if (!TigerUtils.isEmpty(message)) {
            mCustomDialogDesc.setText(HighLightUtils.getHtmlStringText(message));
        }
        // Unlike the other overload, the close view dismisses the dialog and also forwards
        // onCancel to the listener.
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // A non-empty sure replaces the confirm button's text. An empty or null one leaves the
        // layout's default label.
        if (!TextUtils.isEmpty(sure)) {
            mCustomDialogSure.setText(sure);
        }
        mCustomDialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener's onConfirm runs.
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }


    /**
     * 查看产商详情
     *
     * @param companyShopId 信息Id
     * @param context       上下文
     */
    public static void toNewEnterPriseUtils(String companyShopId, Context context) {
        // There is no login or permission check here, and the activity starts directly with the
        // company_shop_id extra.
        Intent intent = new Intent(context, FactoryDetailsInfotionActivityNew.class);
        intent.putExtra("company_shop_id", companyShopId);
        context.startActivity(intent);
    }
}
