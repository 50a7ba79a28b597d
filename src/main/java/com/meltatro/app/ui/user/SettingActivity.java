/*
 * Shows the account settings screen: entry points to profile, display settings and agreement web
 * pages, a push-notification switch, logout, and a multi-step account-cancellation flow. The
 * cancellation flow hinges on the field flag: the server's status query fills it, and each tap on
 * the quit row branches on it to query again, collect a reason and apply, or confirm the
 * cancellation. The apply and confirm responses rewrite flag and the status label, so the next tap
 * moves to the following step. Logout clears the stored user info and local preferences, posts an
 * EventBus message, and returns to the main screen.
 */
package com.meltatro.app.ui.user;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.UserResumeBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.BadgeUtil;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.umeng.message.PushAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Views are injected by the ButterKnife binding, so the annotated fields are null until
 * BaseActivity binds the layout returned by setLayoutId.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.user_info_setting)
    RelativeLayout user_info_setting;
    @BindView(R.id.state_tv)
    TextView state_tv;
    @BindView(R.id.quit)
    RelativeLayout quit;
    /**
     * Cancellation state: "-10" means not yet known, "1" means already applied, and "-3" is set
     * locally after a confirm call succeeds; onClick for the quit row branches on it.
     */
    String flag;
    @BindView(R.id.sound_s)
    Switch sound_s;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String setActivityPageName() {
        return "设置";
    }

    @Override
    protected void initView() {
        // Starts in the unknown state, so a quit tap made before the first query answers triggers
        // a new query instead of acting.
        flag = "-10";
        state_tv.setText("");
    }


    @Override
    protected void initData() {
        setTitleColorWhite();
        InitTitle title = new InitTitle(this);
        title.setTitle("设置").setBackgroundWhile();
        // Counts taps on the title and rewrites the stored "host_name_" value once the count
        // passes set thresholds; count is never reset while the activity lives.
        title.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                // Taps 9 to 14 store "test", taps 15 to 24 store "test_120", and taps from 26 on
                // store "realse"; each of these taps shows a toast with the value.
                if (count > 8 && count < 15) {
                    SharedPrefsUtils.setString("host_name_", "test");
                    ToastUtilSingle.showShort("test");
                } else if (count >= 15 && count < 25) {
                    SharedPrefsUtils.setString("host_name_", "test_120");
                    ToastUtilSingle.showShort("120");

                } else if (count > 25) {
                    SharedPrefsUtils.setString("host_name_", "realse");
                    ToastUtilSingle.showShort("realse");
                }
                PrintUtilsJava.pringtLog("SettingActivity count--------" + count);
            }
        });

        UserInfo info = AppManager.getInstance().getUserInfo();
        // Users whose workerIdentity is "4" do not see the display-settings row.
        if (TextUtils.equals(info.workerIdentity, "4")) {
            user_info_setting.setVisibility(View.GONE);
        }

        // Loads the cancellation status on open without acting on it, so only flag and the label
        // change.
        getUserCenterQueryApply();

        /**
         * 获取推送通知是否开启
         */
        saveChecked();
        // The listener is attached after saveChecked, so setting the initial state here does not
        // fire it.
        sound_s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on opens the system notification settings only when PushAgent
                // reports notifications as disabled; turning it off only stores the choice.
                if (isChecked) {
                    /**
                     * 开启通知
                     */
                    if (!PushAgent.getInstance(SettingActivity.this).isNotificationEnabled()) {
                        PushAgent.getInstance(SettingActivity.this).openNotificationSettings();
                    }
                }
                SharedPrefsUtils.setBoolean("通知开关", isChecked);
            }
        });
    }


    /**
     * The stored switch value wins; PushAgent's current enabled state is used only when nothing
     * has been stored yet.
     */
    protected void saveChecked() {
        /**
         * 获取推送通知是否开启
         */
        boolean checked = SharedPrefsUtils.getBoolean("通知开关", PushAgent.getInstance(this).isNotificationEnabled());
        sound_s.setChecked(checked);
    }


    /**
     * Re-reads the switch on every resume, for example after returning from the system settings;
     * if the value differs, setChecked fires the change listener, which stores it again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        /**
         * 获取推送通知是否开启
         */
        saveChecked();
    }

    /**
     * One handler for every bound clickable view, dispatched on view id.
     */
    @OnClick({R.id.user_info, R.id.close_rl, R.id.laowu_xieyi, R.id.user_three_sdk_order, R.id.user_info_order, R.id.yinsizhengce, R.id.user_info_setting, R.id.quit, R.id.sound_s})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // The four agreement rows each open WebViewActivity with a fixed page address passed
            // under the "url" extra.
            case R.id.laowu_xieyi:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://appwap.example/#/pages/agreement/auth_services");
                startActivity(intent);
                break;
            case R.id.user_info_order:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://appwap.example/private.html");
                startActivity(intent);
                break;
            case R.id.yinsizhengce:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://appwap.example/#/pages/agreement/privacy1");
                startActivity(intent);
                break;
            case R.id.user_three_sdk_order:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://appwap.example/public.html");
                startActivity(intent);
                break;
            case R.id.user_info_setting:
                intent = new Intent(this, ShowSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.user_info:
                intent = new Intent(this, UserInfoActivity.class);
                startActivity(intent);
                break;
            // Logout asks for confirmation first; nothing is cleared if the user cancels.
            case R.id.close_rl:

                String content = "是否需要退出账号？";
                TigerDialogUtils.showDialogCanSetOptions(SettingActivity.this, "温馨提示", content, false, false, "退出", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {

                        // Resets the cached user object to logged-out values instead of discarding
                        // it, then persists it below.
                        ScanHistoryUtils.destoryAllScanHistory();
                        BadgeUtil.resetBadgeCount(SettingActivity.this, R.mipmap.logo);
                        UserInfo info = AppManager.getInstance().getUserInfo();
                        info.isLogin = false;
                        info.id = "";
                        info.token = "";
                        info.uaId = "";
                        info.isOpenPackage = "0";
                        info.requiredJobs = "";
                        info.status = "";
                        info.userStatus = "";
                        info.companyId = "0";
                        info.appParentId = "0";
                        info.signs = "0";
                        // Clears the contact and meeting name and phone preferences kept for the
                        // current account.
                        SharedPrefsUtils.setString("Contanct_companyName", "");
                        SharedPrefsUtils.setString("Contanct_realName", "");
                        SharedPrefsUtils.setString("Contanct_phone", "");


                        SharedPrefsUtils.setString("meet_companyName", "");
                        SharedPrefsUtils.setString("meet_realName", "");
                        SharedPrefsUtils.setString("meet_phone", "");

                        // Removes ConstructMainActivity from the managed stack only when
                        // AtyManager reports it as present.
                        if (AtyManager.getInstance().isActivity(new ConstructMainActivity())) {
                            AtyManager.getInstance().removeActivity_1("ConstructMainActivity");
                        }

                        // Saves the cleared user before posting the logout event and clearing
                        // SPDataUtils storage.
                        AppManager.getInstance().saveUserInfo(info);


                        // 通知退出登录
                        MessageBean bean = new MessageBean();
                        // Subscribers receive a MessageBean whose messageType is
                        // "login_out_for_user"; then the main screen opens, the push alias is
                        // deleted and this screen finishes.
                        bean.messageType = "login_out_for_user";
                        SPDataUtils.clear(SettingActivity.this);
                        EventBus.getDefault().post(bean);
                        IntentUtils.gotoMain(SettingActivity.this);
                        AppManager.getInstance().deleteUmengAlias();
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.quit:

                // With the status unknown, this queries with clickQuit true; the success callback
                // calls quit.performClick(), which re-enters this branch with flag filled in.
                if (TextUtils.equals(flag, "-10")) {
                    getUserCenterQueryApply(true);
                    return;
                }
                // After a confirm call succeeded, this opens the reason dialog, which submits a
                // new apply request.
                if (TextUtils.equals(flag, "-3")) {
                    zhuxiao();
                    return;
                }
                // Once an application exists, this asks for confirmation before calling the
                // confirm endpoint; any other flag value makes the tap do nothing.
                if (TextUtils.equals(flag, "1")) {
                    String content_1 = "你是否确定注销账号?确定注销后该账号下的数据将清除，无法再恢复，请谨慎操作!";
                    TigerDialogUtils.showDialogCanSetOptions(SettingActivity.this, "温馨提示", content_1, false, false, "退出", new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            getUserCenterConfireCancel();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                break;
            // The switch is also bound for clicks, but its state is handled by the checked-change
            // listener, so the click does nothing here.
            case R.id.sound_s:
                break;
        }
    }

    public void setNotification() {
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(this.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.getNotificationChannel("my_channel_id_01");
        }
    }


    /**
     * Holds the most recently shown cancellation dialog, so its button handlers can dismiss it;
     * each dialog_zhuxiao call replaces it.
     */
    DialogUtils utils;

    /**
     * 注销的弹窗
     */
    private void dialog_zhuxiao(Activity activity, final DialogUtils.IT<String> listener) {
        // Builds a centered, non-cancelable dialog with a reason field; the cancel button only
        // closes it.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_zhuxiao, null);
        EditText yuanyin_et = (EditText) view.findViewById(R.id.yuanyin_et);
        utils = new DialogUtils(activity, view, Gravity.CENTER);
        view.findViewById(R.id.esc_bt).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        view.findViewById(R.id.ok_bt).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the dialog first, then passes the trimmed reason, which may be empty, to
                // the listener.
                utils.dismiss();
                String s = yuanyin_et.getText().toString().trim();
                listener.onT(s);


            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * Shows the reason dialog and submits the entered reason as a cancellation application.
     */
    public void zhuxiao() {
        dialog_zhuxiao(SettingActivity.this, reason -> getUserCenterApplyCancel(reason));
    }


    /**
     * Used on screen open: the query updates state but does not re-trigger the quit row.
     */
    protected void getUserCenterQueryApply() {
        getUserCenterQueryApply(false);
    }

    /**
     * 查询用户中心注销申请状态
     */
    protected void getUserCenterQueryApply(Boolean clickQuit) {
        // All three cancellation calls build their parameters the same way and post through
        // ProxyRetrefit with UserResumeBean as the response type.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> userCenterQueryApply = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCenterQueryApply(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(SettingActivity.this, userCenterQueryApply, UserResumeBean.class, 100, "-1", new StringCallBackListener<UserResumeBean>() {
            @Override
            public void onSuccess(UserResumeBean bean, String json) {
                PrintUtilsJava.pringtLog("json   查看注销状态 " + json);
                // A response without data leaves flag and the label unchanged; with clickQuit
                // true, no re-click follows either.
                if (bean.data == null) return;

                flag = bean.data.flag;
                state_tv.setText("");
                // A null flag is treated as an empty string so the switch cannot throw; only "1"
                // sets the applied label.
                switch (flag == null ? "" : flag) {
                    case "1":
                        //已申请
                        state_tv.setText("已申请");
                        break;
                }
                // Re-dispatches the quit tap now that flag is known.
                if (clickQuit) {
                    quit.performClick();
                }
            }

            @Override
            public void onNetError(int errorNo, String strMsg) {
                // Network failures only show a toast; flag keeps its previous value.
                showToast(getResources().getString(R.string.net_error_notice));
            }

            // Server errors are ignored, with no toast and no change of state.
            @Override
            public void onServerError(int errorNo, String strMsg) {
            }
        });

    }

    /**
     * 获取用户中心确认注销
     */
    protected void getUserCenterConfireCancel() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> userCenterConfireCancel = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCenterConfireCancel(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(SettingActivity.this, userCenterConfireCancel, UserResumeBean.class, 100, "-1", new StringCallBackListener<UserResumeBean>() {
            @Override
            public void onSuccess(UserResumeBean bean, String json) {
                PrintUtilsJava.pringtLog("json   确认注销 " + json);
                // Local scan history is deleted as soon as the confirm call answers, before the
                // result is inspected.
                ScanHistoryUtils.destoryAllScanHistory();
                String flag;
                // A missing or empty data.flag together with a top-level flag of "1" counts as
                // success: flag becomes "-3" and the label is cleared.
                if (bean.data == null || TextUtils.isEmpty(bean.data.flag)) {
                    if (TextUtils.equals(bean.flag, "1")) {
                        SettingActivity.this.flag = "-3";
                        state_tv.setText("");
                    }
                } else {
                    flag = bean.data.flag;
                    // Non-empty data.flag values are failure codes; "-3" to "-6" each show a
                    // toast, and other codes are ignored.
                    switch (flag) {
                        case "-3":
                            showToast("你当前为子账号，请先解除主子账号关系");
                            break;
                        case "-4":
                            showToast("你当前为主账号，请先解除主子账号关系");
                            break;
                        case "-5":
                            showToast("距离提交时间不足30天");
                            break;
                        case "-6":
                            showToast("请先申请注销账号");
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNetError(int errorNo, String strMsg) {
                showToast(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int errorNo, String strMsg) {
            }
        });

    }

    /**
     * 获取用户中心申请注销
     */
    protected void getUserCenterApplyCancel(String reason) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // The reason is sent as "deleteReason" only when non-empty, so an empty reason applies
        // without that parameter.
        if (!TextUtils.isEmpty(reason)) {
            stringParamsId.put("deleteReason", reason);
        }
        Call<String> userCenterApplyCancel = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserCenterApplyCancel(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, userCenterApplyCancel, UserResumeBean.class, 100, "-1", new StringCallBackListener<UserResumeBean>() {
            @Override
            public void onSuccess(UserResumeBean bean, String json) {
                PrintUtilsJava.pringtLog("json   申请注销 " + json);
                String flag;
                // Success handling mirrors the confirm call, but sets flag to "1" and the applied
                // label, so the next quit tap leads to confirmation.
                if (bean.data == null || TextUtils.isEmpty(bean.data.flag)) {
                    if (TextUtils.equals(bean.flag, "1")) {
                        SettingActivity.this.flag = "1";
                        state_tv.setText("已申请");
                    }
                } else {
                    flag = bean.data.flag;
                    switch (flag) {
                        case "-3":
                            showToast("你当前为子账号，请先解除主子账号关系");
                            break;
                        case "-4":
                            showToast("你当前为主账号，请先解除主子账号关系");
                            break;
                        case "-5":
                            showToast("距离提交时间不足30天");
                            break;
                        case "-6":
                            showToast("请先申请注销账号");
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNetError(int errorNo, String strMsg) {
                showToast(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int errorNo, String strMsg) {
            }

        });

    }

    /**
     * Title tap counter for the handler set up in initData; it starts at 0 with each new activity
     * instance.
     */
    private int count;


}
