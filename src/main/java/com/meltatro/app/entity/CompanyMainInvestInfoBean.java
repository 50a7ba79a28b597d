/*
 * Wraps a response listing a company's outward investments. Each entry holds the invested company,
 * its legal person, registered capital with unit, share percentage, founding time and status, all
 * as strings. All of them default to empty, and the list starts empty.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyMainInvestInfoBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        public ArrayList<ListBean> investList = new ArrayList<>();
        public class ListBean implements Serializable{
            public String name = "";
            public String companyName = "";
            public String legalPerson = "";
            public String registerCapital = "";
            public String capitalUnit = "";
            public String investPercent = "";
            public String establishedTime = "";
            public String status = "";
            public String createDate = "";
            public String updateDate = "";
        }
    }
}
