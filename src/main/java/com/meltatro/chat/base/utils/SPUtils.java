/*
 * Wraps one private SharedPreferences file, share_data1, with static helpers: put and get pick the
 * typed accessor from the Java type of the value or default, and anything that is not a String,
 * Integer, Boolean, Float or Long is stored as a Java-serialized, Base64-encoded string. Every
 * write ends in SharedPreferencesCompat.apply, which uses Editor.apply when reflection finds it
 * and commit otherwise. Reads check contains first, so a missing key returns the caller's default
 * untouched.
 */
package com.meltatro.chat.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = "share_data1";

    /**
     * 不能初始化
     */
    public SPUtils() {
        // Any instantiation throws, including through a subclass constructor, so these helpers are
        // used only statically.
        throw new UnsupportedOperationException("cannot be instantiated");

    }





    /**
     * 存储的方法
     *
     * @param context
     * @param key
     * @param object
     */

    public static void  put(Context context, String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();

        // The runtime type of the value picks the typed setter; null, collections and any other
        // object fall to the last branch.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // If serialization fails saveOAuth returns null, and putString with null is the same
            // as removing the key.
            editor.putString(key, saveOAuth(object));
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Writes the object with ObjectOutputStream, so it and everything it references must be
     * Serializable; the bytes are then Base64-encoded into a String. An IOException such as
     * NotSerializableException is printed and null is returned.
     */
    private static String saveOAuth(Object object) {
        ByteArrayOutputStream baos;
        try {
            baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            return new String(Base64.encode(baos.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses saveOAuth: Base64-decodes and reads one object back. A missing or incompatible
     * class, or a damaged stream, is printed and yields null.
     */
    private static Object readProduct(String str) {
        byte[] mobileBytes = Base64.decode(str);
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            try {
                return ois.readObject();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取保存的方法
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(Context context, String key, Object defaultObject) {

        // Checking first means an absent key returns the very default object passed in, for every
        // type.
        if (!SPUtils.contains(context, key)) {
            return defaultObject;
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default's type, not the stored value's, chooses the getter, so a key must be read
        // with a default of the kind it was written with; SharedPreferences throws
        // ClassCastException on a mismatch, for example a value saved from an Integer and read
        // with a Long default.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // Any other default, including null, makes the stored string be deserialized; the
            // default is not returned here even when decoding fails, which gives null.
            String str = sp.getString(key, null);
            if (str == null) {
                return null;
            }

            return readProduct(str);
        }
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     *
     * @param context
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }


    /**
     * 逐个移除所有key的数据
     *
     * @param context
     */
    public static void account_exit(Context context) {
        // Removes keys one at a time, each with its own apply, rather than with a single clear.
        for(String key:getAll(context).keySet()){
            remove(context,key);
        }
    }

    /**
     * 查询某个key是否已经存在
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }


    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the nested class is first used; null only if Editor has no apply
         * method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         * @return
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        private static void apply(SharedPreferences.Editor editor) {
            // With apply, the change is visible in memory at once and written to disk in the
            // background; an exception from invoke is printed and no commit follows.
            if (sApplyMethod != null) {
                try {
                    sApplyMethod.invoke(editor);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                return;
            }
            editor.commit();
        }
    }

}
