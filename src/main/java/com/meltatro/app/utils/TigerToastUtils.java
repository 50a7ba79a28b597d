/*
 * Sends every message to `ToastUtilSingle` as a short toast, and offers one fixed "coming soon"
 * message for features that are not yet available.
 */
package com.meltatro.app.utils;

import android.content.Context;

import com.meltatro.app.utils.download.ToastUtilSingle;

public class TigerToastUtils {

    public static void show(Context context, String message) {
        ToastUtilSingle.showShort(message);
    }

    public static void showFunction(Context context) {
        show(context, "功能完善中,即将开放~");
    }
}
