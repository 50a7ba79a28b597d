/*
 * Response model for a contact list where data, contactList and every ListBean string start
 * initialized. An unpopulated bean therefore reads as an empty list, and an entry missing a value
 * reads as an empty string rather than null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class UserContactListBean extends BaseResponse {

    public DataBean data = new DataBean();



    public class DataBean implements Serializable {
        public ArrayList<ListBean> contactList = new ArrayList<>();

        public class ListBean implements Serializable {

            public String id = "";
            public String userId = "";
            public String contact = "";
            public String phone = "";
            public String createDate = "";
        }
    }
}
