/*
 * Models another procurement detail response. The payload is `data`, then a `DataBean` with a
 * string `flag`, then a `ListBean` with the posting's fields. `ListBean.list` is typed as
 * `Object`, so its JSON content is kept without any fixed structure. `getPurTypeName` maps the
 * purchase type code to a label and logs it on every call.
 */
package com.meltatro.app.entity;

import com.meltatro.app.utils.PrintUtilsJava;

import java.io.Serializable;

public class ZhicaiListDetailsBean extends BaseResponse {


    public DataBean data;

    public class DataBean implements Serializable {

        /**
         * 1没认证，2已认证
         */
        public String flag;

        /**
         * Null until assigned, so callers must check it before reading any posting field.
         */
        public ListBean list;

        public class ListBean implements Serializable {
            public String asking;
            public String authStatus;
            public String checkStatus;
            public String provinceName;
            public String cityName;
            /**
             * 简洁说明
             */

            public String content;
            public String exchange;
            public String createTime;
            public String endTime;

            public String enterpriseName;

            public String evaluatePrice;

            public String hideName;

            public String id;

            public String imageUrl;

            public String imgName;
            public String imgUrl;
            public String itemCode;
            public String itemName;

            public String nickname;

            /**
             * Declared as `Object`, so whatever shape arrives is stored without a typed structure,
             * and callers must cast or inspect it themselves.
             */
            public Object list;

            public String enclosureName;
            public String enclosureUrl;
            public String interviewSwitch;
            public String situation;

            public String purchaseType;
            /**
             * `Integer` rather than `int`, so a missing count stays null and unboxing it directly
             * would throw.
             */
            public Integer pushTotal;
            public String remainTime;
            public String status;
            public String userId;

            /**
             * Chooses the label by matching the code as a string.
             */
            public String getPurTypeName() {
                String purTypeName = "";
//                采购类型（1:综合采购  2:劳务采购  3:材料采购 4:机械采购 5:其它采购）
                switch (purchaseType + "") {
                    // Because the switch operand is built as `purchaseType + ""`, a null code
                    // becomes "null" and reaches the default branch rather than throwing.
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
                    // Any code other than "1" to "4", including "5", returns the same label.
                    default:
                        purTypeName = "其它采购";
                        break;
                }
                // Logs the label together with the raw code on every lookup.
                PrintUtilsJava.pringtLog("getPurTypeName-->"+purTypeName+" "+purchaseType);
                return purTypeName;
            }
        }
    }
}
