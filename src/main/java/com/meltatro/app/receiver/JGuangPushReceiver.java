/*
 * Receives JPush SDK callbacks and hands the events on to PushMessageUtils. Custom messages are
 * only logged. A notification arrival lets the SDK's default handling run, then signals
 * PushMessageUtils. A notification click passes the notification extras, or an empty string when
 * there are none, to PushMessageUtils.dealPushMessageResult, always with the flag 1.
 */
package com.meltatro.app.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PushMessageUtils;
import com.meltatro.chat.base.utils.GsonUtil;

public class JGuangPushReceiver extends JPushMessageService {
    private static final String TAG = "PushMessageReceiver";


    /**
     * 自定义消息推送接收处理
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom messages are serialized with GsonUtil for the log and not acted on further.
        Log.e(TAG, "[onNotifyMessageOpened] " + "--------------------------onMessage--------" + GsonUtil.GsonString(customMessage));
    }

    /**
     * Notification 接收处理,继承JPush的onNotifyMessageArrived对Notification做处理。
     */

    @Override
    public void onNotifyMessageArrived(Context context,
                                       NotificationMessage message) {
        // The superclass runs first, so the SDK finishes its own arrival handling before the app
        // is signalled.
        super.onNotifyMessageArrived(context, message);
        Log.e(TAG, "[onNotifyMessageOpened] " + "--------------------------shoudao--------" + GsonUtil.GsonString(message));

        PushMessageUtils.getInstance().postMessageArriver();

    }

    /**
     * Notification 某一条静态通知被点击后处理
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        // A null message and empty extras both fall back to an empty payload, so
        // dealPushMessageResult always receives a non-null string.
        if (message == null || TextUtils.isEmpty(message.notificationExtras)) {
            PrintUtilsJava.pringtLog("dealPushMessageResult-----1 onNotifyMessageOpened");
            PushMessageUtils.getInstance().dealPushMessageResult("", 1, context);
        } else {
            PrintUtilsJava.pringtLog("dealPushMessageResult-----0 onNotifyMessageOpened");
            PushMessageUtils.getInstance().dealPushMessageResult(message.notificationExtras, 1, context);
        }
    }
}
