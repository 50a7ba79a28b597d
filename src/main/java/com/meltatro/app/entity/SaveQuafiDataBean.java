/*
 * Response returned after saving qualification data, carrying the saved QuaJsbItemBean list and an
 * int flag.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SaveQuafiDataBean extends BaseResponse {

    /**
     * Built eagerly so data is never null on a fresh bean, even though list inside it is.
     */
    public DataBean data=new DataBean();

    public class DataBean implements Serializable {


       public ArrayList<QuaJsbItemBean> list;
       public int flag;
    }
}
