/*
 * Lists companies for a hiring screen, reached as data.companyList.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployCompanyBean extends BaseResponse {
    public DataBean data;

    public class DataBean implements Serializable {
        public String flag = "0";

        /**
         * Both data and companyList start null.
         */
        public ArrayList<ListBean> companyList;

        public class ListBean implements Serializable {
            public String id = "";
            public String companyName = "";
            public String companyLogo = "";
            /**
             * companyTypeId and status are ints, so missing values read 0, and status 0 means the
             * company offers no hiring.
             */
            public int companyTypeId ;
            public int status;//是否提供招工的企业;1:是，0：否
            public String workArea = "";
            public String recommend = "";
            /**
             * This per-company flag is separate from DataBean.flag, and it defaults to "" rather
             * than "0".
             */
            public String flag = "";
            public String levels = "";
            public String provinceName = "";
            public String cityName = "";
            public String userId;
            public String descript = "";
            public String typeName;//企业类型名称
            public String grade = "";
            public String scale = "";
            public String nature = "";
            public String updateTime = "";


            /**
             * Defaults to "" like the other text fields.
             */
            public String free = "";
        }
    }
}
