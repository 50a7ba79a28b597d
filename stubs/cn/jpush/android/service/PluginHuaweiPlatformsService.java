// Stand-in for the JPush SDK's Huawei plugin (cn.jpush.android.service.PluginHuaweiPlatformsService), which no
// registry serves: would pass HMS push events on to JPush. There is no JPush in this build, so it drops them.
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onDeletedMessages() {
    }
}
