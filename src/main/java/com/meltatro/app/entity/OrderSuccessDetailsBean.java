/*
 * Response wrapper for order details: coupon and product summary fields plus the full order record
 * in buyerRecordDto.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class OrderSuccessDetailsBean extends BaseResponse {
    /**
     * data : {"couponAmount":"优惠券价格","num":"商品款数","productName":"商品名称","vipName":"vip名称","couponName":"优惠券名称","buyerRecordDto":{订单详情}}
     */

    public DataBean data;

    public class DataBean implements Serializable {

        public String num;//	商品款数
        public String couponAmount;//	优惠券价格
        public String couponName;//	优惠券名称
        public String productName;//	商品名称
        public String vipName;//	vip名称
        public String flag;// 0成功 1失败
        public int couponType;//优惠券类型 1vip类优惠券 0积分类优惠券
        /**
         * This field uses the single-order type, so its period unit and package description
         * helpers apply here too.
         */
        public OrderSuccessBean.DataBean buyerRecordDto;
    }
}
