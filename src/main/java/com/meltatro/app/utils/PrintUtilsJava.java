/*
 * Writes debug text to Logcat at error level under one tag, only while the HTTP log flag is on.
 */
package com.meltatro.app.utils;

import android.util.Log;

import com.meltatro.app.manger.AppManager;

public class PrintUtilsJava {

    //是否显示Http 请求log
    public static final Boolean printLog = AppManager.getInstance().isShowHttpLog;


    public static void pringtLog(String content) {
        // The flag is read once, when the class loads.
        if (printLog)
            Log.e("PrintlnUtils", "PrintlnUtils-->" + content);
    }

}
