/*
 * Plain keyword filter record with id, code, parent_id, name, title and keyWords strings; it is
 * not a response wrapper.
 */
package com.meltatro.app.entity;

public class KeyWordFilterBean {
    public String id;
    public String code;
    public String parent_id;
    public String name;
    public String title;

    public String keyWords;
}
