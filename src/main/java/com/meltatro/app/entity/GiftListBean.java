/*
 * Response wrapper for a gift list. Each entry carries a name, id, img, originPrice, price and
 * orderNo, all as strings.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftListBean extends BaseResponse {


    public DataBean data;

    public class DataBean implements Serializable {

        public ArrayList<ListBean> list;

        public class ListBean implements Serializable{
            public String giftName;
            public String id;
            public String img;
            public String originPrice;
            public String price;
            public String orderNo;
        }
    }
}
