/*
 * Response listing a shop's products. Each entry carries image, ids, title, address, price, audit
 * and status values, and every field starts as "".
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopProductListBean extends BaseResponse{

    /**
     * Eager creation keeps data non-null.
     */
    public DataBean data=new DataBean();

    public class DataBean implements Serializable {
        public String flag="0";
        /**
         * Pre-created empty list, so a response with no products still iterates safely.
         */
        public ArrayList<ListBean> sbList=new ArrayList<>();

        public class ListBean implements Serializable {
            /**
             * Even numeric-looking values such as price and ids are Strings defaulting to "", so
             * arithmetic needs parsing.
             */
            public String productImgUrl="";
            public String id="";
            public String transportId="";
            public String cityId="";
            public String enterprise_id="";
            public String title="";
            public String dAddr="";
            public String provinceId="";
            public String price="";//单价
            public String auditStatus="";//是否审核
            public String detail="";
            public String provinceName="";
            public String createDate="";
            public String status="";//供应有效状态
        }
    }
}
