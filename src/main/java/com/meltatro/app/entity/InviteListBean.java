/*
 * Response wrapper for a list of invited contacts. Each entry holds contacts, nickname, phone,
 * imageUrl, id and createTime as strings that default to "".
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class InviteListBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

        public ArrayList<ListBean> list;

        public class ListBean implements Serializable{

            public String contacts="";
            public String createTime="";
            public String id="";
            public String nickname="";
            public String phone="";
            public String imageUrl="";
        }

    }
}
