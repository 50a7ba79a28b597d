package com.meltatro.chat.base.utils;

import android.os.SystemClock;

/**
 * 防止重复点击: a tap counts only if the previous counted tap was long enough ago.
 */
public class checkClick {

    private static final long MIN_INTERVAL = 500;
    private static final long MIN_INTERVAL_LONG = 1000;

    private static long lastClickTime;
    private static long lastClickTimeLong;

    /**
     * True for a tap at least 500 ms after the last one that counted; the first tap always counts.
     */
    public static boolean isClickEvent() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * The same with a 1000 ms gap, for actions such as sending an SMS code.
     */
    public static boolean isClickEventLong() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTimeLong != 0 && now - lastClickTimeLong < MIN_INTERVAL_LONG) {
            return false;
        }
        lastClickTimeLong = now;
        return true;
    }
}
