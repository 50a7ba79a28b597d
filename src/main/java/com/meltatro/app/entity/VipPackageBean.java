/*
 * Response model listing packages; each ListBean carries int and String prices, benefit counts and
 * display text.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VipPackageBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

        public String flag;
        public ArrayList<ListBean> list;



        public class ListBean implements Serializable {

            public int coin;
            public String remark;
            public int oriPrice;
            public int status;
            public String logo;
            public String name;
            public String days;
            public String id;
            public String flag;
            /**
             * price, oriPrice, actPrice and comMoney are ints, while vipPrice, vipMonthPrice,
             * originPrice and originMonthPrice are Strings, so the two groups need different
             * handling.
             */
            public int price;
            public String vipPrice;
            public int actPrice;
            public int comType;
            public int comMoney;

            public int phoneCount;
            public int quickMatchCount;
            public String vipMonthPrice;

            public int bidCount;//招标通知可查看数量
            public int bidWinCount;//招标通知可参与数量
            public int enCount;//企源可发布数量
            public String originMonthPrice;
            public String originPrice;
            public String provinceName;

            public int  times;
            public String urls;



            // Sum of all countable benefits in the package
            public int getTotalCount(){
                // Adds the five int counts, leaving out coin and times. For example, bidCount 10,
                // bidWinCount 5, enCount 2, quickMatchCount 3 and phoneCount 0 give 20. Counts
                // absent from a response stay 0 and add nothing, and int addition wraps on
                // overflow.
                return bidCount+bidWinCount+enCount+quickMatchCount+phoneCount;
            }


            public String descs;


            public String vipName;
            public int types;
            public int timeType;

        }
    }
}
