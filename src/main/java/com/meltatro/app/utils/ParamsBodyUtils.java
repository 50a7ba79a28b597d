/*
 * Builds the common request parameters from the logged-in user and turns parameter maps into JSON
 * request bodies for OkHttp. getParamsBody gathers identity, version and token fields into a map.
 * Callers can add their own entries and pass the map to getBodyParams, which serializes it with
 * JSONObject. The two-map overload merges separate String and Integer maps into one body.
 */
package com.meltatro.app.utils;

import android.text.TextUtils;

import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ParamsBodyUtils {

    private static ParamsBodyUtils mInstance;

    private ParamsBodyUtils() {

    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating one.
     */
    public static ParamsBodyUtils getInstance() {
        if (mInstance == null) {
            synchronized (ParamsBodyUtils.class) {
                if (mInstance == null) {
                    mInstance = new ParamsBodyUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取返回body里面的id，token 等信息
     */
    public HashMap<String, Object> getParamsBody() {
        HashMap<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("origin", 1);
        mParamsMap.put("origins", 1);

        // getUserInfo must return non-null here, because the log line below reads it outside any
        // try block.
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        mParamsMap.put("fromTo_flag", AppManager.getInstance().AppFromTo);

        PrintUtilsJava.pringtLog("getParamsId--->" + userInfo.appParentId);
        // Each field sits in its own try, so a failed parse drops only that key. For example,
        // appParentId "57" with id "102" gives userId 57 and loginId 102; with appParentId "0",
        // userId is 102. phoneBrand is put before the parse, so it survives a bad id.
        try {
            mParamsMap.put("phoneBrand", AppUpdateUtils.getBrandText());
            //userId    用户id
            //如果是子账号登录的，就传主账号的userId
            if (TextUtils.isEmpty(userInfo.appParentId) || TextUtils.equals(userInfo.appParentId, "0")) {
                //说明是主账号登录了的

                mParamsMap.put("userId", Integer.parseInt(userInfo.id));

            } else {
                //说明是子账号登录了的
                mParamsMap.put("userId", Integer.parseInt(userInfo.appParentId));

            }
        } catch (Exception e) {
        }
        try {
            mParamsMap.put("loginId", Integer.parseInt(userInfo.id));
        } catch (Exception e) {

        }
        try {
            mParamsMap.put("uaId", Integer.parseInt(userInfo.uaId));
        } catch (Exception e) {

        }
        try {
            mParamsMap.put("app_version", (userInfo.app_version));
        } catch (Exception e) {

        }
        try {
            mParamsMap.put("versions", (userInfo.app_version));
        } catch (Exception e) {

        }


        try {
            //平台
            mParamsMap.put("platform", "android");
            //token
            mParamsMap.put("token", userInfo.token);
        } catch (Exception e) {

        }
        return mParamsMap;
    }

    public RequestBody getBodyParams(HashMap<String, Object> mParamsMap) {
        JSONObject jObject = new JSONObject(mParamsMap);
        String requetBody = jObject.toString();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requetBody);
    }

    /**
     * 动态传入指定参数的请求参数
     */
    public RequestBody getBodyParams(HashMap<String, String> mParamsStringMap, HashMap<String, Integer> mParamsIntegerMap) {
        // String entries go in first and Integer entries second, so a key present in both maps
        // ends with the Integer value. Null maps are skipped, and two nulls give the body {}.
        HashMap<String, Object> mParamsMap = new HashMap<>();
        if (mParamsStringMap != null) {
            mParamsMap.putAll(mParamsStringMap);
        }
        if (mParamsIntegerMap != null) {
            mParamsMap.putAll(mParamsIntegerMap);
        }

        JSONObject jObject = new JSONObject(mParamsMap);
        String requetBody = jObject.toString();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requetBody);
    }
}
