/*
 * Wraps a list of joined companies, each with a name and mobile string. companyList has no
 * initializer, so it is null until set.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyJoinBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public ArrayList<ListBean> companyList;
        public class ListBean implements Serializable{
            public String companyName = "";
            public String mobile = "";
        }
    }
}
