package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageCountBean extends BaseResponse {

    /**
     * data : {"list":[{"quickMatchCount":"商机数","bidWinCount":"中标次数","beginDate":"个人vip开始时间","bidCount":"招标次数","enCount":"找企业个数","endDate":"个人vip结束时间"}]}
     */

    public DataBean data;
    /**
     * data : {"list":[{"quickMatchCountAll":"商机数","quickMatchCount":"商机数","bidWinCountAll":"中标次数",
     * "bidWinCount":"中标次数","bidCountAll":"招标数","bidCount":"招标数","enCountAll":"找企业个数",
     * "enCount":"找企业个数","beginDate":"开始时间","endDate":"结束时间"}]}
     */

    public DataBean lookinfoCount;

    public class DataBean implements Serializable {
        /**
         * list : [{"quickMatchCount":"商机数","bidWinCount":"中标次数","beginDate":"个人vip开始时间","bidCount":"招标次数","enCount":"找企业个数","endDate":"个人vip结束时间"}]
         */

        public ArrayList<ListBean> list;

        public class ListBean {
            /**
             * quickMatchCount : 商机数
             * bidWinCount : 中标次数
             * beginDate : 个人vip开始时间
             * bidCount : 招标次数
             * enCount : 找企业个数
             * endDate : 个人vip结束时间
             */
            public String beginDate;//	开始时间
            public String endDate;//	结束时间
            public int quickMatchCount;//	商机数
            public int bidWinCount;//	中标次数
            public int bidCount;//	招标次数
            public int enCount;//	找企业个数
            /**
             * The *All fields hold totals next to the plain remaining counts. They are ints, so a
             * missing value reads as 0.
             */
            public int quickMatchCountAll;//	商机数
            public int phoneCount; // 电话辅助次数
            public int phoneCountAll;//电话辅助次数

            public int bidWinCountAll;//	中标次数
            public int bidCountAll;//	总招标次数
            public int enCountAll;//	找企业个数


        }
    }
}
