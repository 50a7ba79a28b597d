/*
 * Wraps a response listing the provinces and cities a company operates in. Each entry holds ids,
 * enterprise name, province and city names and dates as empty-default strings. data and areaList
 * are created up front.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyMainAreaInfoBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        public ArrayList<ListBean> areaList = new ArrayList<>();
        public class ListBean implements Serializable{
            public String id = "";
            public String enterpriseId = "";
            public String enterpriseName = "";
            public String provinceName = "";
            public String cityName = "";
            public String createDate = "";
            public String updateDate = "";
        }
    }
}
