/*
 * Response model with two slots of the same DataBean type, data and lookinfoCount. Each holds the
 * int counts bidCount and commCount plus a vipEnd value, all defaulting to 0.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class ZhaoBiaocountBean extends BaseResponse {

    public DataBean data;
    public DataBean lookinfoCount;

    public class DataBean implements Serializable {
        public int bidCount; //剩余可查看次数
        public int commCount;  //剩余可参与次数
        public int vipEnd; //是否VIP过期
    }
}
