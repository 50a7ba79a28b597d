package com.meltatro.app.entity;

import java.io.Serializable;

public class PurchaseDetailsBean extends BaseResponse {
    /**
     * data starts non-null, so its fields can be read before a response fills them.
     */
    public DataBean data = new DataBean();
    public class DataBean implements Serializable {
        /**
         * Defaults to "0", so a response without a flag reads as success.
         */
        public String flag="0";//0 成功 1 失败
        public String address = "";//	联系地址Id
        public String appCompanyId = "";//	商家id
        public String areaName = "";//	区
        public String authStatus = "";//	0-未认证1-认证
        /**
         * Counts arrive as strings and must be parsed before any arithmetic.
         */
        public String buyerCount = "";//	浏览数
        public String buyerEnStatus = "";//	buyer对应的企业ID
        public String companyStatus = "";//	企业ID对应公司认证状态
        public String buyerUserAccount = "";//	商机供应buyer的账号
        public String buyerUserName = ""; //	商机供应buyer的账号
        public String categoryId = ""; //	分类种类Id
        public String categoryName = ""; //	种类名称
        public String cityName = ""; //	市
        public String descript = ""; //	描述
        public String enName = ""; //	店铺名字
        public String enStatus = ""; //	店铺Id
        public String isAllOffer = "";//	0-可以一口价 1-不可以一口价
        public String isAuth = "";//	0代表未认证1代表认证
        public String isCollect = ""; //是否收藏
        public String isPhone = "";//	0-代表未存 1-代表存
        public String pageViewCount = "";//	实际浏览量
        public String productTypeId = "";//	种植 养种Id 1是种植 2是养殖
        public String productTypeName = "";//	商品类型名称
        public String provinceName = "";//	省
        public String enLogo = "";//	公司logo
        /**
         * An int, so a missing status reads as 0.
         */
        public int status;//状态 0：草稿状态1：待审核；2、审核通过；3、审核未通过；4、过期  0 可发布  1 不可发布
        /**
         * supplyDto stays null until it is filled, while every string in this DataBean starts
         * empty.
         */
        public ListBean supplyDto;

        /**
         * Text fields start empty except typeName, which stays null. status defaults to 0.
         */
        public class ListBean implements Serializable {
            public int status;// 0 但见 1种群
            public String typeName;
            public String action = "";
            public String areaId = ""; //	区Id
            public String areaName = ""; //	区
            public String attribute = "";//	属性
            public String auditDate = "";//	审核时间
            public String auditReason = "";//	审核理由

            public String detail = "";//	详情
            public String productImgUrl = "";
            public String title = "";
            public String enterpriseId = "";//	公司ID
            public String validDate = "";//	有效期
            public String provinceName = "";//	省
            public String cityName = "";
        }
    }
}
