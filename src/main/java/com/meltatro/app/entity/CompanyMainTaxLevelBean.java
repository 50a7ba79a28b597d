/*
 * Wraps a response listing a company's tax credit levels by year, each with credit code, level and
 * status strings. All strings default to empty, and the list starts empty.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyMainTaxLevelBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        /**
         * Starts with a capital letter, unlike the other list fields; that name is what reads and
         * writes must use.
         */
        public ArrayList<ListBean> LevelList = new ArrayList<>();
        public class ListBean implements Serializable{
            public String id = "";
            public String enterpriseId = "";
            public String years = "";
            public String creditCode = "";
            public String level = "";
            public String status = "";
            public String createDate = "";
        }
    }
}
