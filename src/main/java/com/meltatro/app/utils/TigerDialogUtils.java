/*
 * Builds and shows the app's modal dialogs, one static method per dialog, each inflating a fixed
 * layout, wiring its buttons and reporting the user's choice through the listener passed in. Most
 * methods create a fresh AlertDialog, show it, then swap its window content for a custom layout
 * and set the width to the screen width minus a margin. Callers learn the outcome only through the
 * callbacks, so which button maps to onConfirm or onCancel is the contract each method keeps.
 * showUpdateDialog500 is the one method that keeps its dialog in the shared static field. A few
 * methods read the current user's workerIdentity from AppManager to choose a branch or highlight a
 * role.
 */
package com.meltatro.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltatro.app.R;
import com.meltatro.app.adapter.OnceNameAdapter;
import com.meltatro.app.interf.DialogEditOnClickListener;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.StachesDialogOnClickListenter;
import com.meltatro.app.interf.UpDateDialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.employ.ExcellentApplyActivity;
import com.meltatro.app.ui.user.PointPayActivity;
import com.meltatro.app.ui.user.PointTaskActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.ChooeseShenFenCallBack;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.NotificationUtil;
import com.meltatro.chat.base.utils.SPDataUtils;

import java.util.List;

public class TigerDialogUtils {
    /**
     * Shared only by showUpdateDialog500, which replaces it on each call; every other method
     * declares a local of the same name that shadows this field, so they neither read nor
     * overwrite it.
     */
    static AlertDialog mAlertDialog;//弹窗


    /**
     * Generic title/message/buttons dialog that returns the shown AlertDialog so the caller can
     * dismiss it from outside. cancelable controls both the back key and touches outside; when it
     * is false only the buttons close the dialog, and closing it that way gives no callback.
     */
    public static AlertDialog showDialogCanSetOptions(Context mContext, String title, String desc, boolean singleButton, boolean cancelable,
                                                      String confirmText, final DialogOnClickListener listener) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        // show() comes before the window calls: AlertDialog installs its own content when first
        // shown, so the custom layout set on the window afterwards replaces it instead of being
        // overwritten.
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(cancelable);
        mAlertDialog.setCancelable(cancelable);
        Window window = mAlertDialog.getWindow();
        // The width is the screen width minus the value dp2px gives for 60, while the height
        // follows the content; for example, a 1080 px screen and a returned 180 give a 900 px wide
        // dialog.
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog);
        TextView desc_tv = (TextView) window.findViewById(R.id.custom_dialog_desc);
        TextView title_tv = (TextView) window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            // Long titles are shrunk so they fit: a 12-character title is drawn at 16sp, while a
            // title of 10 characters or fewer keeps the size from the layout.
            if (title.length() > 10) {
                title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        } else {
            title_tv.setVisibility(View.GONE);
        }
        // A null or empty desc falls back to a fixed default prompt, so the message area is never
        // left blank.
        if (TextUtils.isEmpty(desc)) {
            desc_tv.setText("确定进行此操作");
        } else {
            desc_tv.setText(desc);
        }

        LinearLayout two_options = (LinearLayout) window.findViewById(R.id.two_options);
        TextView cancle_bt = (TextView) window.findViewById(R.id.custom_dialog_cancle);
        TextView confirm_bt = (TextView) window.findViewById(R.id.custom_dialog_confirm);
        TextView confirm_only_one_options = (TextView) window.findViewById(R.id.confirm_only_one_options);
        // singleButton hides the cancel/confirm pair and shows the lone confirm view, so only one
        // of the two confirm paths is reachable.
        if (singleButton) {
            two_options.setVisibility(View.GONE);
            confirm_only_one_options.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(confirmText)) {
                confirm_only_one_options.setText(confirmText);
            }
        } else {
            two_options.setVisibility(View.VISIBLE);
            confirm_only_one_options.setVisibility(View.GONE);
        }
        // confirmText labels the paired confirm button too, whichever layout is showing; the
        // cancel label always comes from the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            confirm_bt.setText(confirmText);
        }

        // Each handler dismisses first and then calls the listener, so a listener that opens
        // another dialog does it after this one is gone. listener has no null check here and must
        // be non-null.
        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onCancel();
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });
        // The single confirm view reports onConfirm just like the paired confirm button, so
        // callers need not know which layout was used.
        confirm_only_one_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });

        // The dialog is already showing when returned; holding it lets the caller dismiss it,
        // which in turn gives no callback.
        return mAlertDialog;
    }


    /**
     * @param mContext
     * @param title            标题
     * @param desc             描述
     * @param singleButton     是否是单个按钮
     * @param cancelable       是否可以给点返回按钮dismiss
     * @param confirmText      按钮文案
     * @param listener         点击事件
     */
    public static void showConfirmTextNoTitle(Context mContext, String title, String desc, boolean singleButton, boolean cancelable,
                                              String confirmText, final DialogOnClickListener listener) {
        // Same flow as showDialogCanSetOptions with a 50-dp margin instead of 60, but the title
        // view ends up hidden whatever title is passed.
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(cancelable);
        mAlertDialog.setCancelable(cancelable);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog);
        TextView desc_tv = (TextView) window.findViewById(R.id.custom_dialog_desc);
        TextView title_tv = (TextView) window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            if (title.length() > 10) {
                title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        } else {
            title_tv.setVisibility(View.GONE);
        }
        // This runs after the title branch and overrides it, so a non-empty title is set but never
        // displayed.
        title_tv.setVisibility(View.GONE);
        if (TextUtils.isEmpty(desc)) {
            desc_tv.setText("确定进行此操作");
        } else {
            desc_tv.setText(desc);
        }

        LinearLayout two_options = (LinearLayout) window.findViewById(R.id.two_options);
        TextView cancle_bt = (TextView) window.findViewById(R.id.custom_dialog_cancle);
        TextView confirm_bt = (TextView) window.findViewById(R.id.custom_dialog_confirm);
        TextView confirm_only_one_options = (TextView) window.findViewById(R.id.confirm_only_one_options);
        if (singleButton) {
            two_options.setVisibility(View.GONE);
            confirm_only_one_options.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(confirmText)) {
                confirm_only_one_options.setText(confirmText);
            }
        } else {
            two_options.setVisibility(View.VISIBLE);
            confirm_only_one_options.setVisibility(View.GONE);
        }
        // As in showDialogCanSetOptions, confirmText is also applied to the paired confirm button.
        if (!TextUtils.isEmpty(confirmText)) {
            confirm_bt.setText(confirmText);
        }

        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onCancel();
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });
        confirm_only_one_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });

    }

    /**
     * 删除常用地址
     *
     * @param mContext
     * @param title            标题
     * @param desc             描述
     * @param singleButton     是否是单个按钮
     * @param cancelable       是否可以给点返回按钮dismiss
     * @param confirmText      按钮文案
     * @param listener         点击事件
     */
    public static void showDialogDeleteAddress(Context mContext, String title, String desc, boolean singleButton, boolean cancelable,
                                               String confirmText, final DialogOnClickListener listener) {
        // Address-deletion variant on its own layout; outside touches never close it, and
        // cancelable governs only the back key.
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(cancelable);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog_delete_address);
        TextView desc_tv = (TextView) window.findViewById(R.id.custom_dialog_desc);
        TextView title_tv = (TextView) window.findViewById(R.id.title);
        // An empty title leaves the layout's own title text visible instead of hiding the view.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            if (title.length() > 10) {
                title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }

        if (TextUtils.isEmpty(desc)) {
            desc_tv.setText("确定进行此操作");
        } else {
            desc_tv.setText(desc);
        }

        LinearLayout two_options = (LinearLayout) window.findViewById(R.id.two_options);
        TextView cancle_bt = (TextView) window.findViewById(R.id.custom_dialog_cancle);
        TextView confirm_bt = (TextView) window.findViewById(R.id.custom_dialog_confirm);
        TextView confirm_only_one_options = (TextView) window.findViewById(R.id.confirm_only_one_options);
        // confirmText is applied only to the single-button view here; in the two-button layout
        // both labels come from the layout file.
        if (singleButton) {
            two_options.setVisibility(View.GONE);
            confirm_only_one_options.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(confirmText)) {
                confirm_only_one_options.setText(confirmText);
            }
        } else {
            two_options.setVisibility(View.VISIBLE);
            confirm_only_one_options.setVisibility(View.GONE);
        }

        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onCancel();
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });
        confirm_only_one_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });

    }

    /**
     * 修改同步身份信息钱的dialog
     */
    public static void showEditStachesTitle(Context mContext, boolean singleButton, String hint, boolean cancelable,
                                            final StachesDialogOnClickListenter listener) {

        // Text-input dialog: hint fills both the title and the input hint, and confirm returns the
        // trimmed text through the StachesDialogOnClickListenter callback.
        Dialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(cancelable);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.edit_staches_title_layout);
        EditText desc_tv = (EditText) window.findViewById(R.id.custom_dialog_desc);
        TextView title_tv = (TextView) window.findViewById(R.id.title);
        // Both views are left as the layout defines them when hint is empty.
        if (!TextUtils.isEmpty(hint)) {
            title_tv.setText(hint);
        }
        if (!TextUtils.isEmpty(hint)) {
            desc_tv.setHint(hint);
        }
        LinearLayout two_options = (LinearLayout) window.findViewById(R.id.two_options);
        TextView cancle_bt = (TextView) window.findViewById(R.id.custom_dialog_cancle);
        TextView confirm_bt = (TextView) window.findViewById(R.id.custom_dialog_confirm);
        TextView confirm_only_one_options = (TextView) window.findViewById(R.id.confirm_only_one_options);
        // singleButton only toggles visibility; there is no label override in this method.
        if (singleButton) {
            two_options.setVisibility(View.GONE);
            confirm_only_one_options.setVisibility(View.VISIBLE);
        } else {
            two_options.setVisibility(View.VISIBLE);
            confirm_only_one_options.setVisibility(View.GONE);
        }
        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onCancel();
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before the check, so a value of only spaces counts as empty.
                String title_editor_text = desc_tv.getText().toString().trim();
                LogUtils.e("confirm--->" + title_editor_text);
                // Empty input shows a toast and returns without dismissing, so the user stays in
                // the dialog until text is entered or cancel is pressed.
                if (TextUtils.isEmpty(title_editor_text)) {
                    TigerToastUtils.show(mContext, "请先输入变更信息!");
                    return;
                }
                mAlertDialog.dismiss();
                listener.onConfirm(title_editor_text);
            }
        });
        // The single-button path skips the emptiness check and always hands an empty string to
        // onConfirm.
        confirm_only_one_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm("");
            }
        });
        // Clearing these flags lets the window take keyboard focus for the EditText, and
        // SOFT_INPUT_STATE_VISIBLE asks for the soft keyboard to open with the dialog.
        mAlertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Neither the back key nor outside touches close this dialog, so it ends only through
     * close_ide (onCancel) or go_cer (onConfirm); the listener may be null.
     */
    public static void showPersonCertification(Context context, final DialogOnClickListener listener) {

        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_show_person_certification);

        TextView go_cer = window.findViewById(R.id.go_cer);
        FontIconView close_ide = window.findViewById(R.id.close_ide);

        close_ide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        go_cer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * 判断用户前往创建还是加入经营资料
     *
     * @param context
     * @param listener
     */
    public static void gotoIdentityForUser(Context context, DialogOnClickListener listener) {
        // Reads workerIdentity once from the cached user info; the values "0" and "1" take the
        // personal branch, any other value, null included, goes on to gotoIdentityForUserCompany.
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        if (TextUtils.equals(workerIdentity, "0") || TextUtils.equals(workerIdentity, "1")) {
            TigerIdentiyDialogUtils.showPersonIdentify(context);
        } else {
            gotoIdentityForUserCompany(context, listener);
        }
    }

    /**
     * 判断企业用户加入还是需要自己申请
     *
     * @param context
     * @param listener
     */
    public static void gotoIdentityForUserCompany(Context context, DialogOnClickListener listener) {
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        // Only an exact "6" shows the enterprise-join dialog; every other value falls through to
        // the shop-join dialog.
        if (TextUtils.equals(workerIdentity, "6")) {
            TigerIdentiyDialogUtils.showUserJoinEnterPrise(context);
        } else {
            TigerIdentiyDialogUtils.showUserJoinShop(context);
        }
    }

    /**
     * Asks the user to confirm a points deduction before a phone number is shown: call_phone
     * reports onConfirm, while close and can_can both report onCancel. Each handler calls the
     * listener before dismissing, the reverse of the generic dialogs above.
     */
    public static void getPhoneForDetails(Context context, String points, final DialogOnClickListener listener, int type) {

        final AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_get_phone_for_details);
        TextView desc = window.findViewById(R.id.desc);
        TextView call_phone = window.findViewById(R.id.call_phone);
        TextView can_can = window.findViewById(R.id.can_can);
        TextView text_one = window.findViewById(R.id.text_one);
        TextView text_two = window.findViewById(R.id.text_two);


        // type 1 swaps both notice lines for alternative text; any other type keeps the layout's
        // text.
        if (type == 1) {
            text_one.setText("请确认好对方的身份、并签好合同、招工、找活过程中不要交任何费用。");
            text_two.setText("请拍照、录视频留有证据！若双方发生经济纠纷，请立即报警或前往劳动局投诉，示例平台可配合调查，但概不负责。");
        }


        FontIconView close = window.findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                mAlertDialog.dismiss();
            }
        });


        can_can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                mAlertDialog.dismiss();
            }
        });

        // The deduction line is built by string concatenation, so points "5" shows the number 5
        // between the fixed words and a null points shows the text "null".
        desc.setText("扣除" + points + "积分");

        call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintUtilsJava.pringtLog("getPhoneForDetails----callPhone");
                if (listener != null) {
                    listener.onConfirm();
                }
                mAlertDialog.dismiss();
            }
        });
    }


    /**
     * Points-shortage dialog that opens PointPayActivity from jifen_jifen or PointTaskActivity
     * from jifen_task. The activity is started after the dialog is dismissed and the listener
     * notified.
     */
    public static void pointDialog(Context mContext, final DialogOnClickListener listener, int type) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_point_pop);

        TextView jifen_task = window.findViewById(R.id.jifen_task);
        TextView jifen_jifen = window.findViewById(R.id.jifen_jifen);
        TextView text_one = window.findViewById(R.id.text_one);

        // type 1 rewrites the message, centres it and relabels the task button; the button still
        // opens PointTaskActivity.
        if (type == 1) {
            text_one.setText("请进行职业认证或积分充值！");
            text_one.setGravity(Gravity.CENTER);
            jifen_task.setText("职业认证");
        }
        // Other dismissals (task button, back key or outside touch) report onCancel here. Dialog posts
        // this after the click handler returns, so the task button's onConfirm is followed by an
        // onCancel.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        jifen_jifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss listener is cleared first, so onCancel is reported once, directly
                // below.
                mAlertDialog.setOnDismissListener(null);
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                // mContext is used directly to start the activity, so it has to be able to launch
                // activities, such as an Activity context.
                Intent intent = new Intent(mContext, PointPayActivity.class);
                mContext.startActivity(intent);
            }
        });
        jifen_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                Intent intent = new Intent(mContext, PointTaskActivity.class);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Weekly variant of pointDialog with a close_pop row. can sets both back-key and outside-touch
     * cancelling.
     */
    public static void pointWeekDialog(Context mContext, boolean can, final DialogOnClickListener listener, int type) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(can);
        mAlertDialog.setCancelable(can);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_point_pop_week);

        TextView jifen_task = window.findViewById(R.id.jifen_task);
        TextView jifen_jifen = window.findViewById(R.id.jifen_jifen);
        TextView text_one = window.findViewById(R.id.text_one);


        LinearLayout close_pop = window.findViewById(R.id.close_pop);

        if (type == 1) {
            text_one.setText("请进行职业认证或积分充值！");
            text_one.setGravity(Gravity.CENTER);
            jifen_task.setText("职业认证");
        }

        // close_pop only dismisses; its onCancel comes from the dismiss listener below.
        close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        // Every dismissal in this dialog, button-driven or not, reports onCancel through this
        // listener, which is posted after the click handler returns.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        jifen_jifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike pointDialog, the dismiss listener is not cleared here, so the pay button
                // yields exactly one onCancel from the dismiss listener before the pay screen
                // opens.
                mAlertDialog.dismiss();
                Intent intent = new Intent(mContext, PointPayActivity.class);
                mContext.startActivity(intent);
            }
        });
        // The task button reports onConfirm directly and then onCancel from the dismiss listener,
        // so a caller sees both callbacks in that order.
        jifen_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                // type 1 sends the user to ExcellentApplyActivity instead of PointTaskActivity,
                // matching the relabelled button.
                if (type == 1) {
                    Intent intent = new Intent(mContext, ExcellentApplyActivity.class);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PointTaskActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }


    /**
     * Package-upsell notice: jifen_task reports onConfirm and opens OpenPackageVipRemindActivity,
     * and every dismissal, including that one, also reports onCancel through the dismiss listener.
     */
    public static void openPackageNotice(Context mContext, boolean can, final DialogOnClickListener listener) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(can);
        mAlertDialog.setCancelable(can);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_open_package_notice);

        TextView jifen_task = window.findViewById(R.id.jifen_task);
        TextView jifen_jifen = window.findViewById(R.id.jifen_jifen);
        TextView text_one = window.findViewById(R.id.text_one);
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // jifen_jifen just dismisses; its only callback is the onCancel from the dismiss listener.
        jifen_jifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        jifen_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                Intent intent = new Intent(mContext, OpenPackageVipRemindActivity.class);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * 微信和支付宝下单弹出框
     *
     * @param mContext
     * @return
     */
    public static AlertDialog payStyleChoese(Context mContext, final DialogOnClickListener listener) {
        // Payment-method chooser that returns the shown dialog. The two rows map onto the
        // listener's two callbacks: weixin reports onCancel and zhifubao reports onConfirm, so
        // callers tell the choice apart by which one fires.
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        Window window = mAlertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置window属性
        lp.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_pay_style);

        LinearLayout weixin = (LinearLayout) window.findViewById(R.id.weixin);
        LinearLayout zhifubao = (LinearLayout) window.findViewById(R.id.zhifubao);
        // This listener runs only after the dialog is already dismissed and reports nothing to the
        // caller, so back-key and outside-touch closes produce no callback.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });

        return mAlertDialog;
    }


    //选择添加图片或者是附件
    public static void chooseAttachDialog(Context context, final DialogOnClickListener callBack) {
        // Picker between two kinds of attachment: ch_pic reports onCancel and ch_att reports
        // onConfirm, each before dismissing; outside touches and the back key close it without a
        // callback.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_chooese_attach);

        LinearLayout ch_pic = window.findViewById(R.id.ch_pic);
        LinearLayout ch_att = window.findViewById(R.id.ch_att);

        // The log text is shared with getPhoneForDetails, so the log alone does not tell the two
        // dialogs apart.
        ch_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PrintUtilsJava.pringtLog("getPhoneForDetails----callPhone");
                if (callBack != null) {
                    callBack.onCancel();
                }

                mAlertDialog.dismiss();
            }
        });


        ch_att.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintUtilsJava.pringtLog("getPhoneForDetails----callPhone");
                if (callBack != null) {
                    callBack.onConfirm();
                }
                mAlertDialog.dismiss();
            }
        });
    }


    /**
     * @param des              积分
     * @param dialogClickLisnt 点击事件
     * @param desc             标题
     */
    public static void refreshProductDialog(Context mContext, String des, final DialogOnClickListener dialogClickLisnt,
                                            String desc) {
        // Refresh prompt: des is the points amount shown beside the points unit, and desc fills
        // both the title and the subtitle.
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_refresh_dialog);
        TextView title = window.findViewById(R.id.refresh_title);
        TextView title_desc = window.findViewById(R.id.refresh_title_desc);
        TextView need_point = window.findViewById(R.id.need_point);
        TextView refresh_now = window.findViewById(R.id.refresh_now);

        // Concatenating with "" means a null desc displays as "null" instead of throwing.
        title.setText("" + desc);
        title_desc.setText("" + desc);
        need_point.setText(des + "积分");

        refresh_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (dialogClickLisnt != null) {
                    dialogClickLisnt.onConfirm();
                }
            }
        });
    }


    /**
     * 底部确定
     *
     * @param activity
     * @param listener
     */
    public static void showExitEditorDialog(final Activity activity, final DialogOnClickListener listener) {
        // Delegates with an empty text, which keeps the message from the layout.
        showExitEditorDialog(activity, "", listener);
    }

    /**
     * Confirm/cancel dialog built on DialogUtils instead of AlertDialog; it returns the inflated
     * view so the caller can reach its child views after it is shown. The listener must be
     * non-null, since both buttons call it without a check.
     */
    public static View showExitEditorDialog(final Activity activity, final String text, final DialogOnClickListener listener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        final View showviews = inflater.inflate(R.layout.custom_dialog_1, null);
        final DialogUtils utils = new DialogUtils(activity, showviews, Gravity.CENTER);
        // Custom text replaces the layout message and is centred; empty text leaves the layout
        // untouched.
        if (!TextUtils.isEmpty(text)) {
            TextView esc_tv = (TextView) showviews.findViewById(R.id.message_tv);
            esc_tv.setText(text);
            esc_tv.setGravity(Gravity.CENTER);
        }
        // 取消
        showviews.findViewById(R.id.esc_bt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                listener.onCancel();
            }
        });
        // 确定
        showviews.findViewById(R.id.ok_bt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                listener.onConfirm();
            }
        });

        // Made non-cancelable before show, so only the two buttons can close it and every close
        // yields a callback.
        utils.setCancelable(false);
        utils.show();
        return showviews;
    }


    /**
     * Generic dialog on custom_dialog_2 whose two button labels can be replaced. Outside touches
     * never close it, and cancelable governs only the back key.
     */
    public static void showUpdateDialog(Context mContext, String title, String desc, boolean singleButton, boolean cancelable,
                                        String confirmText, String cancel_options, String confirm_options, final DialogOnClickListener listener) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(cancelable);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog_2);
        TextView desc_tv = (TextView) window.findViewById(R.id.custom_dialog_desc);
        TextView title_tv = (TextView) window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            if (title.length() > 10) {
                title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        } else {
            title_tv.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(desc)) {
            desc_tv.setText("确定进行此操作");
        } else {
            desc_tv.setText(desc);
        }

        LinearLayout two_options = (LinearLayout) window.findViewById(R.id.two_options);
        TextView cancle_bt = (TextView) window.findViewById(R.id.custom_dialog_cancle);
        TextView confirm_bt = (TextView) window.findViewById(R.id.custom_dialog_confirm);
        TextView confirm_only_one_options = (TextView) window.findViewById(R.id.confirm_only_one_options);
        if (singleButton) {
            two_options.setVisibility(View.GONE);
            confirm_only_one_options.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(confirmText)) {
                confirm_only_one_options.setText(confirmText);
            }
        } else {
            two_options.setVisibility(View.VISIBLE);
            confirm_only_one_options.setVisibility(View.GONE);
            // Labels are replaced only when both strings are non-empty; if either is missing both
            // buttons keep their layout text, and confirmText is used only in single-button mode.
            if (!TextUtils.isEmpty(cancel_options) && !TextUtils.isEmpty(confirm_options)) {
                cancle_bt.setText(cancel_options);
                confirm_bt.setText(confirm_options);
            }
        }

        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onCancel();
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });
        confirm_only_one_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });
    }


    /**
     * Group-name input dialog that cannot be cancelled by back key or outside touch, so it closes
     * only through its two buttons; the DialogEditOnClickListener receives the trimmed name.
     */
    public static void showSupplyGroupDialog(Context mContext, String title, final DialogEditOnClickListener listener) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog_supply_group);
        EditText title_desc = (EditText) window.findViewById(R.id.edit_group_name);
        TextView title_tv = (TextView) window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            if (title.length() > 10) {
                title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }

        LinearLayout two_options = (LinearLayout) window.findViewById(R.id.two_options);
        TextView cancle_bt = (TextView) window.findViewById(R.id.custom_dialog_cancle);
        TextView confirm_bt = (TextView) window.findViewById(R.id.custom_dialog_confirm);
        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // A blank or spaces-only name shows a toast and keeps the dialog open; the dialog is
        // dismissed only once a name passes the check.
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title_editor_text = title_desc.getText().toString().trim();
                if (TextUtils.isEmpty(title_editor_text)) {
                    TigerToastUtils.show(mContext, "请输入分组标题");
                    return;
                }
                mAlertDialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(title_editor_text);
                }
            }
        });

        mAlertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    /**
     * VIP upsell that loads its banner image with Glide and returns the shown dialog. clost_vip
     * closes with no callback, danci_bt reports onCancel, and open_vip reports onConfirm before
     * launching OpenPackageVipRemindActivity.
     */
    public static AlertDialog showVipDialog(Context mContext, boolean canceble, final DialogOnClickListener listener) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(canceble);
        mAlertDialog.setCancelable(canceble);
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置window属性
        lp.gravity = Gravity.CENTER;
        window.setContentView(R.layout.custom_dialog_vip);
        View open_vip = window.findViewById(R.id.open_vip);
        View clost_vip = window.findViewById(R.id.clost_vip);
        ImageView image_bg = window.findViewById(R.id.image_bg);
        String supply_icon = "https://www.app.example/app/zhaobiaobuyer.png";
        // thumbnail(0.01f) makes Glide first show a copy at 1% of the full size while the full
        // image loads.
        Glide.with(mContext).load(supply_icon)
                .thumbnail(0.01f).into(image_bg);

        clost_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
            }
        });
        open_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }
                Intent intent = new Intent(mContext, OpenPackageVipRemindActivity.class);
                mContext.startActivity(intent);
            }
        });

        // This button is looked up after the others but behaves like a cancel: it dismisses and
        // then reports onCancel.
        View danci_bt = window.findViewById(R.id.danci_bt);
        danci_bt.setOnClickListener(new OnClickListener() {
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

        return mAlertDialog;
    }

    /**
     * 分享弹窗
     *
     * @param context
     * @param listener
     */
    public static AlertDialog showDialogFenXiang(Context context, boolean canceble, final DialogOnClickListener listener) {
        // Share prompt returning the shown dialog; clost_vip dismisses and reports onCancel.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(canceble);
        mAlertDialog.setCancelable(canceble);
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置window属性
        lp.gravity = Gravity.CENTER;
        window.setContentView(R.layout.dialog_fenxiang_layout);
        View tijiao_bt = window.findViewById(R.id.tijiao_bt);
        View clost_vip = window.findViewById(R.id.clost_vip);
        ImageView iamge_iv = window.findViewById(R.id.iamge_iv);
        String supply_icon = "https://www.app.example/app/zhaobiaoforword.png";
        Glide.with(context).load(supply_icon)
                .thumbnail(0.01f).into(iamge_iv);
        clost_vip.setOnClickListener(new View.OnClickListener() {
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

        // The submit button reports onConfirm without dismissing, so the dialog stays up until the
        // caller dismisses the returned instance or the user closes it.
        tijiao_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });

        return mAlertDialog;
    }


    // 通知提醒用户开通的弹窗
    public static void showNotificationHintDialog(Context mContext) {
        // Shorthand with no listener; the show-once check still applies.
        showNotificationHintDialog(mContext, null);
    }

    /**
     * Show-once wrapper: once the stored flag is non-zero the dialog is skipped and onCancel is
     * reported at once.
     */
    public static void showNotificationHintDialog(final Context mContext, final DialogOnClickListener listener) {
        // Any non-zero stored value counts as already shown; only 0 lets the dialog through.
        if (SPDataUtils.getNotificationHintDialog(mContext) != 0) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        // Always passes cancelable true, and wraps the caller's listener so the flag is recorded
        // before the caller hears onCancel.
        showNotificationHintDialog(mContext, true, new DialogOnClickListener() {
            @Override
            public void onCancel() {
                // The inner method reports onCancel both when notifications are already enabled
                // and when the close button is tapped, so either case stores 1 and later calls
                // skip the dialog. A back-key or outside-touch dismissal gives no callback, so the
                // flag stays 0 and the dialog can appear again.
                SPDataUtils.setNotificationHintDialog(mContext, 1);
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }


    // 通知提醒用户开通的弹窗
    public static void showNotificationHintDialog(Context mContext, boolean canceble) {
        showNotificationHintDialog(mContext, canceble, null);
    }

    /**
     * Shows the notification prompt only when notifications are disabled; if they are enabled it
     * reports onCancel right away and shows nothing.
     */
    public static void showNotificationHintDialog(final Context mContext, final boolean canceble, final DialogOnClickListener listener) {
        if (NotificationUtil.isNotificationEnabled(mContext)) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        // A plain Dialog with a theme is used here, so the content is set before show(), unlike
        // the AlertDialog methods that replace content after showing.
        final Dialog mAlertDialog = new Dialog(mContext, R.style.DialogTheme);
        mAlertDialog.setContentView(R.layout.dialog_notification_hint_layout);
        Window window = mAlertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置window属性
        lp.gravity = Gravity.CENTER;
        mAlertDialog.setCanceledOnTouchOutside(canceble);
        mAlertDialog.setCancelable(canceble);
        // The width and gravity changes take effect only once the modified attributes are written
        // back to the window here.
        window.setAttributes(lp);
        Button open_vip = window.findViewById(R.id.open_vip);
        View clost_vip = window.findViewById(R.id.clost_vip);
        TextView tishi_tv = window.findViewById(R.id.tishi_tv);
        // The hint is parsed as HTML so the font tag colours the advice sentence.
        tishi_tv.setText(Html.fromHtml("提示：<font color = \"#ff6900\">您也可以自主在个人中心界面(我的-设置-消息接收设置)手动开启或关闭!</font>"));
        clost_vip.setOnClickListener(new View.OnClickListener() {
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

        // The open button dismisses and jumps to the system settings without calling the listener,
        // so a caller hears nothing on this path.
        open_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                // mContext is cast to Activity, so this method must be called with an Activity
                // context or the tap throws ClassCastException.
                NotificationUtil.startSetting((Activity) mContext);
            }
        });
        mAlertDialog.show();
    }

    /**
     * 身份切换的弹窗
     *
     * @param context
     * @param callBack
     */
    public static void dialog_qiehuan_shenfen(Context context, final ChooeseShenFenCallBack callBack) {
        // Role switcher with three tiles that map to callback values 6, 4 and 1. Tapping the tile
        // that matches the current identity only dismisses, while tapping another reports its
        // value through onShenfenchooese and then dismisses.
        View showviews = View.inflate(context, R.layout.layout_qiehuan_shenfen, null);

        final DialogUtils utils = new DialogUtils(context, showviews, Gravity.CENTER);

        ImageView delete_iv = showviews.findViewById(R.id.delete_iv);

        delete_iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });


        View role_one = showviews.findViewById(R.id.role_one);
        View role_two = showviews.findViewById(R.id.role_two);
        View role_three = showviews.findViewById(R.id.role_three);

        // All tiles are reset to the normal background first, and one is then switched to the
        // highlighted background below.
        role_one.setBackgroundResource(R.mipmap.our_gys_bg);
        role_two.setBackgroundResource(R.mipmap.our_gys_bg);
        role_three.setBackgroundResource(R.mipmap.our_gys_bg);

        // Captured once when the dialog is built, so a change of identity while it is open does
        // not affect the checks in the handlers.
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;

        // Example: with workerIdentity "0", tapping this tile calls onShenfenchooese(6), while
        // tapping the third tile only closes the dialog.
        role_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(workerIdentity, "6")) {
                    utils.dismiss();
                } else {
                    if (callBack != null) {
                        callBack.onShenfenchooese(6);
                    }
                    utils.dismiss();
                }

            }
        });
        role_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(workerIdentity, "4")) {
                    utils.dismiss();
                } else {
                    if (callBack != null) {
                        callBack.onShenfenchooese(4);
                    }
                    utils.dismiss();
                }

            }
        });
        role_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third tile counts as current for both "0" and "1", so the callback sends 1
                // for either neither value.
                if (TextUtils.equals(workerIdentity, "0") || TextUtils.equals(workerIdentity, "1")) {
                    utils.dismiss();
                } else {
                    if (callBack != null) {
                        callBack.onShenfenchooese(1);
                    }
                    utils.dismiss();
                }

            }
        });
        // The highlight uses a wider rule than the handlers: any identity other than "4" or "6",
        // including null, highlights the third tile, even though the third tile's handler treats
        // only "0" and "1" as current.
        if (TextUtils.equals(workerIdentity, "4")) {
            role_two.setBackgroundResource(R.mipmap.our_pre_bg);
        } else if (TextUtils.equals(workerIdentity, "6")) {
            role_one.setBackgroundResource(R.mipmap.our_pre_bg);
        } else {
            role_three.setBackgroundResource(R.mipmap.our_pre_bg);
        }
        utils.setCancelable(false);
        utils.show();
    }


    // 权限说明弹窗
    public static void showPermissionNotice(final Context context, final DialogOnClickListener listener, boolean show) {
        // Permission explanation that closes only through its buttons: custom_dialog_confirm
        // reports onConfirm, custom_dialog_confirm_next_time reports onCancel, and each dismisses
        // first. The local names are the reverse of what they do, so go by the ids.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.custom_permission_dialog_vip);

        View open_vip = window.findViewById(R.id.custom_dialog_confirm_next_time);
        View clost_vip = window.findViewById(R.id.custom_dialog_confirm);
        View location = window.findViewById(R.id.location);
        // show hides the location section; otherwise every section of the layout stays visible.
        if (show) {
            location.setVisibility(View.GONE);
        }
        clost_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });

        open_vip.setOnClickListener(new View.OnClickListener() {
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
    }


    // 权限说明弹窗
    public static void showPermissionNoticeTakePic(final Context context, final DialogOnClickListener listener
            , boolean show) {
        // Same layout, button mapping and show rule as showPermissionNotice; the two methods
        // differ only in name.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.custom_permission_dialog_vip);
        View open_vip = window.findViewById(R.id.custom_dialog_confirm_next_time);
        View clost_vip = window.findViewById(R.id.custom_dialog_confirm);
        View location = window.findViewById(R.id.location);
        if (show) {
            location.setVisibility(View.GONE);
        }
        clost_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });

        open_vip.setOnClickListener(new View.OnClickListener() {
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
    }

    /**
     * 选择图片和选择附件
     *
     * @param context
     * @param listener
     * @param show
     */
    public static void showPermissionNoticeChooesePic(final Context context, final DialogOnClickListener listener
            , boolean show) {
        // Reuses the permission layout with both the location and camera_630 sections hidden
        // whatever show is; show itself is not read.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.custom_permission_dialog_vip);
        View open_vip = window.findViewById(R.id.custom_dialog_confirm_next_time);
        View clost_vip = window.findViewById(R.id.custom_dialog_confirm);
        View location = window.findViewById(R.id.location);
        View story = window.findViewById(R.id.camera_630);
        // The local named story holds camera_630 here, so it is the camera section, not story_630,
        // that is hidden.
        location.setVisibility(View.GONE);
        story.setVisibility(View.GONE);
        clost_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });

        open_vip.setOnClickListener(new View.OnClickListener() {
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
    }

    /**
     * 仅定位
     *
     * @param context
     * @param listener
     * @param show
     */
    public static void showPermissionNoticeJustLocation(final Context context, final DialogOnClickListener listener
            , boolean show) {
        // Location-only variant: camera_630 and story_630 are always hidden so only the remaining
        // sections show, and show is not read. Buttons map as in showPermissionNotice.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.custom_permission_dialog_vip);
        View open_vip = window.findViewById(R.id.custom_dialog_confirm_next_time);
        View clost_vip = window.findViewById(R.id.custom_dialog_confirm);
        View camera_630 = window.findViewById(R.id.camera_630);
        View story = window.findViewById(R.id.story_630);
        camera_630.setVisibility(View.GONE);
        story.setVisibility(View.GONE);
        clost_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });

        open_vip.setOnClickListener(new View.OnClickListener() {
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
    }

    /**
     * 电话权限说明弹窗
     *
     * @param context
     * @param listener
     * @param show
     */
    public static void showPermissionPhoneNotice(final Context context, final DialogOnClickListener listener, boolean show) {
        // Phone-permission variant on its own layout, with the same button mapping and location
        // rule as showPermissionNotice.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.custom_permission_dialog_vip_phone);

        View open_vip = window.findViewById(R.id.custom_dialog_confirm_next_time);
        View clost_vip = window.findViewById(R.id.custom_dialog_confirm);
        View location = window.findViewById(R.id.location);
        if (show) {
            location.setVisibility(View.GONE);
        }
        clost_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });

        open_vip.setOnClickListener(new View.OnClickListener() {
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
    }




    /**
     * 工厂曾用名列表
     *
     * @param context
     * @param data
     */
    public static void showContentDialog(Context context, List<String> data) {
        // Lists the given strings in a vertical RecyclerView via OnceNameAdapter; the back-key and
        // outside-touch settings are left at their defaults, and the close row dismisses with no
        // callback.
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.factory_ceng_yongming);
        LinearLayout close = (LinearLayout) window.findViewById(R.id.close);
        RecyclerView recycler = (RecyclerView) window.findViewById(R.id.recycler);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        // The list is passed straight to the adapter, so its contents at bind time are what gets
        // shown.
        OnceNameAdapter onceNameAdapter = new OnceNameAdapter(R.layout.item_onece_name_layout, data);
        recycler.setAdapter(onceNameAdapter);
    }

    public static void showFactoryJingyingDialog(Context context, String jingying, String title) {
        // Concatenating with "" turns null into the string "null", so startsWith never throws; the
        // 5-character prefix is then cut, for example the prefix followed by "A" becomes "A".
        if ((jingying + "").startsWith("经营范围：")) {
            jingying = jingying.substring(5, jingying.length());

        }
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60, context), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.factory_jingyingpinlei);
        LinearLayout close = (LinearLayout) window.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        TextView recycler = (TextView) window.findViewById(R.id.recycler);
        TextView title_tv = window.findViewById(R.id.title);
        title_tv.setText("" + title);
        // The text is passed through TigerUtils.getStingText, and the scrolling movement method
        // lets long text scroll inside the fixed view.
        recycler.setText(TigerUtils.getStingText(jingying));
        recycler.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    /**
     * Same flow as showDialogCanSetOptions on the customer-service layout, including the 60-dp
     * margin, the default message and the confirmText rules; it returns nothing, and the listener
     * must be non-null.
     */
    public static void showCallKefu(Context mContext, String title, String desc, boolean singleButton, boolean cancelable,
                                    String confirmText, final DialogOnClickListener listener) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(cancelable);
        mAlertDialog.setCancelable(cancelable);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog_kefu);
        TextView desc_tv = (TextView) window.findViewById(R.id.custom_dialog_desc);
        TextView title_tv = (TextView) window.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            if (title.length() > 10) {
                title_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        } else {
            title_tv.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(desc)) {
            desc_tv.setText("确定进行此操作");
        } else {
            desc_tv.setText(desc);
        }

        LinearLayout two_options = (LinearLayout) window.findViewById(R.id.two_options);
        TextView cancle_bt = (TextView) window.findViewById(R.id.custom_dialog_cancle);
        TextView confirm_bt = (TextView) window.findViewById(R.id.custom_dialog_confirm);
        TextView confirm_only_one_options = (TextView) window.findViewById(R.id.confirm_only_one_options);
        if (singleButton) {
            two_options.setVisibility(View.GONE);
            confirm_only_one_options.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(confirmText)) {
                confirm_only_one_options.setText(confirmText);
            }
        } else {
            two_options.setVisibility(View.VISIBLE);
            confirm_only_one_options.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirm_bt.setText(confirmText);
        }

        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onCancel();
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });
        confirm_only_one_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                listener.onConfirm();
            }
        });

    }


    /**
     * Update prompt kept in the static field so at most one is on screen. Confirm passes the
     * dialog itself to UpDateDialogOnClickListener and leaves dismissal to the caller, while
     * cancel dismisses and reports onCancel.
     */
    public static void showUpdateDialog500(Context mContext, String title, String desc, boolean singleButton, boolean cancelable,
                                           String confirmText, String cancel_options,
                                           String confirm_options, final UpDateDialogOnClickListener listener) {

        // A prompt still showing from an earlier call is closed before the field is overwritten,
        // so two update dialogs never stack.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(cancelable);
        Window window = mAlertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50, mContext), RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.custom_dialog_update_app);

        TextView desc_tv = window.findViewById(R.id.desc);
        ImageView image_update = window.findViewById(R.id.image_update);

        image_update.getLayoutParams();

        if (TextUtils.isEmpty(desc)) {
            desc_tv.setText("确定进行此操作");
        } else {
            desc_tv.setText(desc);
        }

        TextView cancle_bt = (TextView) window.findViewById(R.id.custom_dialog_cancle);
        TextView confirm_bt = (TextView) window.findViewById(R.id.custom_dialog_confirm);

        // singleButton hides only the cancel view, which leaves confirm as the sole way out unless
        // cancelable allows the back key.
        if (singleButton) {
            cancle_bt.setVisibility(View.GONE);
        }

        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the static field, so it closes whichever update dialog is
                // current, and it calls onCancel without a null check.
                mAlertDialog.dismiss();
                if (mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
                listener.onCancel();
            }
        });
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays visible after confirm; the listener decides when to dismiss it,
                // for example once an update finishes.
                if (listener != null) {
                    listener.onConfirm(mAlertDialog);
                }
            }
        });

    }


    /**
     * 删除
     *
     * @param text
     * @param callback
     * @param context
     */
    public static void dialog_delete_layout(String text, final IT callback, Context context) {
        // Delete confirmation on DialogUtils with fixed button labels; it cannot be cancelled by
        // the back key, so it closes only through its two buttons.
        View showviews = View.inflate(context, R.layout.dialog_mess_layout, null);
        final DialogUtils utils = new DialogUtils(context, showviews, Gravity.CENTER);
        TextView message_tv = showviews.findViewById(R.id.message_tv);
        message_tv.setText(text);
        message_tv.setTextColor(context.getResources().getColor(R.color.black));
        TextView esc_bt = showviews.findViewById(R.id.esc_bt);
        Button ok_bt = showviews.findViewById(R.id.ok_bt);
        esc_bt.setText("取消");
        ok_bt.setText("确定");
        // Cancel only dismisses, with no callback, so the caller hears nothing when the user backs
        // out.
        esc_bt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        // Confirm dismisses and then calls onIT with null, which the callback must accept as a
        // plain signal carrying no data.
        ok_bt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                if (callback != null) {
                    callback.onIT(null);
                }
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

}
