/*
 * Declares three argument-free callbacks, so the implementer handles each dialog action through
 * its own method.
 */
package com.meltatro.app.interf;

public interface DialogCallPhoneListener {

    /**
     * 取消框点击回调
     */
    void onIdentifyCancle();

    /**
     * 确定框点击回调
     */
    void checkPoint();

    /**
     * 拨打电话点击回调
     */
    void callPhone();
}
