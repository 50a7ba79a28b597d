/*
 * Wraps a response listing companies whose phone numbers can be unlocked. Each entry holds
 * location names and three price strings. It also holds integer isUnlock and calls values, which
 * default to 0.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyPhoneBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        public ArrayList<ListBean> enList = new ArrayList<>();
        public class ListBean implements Serializable{
            public String id = "";
            public String companyName = "";
            public String provinceName = "";
            public String cityName = "";
            public String areaName = "";
            public String price = "";
            public String oriPrice = "";
            public String actPrice = "";
            /**
             * Both ints read as 0 when absent, so an unset isUnlock looks the same as an explicit
             * 0.
             */
            public int isUnlock;
            public int calls;
        }
    }
}
