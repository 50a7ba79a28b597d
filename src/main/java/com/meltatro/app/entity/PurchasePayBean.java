/*
 * Response listing purchasable count packages. Each listBean carries its count, prices and status.
 * Equality is decided by id alone, so collection lookups match packages by id.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchasePayBean extends BaseResponse{

    /**
     * Not initialised, so it stays null until a value is assigned.
     */
    public DataBean data;

    public class DataBean implements Serializable {

        public ArrayList<listBean> list;

        public class listBean implements Serializable {
            public int id;
            public int num;	    //次数
            public int price;	//现价/元
            public int nums;	//总数
            public int oriPrice;//原价/元
            public int status;	//有效状态
            public int recommend;//是否推荐

            public String actPrice;

            /**
             * Only id is compared. Two packages with id 5 but prices 10 and 20 count as equal, so
             * contains or indexOf on the list find a package by id alone.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj)
                    return true;
                // The getClass comparison means an object of any other class, subclasses included,
                // is never equal.
                if (obj == null || getClass() != obj.getClass())
                    return false;
                listBean tmp = (listBean) obj;
                if(id != tmp.id){
                    return false;
                }
                return true;
            }
        }
    }
}
