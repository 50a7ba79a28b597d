// Stand-in for the Umeng push SDK (com.umeng.message.PushAgent; the served push 6.0.1 is not used, it lacks
// isNotificationEnabled and openNotificationSettings). The notification switch is Android's own; there is no Umeng
// push channel in this build, so registering and aliases report failure to their callbacks.
package com.umeng.message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {

    private static final String NO_PUSH = "Umeng push is not part of this build";

    private static PushAgent instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Whether the user lets this app show notifications (Android's setting for the app). */
    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens Android's notification settings of this app (its app details where that screen is missing). */
    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Registering for push fails: there is no push channel. */
    public void register(final UPushRegisterCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure("-1", NO_PUSH);
                }
            });
        }
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        aliasFailed(callback);
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        aliasFailed(callback);
    }

    private void aliasFailed(final UPushAliasCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMessage(false, NO_PUSH);
                }
            });
        }
    }
}
