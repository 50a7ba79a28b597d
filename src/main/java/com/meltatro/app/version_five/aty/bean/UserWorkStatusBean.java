/*
 * Response that holds a user's status in data, split into a subscribe group (bid, bidWin, flag,
 * mac, rec) and a worker group (delivery, enter, flag, person). Every value is kept as a string,
 * and all three nested data classes implement Serializable.
 */
package com.meltatro.app.version_five.aty.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;

public class UserWorkStatusBean extends BaseResponse {
    public DataBean data;

    public class DataBean implements Serializable {
        public SubscribeBean subscribe;
        public WorkBean worker;

        public class SubscribeBean implements Serializable {
            public String bid;
            public String bidWin;
            public String flag;
            public String mac;
            public String rec;
        }

        public class WorkBean implements Serializable{
            public String delivery;
            public String enter;
            public String flag;
            public String person;
        }
    }
}
