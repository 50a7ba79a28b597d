/*
 * Wraps a response carrying a single honour record together with the company name and id. The
 * record's own fields default to empty strings, but the DataBean fields outside it start as null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class CompanyHonourDetailsBean extends BaseResponse {
    public DataBean data = new DataBean();

    public static class DataBean implements Serializable {
        public String flag = "0";
        public String companyName;
        public String enterpriseId;
        /**
         * Has no initializer, so it is null until set; callers must check it before reading its
         * always-initialized string fields.
         */
        public ListBean honour;

        public static class ListBean implements Serializable {
            public String enterpriseId ="";
            public String companyName ="";
            public String projectName ="";
            public String honourName ="";
            public String projectManager ="";
            public String supervisionUnits ="";
            public String proSupervision ="";
            public String origin ="";
            public String pubDate ="";
            public String id ="";
            public String img ="";
            public String createDate ="";
            public String info ="";
        }
    }
}
