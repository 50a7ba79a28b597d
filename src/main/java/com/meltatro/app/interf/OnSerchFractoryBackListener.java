/*
 * Declares a single callback that passes two strings: a left-side name and a user id.
 */
package com.meltatro.app.interf;

public interface OnSerchFractoryBackListener {
    void onRightBack(String leftName, String userid);
}
