/*
 * Response whose data lists entries under cglist, each with a logo, name and id; cglist stays null
 * until set.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MainPageProjectBean extends BaseResponse {

    public DataBean data = new DataBean();

    public class DataBean implements Serializable {

        public ArrayList<ListBean> cglist;

        public class ListBean implements Serializable{

            public String logo;
            public String name;
            public String id;
        }
    }
}
