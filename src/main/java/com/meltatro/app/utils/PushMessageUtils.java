/*
 * Turns a push payload into navigation: it reads the JSON string and either opens the activity
 * named by its "class" field or falls back to the message center page. Both paths first start
 * ConstructMainActivity with select_page 3. The message-center path also posts a MessageBean on
 * the default EventBus. postMessageArriver only posts an arrival event and starts nothing.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.chat.construct.ConstructMainActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PushMessageUtils {

    private static PushMessageUtils mInstance = null;

    /**
     * Creates the instance on the first call; the second null check inside the lock stops two
     * threads that both passed the first check from each building an instance.
     */
    public static PushMessageUtils getInstance() {

        if (mInstance == null) {

            synchronized (PushMessageUtils.class) {

                if (mInstance == null) {

                    mInstance = new PushMessageUtils();
                }
            }

        }
        return mInstance;
    }

    private PushMessageUtils() {

    }

    /**
     * Only a non-empty "class" value picks the direct route. An empty string, a missing key, text
     * that is not a JSON object, or an empty payload all end in toMsgCenterPage; for example
     * {"class":""} takes the inner else branch.
     */
    public void dealPushMessageResult(String type_params, int type_class, Context mContext) {


        PrintUtilsJava.pringtLog("dealPushMessageResult-->+ " + type_params);
        if (!TextUtils.isEmpty(type_params)) {

            try {

                JSONObject mPushJson = new JSONObject(type_params);

                if (mPushJson.has("class")) {
                    if (!TextUtils.isEmpty(mPushJson.getString("class"))) {
                        PrintUtilsJava.pringtLog("dealPushMessageResult-----0 zhiding");
                        toDireactActivity(type_params, mContext);
                    } else {
                        PrintUtilsJava.pringtLog("dealPushMessageResult-----1 消息中心");
                        toMsgCenterPage(mContext);
                    }

                } else {
                    PrintUtilsJava.pringtLog("dealPushMessageResult-----2 消息中心");
                    toMsgCenterPage(mContext);
                }
            } catch (Exception e) {
                PrintUtilsJava.pringtLog("dealPushMessageResult-----3 消息中心");
                toMsgCenterPage(mContext);
            }

        } else {
            PrintUtilsJava.pringtLog("dealPushMessageResult-----4 消息中心");
            toMsgCenterPage(mContext);
        }
    }

    /**
     * 直接跳转到消息中心界面
     *
     * @param mContext
     */
    private void toMsgCenterPage(Context mContext) {
        Intent intent = new Intent(mContext, ConstructMainActivity.class);
        intent.putExtra("select_page", 3);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity, such
        // as an application or service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        MessageBean bean1 = new MessageBean();
        bean1.messageType = "TO_MESSAGE_CENTER_PAGE";
        EventBus.getDefault().post(bean1);

    }

    private void toDireactActivity(String type_params, Context mContext) {

        Intent intent = new Intent(mContext, ConstructMainActivity.class);
        intent.putExtra("select_page", 3);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);

        try {

            Gson mGson = new Gson();
            // Gson only supplies the keys to loop over; values come from paramsJson. Gson turns
            // numbers into Double, so {"id":5} would give "5.0", while JSONObject keeps the
            // integer and gives "5".
            Map<String, Object> map = mGson.fromJson(type_params, Map.class);
            JSONObject paramsJson = new JSONObject(type_params);

            Intent mParamIntent = new Intent();
            mParamIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                PrintUtilsJava.pringtLog("type_params-->" + entry.getKey() + " == " + entry.getValue());

                if (TextUtils.equals(entry.getKey(), "class")) {

                    // The value must be a fully qualified class name; if it cannot be loaded, the
                    // exception drops to the catch and the message center opens instead.
                    mParamIntent.setClass(mContext, Class.forName(entry.getValue().toString()));
                } else {
                    // Every other key becomes a String extra, so {"class":"a.b.Detail","id":5}
                    // opens Detail with extra id = "5"; nested objects arrive as their JSON text.
                    mParamIntent.putExtra(entry.getKey(), paramsJson.get(entry.getKey()).toString());
                }
            }

            mContext.startActivity(mParamIntent);

        } catch (Exception e) {
            // The main page was already started above, so this fallback starts it a second time
            // and also posts the message-center event.
            toMsgCenterPage(mContext);
        }

    }

    public void postMessageArriver() {
        MessageBean bean1 = new MessageBean();
        bean1.messageType = "ARRIVER_PUSH_MESSAGE";
        EventBus.getDefault().post(bean1);
    }


}
