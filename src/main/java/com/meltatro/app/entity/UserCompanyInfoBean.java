/*
 * Response model whose data wraps one CompanyInfo under appCompanyDto, holding a company's
 * registration, contact, location, business-hours, rating and promotion fields.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

/**
 * desc    : 公司信息
 */
public class UserCompanyInfoBean extends BaseResponse {

    /**
     * Has no initializer, so it stays null until populated and callers must check it, and then
     * appCompanyDto, before reading company fields.
     */
    public DataBean data;

    public class DataBean implements Serializable {

        public CompanyInfo appCompanyDto;

        public class CompanyInfo implements Serializable {

            public String businessAddr;
            public String businessHours2;
            public String businessHours1;
            public String typeName;
            public String mobile;
            public String flag;
            public String legalPerson;
            public String companyLogo;
            public String scale;
            public String registerCapital;
            public String companyName;
            public String dealScope;
            public String isSupply;
            public String creditCode;
            public String businessImage;
            public String areaName;
            public String id;
            public String companyImage;
            public String levels;
            public String auditDate;
            public String email;
            public String userId;
            public String cityName;
            public String contact;
            public String descript;
            public String provinceName;
            public String createDate;
            public String descriptImage;
            public String nature;
            /**
             * gradeNum, exposureNum and goodCommentNum are Strings, unlike the numeric grade, so
             * they must be parsed before any arithmetic.
             */
            public String gradeNum;
            public String updateDate;
            public String addr;
            public String exposureNum;
            public String goodCommentNum;

            public String companyTypeId;
            public String status;
            public String type;
            /**
             * Boxed Double, so a missing grade stays null; unboxing a null Double in arithmetic or
             * comparison throws NullPointerException.
             */
            public Double grade;

            /**
             * The top dates, like auditDate, createDate and updateDate, are raw strings, and any
             * parsing or comparison is left to callers.
             */
            public String topBeginDate;
            public String topEndDate;
            public String welfare;

            public String free;
            public String shopName;

            public String recommend;
            public String remark;
        }
    }
}
