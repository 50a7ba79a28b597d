/*
 * Holds one tab's label, an int image reference, and an unread count starting at zero.
 */
package com.meltatro.app.entity;

public class ZhicaiTabBean extends BaseDataResponse {

    /**
     * "name": "文字",
     * "drawable": 图片
     */
    public int drawable;
    public String name;

    public int unread = 0;
}
