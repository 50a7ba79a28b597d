/*
 * Declares a single callback method that takes no arguments and returns nothing.
 */
package com.meltatro.app.interf;

public interface OnTricketBackListener {

    void onTricketBack();
}
