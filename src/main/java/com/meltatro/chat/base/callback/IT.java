/*
 * Single-method callback that delivers a value of type T.
 */
package com.meltatro.chat.base.callback;

public interface IT<T> {
    void onIT(T value);
}
