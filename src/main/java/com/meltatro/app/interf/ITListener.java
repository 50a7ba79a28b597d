/*
 * Declares a generic single-method callback that hands one value of type T to the implementer.
 */
package com.meltatro.app.interf;

public interface ITListener<T> {

    void onIT(T t);

}
