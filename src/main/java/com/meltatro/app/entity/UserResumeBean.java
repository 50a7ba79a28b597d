/*
 * Response model whose data carries a user's profile, job-seeking preferences, usage counters,
 * sign-in points and package state in one flat DataBean. Every field is a String with no
 * initializer, so any value reads as null until set. Counts such as pubCount, callsNumber and
 * continueSinDays must be parsed before arithmetic.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class UserResumeBean extends BaseResponse {

    public DataBean data;

    /**
     * Static nested, so it can be created without a UserResumeBean instance, unlike the inner
     * DataBean types of most neighbouring models.
     */
    public static class DataBean implements Serializable {

        public String realName;
        public String dAddr;
        public String age;
        public String education;
        public String flag;
        public String workStatus;
        public String requiredJobs;
        public String addrsExpect;
        public String ancestor;
        public String famousRace;
        public String numOfTroops;
        public String id;
        public String imageUrl;
        public String constructionType;
        public String enIde;
        public String image;

        public String lookInfoCount;
        public String colCount;
        public String footUnread;
        public String foormarkCount;
        public String inviteCount;

        public String settleWay;//工资类型

        public String phone;

        public String userId;
        public String userStatus;
        public String isShowRealName;
        public String skillAuth;
        public String workingYears;
        /**
         * isCalls and callsNumber are both Strings; neither is derived from the other here.
         */
        public String isCalls;

        public String appParentId;
        public String contacts;
        public String pubCount;//可用发布条数/个数
        public String callsNumber;//可用拨打电话条数/个数

        public String type;

        public String parentReq;
        public String freeTop;
        public String describe;
        public String parentCst;



        public String todayPoints;// 当日应得积分
        public String points;// 用户积分
        public String isSignOn;// 是否签到
        public String continueSinDays;// 连续签到天数

        public String packId;
        public String isOpenPackage;
        public String packEndDate;
        public String packPubRecruit;
        public String packLookCouWork;
        public String packlookLocWork;
        public String nickname;
        public String updateTime;
        public String result;
        public String account;
    }
}
