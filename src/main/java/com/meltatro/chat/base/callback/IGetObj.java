package com.meltatro.chat.base.callback;

/**
 * Takes a value and returns one of the same type.
 */
public interface IGetObj<T> {
    T getObj(T t);
}
