/*
 * Response wrapper whose data carries an int flag and an inviteCode string.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class InviteCodeBean extends BaseResponse {


    public DataBean data;

    public class DataBean implements Serializable {
        public int flag;
        public String inviteCode;
    }
}
