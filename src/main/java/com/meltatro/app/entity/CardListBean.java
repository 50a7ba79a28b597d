/*
 * Response that lists a user's coupons. data and list start null, and every value is kept as a
 * string.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CardListBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {
        public ArrayList<ListBean> list;

        public class ListBean implements Serializable{
            /**
             * couponId : 7 //卡券id
             couponUserId : 7 //用户卡券id
             discount : 0.78
             type : 1 // 1 折扣 2 赠送vip
             validDate : 30
             createTime : 2018-12-11
             amount : 2180.5
             */

            public String couponId;
            public String couponUserId;
            /**
             * Kept as text, for example "0.78" in the sample above, so arithmetic needs an
             * explicit parse such as Double.parseDouble.
             */
            public String discount;
            public String type;
            public String validDate;
            public String couponExplain;
            public String createTime;
            public String amount;
            public String name;
        }


    }


}
