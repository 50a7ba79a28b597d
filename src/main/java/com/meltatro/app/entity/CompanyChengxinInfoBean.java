/*
 * Wraps a response that lists a company's credit or qualification records. Each entry carries
 * certificate number, type, level, issuing body and validity dates as strings defaulting to empty.
 * data and honestyList are created up front, so a freshly built object reads as an empty list.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyChengxinInfoBean extends BaseResponse {
    public DataBean data = new DataBean();

    public static class DataBean implements Serializable {
        public String flag = "0";
        /**
         * Starts empty rather than null, so iterating an unfilled response yields no rows.
         */
        public ArrayList<ListBean> honestyList = new ArrayList<>();

        public static class ListBean implements Serializable {
            public String enterpriseId = "";
            public String quaSequence = "";
            public String quaNum = "";
            public String quaType = "";
            public String quaLevel = "";
            public String updateDate = "";
            public String comBussniessType = "";
            public String notifiedBody = "";
            public String certificateDate = "";
            public String expiryDate = "";
        }
    }
}
