package com.meltatro.app.utils;

import android.content.Context;

public class SizeUtils {

    /**
     * dp 转 px, rounded to the nearest pixel.
     */
    public static int dp2px(float dpValue, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * sp 转 px, following the user's font scale.
     */
    public static int sp2px(float spValue, Context context) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
