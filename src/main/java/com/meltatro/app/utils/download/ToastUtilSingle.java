/*
 * Static pass-throughs: showShort forwards to ToastUtils.showToast, and showBottom forwards to
 * ToastUtils.showToastBottom.
 */
package com.meltatro.app.utils.download;

import com.meltatro.app.utils.ToastUtils;

public class ToastUtilSingle {
    /**
     * 显示Toast
     * @param content 内容
     */
    public static void showShort(String content){
        ToastUtils.showToast(content);
    }

    public static void showBottom(String content){
        ToastUtils.showToastBottom(content);
    }
}
