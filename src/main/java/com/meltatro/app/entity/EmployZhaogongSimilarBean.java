/*
 * Response wrapper for a list of EmployZhaogongBean recruitment postings, with a flag that
 * defaults to "0".
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployZhaogongSimilarBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {
        public String flag="0";
        public ArrayList<EmployZhaogongBean.DataBean.ListBean> list;
    }
}
