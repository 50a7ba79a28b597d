/*
 * Holds the counts and visibility switches for a customer overview screen, all as strings. Its
 * toString prints every field for logging.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class CustomerData implements Serializable {


    /**
     * The visibility values are strings such as "true" or "false", so they must be compared as
     * text, not as booleans.
     */
    public String yixiangkehu; //  　　//意向客户  　　true 显示/false 不显示
    public String guanzhu_text;//  　　//关注的人数
    public String fensi_text;// 　　//粉丝的人数
    public String fangke_text;// 　　//访客的人数
    /**
     * The three container fields say whether a section is shown. The other fields carry counts as
     * text.
     */
    public String daibaojia_container_text;// 　　待报价是否显示
    public String yibaojia_container_text;// 　　已报价是否显示
    public String yiwancheng_container_text;// 　　已完成是否显示
    public String daigenjin_text;// 　　待跟进的人数
    public String genjinzhong_text;// 　　跟进中的人数
    public String yishixiao_text;//  　　//已失效的人数

    /**
     * Prints all ten fields in declaration order, each quoted; a null field prints as null. The
     * literal also contains runs of spaces before two of the field names.
     */
    @Override
    public String toString() {
        // Built with plain string concatenation, so the output length grows with the field values
        // and nothing is truncated.
        return "CustomerData{" +
                "yixiangkehu='" + yixiangkehu + '\'' +
                ", guanzhu_text='" + guanzhu_text + '\'' +
                ", fensi_text='" + fensi_text + '\'' +
                ", fangke_text='" + fangke_text + '\'' +
                ",                 daibaojia_container_text='" +
                daibaojia_container_text + '\'' +
                ", yibaojia_container_text='" + yibaojia_container_text +
                '\'' + ", yiwancheng_container_text='" + yiwancheng_container_text + '\'' +
                ",                daigenjin_text='" + daigenjin_text + '\'' +
                ", genjinzhong_text='" + genjinzhong_text + '\'' +
                ", yishixiao_text='" + yishixiao_text + '\'' +
                '}';
    }
}
