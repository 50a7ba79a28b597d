/*
 * Declares a single callback that passes the date as one String rather than as numeric parts.
 */
package com.meltatro.app.interf;

public interface OnDatePickerViewListener {

    /**
     * 获取时间回调
     */
    void startOateChooesed(String mDate);
}
