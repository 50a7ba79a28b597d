/*
 * Declares a single callback that reports a width and a height as ints.
 */
package com.meltatro.app.interf;

public interface OnBannerSizeBackListener {

    void onSizeBack(int width, int height);
}
