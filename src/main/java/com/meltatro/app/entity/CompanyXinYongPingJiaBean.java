/*
 * Carries a company's list of credit ratings, reached as data.ratingList. The outer bean creates
 * its DataBean up front.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyXinYongPingJiaBean extends BaseResponse {

    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
        public String flag = "0";
        /**
         * Starts as an empty list, not null, so looping over it on a fresh bean runs zero times.
         */
        public ArrayList<ListBean> ratingList = new ArrayList<>();

        public class ListBean implements Serializable {
            /**
             * Every rating field defaults to "" rather than null.
             */
            public String enterpriseId = "";
            public String id = "";
            public String title = "";
            public String enType = "";
            public String years = "";
            public String level = "";
            public String ratingDate = "";
            public String createDate = "";

        }

    }


}
