package com.meltatro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meltatro.app.entity.MessageBean;

import org.greenrobot.eventbus.EventBus;

public class EventBusNorUtils {

    /**
     * Asks the main screen (BaseMainActivity) to reload the user's details from the server, e.g.
     * after points were spent on a phone number.
     */
    public static void refreshUserInfo() {
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = "refrsh_user_info_get_data_009";
        EventBus.getDefault().post(messageBean);
    }

    /**
     * 拨打电话. The callers check the phone permission first; an empty number does nothing.
     */
    public static void callPhone(String phone, Context context) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.replace(" ", "")));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
