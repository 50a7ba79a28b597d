/*
 * Refresh response model that places profile, account, quota and sign-in counters directly in one
 * DataBean instead of nesting a userinfo object. data starts non-null with email and addr empty
 * and flag and clientId at "0"; every other field stays null or 0 until set. Most counters, such
 * as pubCount, unread and points, are Strings, while couponCount is an int and workCountTz and
 * packCountTz are boxed Integers.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

/**
 * desc    : 用户登录
 */
public class UserLoginBeanRefreshBean extends BaseResponse {

    public DataBean data = new DataBean();




    public class DataBean implements Serializable {

        public String email = "";

        public String addr = "";


        public String flag = "0";
        public String clientId = "0";

        /**
         * Unlike UserLoginBean, id and account sit directly on data here, so callers read data.id
         * rather than a nested userinfo.
         */
        public String id;
        public String account;
        public String imageUrl;
        public String inviteCode;
        public String inviteCount;
        public String ancestor;
        public String numOfTroops;
        public String famousRace;
        public String pubCount;
        public String lookInfoCount;
        public String colCount;
        public String footUnread;
        public String isSignOn;
        public String continueSinDays;
        public String isRead;
        public String packPubRecruit;
        public String packLookCouWork;
        public String userId;
        public String skillAuth;
        public String skillAuthId;
        public String packlookLocWork;
        public String freeTop;
        public String topEndDate;
        public String isShowRealName;
        public String smsCount;
        public String smsReminder;
        public String packId;
        public String packEndDate;
        public String addrsExpect;
        public String enIde;
        public String isOpenPackage;
        public String alreadyLookCouWork;
        public String alreadylookLocWork;
        public String requiredJobs;
        /**
         * An int, so an absent value reads as 0 and cannot be told apart from a real count of
         * zero.
         */
        public int couponCount;
        public String endDate;
        public String parentReq;
        public String perfectCardTime;
        public String appParentIdStatus;
        public String companyId;
        public String constructionType;
        public String describe;
        public String education;
        public String signs;
        public String todayPoints;
        public String workStatus;
        public String workerIdentity;
        public String workingYears;


        public String appParentId;    //父账号ID
        public String joinSupplier;    //	加入企源的企业ID
        public String isChildren;
        public String isConstruct;

        /**
         * status and userStatus are separate fields; both stay null when the response omits them.
         */
        public String status;    //状态
        public String unread;    //未读信息数
        public String contacts;    //手机号
        public String points;    //积分
        public String nickname;    //用户名昵称
        public String foormarkCount;    //收藏数
        public String updateTime;    //更新时间
        public String vid;
        public String vipType;
        public String userStatus;    //用户状态
        public String realName;    //真实姓名
        public String companyName;
        public String tigetName;
        public String cityName;
        public String type;
        /**
         * Boxed, so null marks an absent count; unboxing a null Integer throws
         * NullPointerException, so check before arithmetic.
         */
        public Integer workCountTz;
        public Integer packCountTz;
    }
}
