/*
 * Response wrapper, with data created up front, reporting an id, the authentication and expiry
 * flags as ints, and a companyName string.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class InvitePerfectBean extends BaseResponse {


    public DataBean data=new DataBean();

    public class DataBean implements Serializable{
        public int id;
        public int isEnAuth;//是否已企业认证，1：是，0：否
        public String companyName;//企业名称
        public int expireTip;//当前用户已认证vip是否已过期，1：是，0：否
        public int flag;
        public int isUserAuth;//该用户是否已认证
    }
}
