/*
 * Shows short toasts from text or a string resource id, always through the application context.
 */
package com.syrelia.mytel.uitls;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(String msg, Context context) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId, Context context) {
        showToast(context.getString(resId), context);
    }
}
