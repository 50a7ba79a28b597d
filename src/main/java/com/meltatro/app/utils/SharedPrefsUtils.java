/*
 * Static wrapper around one private SharedPreferences file, "DitionConfigData", opened lazily
 * through AppManager.getInstance() and reused on every call. Getters supply fixed defaults when
 * the caller passes none. Setters write with commit, which blocks until the value is stored. clear
 * and remove go through SharedPreferencesCompat, which writes with apply and falls back to commit.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltatro.app.manger.AppManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SharedPrefsUtils {

    private static SharedPreferences mSharedPreferences;

    /**
     * The first call opens the file; later calls return the cached object.
     */
    private static SharedPreferences getInstance() {
        if (mSharedPreferences == null) {
            mSharedPreferences = AppManager.getInstance().getSharedPreferences("DitionConfigData", Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }


    public static boolean getBoolean(String key) {
        return getInstance().getBoolean(key, false);
    }


    public static boolean getBoolean(String key, boolean defaultValue) {
        return getInstance().getBoolean(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getInstance().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Missing keys read as "", so callers such as ScanHistoryUtils cannot tell an absent key from
     * one stored as empty.
     */
    public static String getString(String key) {
        return getInstance().getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return getInstance().getString(key, defaultValue);
    }

    public static void setString(String key, String value) {
        SharedPreferences.Editor editor = getInstance().edit();
        editor.putString(key, value);
        editor.commit();
    }


    /**
     * Missing keys read as -1 here, not 0.
     */
    public static int getInt(String key) {
        return getInstance().getInt(key, -1);
    }

    public static int getInt(String key, int defaultValue) {
        return getInstance().getInt(key, defaultValue);
    }


    public static void setLong(String key, long value) {
        SharedPreferences.Editor editor = getInstance().edit();
        editor.putLong(key, value);
        editor.commit();
    }
    public static long getLong(String key, long defaultValue) {
        return getInstance().getLong(key, defaultValue);
    }

    public static void setInt(String key, int value) {
        SharedPreferences.Editor editor = getInstance().edit();
        editor.putInt(key, value);
        editor.commit();
    }



    public static void clear() {
        SharedPreferences.Editor editor = getInstance().edit();
        editor.clear();
        // apply updates the in-memory map at once, so a read right after clear or remove already
        // sees the change before the disk write finishes.
        SharedPreferencesCompat.apply(editor);
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = getInstance().edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }


    public static boolean contains(String key) {
        return getInstance().contains(key);
    }

    public static Map<String, ?> getAll() {
        return getInstance().getAll();
    }


    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class loads; it stays null if Editor has no apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                // Any reflection failure is swallowed, and the edit is then written with commit
                // below instead.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
