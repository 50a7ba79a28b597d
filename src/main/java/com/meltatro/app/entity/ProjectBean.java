/*
 * Minimal id and name pair with no behavior.
 */
package com.meltatro.app.entity;

public class ProjectBean {
    public String id;
    public String name;

}
