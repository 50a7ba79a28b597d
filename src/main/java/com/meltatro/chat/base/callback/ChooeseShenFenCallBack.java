/*
 * Callback that reports a chosen option to its listener as an int flag.
 */
package com.meltatro.chat.base.callback;

public interface ChooeseShenFenCallBack {

    void onShenfenchooese(int flag);

}
