/*
 * Thin wrappers. The package name comes from the AppManager singleton, and toasts go to
 * ToastUtils, using the short duration when no duration is given.
 */
package com.meltatro.chat.base.utils;

import android.widget.Toast;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.ToastUtils;

public class UIUtils {

    public static String getPackageName() {
        return AppManager.getInstance().getPackageName();
    }

    public static void showToast(String msg) {
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(String msg, int duration) {
        ToastUtils.showToast(msg, duration);
    }
}
