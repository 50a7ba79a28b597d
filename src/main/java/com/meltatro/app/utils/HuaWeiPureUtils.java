/*
 * Reads Huawei device information and the pure mode secure setting. isHarmonyOs gates
 * readPureModeState using the manufacturer name alone. osBandName and getProp call hidden platform
 * classes by reflection and fall back to an empty string or the given default on any Throwable.
 * Both pure mode readers return the raw pure_mode_state value, or -1 when it is absent.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class HuaWeiPureUtils {

    public static final String PURE_MODE_STATE = "pure_mode_state";
    /**
     * These values are compared against the raw setting; -1 from the readers means the setting is
     * missing or not an integer.
     */
    public static final int PURE_MODE_OPENED = 0;
    public static final int PURE_MODE_CLOSED = 1;

    /** 此方法必须为true 才能使用任何的api */
    public static boolean isHarmonyOs() {
        String manufacturer = Build.MANUFACTURER;
        PrintUtilsJava.pringtLog("isHarmonyOs--->"+manufacturer+"  "+Build.MODEL);
        if (manufacturer.equalsIgnoreCase("HUAWEI")) {
            return true;
        } else {
            return false;
        }
    }

    public static String osBandName() {
        try {
            Class<?> clz = Class.forName("com.huawei.system.BuildEx");
            Method method = clz.getMethod("getOsBrand");
            // The class object is passed as the receiver, which reflection ignores for a static
            // method.
            return (String) method.invoke(clz);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String harmonyOsv() {
        return getProp("hw_sc.build.platform.version", "");
    }

    private static String getProp(String propName, String def) {
        String ret = def;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("get", String.class);
            ret = (String) method.invoke(clz, propName);
            // An empty value also yields def, so harmonyOsv returns "" both when the property is
            // unset and when reflection fails.
            if (TextUtils.isEmpty(ret)) {
                return def;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 读取纯净模式状态
     */
    public static int readPureModeState(Context context) {
        if (!isHarmonyOs()) {
            return PURE_MODE_CLOSED;
        }

        // Stays CLOSED when context is null or the read throws.
        int state = PURE_MODE_CLOSED;
        try {
            if (context != null)
                state = Settings.Secure.getInt(context.getContentResolver(), PURE_MODE_STATE, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return state;
    }

    /** 读取纯净模式开关值 */
    public static int readState(Context context) {
        if (context != null) {
            // Unlike readPureModeState, this has no manufacturer check and no exception handling.
            return Settings.Secure.getInt(context.getContentResolver(), PURE_MODE_STATE, -1);
        }

        return PURE_MODE_CLOSED;
    }
}
