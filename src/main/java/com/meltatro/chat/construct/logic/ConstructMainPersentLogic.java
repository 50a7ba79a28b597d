package com.meltatro.chat.construct.logic;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.meltatro.app.R;
import com.meltatro.app._contract.MainActivityContact;
import com.meltatro.app._present.MainActivityPresent;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.MfrMessageActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.GsonUtil;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.bean.UnreadMsgVo;
import com.meltatro.chat.hx.control.MainControl;
import com.umeng.message.PushAgent;
import com.umeng.message.demo.helper.UMsgVo;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes MainActivityPresent results to the main screen's tabs, unread badges and push
 * notifications.
 */
public class ConstructMainPersentLogic extends ILogic<ConstructMainActivity, MainControl> implements MainActivityContact.ViewInfo {

    public MainActivityPresent mPresenter;
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    public ConstructMainPersentLogic(ConstructMainActivity constructMainActivity, MainControl control) {
        super(constructMainActivity, control);
    }

    @Override
    public void initViews() {
        // readMsgCount and userLoginSuccess use mPresenter, so they have to run after initViews.
        mPresenter = new MainActivityPresent(this, layout);
        control.login_notice_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getInstance(layout).setLoginAty().startActivity();
            }
        });
    }

    @Override
    public void setHideEmployMsg(String employmsg, String employAppmsg) {
        if (!TextUtils.equals(employmsg, "0") || !TextUtils.equals(employAppmsg, "0")) {
            try {
                Integer.parseInt(employmsg);
            } catch (Exception e) {
            }
            try {
                Integer.parseInt(employAppmsg);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setUnReadMessage(String unReadMessage) {
        if (control.tab_view != null) {
            control.tab_view.setUnReadMessage(unReadMessage);
        }
        // The event is posted on every call, even when tab_view is null, so subscribers still
        // refresh.
        EventBus.getDefault().post(new UnreadMsgVo());
    }

    @Override
    public void setUreadTabMessage(String unReadMessage) {
        layout.setPageFragmentMsg(unReadMessage);
    }

    /**
     * 小红点提示
     * */
    public void readMsgCount() {
        mPresenter.getEmployUnReadMsg();
        mPresenter.getUnreadMessageCount();
    }

    /**
     * 按用户身份设置二级页签资源，登录之后调用
     */
    public void userLoginSuccess() {
        String identity = AppManager.getInstance().getUserInfo().workerIdentity;
        PrintUtilsJava.pringtLog("workerIdentity--->userLoginSuccess   "+identity);

        // Identity "0" shares the "1" tab set. Any other value, null included, falls back to "6".
        if (TextUtils.equals(identity, "6")) {
            control.tab_view.setSecondTabResouce("6");
        } else if (TextUtils.equals(identity, "1") || TextUtils.equals(identity, "0")) {
            control.tab_view.setSecondTabResouce("1");
        } else if (TextUtils.equals(identity, "5")) {
            control.tab_view.setSecondTabResouce("5");
        } else if (TextUtils.equals(identity, "4")) {
            control.tab_view.setSecondTabResouce("4");
        }else {
            control.tab_view.setSecondTabResouce("6");
        }


        if (AppManager.getInstance().getUserInfo().isLogin) {
            // The second page needs a logged-in user; initEdit runs in both cases.
            layout.showSecondMainPage(); //显示二级主页面
        }
        mPresenter.initEdit();
    }

    /**
     * 在顶部显示通知详情
     * */
    public void showNotification(UMsgVo vo) {
        UMessage msg = vo.uMessage;
        if (vo!=null){//showNotification
            Log.i("PushHelper_push", "notification receiver:" + "------"+"showNotification"+this.toString());
        }
        // A saved "通知开关" value wins. If none was ever saved, the push SDK's current enabled state
        // is used.
        boolean isTongzhi= SharedPrefsUtils.getBoolean("通知开关", PushAgent.getInstance(layout).isNotificationEnabled());
        if (!isTongzhi) return;
        NotificationManager notificationManager = (NotificationManager) layout.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(layout, MfrMessageActivity.class);
        // The extras travel as JSON in the action. Because PendingIntent matching compares the
        // action and not the extras, different payloads stay separate intents.
        intent.setAction(GsonUtil.GsonString(msg.getExtra()));
        PendingIntent pendingIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The request code is notificationId, so each id gets its own PendingIntent. From R
            // upward it is immutable; below R, a matching one has its extras replaced.
            pendingIntent = PendingIntent.getActivity(layout, vo.notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(layout, vo.notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //Android 8.0 之后要创建 渠道 Notification.Builder 的构造函数也多一个 channelId 参数
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_id_01",
                    "消息通知", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(true);
            // Creating an existing channel id again keeps the importance it already has; after the
            // first creation the user controls it.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // This channel id must match the one created above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(layout, "my_channel_id_01")
                .setContentTitle(vo.title)
                .setContentText(vo.text)
                .setSmallIcon(R.mipmap.logo_2024)
                .setLargeIcon(BitmapFactory.decodeResource(layout.getResources(), R.mipmap.logo_2024))
                .setAutoCancel(true)
                .setTicker(vo.ticker)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setVisibility(Notification.VISIBILITY_PRIVATE);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        //通过通知管理器来发起通知，id 区分每一个通知
        notificationManager.notify(vo.msg_id, vo.notificationId, notification);
        //取消当前通知
        notificationManager.cancel(vo.notificationId);
    }



    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(layout);
        builder.setMessage("Download completion notification requires access\", please show it to the permission of \"Show the upper layer of other applications -> Allow the upper layer of other applications");
        builder.setPositiveButton("go to manual authorization", (dialog, which) -> requestSettingCanDrawOverlays());
        builder.setNegativeButton("cancel", null);
        builder.show();
    }

    /**
     * 有悬浮窗权限开关的调整界面，可以跳转到指定App的设置界面，方便用户打开开关
     */
    private void requestSettingCanDrawOverlays() {
        int sdkInt = Build.VERSION.SDK_INT;
        // From O the overlay settings screen opens without a package URI. M through N opens it for
        // this package, and below M nothing is launched. The result comes back to layout with code
        // 10000.
        if (sdkInt >= Build.VERSION_CODES.O) {//8.0以上
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            layout.startActivityForResult(intent, MY_PERMISSION_REQUEST_CODE);
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + layout.getPackageName()));
            layout.startActivityForResult(intent, MY_PERMISSION_REQUEST_CODE);
        }
    }
}
