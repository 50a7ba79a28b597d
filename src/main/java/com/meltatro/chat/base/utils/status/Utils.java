package com.meltatro.chat.base.utils.status;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.meltatro.app.R;

/**
 * 状态栏设置.
 */
public class Utils {

    /**
     * Lays the page out under the status bar (the page's own header shows through it).
     * useThemeColor gives the bar the white title-bar colour instead of leaving it transparent.
     * whiteText keeps light status bar icons (for a dark or picture header); false switches them
     * to dark icons for a light header (Android 6 and up).
     */
    public static void setStatusBar(Activity activity, boolean useThemeColor, boolean whiteText) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!whiteText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(useThemeColor ? ContextCompat.getColor(activity, R.color.white) : Color.TRANSPARENT);
    }

    /**
     * A status bar of the given colour resource above the page (the page is not laid out under
     * it), with dark icons when the colour is light (Android 6 and up).
     */
    public static void setWindowStatusBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = ContextCompat.getColor(activity, colorRes);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(color) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
