/*
 * Plain data holder pairing a name with an integer count.
 */
package com.meltatro.app.view;

public class HezuoHuoBean {
    public String name;
    public int count;
}
