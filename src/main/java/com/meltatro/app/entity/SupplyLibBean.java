/*
 * Response listing supplier-library entries. Each entry gives company profile details along with
 * the group id and name it belongs to.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SupplyLibBean extends BaseResponse {

    /**
     * Null until assigned.
     */
    public DataBean data;

    /**
     * Static, so DataBean needs no outer response, but SupppluListBean inside it is an inner class
     * tied to a DataBean.
     */
    public static class DataBean implements Serializable {
        public ArrayList<SupppluListBean> supplierList;

        public class SupppluListBean implements Serializable {
            public String teamsId;//分组ID
            public String companyName;
            public String companyLogo;
            public String cityName;//区级地址
            public String provinceName;//省级
            public String typeName;
            public String scale;
            public String descript;//主营业务、经营范围
            public String nature;
            public String userId;//用户id

            public String appCompanyId;//供应商ID
            public String teamsName;//分组名称
            public String areaName;
        }
    }
}
