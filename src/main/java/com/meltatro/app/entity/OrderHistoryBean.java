/*
 * Response wrapper for payment history: data holds payList, and each ListBean row turns its
 * numeric type into a display label through getDescText.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderHistoryBean extends BaseResponse {

    /**
     * data : {"payList":[{"id":"payId","money":"支付金额","type":"支付项目","createDate":"支付时间"},{"id":"payId","money":"支付金额","type":"支付项目","createDate":"支付时间"},{"id":"payId","money":"支付金额","type":"支付项目","createDate":"支付时间"}]}
     */

    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * id : payId
         * money : 支付金额
         * type : 支付项目
         * createDate : 支付时间
         */

        public ArrayList<ListBean> payList;

        public class ListBean implements Serializable {
            public String id;//	支付ID
            public String money;//	支付金额
            /**
             * These are the codes getDescText reads, and values outside 12 to 37 show no label.
             */
            public int type;//	支付类型
            public String createDate;//	支付时间
            public String invoiceStatus;//	发票状态0-未开票 1-已开票 null-可开票
            public String invoiceRecordId;//	发票记录ID


            /**
             * Checks type in this order: 12, then 13 to 15, then the inclusive range 16 to 25, and
             * only then the switch over 26 to 37. Any other code, including 0 or a negative value,
             * yields an empty string. For example, type 20 takes the range branch, while type 31
             * reaches the switch.
             */
            public String getDescText() {

                if(type==12)return "积分充值";
                else if(type==13||type==14||type==15)return "职业认证";
                else if (16<=type && type <=25) return "开通套餐包";
                else {
                    switch (type){
                        case 26: return"广告开通";
                        case 27 : return "招工置顶";
                        case 28:return "名片置顶";
                        case 29:return "分包置顶";
                        case 30: return"公司置顶";
                        case 31:return "叠加包购买";
                        case 32 :return "采购置顶";
                        case 33: return "机械置顶";
                        case 34: return "新vip购买";
                        case 35:return "优惠活动";
                        case 36: return "招标信息查询";
                        case 37: return "中标信息查询";
                        default: return "";
                    }

                }
            }
        }
    }
}
