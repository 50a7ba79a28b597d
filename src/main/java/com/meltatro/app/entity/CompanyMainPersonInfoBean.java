/*
 * Wraps a response listing a company's key people, each with a name and position string defaulting
 * to empty. data and staffsList are created when the object is built.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyMainPersonInfoBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        public ArrayList<ListBean> staffsList = new ArrayList<>();
        public class ListBean implements Serializable{
            public String name = "";
            public String position = "";
        }
    }
}
