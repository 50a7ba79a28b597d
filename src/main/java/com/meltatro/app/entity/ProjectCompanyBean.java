package com.meltatro.app.entity;

import java.io.Serializable;

public class ProjectCompanyBean implements Serializable {
    public String companyName = ""; //	公司名字
    public String cityName = ""; //	市
    public String contact = ""; //	联系人
    public String grade;//	等级
    public String id; //	公司ID
    public String mobile = ""; //	手机
    public String descript = "";//	描述
    public String provinceName;//	省
    public String scale;//	公司规模
    public String typeName = "";//	工程类型
    /**
     * flag, recommend and status hold string codes. Their empty default matches none of the listed
     * values.
     */
    public String flag="";//1编辑  0新增
    public String recommend="";//推荐1 不推荐0

    public String companyLogo;
    public String companyTypeId;// 工程/劳务  0工程公司  1劳务公司

    public String userId="";
    public String nature;//	公司性质
    public String levels;// 公司等级
    public String status="";//		0 公开  1隐藏


    public String free;

}
