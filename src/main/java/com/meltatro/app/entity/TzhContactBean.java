/*
 * Response holding one contact entry with an id, a value and a remark.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class TzhContactBean extends BaseResponse {
    /**
     * Eager creation keeps data non-null, but contact stays null until set.
     */
    public DataBean data = new DataBean();

    public class DataBean implements Serializable{
       public ListBean contact;
        public class ListBean implements Serializable{
           public String id;
            public String cValue;
            public String remark;
        }
    }
}
