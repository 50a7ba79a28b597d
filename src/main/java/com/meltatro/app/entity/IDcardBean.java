/*
 * Response type that holds identity card fields directly at the top level, with no data wrapper.
 */
package com.meltatro.app.entity;

public class IDcardBean extends BaseResponse {
    public String nationality;
    public String start_date;
    public String birth;
    public String num;
    public String address;
    public String end_date;
    public String name;
}
