/*
 * Wraps the detail of a single project manager with the company name and last win time. Inside the
 * record, the certificate strings default to empty and the counts to 0. proManager, companyName,
 * lastWinTime and the record's id, companyName and registerNo start as null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class CompanyProManagerDetailsBean extends BaseResponse {
    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
        public String flag = "0";
        /**
         * Not initialized, so callers must null-check it before reading its fields.
         */
        public ListBean proManager;
        public String companyName;
        public String lastWinTime;

        public class ListBean implements Serializable {
            public String id;
            public String enterpriseId = "";
            public String name = "";
            public String createDate = "";
            public String quaType = "";
            public String quaLevel = "";
            public String updateDate = "";
            public String comBussniessType = "";
            public String notifiedBody = "";
            public String certificateDate = "";
            public String expiryDate = "";

            public int winBidCount;
            public int honestyCount;
            public String companyName;
            public String registerNo;
        }
    }
}
