/*
 * Routes taps on push notifications into the app's push handling and then closes. When the
 * launching intent carries an action string, that string goes straight to PushMessageUtils;
 * otherwise the intent goes to a UmengNotifyClick, whose onMessage callback turns the message's
 * extras into JSON and passes them on through clickUMessage. The action stored in onCreate also
 * decides whether later intents reach the click handler.
 */
package com.meltatro.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PushMessageUtils;
import com.meltatro.chat.base.utils.GsonUtil;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends Activity {

    private static final String TAG = "友盟离线推送";
    /**
     * Set from the launching intent in onCreate and never updated, so a new intent cannot change
     * which path onNewIntent takes.
     */
    String action;

    /**
     * 点击 UM 消息类
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage uMessage) {
            LogUtils.e("MfrMessageActivity------------UmengNotifyClick---onMessage  " + GsonUtil.GsonString(uMessage));
            clickUMessage(MfrMessageActivity.this, uMessage);
            // The activity exists only to route the click, so it closes once the message has been
            // handed on.
            finish();
        }
    };

    /**
     * Hands dealPushMessageResult the message extras as JSON when they serialize to a non-empty
     * string; otherwise, or if serialization throws, it passes an empty payload. The second
     * argument is 1 on both paths.
     */
    public static void clickUMessage(Context mContext, UMessage uMessage) {

        try {
            String extraStr = GsonUtil.GsonString(uMessage.getExtra());
            LogUtils.e("MfrMessageActivity------------notificationClickHandler-----------launchApp-----------extra---" + extraStr);

            if (!TextUtils.isEmpty(extraStr)) {
                PrintUtilsJava.pringtLog("dealPushMessageResult-----0 onNotifyMessageOpened");
                PushMessageUtils.getInstance().dealPushMessageResult(extraStr, 1, mContext);
                return;
            }
        } catch (Exception e) {
            // The exception is swallowed so the empty-payload call below still runs and the tap is
            // never dropped.
            e.printStackTrace();
        }

        PrintUtilsJava.pringtLog("dealPushMessageResult-----1 onNotifyMessageOpened");
        PushMessageUtils.getInstance().dealPushMessageResult("", 1, mContext);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_layout_view);

        Intent intent = getIntent();
        action = intent.getAction();

        // A non-empty action is treated as the push payload itself, and the early return keeps
        // this intent away from the notification click handler.
        if (!TextUtils.isEmpty(action)) {
            PrintUtilsJava.pringtLog("dealPushMessageResult-----0 onNotifyMessageOpened");
            PushMessageUtils.getInstance().dealPushMessageResult(action, 1, this);
            return;
        }

		/*------------------友盟推送前奏------------------------*/
        mNotificationClick.onCreate(this, intent);
        /*------------------友盟推送前奏------------------------*/
        LogUtils.e("MfrMessageActivity------------onCreate---" + action);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards only when onCreate saw no action, matching the path onCreate took.
        if (TextUtils.isEmpty(action)) {
			/*------------------友盟推送前奏------------------------*/
            mNotificationClick.onNewIntent(intent);
			/*------------------友盟推送前奏------------------------*/
        }
        LogUtils.e("MfrMessageActivity------------onNewIntent---");
    }
}
