/*
 * Response wrapper whose data holds two lists of LaowuSubList entries, footmarkList and
 * collectList. Both are created empty up front, next to a flag that defaults to "0".
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LaowuCollectonList extends BaseResponse {


    public DataBean data=new DataBean();

    public class DataBean implements Serializable{

        public String  flag="0";

        public ArrayList<LaowuSubList.DataBean.ListBean> footmarkList=new ArrayList<>();

        public ArrayList<LaowuSubList.DataBean.ListBean> collectList=new ArrayList<>();
    }
}
