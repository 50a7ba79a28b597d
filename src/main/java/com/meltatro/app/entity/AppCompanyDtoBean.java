/*
 * Serializable record of a company profile, with every value held as a string: identity and
 * registration details, location, business scope, images and contact data. Only contact, phone and
 * email start as empty strings. Every other field starts null, so readers must check it before
 * use.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class AppCompanyDtoBean implements Serializable{

    public String addr;
    public String areaName;
    public String businessAddr;
    public String businessImage;
    public String certificateImgUrl;
    public String cityId;
    public String cityName;
    public String companyImage;
    public String companyLogo;
    public String companyName;
    public String companyTypeId;
    public String construcTime;
    public String createDate;
    public String creditCode;
    public String dealScope;
    public String descript;
    public String descriptImage;
    /**
     * Snake-case name kept beside the camel-case fields, so a mapper that matches by field name
     * reads a key spelled exactly this way.
     */
    public String enterprise_id;
    public String id;
    public String legalPerson;
    public String mainBusiness1;
    public String mainBusiness2;
    public String mainBusiness2Name;
    public String mobile;
    public String nature;
    public String prizeImgUrl;
    public String productType;
    public String productTypeName;
    public String provinceName;
    public String scale;
    public String shopDescript;
    public String shopName;
    public String status;
    public String type;
    public String typeName;
    public String userId;
    public String welfare;
    public String contact = "";
    public String phone = "";
    public String email = "";


}
