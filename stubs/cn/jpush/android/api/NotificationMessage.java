// Stand-in for the JPush SDK (cn.jpush.android.api.NotificationMessage), which no registry serves: a JPush
// notification, with its extras as a JSON string. No JPush service runs in this build, so none is ever delivered.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras, as a JSON object string. */
    public String notificationExtras;
}
