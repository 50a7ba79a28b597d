/*
 * Catch-all response whose single DataBean holds fields for many kinds of result: success and
 * message, version update, invoice details, VIP and coupon state, and various counters. Some
 * strings start as empty strings and the rest start null, so whether a null check is needed
 * depends on the field.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class BaseDataResponse extends BaseResponse {
    public DataBean data;

    public static class DataBean implements Serializable {
        public boolean success;
        public String id;
        public String message;
        public String supplyBuyerId = "";
        public String account = "";

        public String flag;
        public String macId = "";
        public String updateLog;//：版本号 versionCode
        public String imgUrl;//：升级二维码
        public String guid = "";
        public String domain = "";
        public String invoiceId;//：id
        public String contacts;//：联系人
        public String telephone;//：联系方式
        public String taxNo;//：税号
        public String address;//：地址，没有填空串
        public String buyerBankAcc;// ：银行账号
        public String buyerBankNum;// ：开户行，没有填空串
        public String detailMap;
        public String name;
        public String isShow;//是否显示发票内容
        public String result;
        public String testers;
        public String recruitCount;
        public String vipEnd; //vip到期时间
        public String workerCount;
        public String title;//:标题
        public String describe;//: 描述
        public String buttonName;
        public String buttonUrl;
        public String status;//:状态 0:未领取 1:已领取 2:已过期
        /**
         * Int fields read 0 when no value has been assigned, which cannot be told apart from a
         * real zero.
         */
        public int coin;//:余币
        public int actPrice;//:现价
        public int price;//原价
        public String rule;//领取规则
        public String flag1;//空串
        public String displayMssage;//: 前端展示 修改了第一个字母 已经领取
        public String isShowRealName;// "0",//是否显示真实姓名(是:1 否:0)
        public String invoiceRecordId;//：发票记录id
        /**
         * These counters are set to 0 explicitly, the same value an int field has by default.
         */
        public int expireVip = 0;
        public int willExpireVip = 0;
        public int noPayCount = 0;
        public int noAllowProvince = 0;
        public int noCount = 0;
        public int oriPrice;
        public int isRead;//未读数（getUnReadZhicai）

    }
}
