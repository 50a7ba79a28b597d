/*
 * Receives Huawei HMS push callbacks and relays each one, unchanged, to a JPush Huawei plugin
 * service before letting the HMS superclass run. Forwarding the token and message events is how
 * the JPush SDK learns about events delivered over the Huawei channel.
 */
package com.meltatro.app.receiver;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * 华为推送
 * */
public class MyHWPushService  extends HmsMessageService {

    /**
     * One plugin instance is created with each service object and reused for every callback that
     * object receives.
     */
    final PluginHuaweiPlatformsService JpushService = new PluginHuaweiPlatformsService();

    @Override
    public void onNewToken(String token) {
        // The plugin is told about a new token before the superclass's default handling runs. The
        // same plugin-then-super order holds in every callback below.
        JpushService.onNewToken(token);
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        JpushService.onMessageReceived(remoteMessage);
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onMessageSent(String s) {
        JpushService.onMessageSent(s);
        super.onMessageSent(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        JpushService.onSendError(s,e);
        super.onSendError(s, e);
    }

    @Override
    public void onDeletedMessages() {
        JpushService.onDeletedMessages();
        super.onDeletedMessages();
    }
}
