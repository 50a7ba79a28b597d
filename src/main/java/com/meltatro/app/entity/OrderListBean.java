/*
 * Response wrapper for an order list: a total amount string plus the order rows.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderListBean extends BaseResponse {

    /**
     * data : {"payTotle":"支付总金额","list":[{"id":"2cb121f27750428f93a684bfd4a32ef9","money":"0.01","type":"会员服务包支付","createDate":"1539071896000"}]}
     */

    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * payTotle : 支付总金额
         * list : [{"id":"2cb121f27750428f93a684bfd4a32ef9","money":"0.01","type":"会员服务包支付","createDate":"1539071896000"}]
         */
        public String payTotle;
        /**
         * The rows use the single-order type, so getPackageDesc and getDanwei are available on
         * each one.
         */
        public ArrayList<OrderSuccessBean.DataBean> list;


    }
}
