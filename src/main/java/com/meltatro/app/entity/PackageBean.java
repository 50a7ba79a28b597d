/*
 * Response wrapper listing purchasable packages with a flag. Each ListBean row reports a name,
 * money, a count and a timeType that getper converts to a period label.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageBean extends BaseResponse {



    /**
     * data : {"list":[{"id":"ID","name":"套餐名","money":"支付金额","timeType":"套餐期限","times":"套餐次数"}]}
     */

    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * list : [{"id":"ID","name":"套餐名","money":"支付金额","timeType":"套餐期限","times":"套餐次数"}]
         */

        public ArrayList<ListBean> list = new ArrayList<>();
        public String flag = "0";//	跳转标识0成功1失败

        public class ListBean implements Serializable {
            /**
             * id : ID
             * name : 套餐名
             * money : 支付金额
             * timeType : 套餐期限
             * times : 套餐次数
             */

            public String id;//	ID
            public String name;//	套餐名
            public String money;//	支付金额
            public int timeType;//	套餐期限1-年，2-月
            public int times;//	套餐次数

            /**
             * Only codes 1 and 2 get their own labels. Every other timeType, including the default
             * 0, falls through to the third label, so an unknown code still shows a period instead
             * of nothing.
             */
            public String getper(){
                if(timeType==1) return "年";
                else if(timeType==2) return "月";
                else return "季";
            }
        }
    }
}
