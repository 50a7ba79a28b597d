/*
 * Describes mortgage records nested three levels deep, reached as data.list.list.get(i), with
 * every level starting null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DoneChanDiyaBean extends BaseResponse {
    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * A single ListBean object whose own list field holds the records. The path therefore
         * repeats list twice.
         */
        public ListBean list;

        public class ListBean implements Serializable {
            public ArrayList<ListBeans> list;

            public class ListBeans implements Serializable {
                /**
                 * id	主键id
                 * enterpriseId	企业id
                 * registration_authority	登记机关
                 * registrationTime	登记时间
                 * adjudicationTime	裁决时间
                 * status	状态
                 * registrationAuthority	登记机关
                 * mortgageName	抵押人
                 */
                public String id;
                public String enterpriseId;
                /**
                 * registration_authority and registrationAuthority are two separate fields. A
                 * value lands only in the one whose name matches.
                 */
                public String registration_authority;
                public String registrationTime;
                public String adjudicationTime;
                public String status;
                public String registrationAuthority;
                /**
                 * All record fields are nullable strings with no defaults.
                 */
                public String mortgageName;
            }
        }
    }
}
