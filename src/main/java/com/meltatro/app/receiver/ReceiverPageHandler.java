/*
 * Turns a push payload into an activity launch. The payload is either a JSON object or a Bundle. A
 * "class" entry names the activity, and the other entries become string extras. When a "temId"
 * entry is present, FastHttpClient.updatePushMessage is called with its text after the launch. The
 * instance method first checks the login flag and, for a logged-out user, opens the login screen
 * carrying the raw JSON. The static method skips the login check.
 */
package com.meltatro.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.hx.aty.YJDLAty;

import java.util.Map;

/**
 * 处理广播和推送传递过来的数据
 * <p>
 * 1。是否登录，如果未登录就直接跳转到登录，并传递数据；如果已经登录，则直接根据参数进行跳转
 */
public class ReceiverPageHandler {
    private String jsonInfo;
    private Context mContext;

    public ReceiverPageHandler(Context context, String jsonInformation) {
        mContext = context;
        jsonInfo = jsonInformation;
    }

    /**
     * Returns without doing anything for an empty payload or a null user record.
     */
    public void handdlerPage() {
        if (TextUtils.isEmpty(jsonInfo)) {
            return;
        }
        if (AppManager.getInstance().getUserInfo() == null) {
            return;
        }
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            Intent intent = new Intent(mContext, YJDLAty.class);
            intent.putExtra("theme", 0);
            // The unparsed JSON rides along as "push_info", so the login screen receives the
            // original payload.
            intent.putExtra("push_info", jsonInfo);
            mContext.startActivity(intent);
        } else {
            try {
                Gson gson = new Gson();
                // Gson reads an untyped object into a Map, and each JSON number comes back as a
                // Double.
                Map<String, Object> infoSet = gson.fromJson(jsonInfo, Map.class);
                final Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                for (Map.Entry<String, Object> entry : infoSet.entrySet()) {
                    PrintUtilsJava.pringtLog("handdlerPage-->" + entry.getKey() + " == " + entry.getValue());
                    // For example, {"class":"a.B","id":123,"temId":7} targets a.B with extras
                    // id="123" and temId="7", then reports "7". The temId value is also kept as an
                    // extra.
                    if (TextUtils.equals(entry.getKey(), "class")) {
                        intent.setClass(mContext, Class.forName(entry.getValue().toString()));
                    } else {
                        intent.putExtra(entry.getKey(), numberText(entry.getValue()));
                    }
                }
                // Without a "class" entry the intent has no target, so the start throws and is
                // caught below. In that case the temId report is skipped.
                mContext.startActivity(intent);
                if (infoSet.containsKey("temId")) {
                    String id = numberText(infoSet.get("temId"));
                    FastHttpClient.updatePushMessage(mContext, id.toString());
                }
            } catch (Exception e) {
                PrintUtilsJava.pringtLog("handdlerPage-->" + e.toString());
            }
        }
    }

    /**
     * Same mapping as the instance method, but with no login check and no NEW_TASK flag. A caller
     * holding a non-activity context therefore gets an exception, which is caught and logged.
     */
    public static void handlerPage(String jsonInfo, Context context) {
        try {
            Gson gson = new Gson();
            Map<String, Object> infoSet = gson.fromJson(jsonInfo, Map.class);
            final Intent intent = new Intent();
            for (Map.Entry<String, Object> entry : infoSet.entrySet()) {
                PrintUtilsJava.pringtLog("handdlerPage-->" + entry.getKey() + " == " + entry.getValue());
                if (TextUtils.equals(entry.getKey(), "class")) {
                    intent.setClass(context, Class.forName(entry.getValue().toString()));
                } else {
                    intent.putExtra(entry.getKey(), numberText(entry.getValue()));
                }
            }
            context.startActivity(intent);
            if (infoSet.containsKey("temId")) {
                String id = numberText(infoSet.get("temId"));
                FastHttpClient.updatePushMessage(context, id.toString());
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("handdlerPage-->" + e.toString());
        }
    }

    /**
     * Gson reads every JSON number in an untyped map as a Double. A whole number is written
     * without the ".0", so 123 stays "123".
     */
    private static String numberText(Object raw) {
        // A value such as 2.5 fails the whole-number test and falls through to "2.5". A JSON null
        // becomes "null", and strings and booleans pass through as their text.
        if (raw instanceof Double && (Double) raw == Math.rint((Double) raw)) {
            return String.valueOf(((Double) raw).longValue());
        }
        return "" + raw;
    }

    /**
     * The "class" value is read as a String and the whole bundle is copied in as extras, including
     * "class" and "temId".
     */
    public void handdlerPage(Bundle bundle, Context context) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey("class")) {
            try {
                String page = bundle.getString("class");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, Class.forName(page));
                intent.putExtras(bundle);
                context.startActivity(intent);
            } catch (ClassNotFoundException e) {
                // A missing class is only printed, and the temId report below still runs.
                e.printStackTrace();
            }
        }
        if (bundle.containsKey("temId")) {
            // The "" + prefix turns any stored type into text, so an int 7 is reported as "7".
            String id = "" + bundle.get("temId");
            FastHttpClient.updatePushMessage(context, id.toString());
        }
    }

}
