/*
 * Response wrapper pairing a list of EmployZhaogongBean recruitment postings with an int total and
 * a flag that defaults to "0".
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployZhaogongSingListBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable{

        public ArrayList<EmployZhaogongBean.DataBean.ListBean> list;

        public String flag="0";
        public int total;
    }
}
