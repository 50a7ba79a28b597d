/*
 * Response wrapper reporting service counters. Most come in pairs of xxxCount and xxxCountAll,
 * next to a nested VipJson with its own quick-match counters and an isHasEquity flag.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class EquityCountBean extends BaseResponse {
    public DataBean data;

    public static class DataBean implements Serializable {
        public int enCount;
        public int enCountAll;
        public int bidCount;
        public int bidCountAll;
        public int bidWinCount;
        public int bidWinCountAll;
        public int phoneCount;
        public int phoneCountAll;
        public String flag;

        public int quickMatchCount;
        public int quickMatchCountAll;

        /**
         * Has no initial value, so it stays null unless the response supplies it; check for null
         * before reading its fields.
         */
        public VipJson vipJson;

        public int isHasEquity;//是否有当前用户的会员服务，1：有，0：无

    }
    public static class VipJson  implements Serializable{
        public String vid;
        public String flags;
        public String vipName;
        public int quickMatchCount;
        public int quickMatchCountAll;
        public int vipMatchCount;
    }
}
