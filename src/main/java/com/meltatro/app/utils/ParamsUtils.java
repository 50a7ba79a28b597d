/*
 * Assembles the parameter maps sent to the server from the current user's info, in three shapes.
 * The first is a mixed Object map with identity, version and token. The second is an Integer-only
 * map of ids and version values. The third is a String-only map of brand, platform, token and
 * source flag. getJsonRequetBody serializes an Object map into a JSON RequestBody and logs it.
 * Every builder reads AppManager's user info afresh on each call, so the results follow the latest
 * login. getStartFour stands apart and returns a random four-character string of digits.
 */
package com.meltatro.app.utils;

import android.text.TextUtils;

import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ParamsUtils {

    private static ParamsUtils mInstance;

    private ParamsUtils() {

    }

    /**
     * Same double-checked lazy creation as ParamsBodyUtils.getInstance.
     */
    public static ParamsUtils getInstance() {
        if (mInstance == null) {
            synchronized (ParamsUtils.class) {
                if (mInstance == null) {
                    mInstance = new ParamsUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取返回body里面的id，token 等信息
     */
    public HashMap<String, Object> getParamsBody() {
        // Carries the same fields as ParamsBodyUtils.getParamsBody plus an extra appVersion key
        // with the same version value, so the version is sent under all three names.
        HashMap<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("origin", 1);
        mParamsMap.put("origins", 1);
        UserInfo userInfo = AppManager.getInstance().getUserInfo();

        // userInfo is read here outside any try, so a null user info throws at this point rather
        // than giving a partial map.
        PrintUtilsJava.pringtLog("getParamsId--->" + userInfo.appParentId);
        mParamsMap.put("fromTo_flag", AppManager.getInstance().AppFromTo);

        // userId carries the main account's id: the login's own id when appParentId is empty or
        // "0", otherwise appParentId. A non-numeric value makes parseInt throw, and the key is
        // left out.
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
            //app_version    版本号
            mParamsMap.put("app_version", (userInfo.app_version));
        } catch (Exception e) {

        }
        try {
            //versions    版本号
            mParamsMap.put("versions", (userInfo.app_version));
        } catch (Exception e) {

        }
        try {
            //appVersion    版本号
            mParamsMap.put("appVersion", (userInfo.app_version));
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

    /**
     * 返回body里面的参数信息
     */
    public RequestBody getJsonRequetBody(HashMap<String, Object> mParamsMap) {
        // JSONObject turns each map entry into a JSON member, so Integer values serialize as
        // numbers and Strings as quoted text.
        JSONObject jsonObject = new JSONObject(mParamsMap);
        String requetBody = jsonObject.toString();
        RequestBody request_body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requetBody);
        PrintUtilsJava.pringtLog("RequetBody--->" + requetBody);
        return request_body;

    }

    /**
     * 获取返回body里面的id 等信息
     */
    public HashMap<String, Integer> getParamsId(int position) {
        // Values are Integer, so this map fits the Integer-map parameter of the two-map
        // ParamsBodyUtils.getBodyParams, with getStringParamsId supplying the String side.
        HashMap<String, Integer> mParamsMap = new HashMap<>();
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        mParamsMap.put("origin", 1);
        mParamsMap.put("origins", 1);
        PrintUtilsJava.pringtLog("getParamsId--->" + userInfo.appParentId);
        // Applies the same main-account rule for userId as getParamsBody. Each key is independent,
        // so an unparsable id leaves out userId and loginId but keeps uaId if that parses.
        try {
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
            //app_version    版本号
            mParamsMap.put("app_version", (userInfo.app_version));
        } catch (Exception e) {

        }
        try {
            //versions    版本号
            mParamsMap.put("versions", (userInfo.app_version));
        } catch (Exception e) {

        }
        try {
            //appVersion    版本号
            mParamsMap.put("appVersion", (userInfo.app_version));
        } catch (Exception e) {

        }

        return mParamsMap;

    }

    /**
     * 获取返回body里面的token 等信息
     */
    public HashMap<String, String> getStringParamsId() {
        HashMap<String, String> mParamsMap = new HashMap<>();
        UserInfo userInfo = AppManager.getInstance().getUserInfo();

        // Holds only String values; token and platform live here because the Integer maps cannot
        // carry them.
        mParamsMap.put("fromTo_flag", AppManager.getInstance().AppFromTo);
        // If getBrandText throws, platform and token are left out as well, since all three share
        // one try.
        try {
            //手机品牌
            mParamsMap.put("phoneBrand", AppUpdateUtils.getBrandText());
            //平台
            mParamsMap.put("platform", "android");
            //token
            mParamsMap.put("token", userInfo.token);

        } catch (Exception e) {

        }
        return mParamsMap;

    }

    /**
     * 获取返回body里面的id 等信息  不需要userId参数
     */
    public HashMap<String, Integer> getParamsIdNoUserId() {
        // Like getParamsId, minus the userId entry and its main-account lookup.
        HashMap<String, Integer> mParamsMap = new HashMap<>();
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        mParamsMap.put("origin", 1);
        mParamsMap.put("origins", 1);

        try {
            mParamsMap.put("loginId", Integer.parseInt(userInfo.id));
        } catch (Exception e) {

        }
        try {
            mParamsMap.put("uaId", Integer.parseInt(userInfo.uaId));
        } catch (Exception e) {

        }
        try {
            //app_version    版本号
            mParamsMap.put("app_version", (userInfo.app_version));
        } catch (Exception e) {

        }
        try {
            //versions    版本号
            mParamsMap.put("versions", (userInfo.app_version));
        } catch (Exception e) {

        }
        try {
            //appVersion    版本号
            mParamsMap.put("appVersion", (userInfo.app_version));
        } catch (Exception e) {

        }

        return mParamsMap;

    }

    public String getStartFour() {
        // The list holds seventeen digit strings with repeats, so digits listed more than once (2,
        // 4, 7, 8, 9) are drawn more often.
        ArrayList<String> fourList = new ArrayList<String>();


        fourList.add("0");
        fourList.add("1");
        fourList.add("2");
        fourList.add("8");
        fourList.add("9");
        fourList.add("2");
        fourList.add("4");
        fourList.add("7");

        fourList.add("3");
        fourList.add("4");
        fourList.add("5");
        fourList.add("7");
        fourList.add("8");
        fourList.add("9");
        fourList.add("2");
        fourList.add("4");
        fourList.add("7");


        Collections.shuffle(fourList); //随机打乱

        // Joins the shuffled entries at indices 0, 1, 2 and 4 into a four-character string. The
        // same digit can appear more than once because the list has duplicates.
        String phome = fourList.get(0) + fourList.get(1) + fourList.get(2) + fourList.get(4);
        return phome;
    }


}
