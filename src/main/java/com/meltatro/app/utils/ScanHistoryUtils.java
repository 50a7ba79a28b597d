/*
 * Keeps per-module browsing history in SharedPrefsUtils as strings of bracketed ids, such as
 * "[3],[17],", and answers whether an id was already seen. A separate list under key + "_1" tracks
 * the same kind of history for red-dot display. Each write also appends the module key to a
 * registry string, ALL_HISTROY or ALL_HISTROY_RED_DOT. The clearing methods split that registry to
 * find what to wipe.
 */
package com.meltatro.app.utils;

import android.text.TextUtils;

import com.meltatro.app.manger.http.ThreadManager;

public class ScanHistoryUtils {
    /**
     * Comma-separated registry of module keys written by updataScanHistory. A key is appended on
     * every call, so repeats are normal.
     */
    public static final String ALL_HISTROY = "AllScan";
    public static final String ALL_HISTROY_RED_DOT = "AllScanRedDot";

    //------------------------ 浏览记录
    public static void updataScanHistory(String key, String bean_id) {
        // An empty key is ignored. The id is appended even if already present, giving strings such
        // as "[3],[3],".
        if (TextUtils.isEmpty(key)) {
            return;
        }
        LogUtils.e("name --->"+key + "   " + bean_id);
        String history = SharedPrefsUtils.getString(key);
        if (TextUtils.isEmpty(history)) {
            SharedPrefsUtils.setString(key, "[" + bean_id + "],");
        } else {
            SharedPrefsUtils.setString(key, history + "[" + bean_id + "],");
        }
        //存储一下key，用于后期清除所有的。
        String all_history = SharedPrefsUtils.getString(ALL_HISTROY);
        if (TextUtils.isEmpty(all_history)) {
            SharedPrefsUtils.setString(ALL_HISTROY, key + ",");
        }else {
            SharedPrefsUtils.setString(ALL_HISTROY, all_history + key + ",");
        }
    }

    //------------------------ 浏览记录 红点逻辑
    public static void updataScanHistoryRedDot(String key, String bean_id) {
        LogUtils.e("name_1 --->"+key + "_1" + "   " + bean_id);
        // Reads and writes key + "_1", so this list never mixes with the one updataScanHistory
        // keeps under the key itself; the registry below still records the bare key.
        String history = SharedPrefsUtils.getString(key + "_1");
        if (TextUtils.isEmpty(history)) {
            SharedPrefsUtils.setString(key + "_1", "[" + bean_id + "],");
        } else {
            history = history + "[" + bean_id + "],";
            SharedPrefsUtils.setString(key + "_1", history);
        }
        //存储一下key，用于后期清除所有的。
        String all_history = SharedPrefsUtils.getString(ALL_HISTROY_RED_DOT);
        if (TextUtils.isEmpty(all_history)) {
            SharedPrefsUtils.setString(ALL_HISTROY_RED_DOT, key + ",");
        }else {
            SharedPrefsUtils.setString(ALL_HISTROY_RED_DOT, all_history + key + ",");
        }
    }

    /**
     * 删除所有浏览记录
     */
    public static void clearScanHistory() {
        String allScan = SharedPrefsUtils.getString(ALL_HISTROY);
        if (!TextUtils.isEmpty(allScan)) {
            // Duplicate names only remove the same key twice. Only keys listed under ALL_HISTROY
            // are removed; the "_1" red-dot lists stay.
            String[] allHistoryName = allScan.split(",");
            for (String name : allHistoryName) {
                SharedPrefsUtils.remove(name);
            }
        }
        SharedPrefsUtils.remove(ALL_HISTROY);
    }

    /**
     * 是否已经浏览过
     */
    public static boolean isScaned(String module, String bean_id) {
        String oldHistory = SharedPrefsUtils.getString(module);

        if (TextUtils.isEmpty(oldHistory)) {
            return false;
        } else {
            // The brackets make each id match exactly: looking for 1 in "[12]," searches for "[1]"
            // and returns false.
            if (oldHistory.contains("[" + bean_id + "]")) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 是否已经浏览过 红点逻辑
     */
    public static boolean isScanedRedDot(String module, String bean_id) {
        String oldHistory = SharedPrefsUtils.getString(module + "_1");

        if (TextUtils.isEmpty(oldHistory)) {
            return false;
        } else {
            if (oldHistory.contains("[" + bean_id + "]")) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static void destoryAllScanHistory() {
        LogUtils.e("清除所有缓存记录成功了-------开始");
        // The work runs on a pool thread, so this method returns, and logs its end message, before
        // the keys are blanked. Unlike clearScanHistory, it sets each key to "" and keeps the
        // registry itself.
        ThreadManager.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String allScan = SharedPrefsUtils.getString(ALL_HISTROY);
                    if (!TextUtils.isEmpty(allScan)) {
                        String[] allHistoryName = allScan.split(",");
                        for (int i = 0; i < allHistoryName.length; i++) {
                            SharedPrefsUtils.setString(allHistoryName[i], "");
                            LogUtils.e( "清除所有缓存记录成功了");
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e( "清除浏览的缓存记录出错了");
                }
            }
        });
        LogUtils.e("清除所有缓存记录成功了-------结束");
    }

}
