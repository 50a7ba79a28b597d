/*
 * Holds two customer lists, past and today, as rows that multi-type adapters can show.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerBeanList extends BaseResponse{
    public DataBean data;
    /**
     * Static nested classes, unlike most beans here, so DataBean and Customer can be created
     * without an outer instance.
     */
    public static class DataBean implements Serializable{


        /**
         * Both lists start null.
         */
        public ArrayList<Customer> pastList;
        public ArrayList<Customer> toDayList;

        public static class Customer implements Serializable,MultiItemEntity {
            public  String appCompanyId;
            public  String companyName;
            public  String userId;
            public  String nickname;
            /**
             * Defaults to 1, so a Customer is reported as item type 1 unless changed.
             */
            public int type =1;
            public  String fans;
            public  String enterpriseId;
            public  String companyLogo;
            public  String intenCustor;
            public  String realName;
            public String text;

            /**
             * Returns type, which the adapter uses to pick the row layout.
             */
            @Override
            public int getItemType() {
                return type;
            }
        }


    }


}
