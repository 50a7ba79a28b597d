/*
 * Wraps a response listing a company's registered staff. Each entry holds name, type, certificate,
 * seal, id card and validity as strings. data and staffList are created up front.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyMainPersonBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        public ArrayList<ListBean> staffList = new ArrayList<>();
        public class ListBean implements Serializable{
            public String enterpriseId = "";
            public String id = "";
            public String name = "";
            public String types = "";
            public String certificate = "";
            public String seal = "";
            public String cardId = "";
            public String validDate = "";
            public String createDate = "";
            public String companyName = "";
            /**
             * This field and the two after it have no default, so they are null until set, unlike
             * the empty-string fields above.
             */
            public String cardType;
            public String registerProfession;
            public String sex;
        }
    }
}
