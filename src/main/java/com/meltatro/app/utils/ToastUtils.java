package com.meltatro.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.meltatro.app.manger.AppManager;

/**
 * Toasts on the application context. They may be asked for from any thread and are always shown
 * on the main thread; an empty message shows nothing.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration: Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void showToast(String msg, int duration) {
        show(null, msg, duration, -1, 0);
    }

    public static void showToastBottom(String msg) {
        show(null, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0);
    }

    /**
     * A centred toast, lifted by yOffset pixels. Toasts only know two lengths, so durationMillis of
     * 3500 (the long length) or more shows a long toast and less a short one. A null context uses
     * the application.
     */
    public static void showCenterToast(Context context, String msg, int yOffset, int durationMillis) {
        int duration = durationMillis >= 3500 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        show(context, msg, duration, Gravity.CENTER, yOffset);
    }

    private static void show(Context context, final String msg, final int duration, final int gravity, final int yOffset) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Context appContext = context != null ? context.getApplicationContext() : AppManager.getInstance();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(appContext, msg, duration);
                if (gravity != -1) {
                    toast.setGravity(gravity, 0, yOffset);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
