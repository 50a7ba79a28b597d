package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The coupons an order can use (effectList) and cannot use (noEffectList), and the one picked
 * first. Lists the server leaves out stay null.
 */
public class OrderCouponListBean extends BaseResponse {

    public DataVo data;

    public static class DataVo implements Serializable {
        public CouponBean firstCoupon;
        public List<CouponBean> effectList;
        public List<CouponBean> noEffectList;
    }
}
