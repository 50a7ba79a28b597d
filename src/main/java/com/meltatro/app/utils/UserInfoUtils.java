/*
 * Copies the fields of a login or refresh response's data bean onto the UserInfo that AppManager
 * hands out, then passes that object back to AppManager to be saved. Several fields are assigned
 * more than once, and the value written last is the one saved. A null bean leaves the stored user
 * untouched.
 */
package com.meltatro.app.utils;

import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.UserLoginBeanRefreshBean;
import com.meltatro.app.manger.AppManager;

public class UserInfoUtils {

    public static void saveUserInfo(UserLoginBeanRefreshBean.DataBean dataBean) {
        if (dataBean == null) return;
        // Only the fields listed below are overwritten, so any other UserInfo field keeps whatever
        // AppManager already held.
        UserInfo userInfo = AppManager.getInstance().getUserInfo();

        userInfo.vipType = dataBean.vipType;
        userInfo.vid = dataBean.vid;
        userInfo.isOpenPackage = dataBean.isOpenPackage;

        userInfo.account = dataBean.account;
        userInfo.contacts = dataBean.contacts;
        userInfo.id = dataBean.id;
        userInfo.nickname = dataBean.nickname;
        userInfo.points = dataBean.points;
        userInfo.realName = dataBean.realName;
        userInfo.appParentId = dataBean.appParentId;
        userInfo.joinSupplier = dataBean.joinSupplier;
        userInfo.companyName = dataBean.companyName;
        userInfo.isConstruct = dataBean.isConstruct;
        userInfo.cityName = dataBean.cityName;
        userInfo.isChildren = dataBean.isChildren;

        userInfo.isOpenPackage = dataBean.isOpenPackage;
        userInfo.status = dataBean.status;
        userInfo.packEndDate = dataBean.packEndDate;
        userInfo.userStatus = dataBean.userStatus;

        userInfo.cityName = dataBean.cityName;
        userInfo.requiredJobs = dataBean.requiredJobs;
        userInfo.skillAuth = dataBean.skillAuth;
        userInfo.vipType = dataBean.vipType;
        userInfo.workerIdentity = dataBean.workerIdentity;

        // This overrides the earlier id assignment, so id ends up holding the bean's userId, while
        // the bean's own id is kept as resumeId further down.
        userInfo.id = dataBean.userId;
        userInfo.appParentId = dataBean.appParentId;
        userInfo.account = dataBean.account;
        userInfo.nickname = dataBean.nickname;
        userInfo.contacts = dataBean.contacts;
        userInfo.companyName = dataBean.companyName;
        userInfo.companyId = dataBean.companyId;
        userInfo.points = dataBean.points;
        userInfo.addrsExpect = dataBean.addrsExpect;
        userInfo.requiredJobs = dataBean.requiredJobs;
        userInfo.packEndDate = dataBean.packEndDate;
        userInfo.resumeId = dataBean.id;
        userInfo.appParentIdStatus = dataBean.appParentIdStatus;
        userInfo.appParentId = dataBean.appParentId;
        userInfo.packCountTz = dataBean.packCountTz;
        userInfo.workCountTz = dataBean.workCountTz;
        userInfo.signs = dataBean.signs;
        // 推荐码
        userInfo.inviteCode = dataBean.inviteCode;


        // Saving comes after every assignment, so the saved record carries the final values,
        // including userId as id.
        AppManager.getInstance().saveUserInfo(userInfo);
    }

}
