/*
 * Login response model. data starts non-null with flag and clientId at "0" and carries a userinfo
 * ListBean, with the account's profile and token, and an EnterpriseBean with company details.
 * Neither userinfo nor enterprise has an initializer, so both stay null until populated and
 * callers must check them. ListBean repeats many UserInfo field names, such as token, account,
 * imPwd and parentId.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

/**
 * desc    : 用户登录
 */
public class UserLoginBean extends BaseResponse {

    public DataBean data = new DataBean();




    public class DataBean implements Serializable {

        public ListBean userinfo;
        public EnterpriseBean enterprise;


        public String flag = "0";
        public String clientId = "0";


        /**
         * Unlike the other nested types in this file, EnterpriseBean does not implement
         * Serializable; isGold, id, email and addr start empty and the rest start null.
         */
        public class EnterpriseBean  {

            public String isGold = "";
            public String logoImageUrl;
            public String id  = "";
            public String status;
            public String enName;

            public String tigetName;
            public String tigerId;
            public String mobile;
            public String email = "";

            public String dealScope;
            public String companyProfile;

            public String addr = "";
        }

        /**
         * businessType through token start as empty strings; every field after them stays null
         * until set.
         */
        public class ListBean implements Serializable {

            public String businessType = "";
            public String contacts = "";
            public String isRecruitment = "";
            public String logoImageUrl;
            public String nickname = "";
            public String points = "";
            public String realName = "";
            public String sex = "";
            public String token = "";

            public String id;
            public String account;
            public String isConstruct;

            public String companyName;
            public String authStatus;
            public String imPwd;

            public String uaId;
            public String isDistrTouBid;
            public String signs;

            public String cityName;
            public String isDistrEnerprise;//是否是分销专区账号
            public String parentId;//企业主账号id

            public String openid;
            public String appCompanyId;
            public String isChildren;
            public String workerIdentity;

            public String appParentId;//父账号ID
            public String joinSupplier;//	加入企源的企业ID
            public String companyLogo;
            public String isRegister ;//是否填写简历
            public String loginNum;
        }
    }
}
