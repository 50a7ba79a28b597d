/*
 * Keeps one shared list of IListener objects and fans string-typed events out to them. Callers
 * register a listener, later unregister it, and sendBroadCast calls notifyEvent on each in
 * registration order. A copy-on-write list lets a listener unregister during a broadcast without
 * breaking the loop.
 */
package com.meltatro.chat.hx;

import com.meltatro.chat.hx.interfaces.IListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件监听管理者
 */

public class ListenerManager {

    /**
     * 单例~~~
     */
    public static ListenerManager instance;

    public static ListenerManager getInstance() {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }

    /**
     * 存起来~
     */
    private List<IListener> iListenerList = new CopyOnWriteArrayList<>();


    /**
     * 注册监听
     *
     * @param iListener
     */
    public void registerListener(IListener iListener) {
        // The contains check keeps each listener at most once, so one broadcast reaches it once.
        if (!iListenerList.contains(iListener)) {
            iListenerList.add(iListener);
        }
    }

    /**
     * 不使用的时候unRegisterListener~~~~
     *
     * @param iListener
     */
    public void unRegisterListener(IListener iListener) {
        if (iListenerList.contains(iListener)) {
            iListenerList.remove(iListener);
        }
    }

    /**
     * 发送通知~
     *
     * @param type
     * @param data
     */
    public void sendBroadCast(String type, Object data) {
        // Iterates over a snapshot, so listeners added or removed inside notifyEvent do not affect
        // this broadcast.
        for (IListener iListener : iListenerList) {
            iListener.notifyEvent(type, data);
        }
    }

}
