/*
 * Declares a date callback that takes year, month and day and returns a boolean, plus
 * argument-free confirm and background hooks.
 */
package com.meltatro.app.interf;

public interface OnDatePickerListener {

    /**
     * 选择了日期
     */
    boolean startOateChooesed(int year, int month, int iDay);

    /**
     * 取消 或 确定
     */
    void onChooeseComfirm();

    /**
     * 设置背景色
     */
    void setBackGroud();
}
