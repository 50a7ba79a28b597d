package com.meltatro.app.utils;

import android.content.res.Resources;

public class ScreenUtils {

    /**
     * 屏幕宽度 (px) of the current orientation.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度 (px) of the current orientation.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
