/*
 * Shows and hides the soft keyboard through the system InputMethodManager. Each method skips the
 * keyboard call when that service is unavailable.
 */
package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class AppUtil {

    /**
     * 隐藏软键盘 of the window the view is in.
     */
    public static void HideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让 EditText 获取焦点并弹出软键盘.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The field is made focusable first, because requestFocus does nothing on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks the window to show the keyboard when it gains focus, in addition to the direct
        // showSoftInput call below.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
