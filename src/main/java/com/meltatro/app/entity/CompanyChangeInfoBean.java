/*
 * Wraps a response that lists a company's recorded changes. Each entry holds the change type, the
 * value before and after (lastName, nextName) and its dates. All of these are strings that default
 * to empty, and data and its list are created when the object is built.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyChangeInfoBean extends BaseResponse {
    public DataBean data = new DataBean();

    public static class DataBean implements Serializable{
        /**
         * A string flag that defaults to "0"; it is compared as text, not as a number.
         */
        public String flag = "0";
        public ArrayList<ListBean> changeList = new ArrayList<>();
        public static class ListBean implements Serializable{
            public String enterpriseId = "";
            public String changeType = "";
            public String lastName = "";
            public String nextName = "";
            public String createDate = "";
            public String updateDate = "";
            public String changeDate = "";
        }
    }
}
