/*
 * Response describing a skill certification application: status strings, a date range and a list
 * of priced options. data and list start null, while the strings start empty.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ApplySkillIdentityBean extends BaseResponse {

    /**
     * data : {"skillAuth":"","type":"1","startDate":"","endDate":"","list":[{"name":"默认","price":"1000","id":"1"}]}
     */
    public DataBean data;

    public class DataBean implements Serializable{
        /**
         * skillAuth :
         * type : 1
         * startDate :
         * endDate :
         * list : [{"name":"默认","price":"1000","id":"1"}]
         */

        public String skillAuth = "";
        public String type = "";
        public String startDate = "";
        public String endDate = "";
        public ArrayList<ListBean> list;
        /**
         * Numeric id, held separately from the string skillAuth field.
         */
        public int skillAuthId;

        public class ListBean implements Serializable{
            /**
             * name : 默认
             * price : 1000
             * id : 1
             */

            public String name = "";
            public String price = "";
            public String id= "";
            /**
             * The only ListBean field without an empty default, so it starts null.
             */
            public String actPrice;
        }
    }
}
