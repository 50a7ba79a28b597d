/*
 * Callback that receives an event name string together with an untyped payload object.
 */
package com.meltatro.chat.hx.interfaces;

public interface IListener {
    void notifyEvent(String type, Object entity);
}
