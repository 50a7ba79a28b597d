// Stand-in for the Umeng push SDK (com.umeng.message.UmengNotifyClickActivity): the screen-less activity a
// vendor-channel Umeng notification opens; it hands the intent to onMessage and closes. Unless a subclass overrides
// onMessage, it opens what the message (JSON in the "body" extra) asks for, as the SDK does: "go_activity" the
// activity named in body.activity with the message's extras, "go_url" body.url, any other the app.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    /** The intent of the notification that was tapped. */
    public void onMessage(Intent intent) {
        JSONObject message;
        try {
            message = new JSONObject(intent.getStringExtra(UmengNotifyClick.EXTRA_BODY));
        } catch (Exception e) {
            return;
        }
        JSONObject body = message.optJSONObject("body") == null ? new JSONObject() : message.optJSONObject("body");
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        String afterOpen = body.optString("after_open");
        if ("go_activity".equals(afterOpen) && !TextUtils.isEmpty(body.optString("activity"))) {
            open = new Intent().setClassName(this, body.optString("activity"));
        } else if ("go_url".equals(afterOpen) && !TextUtils.isEmpty(body.optString("url"))) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(body.optString("url")));
        }
        if (open == null) {
            return;
        }
        JSONObject extra = message.optJSONObject("extra");
        for (Iterator<String> keys = extra == null ? null : extra.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            open.putExtra(key, extra.optString(key));
        }
        startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
