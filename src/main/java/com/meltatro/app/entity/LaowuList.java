/*
 * Response wrapper whose data holds a flag and a list that reuses the item type from LaowuSubList.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LaowuList extends BaseResponse {

    public DataBean data = new DataBean();

    public class DataBean implements Serializable{
        public String flag = "0";
        public ArrayList<LaowuSubList.DataBean.ListBean> list = new ArrayList<>();
    }


}
