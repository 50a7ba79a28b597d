/*
 * Models the detail response for one procurement posting. The payload is `data`, then a `DataBean`
 * holding an int `flag`, then a `ListBean` with the posting's fields and a list of linked
 * `LxrBean` contacts. `getPurTypeName` turns the numeric `purchaseType` code into a display label
 * and logs both values each time it is called.
 */
package com.meltatro.app.entity;

import com.meltatro.app.utils.PrintUtilsJava;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZhicaiDetailsBean extends BaseResponse {


    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * Unlike several sibling beans, `flag` is an int here, so a missing value reads as 0.
         */
        public int flag;

        public ListBean list;

        public class ListBean implements Serializable {
            /**
             * 招标信息关联联系人
             */
            public List<LxrBean> list = new ArrayList<>();

            /**
             * Maps the string code to a label through a switch on literal strings.
             */
            public String getPurTypeName() {
                // Concatenating with "" makes a null `purchaseType` become the text "null" instead
                // of throwing, so it falls through to the default label.
                String purTypeName = "";
//                采购类型（1:综合采购 2:劳务采购 3:材料采购 4:机械采购 5:其它采购 ）
                switch (purchaseType+"") {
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
                    // Codes "5" and any unmatched value, for example "7" or null, yield the same
                    // label.
                    case "5":
                        purTypeName = "其它采购";
                        break;
                    default:
                        purTypeName = "其它采购";
                        break;
                }
                // Every call logs the chosen label and the raw code, so rendering a list calls
                // this once per lookup.
                PrintUtilsJava.pringtLog("getPurTypeName-->"+purTypeName+" "+purchaseType);
                return purTypeName;
            }

            public String asking;
            public String authStatus;
            public String checkStatus;
            public String cityName;
            /**
             * 简洁说明
             */

            public String content;
            /**
             * 是否接受面谈（0不接受 1接受）
             */
            public String exchange;
            public String createTime;
            public String endTime;

            public String enterpriseName;

            public String evaluatePrice;
            /**
             *   公布 （0-手机号部分 1-名称部分 ）
             */

            public String hideName;

            public String id;
            /**
             * 背景图片
             */

            public String imageUrl;

            /**
             * 企业头像
             */

            public String imgUrl;
            /**
             * 专业类型
             */
            public String itemCode;
            /**
             * 标题
             */
            public String itemName;

            public String nickname;

            public String provinceName;

            // 采购类型（1:综合采购 2:劳务采购 3:材料采购 4:机械采购 5:其它采购）
            public String purchaseType;

            /**
             * Remaining time arrives as a string and is stored as given, with no parsing in this
             * class.
             */
            public String remainTime;
            public String situation;
            public String status;
            public String userId;
            public String enclosureName;
            public String enclosureUrl;

            /**
             * 是否开启面谈权限：0未开启，1开启
             */
            public String interviewSwitch;

            /**
             * 已有多少人关注/推送
             */
            public Integer pushTotal;

        }
    }
}
