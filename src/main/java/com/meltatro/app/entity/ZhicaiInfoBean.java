/*
 * Models the current user's procurement profile response. The payload is `data`, then a `DataBean`
 * with identity, contact and permission fields, plus a nested `ListBean` describing the linked
 * business account. The three money amounts are private, and the only way this class exposes them
 * is through getters that format them with `PriceUtils.getOrderPriceString` at call time, so
 * callers never see the raw stored text.
 */
package com.meltatro.app.entity;

import com.meltatro.app.utils.PriceUtils;

import java.io.Serializable;

public class ZhicaiInfoBean extends BaseResponse {


    /**
     * data : {"authMoney":"认证金额","authStatus":"用户标识（0是普通用户；1是平台注册企业用户；2是业务部维护企业用户（实名认证））","businessImage":"供应商企业营业执照","companyImg":"供应商公司logo","companyName":"公司名称","flag":"0是供，1是购货商","phone":"采购方联系电话","pubMax":"发布限制（1为没有 0为有）","pubMoney":"发布金额","qrcode":"微信二维码","realName":"认证姓名","recMoney":"反馈金额","tip":"提示弹框","weixinCode":"微信号","zcBuyerId":"采购商用户id"}
     */

    public DataBean data;

    /**
     * The comment above `authStatus` lists the expected keys, but fields are read by name, so only
     * keys matching a declared field are kept.
     */
    public class DataBean implements Serializable {

        /**
         * authMoney : 认证金额
         * authStatus : 用户标识（0是普通用户；1是平台注册企业用户；2是业务部维护企业用户（实名认证））
         * businessImage : 供应商企业营业执照
         * companyImg : 供应商公司logo
         * companyName : 公司名称
         * flag : 0是供，1是购货商
         * phone : 采购方联系电话
         * pubMax : 发布限制（1为没有 0为有）
         * pubMoney : 发布金额
         * qrcode : 微信二维码
         * realName : 认证姓名
         * recMoney : 反馈金额
         * weixinCode : 微信号
         * zcBuyerId : 采购商用户id
         */

        /**
         * 实名认证
         */
        public int authStatus;
        /**
         * 营业执照
         */
        public String businessImage;
        /**
         * 企业名称
         */
        public String companyName;
        /**
         * Buyer display name, kept apart from `companyName`.
         */
        public String buyerName;
        /**
         * 公司logo
         */
        public String companyImg;
        /**
         * 个人岗位
         */
        public String position;
        public String positionImg;

        /**
         * 发布金额
         */
        private String pubMoney;
        /**
         * Returns the publish amount formatted for display, not the stored raw string.
         */
        public String getPubMoney() {
            return PriceUtils.getOrderPriceString(pubMoney);
        }

        /**
         * Stored raw and read only through `getAuthMoney`.
         */
        private String authMoney;

        public String getAuthMoney() {
            return PriceUtils.getOrderPriceString(authMoney);
        }

       /**
        * Feedback amount, also private and exposed only in formatted form by the getter below.
        */
       private String recMoney;
        public String getRecMoney() {
            return PriceUtils.getOrderPriceString(recMoney);
        }

        /**
         * 发布限制
         */
        public String pubMax;

        /**
         * The user's linked business account, whose fields are all strings; this stays null when
         * the response omits it.
         */
        public ListBean zcBusiness;


        /**
         * 认证姓名
         */
        public String realName;
        /**
         * 采购方联系电话
         */
        public String phone;
        /**
         * 微信号
         */
        public String weixinCode;
        /**
         * 微信二维码
         */
        public String qrcode;

        public String aliAccount;

        /**
         * 是0供，1是购
         */
        public String flag;

        /**
         * 采购商用户id
         */
        public String zcBuyerId;
        /**
         * An int status, so an absent value reads as 0 rather than null.
         */
        public int status;

        /**
         * Holds the linked account's fields, including session data such as `token` and paging
         * values, all as strings.
         */
        public class ListBean implements Serializable {

            public String appCompanyId;
            public String busName;
            public String createDate;
            public String createPeople;
            public String deleteStatus;
            public String flag;
            public String id;
            public String inviteCode;
            public String inviteImg;
            public String loginId;
            public String origin;
            public String pageNum;
            public String pageSize;
            public String phone;
            public String platform;
            public String position;
            public String status;
            public String token;
            public String updateDate;
            public String userId;
            public String versions;
            public String weixinCode;
            public String weixinImg;
        }
    }
}
