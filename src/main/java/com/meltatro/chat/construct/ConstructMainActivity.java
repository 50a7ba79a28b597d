package com.meltatro.chat.construct;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseMainActivity;
import com.meltatro.app.entity.LoginBean;
import com.meltatro.app.entity.MainPageBannerBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.BottomIconBackListener;
import com.meltatro.app.interf.OnTricketBackListener;
import com.meltatro.app.logic.LocationLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyChapAdDialog;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.MfrMessageActivity;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.AppUpdateUtils;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.version_five.aty.bean.BottomIconBean;
import com.meltatro.chat.base.utils.BadgeUtil;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.logic.ConstructMainGuideLogic;
import com.meltatro.chat.construct.logic.ConstructMainPersentLogic;
import com.meltatro.chat.construct.logic.ConstructMainRequestLogic;
import com.meltatro.chat.construct.logic.ConstructMainTabLogic;
import com.meltatro.chat.hx.control.MainControl;
import com.umeng.message.demo.helper.UMsgVo;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructMainActivity extends BaseMainActivity {

    public MainControl control;
    private ConstructMainPersentLogic hxLogic;
    private ConstructMainTabLogic tabLogic;
    private ConstructMainRequestLogic reqLogic;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    public boolean isSupplierBox;
    public int home_jinmo_guanbi_time;
    public AtyChapAdDialog atyUtils;


    @Override
    protected int setLayoutId() {
        // control is created here, not in initView, so anything that runs after the layout id is
        // read can use control.
        control = new MainControl();
        return control.getLayoutId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transition is set before super.onCreate so the fade applies to this activity's
        // entry.
        overridePendingTransition(R.anim.fade, R.anim.hold);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, false, false);
        ScanHistoryUtils.clearScanHistory();
        AtyManager.getInstance().clearActivity("ConstructMainActivity", false);
        // These fields are reset on every initView, so a recreated activity starts from the same
        // state.
        isSupplierBox = true;
        home_jinmo_guanbi_time = 0;
        tabLogic = new ConstructMainTabLogic(this, control);
        hxLogic = new ConstructMainPersentLogic(this, control);
        reqLogic = new ConstructMainRequestLogic(this, control);
        new ConstructMainGuideLogic(this, control);

        atyUtils = new AtyChapAdDialog(this);
    }

    /**
     * Static, so the value lasts for the whole process and is shared by every instance of this
     * activity.
     */
    static boolean isFirstActivity = true;

    @Override
    protected void initData() {
        super.initData();
        //自动登录
        if (AppManager.getInstance().getUserInfo().isLogin) {
            // When the user is logged in, the LoginBean posted here reaches this activity's own
            // LoginBean handler. That handler logs in to Hx and, 1500 ms later, calls
            // tabLogic.zhiyinYe.
            hxLogic.userLoginSuccess();
            UserInfo userinfo = AppManager.getInstance().getUserInfo();
            EventBus.getDefault().post(new LoginBean(userinfo.id, userinfo.imPwd));
        }
        if (AppManager.getInstance().getUserInfo().isLogin) {
            boolean isLocationAll = AndPermissionUtils.checkLocationPsermission(this);
            if (isLocationAll) {
                LocationLogic logic = new LocationLogic(this);
                logic.getcurrentLocation();
            }
        }
        // Only 3 opens the message tab. Any other value, a missing extra or a null intent opens
        // the home tab.
        int pageNum = getIntent() != null ? getIntent().getIntExtra("select_page", 0) : 0;
        if (pageNum == 3) {
            tabLogic.onPageChangedClick(R.id.radion_main_message);
            control.tab_view.changeStatuesAndColor(R.id.radion_main_message);
        } else {
            tabLogic.onPageChangedClick(R.id.radion_main_page);
            control.tab_view.changeStatuesAndColor(R.id.radion_main_page);
        }

        AppManager.getInstance().getUserInfo();
        if (mHandler != null) {
            // The delayed post goes through mHandler, so onDestroy cancels it if the activity is
            // destroyed within 600 ms.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MessageBean bean = new MessageBean();
                    bean.messageType = "finish_old_main";
                    EventBus.getDefault().post(bean);
                }
            }, 600);
        }

        FastHttpClient.getBottomIconList(this, new BottomIconBackListener() {
            @Override
            public void onBottomIconBack(ArrayList<BottomIconBean> list) {
                PrintUtilsJava.pringtLog("onBottomIconBack---" + list);
                // The current tab id is passed so that replacing the icons does not lose the
                // selected tab.
                control.tab_view.setBottomIconList(list, tabLogic.mCurrentId);
            }

            @Override
            public void onEightPositionBack(ArrayList<MainPageBannerBean.DataBean.ListBean> myPageList, String pageType) {

            }
        }, 1);


        if (!AppManager.getInstance().getUserInfo().isLogin) {
            // Logged out, this request uses status 5 and has no callback, so the popup chain in
            // selectPopupMap is never started from here.
            FastHttpClient.getUserTricket650(this, 5, null);
        } else {
            updataApp();
        }
    }


    /**
     * Static, so the update check runs once per process, not once per activity instance.
     */
    static boolean isFirstApp = true;

    public void updataApp() {
        if (isFirstApp) {
            AppUpdateUtils.getInstance().checkUpdate(this, object -> {
                // The flag is only cleared when the callback arrives, so a second call made before
                // then also starts a check.
                isFirstApp = false;
                if (object != null) {
                    String result = (String) object;
                    PrintUtilsJava.pringtLog("dddddd002-------------------------" + result);
                    // A result of "2" or "1" ends the flow here. Null or any other result shows
                    // the notification hint dialog, and both of its buttons lead on to
                    // selectPopupMap.
                    if (TextUtils.equals(result, "2")) {

                        tabLogic.initPermission(false, 2);
                        return;
                    } else if (TextUtils.equals(result, "1")) {
                        return;
                    }

                }
                TigerDialogUtils.showNotificationHintDialog(ConstructMainActivity.this, new NotificationHintClickListener(ConstructMainActivity.this));

            });
        } else {
            // On later calls the update check and the hint dialog are skipped, and the flow goes
            // straight to the popup request.
            selectPopupMap();
        }
    }

    @Override
    protected String setActivityPageName() {
        return "建筑类型企业-主页";
    }

    @Override
    public void onResume() {
        super.onResume();
        // needGetMsg is true only between onResume and onPause.
        needGetMsg = true;
        PrintUtilsJava.pringtLog("524902on-start  super.onResume();");
        // tabLogic is null-checked because it is only assigned in initView.
        if (tabLogic != null){
            tabLogic.refreshWorkStatus();
        }
        readMsgCount();
        if (AppManager.getInstance().getUserInfo().isLogin) {
            FastHttpClient.userUpDateAdvrertise(this);
            control.login_notice_main.setVisibility(View.GONE);
        } else {
            control.login_notice_main.setVisibility(View.VISIBLE);
        }
        if (tabLogic != null){
            tabLogic.refreshEnterCoupons();
        }
    }

    private void readMsgCount() {
        if (AppManager.getInstance().getUserInfo().isLogin) {
            getUserDetailsInfo();
            if (tabLogic != null){
                tabLogic.refreshWorkStatus();
            }
            hxLogic.readMsgCount();
        } else {
            if (control.tab_view != null) {
                // A logged-out user always sees an unread count of "0".
                control.tab_view.setUnReadMessage("0");
            }
        }
    }

    //是否获取消息
    public boolean needGetMsg = true;

    @Override
    protected void onPause() {
        super.onPause();
        needGetMsg = false;
    }

    @Override
    protected boolean needCheckUpdate() {
        return true;
    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void showPageSearchCompany() {
        tabLogic.onPageChangedClick(R.id.radion_main_searc_factory);
        control.tab_view.changeStatuesAndColor(R.id.radion_main_searc_factory);
    }


    @Override
    public void showSecondMainPage() {
        if (CheckRightUtils.checkLogin(this)) {
            tabLogic.onPageChangedClick(R.id.radio_main_dingyue);
            control.tab_view.changeStatuesAndColor(R.id.radio_main_dingyue);
        }
    }

    @Override
    protected void finishOldNewMain() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBean bean) {
        boolean isLogin = AppManager.getInstance().getUserInfo().isLogin;
        PrintUtilsJava.pringtLog("onEventMainThread--->onEventMainThread LoginBeanbean");
        HxUtils.LoginHxuser(this, new HxUtils.IHXUnreadNum() {
            @Override
            public void onUnreadNum() {

            }
        });
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tabLogic.zhiyinYe();
            }
        }, 1500);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean bean) {
        if (TextUtils.equals(bean.messageType, "login_success_for_user_005")) {

            if (AppManager.getInstance().getUserInfo().isLogin) {
                updataApp();
                PrintUtilsJava.pringtLog("onEventMainThread--->onEventMainThread LoginBeanbean_bbb");
            }

        } else if (TextUtils.equals(bean.messageType, "changed_user_status_version_5")) {
            readMsgCount();
            // Argument 0 and 1 are the only difference between this branch and the next.
            tabLogic.changedUserIdetify(0);
        } else if (TextUtils.equals(bean.messageType, "changed_user_status_version_5_to_tatsus")) {
            readMsgCount();
            tabLogic.changedUserIdetify(1);
        } else if (TextUtils.equals(bean.messageType, "login_out_for_user")) {//退出登录
            tabLogic.changedToHomePage(1);
        } else if (TextUtils.equals(bean.messageType, "TO_FIRST520")) {
            tabLogic.toFirstPage();
        } else if (TextUtils.equals(bean.messageType, "首页")) {
            // "首页" is handled both as a MessageBean type and as a plain String event, so either
            // form switches to the home tab.
            control.tab_view.performClickedMain();
        } else if (TextUtils.equals(bean.messageType, "TO_MESSAGE_CENTER_PAGE")) {
            control.tab_view.performClickedMsg();
        } else if (TextUtils.equals(bean.messageType, "查企业")) {
            tabLogic.toEnterprisePage();
        } else if (TextUtils.equals(bean.messageType, "ARRIVER_PUSH_MESSAGE")) {
            PrintUtilsJava.pringtLog("消息中心收到推送消息刷新------主页---jiguang---------------------------");
            if (hxLogic != null) {
                hxLogic.readMsgCount();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String stringMessage) {
        if (TextUtils.equals(stringMessage, "ARRIVER_PUSH_MESSAGE_YOUMENG")) {
            PrintUtilsJava.pringtLog("消息中心收到推送消息刷新-------主页---youmeng--------------------------");
            if (hxLogic != null) {
                hxLogic.readMsgCount();
            }
        } else if (TextUtils.equals(stringMessage, "首页")) {
            PrintUtilsJava.pringtLog("消息中心收到推送消息刷新-------主页---youmeng--------------------------");
            control.tab_view.performClickedMain();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UMessage message) {
        /*
         * 收到友盟推送点击通知时触发
         */
        MfrMessageActivity.clickUMessage(this, message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UMsgVo message) {
        // Any exception from showNotification is printed here and does not propagate out of the
        // event handler.
        try {
            hxLogic.showNotification(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置消息显示
    public void setPageFragmentMsg(String number) {
        if (tabLogic.mMsgFragemnt != null) {
            tabLogic.mMsgFragemnt.setTabMsgNumber(number);
        }
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // This removes only callbacks posted through mHandler, which include the 1500 ms
            // runnable in the LoginBean handler.
            mHandler.removeCallbacksAndMessages(null);
        }
        SharedPrefsUtils.setString("host_name_", "");
        atyUtils.onDestroy();
    }

    public void selectPopupMap() {
        int statusNumber;
        // Status 5 is used when logged in and 6 when logged out. Only this path passes a callback,
        // and that callback goes on to the ad popup.
        if (AppManager.getInstance().getUserInfo().isLogin) {
            statusNumber = 5;
        } else {
            statusNumber = 6;

        }
        PrintUtilsJava.pringtLog("selectPopupMap----------->"+statusNumber);

        FastHttpClient.getUserTricket650(this, statusNumber, new OnTricketBackListener() {
            @Override
            public void onTricketBack() {
                selectPopupMapGetAdv();
            }
        });
    }

    public void selectPopupMapGetAdv() {
        // The launcher badge is reset to 0 before the ad popup is requested.
        BadgeUtil.setBadgeCount(this, 0, R.mipmap.logo);
        atyUtils.getChapAdPop();
    }
}
