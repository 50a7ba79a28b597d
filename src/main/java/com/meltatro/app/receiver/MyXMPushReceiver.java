/*
 * Receives Xiaomi push callbacks and forwards each one to the JPush Xiaomi plugin receiver with
 * the same arguments, then runs the superclass's default handling. This relay covers pass-through
 * messages, notification arrival and click, command results and registration results. It lets the
 * JPush SDK process events that arrive over the Xiaomi channel.
 */
package com.meltatro.app.receiver;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * 小米推送推送消息接受类
 * 继承于PushMessageReceiver
 * 使用PluginXiaomiPlatformsReceiver 对小米推送进行处理
 * com.xiaomi.mipush.sdk.PushMessageReceiver
 * */
public class MyXMPushReceiver extends PushMessageReceiver {

    /**
     * A single plugin receiver is created per receiver instance and shared by all five callbacks.
     */
    final PluginXiaomiPlatformsReceiver JpushXMReceiver = new PluginXiaomiPlatformsReceiver();

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        // The plugin always sees each event before the superclass does. A plugin exception would
        // propagate and skip the super call.
        JpushXMReceiver.onReceivePassThroughMessage(context, miPushMessage);
        super.onReceivePassThroughMessage(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        JpushXMReceiver.onNotificationMessageArrived(context, miPushMessage);
        super.onNotificationMessageArrived(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        JpushXMReceiver.onNotificationMessageClicked(context, miPushMessage);
        super.onNotificationMessageClicked(context, miPushMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        JpushXMReceiver.onCommandResult(context, miPushCommandMessage);
        super.onCommandResult(context, miPushCommandMessage);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        // Registration results reach the plugin here, so JPush can take up the Xiaomi registration
        // outcome.
        JpushXMReceiver.onReceiveRegisterResult(context, miPushCommandMessage);
        super.onReceiveRegisterResult(context, miPushCommandMessage);
    }
}
