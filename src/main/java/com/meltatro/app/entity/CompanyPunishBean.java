/*
 * Wraps a paged list of administrative punishment records: data.list holds a total string and an
 * inner list of entries. Each entry carries authority, id, sanction number and time.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyPunishBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        public ListBean list = new ListBean();
    public class ListBean implements Serializable{
        /**
         * Has no initializer, so it is null until set, even though the ListBean holding it is
         * created up front.
         */
        public ArrayList<SubBeanList> list;
        public String total = "";
        public class SubBeanList implements Serializable{
            public String punishmentAuthority = "";
            public String id = "";
            public String sanctionNo = "";
            public String punishmentCtime = "";
        }
    }
}
}
