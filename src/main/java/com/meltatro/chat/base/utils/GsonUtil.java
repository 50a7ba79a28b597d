package com.meltatro.chat.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 对象转 JSON
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * JSON 转对象. Null, empty or malformed text gives null.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * JSON 对象转 Map (values as Gson reads them: strings, numbers as Double, nested maps/lists).
     */
    public static Map<String, Object> GsonToMaps(String json) {
        return gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
