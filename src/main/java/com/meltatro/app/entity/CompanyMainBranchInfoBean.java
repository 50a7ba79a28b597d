/*
 * Wraps a response listing a company's branch or subsidiary records. Each entry holds name,
 * founding time, investment percentage and status as strings. All strings default to empty, and
 * the list starts empty rather than null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyMainBranchInfoBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        public ArrayList<ListBean> branchList = new ArrayList<>();
        public class ListBean implements Serializable{
            public String id = "";
            public String enterpriseId = "";
            public String companyName = "";
            public String establishedTime = "";
            public String investPercent = "";
            public String status = "";
            public String createDate = "";
            public String updateDate = "";
        }
    }
}
