/*
 * Response listing reward history records as raw strings. Each record also has two fixed-value
 * accessors that fill income fields expected by shared display code.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RewardHistoryBean extends BaseResponse {
    public DataBean data;

    public class DataBean implements Serializable {
        public ArrayList<ListBean> list;

        public class ListBean implements Serializable {
            public String createDate;
            public String event;
            public String flag;
            public String itemName;
            public String money;
            public String types;
            public String userId;

            //数据兼容
            public String getIncomeTextView() {
                return "打赏";
            }

            /**
             * Always returns "", whatever the record holds.
             */
            public String getIncome() {
                return "";
            }
        }
    }
}
