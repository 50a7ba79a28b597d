/*
 * Qualification list wrapper holding a flag, a total kept as a String, and QuaJsbItemBean entries.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class QuaJsbBean implements Serializable {

    public String flag="";
    public String total ="";//资质总数
    public List<QuaJsbItemBean> list;

}
