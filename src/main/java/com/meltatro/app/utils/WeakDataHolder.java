/*
 * Process-wide holder for passing objects between parts of the app by string key, reached through
 * a lazily created singleton. Its two stores behave differently: one keeps a single entry, the
 * other collects entries until it is cleared.
 */
package com.meltatro.app.utils;

import java.util.HashMap;
import java.util.Map;

public class WeakDataHolder {

    private static volatile WeakDataHolder instance;

    private Map<String, Object> map = new HashMap<>();

    private Map<String, Object> mapList = new HashMap<>();


    /**
     * Double-checked locking on the volatile field creates the instance only once, even under
     * concurrent first calls.
     */
    public static WeakDataHolder getInstance() {

        if (instance == null) {
            synchronized (WeakDataHolder.class) {
                if (instance == null) {
                    instance = new WeakDataHolder();
                }
            }
        }
        return instance;
    }

    public void saveData(String key, Object list) {
        // Clearing first means this store holds at most one entry, so getData on an older key
        // returns null after a new save.
        map.clear();
        map.put(key, list);
    }

    public Object getData(String key) {
        return map.get(key);
    }


    public Object getDataMapList(String key) {
        return mapList.get(key);
    }

    public void saveDataMapList(String key, Object list) {
        mapList.put(key, list);
    }

    public void clearDataMapList() {
        if (mapList != null && !mapList.isEmpty()) {
            mapList.clear();
        }
    }

    public void clearData() {
        if (map != null && !map.isEmpty()) {
            map.clear();
        }
    }

}
