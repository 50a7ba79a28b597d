package com.meltatro.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

public class Base64utils {

    /**
     * Base64 文本, without line breaks.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }

    /**
     * Decodes an image sent as base64, with or without a "data:image/...;base64," prefix. Empty
     * input or data that is no image gives null.
     */
    public static Bitmap base64SrcToBitmap(String src) {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        int comma = src.indexOf(",");
        if (src.startsWith("data:") && comma >= 0) {
            src = src.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = decode(src);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
