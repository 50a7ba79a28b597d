/*
 * Serializable video record whose fields, the view count pageView included, are all Strings
 * starting empty, so none reads as null before assignment.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class VideoBean implements Serializable {

    public String id="";
    public String title="";
    public String logoUrl="";
    public String videoUrl="";
    public String detailImgUrl="";
    public String status="";
    public String remark="";
    public String timeShow="";
    public String timeCreate="";
    public String timeUpdate="";
    public String pageView=""; //观看次数
}
