/*
 * Response that carries payment order parameters: app id, nonce, order numbers, partner and prepay
 * ids, signature, signature type and time stamp.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class BasePayResponse extends BaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {
        public String appId;
        public String nonceStr;
        /**
         * Two order-number fields exist, out_trade_no here and outTradeNo below, one for each key
         * spelling.
         */
        public String out_trade_no;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String account = "";
        public String signType ="";
        public String timeStamp ="";
        // 订单号
        public String outTradeNo;
        public String res;
        /**
         * The text lists every field except outTradeNo and res, and it includes sign.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "appId='" + appId + '\'' +
                    ", nonceStr='" + nonceStr + '\'' +
                    ", out_trade_no='" + out_trade_no + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", sign='" + sign + '\'' +
                    ", account='" + account + '\'' +
                    ", signType='" + signType + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    '}';
        }
    }
}
