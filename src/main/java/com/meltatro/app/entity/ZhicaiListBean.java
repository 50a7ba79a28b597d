/*
 * Models a paged procurement list response. `data.total` gives the overall count and `data.list`
 * holds the rows for the current page. Each row is a `MultiItemEntity` whose view type is its
 * `type` field, so a multi-type adapter can vary layouts. `getPurTypeName` converts the row's
 * purchase type code into a display label.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhicaiListBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

        /**
         * Overall number of matching records, which may exceed the size of `list` on the current
         * page.
         */
        public int total;
        /**
         * No initializer, so this is null until assigned.
         */
        public ArrayList<ListBean> list;

        public class ListBean implements Serializable , MultiItemEntity {

            public String cityName;
            public String createTime;
            public String enterpriseName;

            public String hideName;
            public String id;
            public String itemName;
            /**
             * 审核状态
             */
            public String checkStatus;
            public String provinceName;
            //            采购类型（1:综合采购  2:劳务采购  3:材料采购 4:机械采购 5:其它采购）
            public String purchaseType;
            public String status;
            /**
             * 截至时间
             */
            public String endTime;

            /**
             * 剩余时间
             */
            public String remainTime;

            /**
             * Drives `getItemType`; rows that never had `type` set all share view type 0.
             */
            public int type;

            /**
             * 金额
             */
            public String evaluatePrice;

            /**
             *  "situation": "目前情况",
             */
            public String situation;

            @Override
            public int getItemType() {
                return type;
            }

            /**
             * Switches on the string returned by `TigerUtils.getStingText` for `purchaseType`, so
             * that helper decides what a missing code becomes before the switch runs.
             */
            public String getPurTypeName() {
                String purTypeName = "";
//                采购类型（1:综合采购  2:劳务采购  3:材料采购 4:机械采购 5:其它采购）
                switch (TigerUtils.getStingText(purchaseType)) {
                    // Codes "1" to "4" each get their own label.
                    case "1":
                        purTypeName = "综合采购";
                        break;
                    case "2":
                        purTypeName = "劳务采购";
                        break;
                    case "3":
                        purTypeName = "材料采购";
                        break;
                    case "4":
                        purTypeName = "机械采购";
                        break;
                    case "5":
                        purTypeName = "其它采购";
                        break;
                    // Code "5" and any unlisted code, such as "0", share this fallback label.
                    default:
                        purTypeName = "其它采购";
                        break;
                }
                return purTypeName;
            }


        }
    }
}
