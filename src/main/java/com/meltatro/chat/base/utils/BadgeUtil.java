package com.meltatro.chat.base.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * 桌面图标角标. Launchers have no common API: Huawei/Honor take the count through their launcher
 * provider, most others (Samsung, LG, Sony, HTC ...) through the BADGE_COUNT_UPDATE broadcast. A
 * launcher that supports neither shows nothing.
 */
public class BadgeUtil {

    /**
     * count is capped at 99; 0 clears the badge. iconRes names the app icon, which none of the
     * launchers handled here asks for.
     */
    public static void setBadgeCount(Context context, int count, int iconRes) {
        count = Math.max(0, Math.min(count, 99));
        String launcher = getLauncherClassName(context);
        if (launcher == null) {
            return;
        }
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            try {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcher);
                extra.putInt("badgenumber", count);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } catch (Exception ignored) {
                // a launcher without the provider
            }
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher);
        context.sendBroadcast(intent);
    }

    /**
     * 清除角标.
     */
    public static void resetBadgeCount(Context context, int iconRes) {
        setBadgeCount(context, 0, iconRes);
    }

    private static String getLauncherClassName(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        ComponentName component = intent.getComponent();
        return component == null ? null : component.getClassName();
    }
}
