/*
 * Response wrapper for one order, whose DataBean holds order, payment and package quota fields and
 * derives two display strings from them. getDanwei turns timeType into a period unit.
 * getPackageDesc prefers the info text and otherwise builds a slash-joined summary from the
 * counters that are above zero.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class OrderSuccessBean extends BaseResponse {


    /**
     * data : {"id":"id","info":"内容","money":"支付金额","payType":"支付类型","status":"支付状态","outTradeNo":"订单号","dueTime":"到期时间","createDate":"创建时间"}
     */

    public DataBean data;

    public class DataBean implements Serializable {
        public String id;//	订单id
        public String buyerRecordId;
        public String enterpriseId;
        public String enterpriseName;
        public String money;//	支付金额
        public String payType;//	第三方支付方式
        public String status;//	支付状态1-支付成功，0-未支付
        public String outTradeNo; //	订单号
        public String dueTime;//	到期时间
        public String flag;//	支付状态：0-成功 1-失败
        public String logo;
        public String info;//	支付内容
        public String createDate;//	创建时间
        public String matchId;//	match_id标识
        public String matchStatus;//	match_status标识
        public String vipName;//	vip名称
        public String couponBeanMoney;//	优惠券的钱
        public String couponUserId;//	用户优惠券id

        public String type; //	具体那种类型 0 : vip 1 广告 11:种植业 12:养殖业 111:商机定制',
        public String prices;//	价格
        public String infoId; //	关联id
        public String productName;//商品名称
        public int origins; // 来源或等级（0：普通；1：瓷金；2：暖金；3：豪金）
        public String num; //	数量
        public String provinceName;

        public String allowProvince; //	允许查询地区

        public int bidCount; //	招标次数
        public int bidWinCount; //	中标信息查询次数
        public int enCount;//	查企业次数
        public int quickMatchCount; //	商机速配次数

        public int timeType; //	1,年，2,月，3,天

        public int phoneCount; // 电话辅助次数
        public String receivePhone;//	接收电话


        /**
         * Codes 1, 2 and 3 map to fixed unit labels; any other timeType, including the default 0,
         * gives an empty string.
         */
        public String getDanwei(){
            if(timeType==1)return "年";
            else if(timeType==2)return "个月";
            else if(timeType==3)return "天";
            else  return "";
        }

        public String getPackageDesc(){
            // A non-empty info is returned directly, so the counters are ignored whenever info is
            // set.
            if(!TextUtils.isEmpty(info))return info;

            // Each positive counter appends its label, its count and a trailing slash, in the
            // fixed order bid, bid win, quick match, enterprise, phone. Counters of zero or below
            // are skipped.
            String desc = "";
            if(bidCount>0) desc+="招标"+bidCount+"次/";
            if(bidWinCount>0) desc+="中标"+bidWinCount+"次/";
            if(quickMatchCount>0) desc+="商机速配"+quickMatchCount+"次/";
            if(enCount>0) desc+="查企业"+enCount+"次/";
            if(phoneCount>0) desc+="电话簿"+phoneCount+"次/";

            // Only the final slash is cut. For example, bidCount 3 and phoneCount 2 give two
            // segments with one separator left between them. If every counter is zero, the result
            // is an empty string.
            if(desc.endsWith("/")) return desc.substring(0,desc.length()-1);

            return desc;
        }

    }
}
