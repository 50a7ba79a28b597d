/*
 * Mutable holder of the current user's profile, login and account state. Unlike the response
 * models, it neither extends BaseResponse nor implements Serializable. Most fields are public and
 * read directly, while account and contacts also have accessors whose getters turn null into an
 * empty string. Some strings start empty, others start null, and the boxed Integers start null, so
 * direct field reads must allow for each case.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

/**
 * desc    : 用户信息
 */

public class UserInfo {

    public String id;
    //用户账号
    public String account = "";
    //职位类别
    public String businessType = "";
    //手机号码
    public String contacts = "";
    //是否认证
    public String authStatus;
    public String isRecruitment = "";
    //用户头像
    public String logoImageUrl = "";
    //用户昵称
    public String nickname = "";
    //积分
    public String points = "";
    //真实姓名
    public String realName = "";
    //性别
    public String sex = "";
    //用户token
    public String token = "";

    public String companyName;
    public String companyLogo;
    public String type;
    public String status;


    public String city;
    public String province;
    public String town;
    public String address;
    public String requiredJobs;
    /**
     * Starts false, so a fresh UserInfo counts as logged out until this is set.
     */
    public boolean isLogin = false;

    public String user_role = "";

    /**
     * A plain int, so an unset value reads as 0.
     */
    public int JPushInterface_type;


    public String vipType;//vip类型
    // 用户状态
    public String userStatus;

    public String provinceName;
    public String phoneAddresUser;
    public String isOpenPackage;

    public String loginNum;
    public String isConstruct;
    /**
     * TextUtils.isEmpty treats null and "" alike, so this returns "" for both and never returns
     * null; reading the field directly can still give null after setAccount(null).
     */
    public String getAccount() {
        if (TextUtils.isEmpty(account))
            return "";
        return account;
    }

    /**
     * Stores the value as given, including null; only the getter normalizes it.
     */
    public void setAccount(String account) {
        this.account = account;
    }


    /**
     * Same null-to-empty rule as getAccount, applied to contacts.
     */
    public String getContacts() {
        if (TextUtils.isEmpty(contacts))
            return "";
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }
    public String imPwd;
    public String signs;
    public String appParentId;
    public String appParentIdStatus;
    public String isDistrTouBid;
    public String vid;

    public int app_version;
    public String isChildren;

    public String isDistrEnerprise;//是否是分销专区账号

    public String parentId;//企业主账号id
    public boolean isAgreeProtocol;//是否已同意过协议

    public String resumeId;//人才id
    /**
     * Starts as the text "0" rather than null or empty, so an unset value reads as "0".
     */
    public String companyId = "0";//分公司id
    public int couponCount;//优惠券数量
    /**
     * workCountTz and packCountTz are boxed, so they stay null when absent; unboxing a null
     * Integer throws NullPointerException.
     */
    public Integer workCountTz;
    public Integer packCountTz;
    public String inviteCode;

    public boolean isShowGuide; //是否显示引导图
    public String OAID;
    public String ANDROID_ID;
    public String addrsExpect;

    public String workerIdentity = "";
    public String joinSupplier;

    public String cityName;
    public String uaId;

    public String packEndDate;//到期时间
    public String isRegister; //是否填写简历

    public String skillAuth;//职称认证
    public String openid;
}
