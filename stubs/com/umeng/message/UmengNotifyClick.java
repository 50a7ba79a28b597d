// Stand-in for the Umeng push SDK (com.umeng.message.UmengNotifyClick; missing from the served push 6.0.1): used by
// the activity a vendor-channel notification opens. It reads the Umeng message the intent carries (JSON in the
// "body" extra) and hands it to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {

    /** Intent extra holding the message as JSON. */
    public static final String EXTRA_BODY = "body";

    /** Call from the activity's onCreate with its intent. */
    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    /** Call from the activity's onNewIntent. */
    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    /** The message of the notification that was tapped. */
    protected abstract void onMessage(UMessage message);

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w("UmengNotifyClick", "message body is not JSON: " + body, e);
        }
    }
}
