package com.meltatro.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meltatro.app.utils.download.ToastUtilSingle;

public class DownAttachBrowerUtils {

    /**
     * 附件下载: hands the attachment's full URL to the browser, which downloads or opens it.
     */
    public static void downLoadAttach(String url, Activity activity) {
        if (TextUtils.isEmpty(url)) {
            ToastUtilSingle.showShort("附件地址错误~");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtilSingle.showShort("未找到可用的浏览器~");
        }
    }
}
