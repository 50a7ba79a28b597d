// Stand-in for the JPush SDK's Xiaomi plugin (cn.jpush.android.service.PluginXiaomiPlatformsReceiver), which no
// registry serves: would pass MiPush events on to JPush. There is no JPush in this build, so it drops them.
package cn.jpush.android.service;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class PluginXiaomiPlatformsReceiver {

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
