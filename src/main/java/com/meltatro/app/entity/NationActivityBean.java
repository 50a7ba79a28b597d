/*
 * Plain data holder for one activity: title, count, two price strings and an integer type.
 */
package com.meltatro.app.entity;

public class NationActivityBean {
    public String id;
    public String title;
    public String number;
    public String danwei;
    public String act_price;
    public String old_price;
    public int type; //团队类型：0-代系部 1-现系部   0-致诚 1-致道（专享）'
}
