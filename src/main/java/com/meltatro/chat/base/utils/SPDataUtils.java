/*
 * Typed accessors over the SPUtils preference store: each getter and setter pins one key from
 * Constant and a default whose type decides how get reads the value back, so maps, lists and sets
 * round-trip as serialized strings. The user map and the draft map are always read whole, changed
 * in memory and written back whole, so every add or remove costs one full deserialize and
 * serialize of that map. Drafts are keyed by the activity's class name, and a separate flag key
 * names the activity that saved on an abnormal exit so a main screen can later return that draft.
 * tuichu resets the signed-in state and ends by clearing this whole store.
 */
package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.chat.Constant;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.bean.EaseUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SPDataUtils extends SPUtils {
    /**
     * 获取所有用户pgName、nickNmae、avatar
     * @param context
     * @return
     */
    public static Map<String, EaseUser> getAllUser(Context context) {
        // Passing a HashMap default routes get to its deserialize branch; an absent key returns
        // that fresh empty map, while a stored string that cannot be deserialized gives null,
        // which the add methods below replace with a new map.
        return (Map<String, EaseUser>) get(context, Constant.ALL_NAME_AVATAR, new HashMap<String, EaseUser>());
    }

    /**
     * 设置所有用户pgName、nickNmae、avatar
     * @param context
     * @param object
     */
    public static void setAllUser(Context context, Map<String, EaseUser> object) {
        put(context, Constant.ALL_NAME_AVATAR, object);
    }

    /**
     * 添加所有用户pgName、nickNmae、avatar
     * @param context
     * @param object
     */
    public static void addAllUser(Context context, Map<String, EaseUser> object) {
        // Entries in the argument overwrite stored entries with the same key, and the merged map
        // is written back under the same key.
        Map<String, EaseUser> allUser =  getAllUser(context);
        if (allUser == null) {
            allUser = new HashMap<>();
        }
        allUser.putAll(object);
        put(context, Constant.ALL_NAME_AVATAR, allUser);
    }

    /**
     * 添加所有用户pgName、nickNmae、avatar
     * @param context
     * @param list
     */
    public static void addAllUser(Context context, List<EaseUser> list) {
        // A null or empty list does nothing. Each element must be non-null, since its username is
        // read directly; elements with an empty username are skipped.
        if (list == null || list.size() < 1) {
            return;
        }
        for (EaseUser easeUser : list){
            if (TextUtils.isEmpty(easeUser.getUsername())) continue;
            // Each call reads and rewrites the whole stored map, so three users mean three full
            // load-and-save cycles; a later duplicate username replaces an earlier one.
            addUser(context, easeUser.getUsername(), easeUser);
        }
    }

    /**
     * 添加用户pgName、nickNmae、avatar,如果有则覆盖
     * @param context
     * @param object
     */
        public static void addUser(Context context, String pgName, EaseUser object) {
        // An empty key or a null user is ignored, so every key in the map is a non-empty username.
        if (TextUtils.isEmpty(pgName)) {
            return;
        }
        if (object == null) {
            return;
        }
        Map<String, EaseUser> allUser =  getAllUser(context);
        if (allUser == null) {
            allUser = new HashMap<>();
        }
        allUser.put(pgName, object);
        put(context, Constant.ALL_NAME_AVATAR, allUser);
    }


    /**
     * 获取 通知
     * @param context
     * @return
     */
    public static int getNotificationHint(Context context) {
        // The Integer default makes get use getInt; with nothing stored the result is 0.
        return (int) get(context, Constant.NOTIFICATION_HINT, 0);
    }

    /**
     * 设置 通知
     * @param context
     * @param object
     */
    public static void setNotificationHint(Context context, int object) {
        put(context, Constant.NOTIFICATION_HINT, object);
    }

    /**
     * 获取 通知提示弹窗标记
     * @param context
     * @return
     */
    public static int getNotificationHintDialog(Context context) {
        return (int) get(context, Constant.NOTIFICATION_HINT_DIALOG, 0);
    }

    /**
     * 设置 通知提示弹窗标记
     * @param context
     * @param object
     */
    public static void setNotificationHintDialog(Context context, int object) {
        put(context, Constant.NOTIFICATION_HINT_DIALOG, object);
    }

    /**
     * 填写保存数据
     * @param activity
     * @param object
     */
    public static void setEditorsSave(FragmentActivity activity, Object object) {
        setEditorsSave(activity, object, true);
    }

    /**
     * 填写保存数据
     * @param activity
     * @param object
     */
    public static void setEditorsSave(FragmentActivity activity, Object object, boolean 是否正常退出) {
        // The fully qualified class name is the draft key, so there is one saved draft per
        // activity class and a new save replaces the old one.
        String name = activity.getClass().getName();
        // A false flag records this activity as the one to restore after an abnormal exit; true
        // clears any earlier record, so only the latest abnormal save is remembered.
        if (!是否正常退出) {
            put(activity, Constant.UNEXPECTED_EXIT_MESSAGE_FLAG, name);
        }else {
            remove(activity, Constant.UNEXPECTED_EXIT_MESSAGE_FLAG);
        }
        // Reads the whole map, adds this entry and stores the whole map again; if any value in it
        // cannot be serialized, put stores null, which removes the key and every saved draft with
        // it.
        HashMap<String, Object> map = getEditorsSave(activity);
        map.put(name, object);
        put(activity, Constant.EDITORS_SAV, map);
    }

    public static String getUnexpectedExitMessageFlag(AppCompatActivity activity) {
        return (String) get(activity, Constant.UNEXPECTED_EXIT_MESSAGE_FLAG, "");
    }

    public static void removeUnexpectedExitMessageFlag(AppCompatActivity activity) {
        remove(activity, Constant.UNEXPECTED_EXIT_MESSAGE_FLAG);
    }

    public static void removeUnexpectedExitMessageFlag(FragmentActivity activity) {
        remove(activity, Constant.UNEXPECTED_EXIT_MESSAGE_FLAG);
    }

    /**
     * 获取填写保存map
     * @param activity
     * @return
     */
    public static HashMap<String, Object> getEditorsSave(FragmentActivity activity) {
        // The null check covers a stored string that fails to deserialize, so this method never
        // returns null.
        HashMap<String, Object> map = (HashMap<String, Object>) get(activity, Constant.EDITORS_SAV, new HashMap<String, Object>());

        if (map == null) {
            map = new HashMap<>();
            return map;
        }
        return map;
    }

    /**
     * 获取填写保存数据
     * @param activity
     * @return
     */
    public static Object getEditorsSaveObject(FragmentActivity activity) {
        HashMap<String, Object> map = (HashMap<String, Object>) get(activity, Constant.EDITORS_SAV, new HashMap<String, Object>());

        if (map == null) {
            return null;
        }

        String name = activity.getClass().getName();
        /*当前界面为主框架界面时，name取上次异常退出时界面*/
        if (name.contains("MainActivity") || name.contains("NewMainActivity") || name.contains("ConstructMainActivity")) {
            String unexpectedExitMessageFlag = (String) get(activity, Constant.UNEXPECTED_EXIT_MESSAGE_FLAG, "");
            if (!TextUtils.isEmpty(unexpectedExitMessageFlag) && map.containsKey(unexpectedExitMessageFlag)) {
                return map.get(unexpectedExitMessageFlag);
            }
        }
        // With no recorded flag, or if the flagged entry is gone, falls back to this activity's
        // own entry, which is null when it never saved.
        return map.get(name);
    }

    /**
     * 根据类名删除填写保存数据
     * @param activity
     */
    public static void removeEditorsSaveObject(AppCompatActivity activity) {
        HashMap<String, Object> map = (HashMap<String, Object>) get(activity, Constant.EDITORS_SAV, new HashMap<String, Object>());

        if (map == null) {
            return;
        }
        // Clearing the flag first means a later main screen no longer redirects to this activity's
        // draft; if the map failed to load above, the flag is left as it was.
        removeUnexpectedExitMessageFlag(activity);
        String name = activity.getClass().getName();
        map.remove(name);
        put(activity, Constant.EDITORS_SAV, map);
    }

    /**
     * 根据类名删除填写保存数据
     * @param activity
     */
    public static void removeEditorsSaveObject(FragmentActivity activity) {
        HashMap<String, Object> map = (HashMap<String, Object>) get(activity, Constant.EDITORS_SAV, new HashMap<String, Object>());

        if (map == null) {
            return;
        }
        removeUnexpectedExitMessageFlag(activity);
        String name = activity.getClass().getName();
        map.remove(name);
        put(activity, Constant.EDITORS_SAV, map);
    }

    /**
     * Resets the in-memory UserInfo to signed-out values, blanks six contact fields kept through
     * SharedPrefsUtils, passes 0 to BadgeUtil.setBadgeCount, and hands the reset UserInfo to
     * AppManager.saveUserInfo before this store is cleared.
     */
    public static void tuichu(Activity activity){
        ScanHistoryUtils.destoryAllScanHistory();
        com.meltatro.chat.base.utils.BadgeUtil.setBadgeCount(activity, 0, R.mipmap.logo);
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        userInfo.isLogin = false;
        userInfo.id = "";
        userInfo.token = "";
        userInfo.uaId = "";
        userInfo.isOpenPackage = "0";
        userInfo.requiredJobs = "";
        userInfo.status = "";
        userInfo.userStatus = "";
        userInfo.companyId = "0";
        userInfo.appParentId = "0";
        userInfo.signs = "0";
        SharedPrefsUtils.setString("Contanct_companyName", "");
        SharedPrefsUtils.setString("Contanct_realName", "");
        SharedPrefsUtils.setString("Contanct_phone", "");
        SharedPrefsUtils.setString("meet_companyName", "");
        SharedPrefsUtils.setString("meet_realName", "");
        SharedPrefsUtils.setString("meet_phone", "");
        if (AtyManager.getInstance().isActivity(new ConstructMainActivity())) {
            AtyManager.getInstance().removeActivity_1("ConstructMainActivity");
        }
        AppManager.getInstance().saveUserInfo(userInfo);
        MessageBean mMessageBean = new MessageBean();
        mMessageBean.messageType = "login_out_for_user";
        // Wipes every key in this file, including the user map, the drafts and the abnormal-exit
        // flag, before the event is posted, so subscribers reacting to login_out_for_user read an
        // emptied store.
        SPUtils.clear(activity);
        EventBus.getDefault().post(mMessageBean);
        AppManager.getInstance().deleteUmengAlias();
    }

    /**
     * 获取 主界面企业列表
     * @param context
     * @return
     */
    public static Object getBuildCompanyList(Context context) {
        // The ArrayList default also takes the deserialize branch; an absent key returns a new
        // empty list, typed as Object so callers cast it themselves.
        return get(context, Constant.主界面企业列表, new ArrayList<Map<String, Object>>());
    }

    /**
     * 设置 主界面企业列表
     * @param context
     * @param object
     */
    public static void setBuildCompanyList(Context context, Object object) {
        put(context, Constant.主界面企业列表, object);
    }

    /**
     * 获取 供应商引导页
     * @param context
     * @return
     */
    public static Set 获取供应商引导页(Context context) {
        // Returns a new empty set when the key is absent; the setter accepts any Object, so
        // whatever was stored must be a Set for this cast to succeed.
        return (Set) get(context, Constant.供应商引导页, new HashSet<>());
    }

    /**
     * 设置 供应商引导页
     * @param context
     * @param object
     */
    public static void 设置供应商引导页(Context context, Object object) {
        put(context, Constant.供应商引导页, object);
    }

    /**
     * 获取 建筑类引导页
     * @param context
     * @return
     */
    public static Set 获取建筑类引导页(Context context) {
        return (Set) get(context, Constant.建筑类引导页, new HashSet<>());
    }

    /**
     * 设置 建筑类引导页
     * @param context
     * @param object
     */
    public static void 设置建筑类引导页(Context context, Object object) {
        put(context, Constant.建筑类引导页, object);
    }
}
