/*
 * Wraps a response listing a company's shareholding structure. Each entry carries a holder name,
 * percentage, amount and capital unit as strings defaulting to empty. data and equityList are
 * created when the object is built.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyMainGuQuanJiegouBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        public ArrayList<ListBean> equityList = new ArrayList<>();
        public class ListBean implements Serializable{
            public String id = "";
            public String enterpriseId = "";
            public String name = "";
            public String percent = "";
            public String money = "";
            public String createDate = "";
            public String capitalUnit = "";
            public String updateDate = "";
        }
    }
}
