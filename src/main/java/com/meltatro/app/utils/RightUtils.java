/*
 * Phone-call and clipboard helpers. callPhone makes sure the phone permission is held, then shows
 * a bottom dialog listing the numbers from a '#'-separated string; picking one fires an intent for
 * that number. fuzhi and fuzhi_text put text on the system clipboard and show a short toast, and
 * fuzhi_text lets the caller choose the success message.
 */
package com.meltatro.app.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PhoneListAdapter;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.checkClick;

import java.util.ArrayList;

/**
 * 实现：复制电话拨打
 */
public class RightUtils {
    //-------------------------拨打电话
    public static void callPhone(final String phone, final Activity context) {
        // An empty number stops here, before any permission request or dialog.
        if (TigerUtils.isEmpty(phone)) {
            return;
        }
        // If the permission is already held, the dialog opens at once. Otherwise the same step
        // runs later from the permissionsBack callback passed to FastPermissionUtils.getPhonePer.
        if (AndPermissionUtils.checkPhonePermission(context)) {
            sendPhone(context, phone);
        }else {
            FastPermissionUtils.getPhonePer(context, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    sendPhone(context, phone);
                }
            });
        }
    }

    /**
     * 拨打电话
     */
    private static void sendPhone(final Activity context, final String phones) {

        dialog_phone_bottom(context, phones, new IT<String>() {
            @Override
            public void onIT(String obj) {
                Intent intent = new Intent();
                // Numbers starting with "08" open the dialer with the number filled in
                // (ACTION_DIAL), so the user still presses call. Any other number is called
                // directly with ACTION_CALL, which needs the CALL_PHONE permission. For example
                // "0811" opens the dialer and "1234" calls.
                if (!TextUtils.isEmpty(obj) && obj.startsWith("08")) {
                    intent.setAction(Intent.ACTION_DIAL);
                } else {
                    intent.setAction(Intent.ACTION_CALL);
                }
                intent.setData(Uri.parse("tel:" + obj));
                context.startActivity(intent);
            }
        });
    }

    /**
     * 弹出电话号码选择框
     */
    private static void dialog_phone_bottom(final Context context, final String phones, final IT callback) {
        // An empty string is only logged; the method still goes on to the checkClick test below.
        if (TextUtils.isEmpty(phones)) {
            PrintUtilsJava.pringtLog("暂无联系方式...");
        }
        // Shows nothing whenever checkClick.isClickEvent() returns false.
        if(!checkClick.isClickEvent()){
            return;
        }

        View brokerInfoEnroll = View.inflate(context, R.layout.dialog_phone_bottom_630, null);
        RecyclerView mRecyclerView = (RecyclerView) brokerInfoEnroll.findViewById(R.id.phone_recycler_630);
        View quxiao_tv = brokerInfoEnroll.findViewById(R.id.quxiao_tv);

        final DialogUtils utils = new DialogUtils(context, brokerInfoEnroll);

        ArrayList<String> listPhone = new ArrayList<>();
        // split drops trailing empty pieces, so "111#222#" and "111#222" both give two rows, while
        // "111##222" keeps an empty middle row. A string with no '#' gives one row holding the
        // whole string.
        if (phones.contains("#")) {
            String[] splitPhones = phones.split("#");
            for (int i = 0; i < splitPhones.length; i++) {
                listPhone.add(splitPhones[i]);
            }
        } else {
            listPhone.add(phones);
        }

        PhoneListAdapter phoneAdapter = new PhoneListAdapter(R.layout.item_phone_list_530, listPhone);
        phoneAdapter.setOnItemClickedPhoneListener(new PhoneListAdapter.OnItemClickedPhoneListener() {
            @Override
            public void onPhoneListener(String phone) {
                // Hands the tapped number to the caller's callback, then closes the dialog; a tap
                // on quxiao_tv closes it without calling back.
                if (callback != null) {
                    callback.onIT(phone);
                }
                if (utils != null) {
                    utils.dismiss();
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(phoneAdapter);

        quxiao_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.dismiss();
                }
            }
        });
        utils.setCancelable(true);
        utils.show();
    }

    //-------------------------复制
    public static void fuzhi(String content, Activity mContext) {
        // Empty content shows the failure toast and leaves the clipboard unchanged. Otherwise the
        // new text replaces whatever was on the clipboard.
        if (TextUtils.isEmpty(content)) {
            ToastUtilSingle.showShort("复制失败，请稍后再试~");
            return;
        }
        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        myClipboard.setText(content);
        ToastUtilSingle.showShort("复制成功~");
    }

    //-------------------------复制带toast部分内容
    public static void fuzhi_text(String content, String toastStr, Activity mContext) {
        if (TextUtils.isEmpty(content)) {
            ToastUtilSingle.showShort("复制失败，请稍后再试~");
            return;
        }
        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        myClipboard.setText(content);
        // An empty toastStr falls back to the same success toast that fuzhi shows.
        if (TextUtils.isEmpty(toastStr)) {
            ToastUtilSingle.showShort("复制成功~");
        } else {
            ToastUtilSingle.showShort(toastStr);
        }
    }
}
