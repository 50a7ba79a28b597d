/*
 * Response whose data object is created along with the outer instance, so it starts non-null; flag
 * starts as "0" and the other strings start empty.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class AccountByInviteCodeBean extends BaseResponse {

    public DataBean data = new DataBean();

    public class DataBean implements Serializable{

        public String flag = "0";
        public String account = "";
        public String userId = "";
        public String invitationUid = "";
    }
}
