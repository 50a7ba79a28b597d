package com.meltatro.app.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class InputCheckUtil {

    /**
     * 中国大陆手机号: 11 位, 1 开头, 第二位 3-9
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return MOBILE.matcher(phone).matches();
    }

    /**
     * 是否是汉字 (CJK 统一表意文字及其扩展、兼容表意文字); letters, digits, spaces and punctuation
     * are not.
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }
}
