package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ProductInfoDetailsBean extends BaseResponse {

    public DataBean data = new DataBean();

    /**
     * These are static nested classes, so they can be created without an enclosing
     * ProductInfoDetailsBean.
     */
    public static class DataBean implements Serializable {
        public String flag = "";//	0未授权1已经授权
        public String companyLogo = ""; //	logo
        public String authStatus = ""; //	认证状态0-未认证1-认证
        public String companyStatus = ""; //	公司认证状态0-未认证1-认证
        public String isCollect = ""; //是否收藏
        public String typeName = ""; //credit类型信誉昵称
        public String appCompanyId = "";
        public String enStatus = "";//	企业认证状态0未认证,1认证
        public String isAuth = "";//	职业认证：0-未认证 1-认证
        public String dealScope = "";    //经营范围
        public String descript = "";    //描述
        public String cityName = "";    //所在城市
        public String contact = "";     //联系人
        public String enName = "";
        public String enPhone = "";//	电话
        public String provinceName = "";  //所在省份
        public String productType = "";     //商品类别
        public String isHisSupplier = "";
        /**
         * vo stays null until it is filled, while every other DataBean field starts as an empty
         * string.
         */
        public ListBean vo;


        public static class ListBean implements Serializable {
            public String id;    //供应ID
            public String type; //	种植、养种 1是种植 2是养殖
            public String title; //	标题
            public String price; //	供应价格
            public String productImgUrl; //	供应图片
            public String areaName; //	区域
            public String cityName; //	市
            public String provinceName; //	省
            public String categoryId; //	所属分类id
            public String status; //	状态：0:下架 1:上架
            public String auditStatus;//	状态：0:待审核 1:已审核
            public String label;//	标签
            public String detailImage; //	供应详情图片
            public String detail; //	供应详情
            public String dAddr; //	交货地点
            public String userId; //	会员ID
            public String childId; //	子账号ID
            public String enterprise_id;//	公司ID
            public String createDate; //	创建日期
            public String provinceId; //	省ID
            public String cityId; //	市ID
            /**
             * productType and productTypeName default to empty strings, while type, with the same
             * listed codes, defaults to null.
             */
            public String productType = ""; //	种植、养种 1是种植 2是养殖
            public String transportId;//	运输方式Id
            public String productTypeName = ""; //	种植、养种 1是种植 2是养殖
            public String name = "";
            public String phone = "";//	电话

            /**
             * Picks the chat target: the child account when one is set, else the owning member. An
             * empty childId and the literal "0" both mean there is no child account.
             */
            public String getChatUserId() {
                if (TextUtils.isEmpty(childId)) return userId;
                if (TextUtils.equals(childId, "0")) return userId;
                return childId;
            }

        }
    }
}
