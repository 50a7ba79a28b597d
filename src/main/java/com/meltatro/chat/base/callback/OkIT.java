/*
 * Callback that delivers a value of type T together with a String key.
 */
package com.meltatro.chat.base.callback;

public interface OkIT<T> {
    void onIT(String key, T value);
}
