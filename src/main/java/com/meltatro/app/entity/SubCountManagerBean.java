/*
 * Response listing sub-accounts with a result string. Each UserListBean can give a display name
 * through a fallback chain.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class SubCountManagerBean extends BaseResponse {
    public DataBean data;

    public class DataBean implements Serializable {
       public String result;
       public ArrayList<UserListBean> userList;

        public class UserListBean implements Serializable {
            public String imageUrl;
            public String id;
            public String account;
            public String nickname;
            public String realName;

            /**
             * Prefers nickname, then realName, then "". For example, an empty nickname with
             * realName "Li" returns "Li". Null and "" both count as empty, so the result is never
             * null.
             */
            public String getName(){
                if(!TextUtils.isEmpty(nickname)){
                    return nickname;
                }
                if(!TextUtils.isEmpty(realName)){
                    return realName;
                }
                return "";
            }
        }
    }
}
