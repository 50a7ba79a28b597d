/*
 * Response that nests companies in two levels. data.list holds groups, each with a first-level id,
 * a name and a childIds string, and each group's own list holds ItemVo company entries. data
 * starts non-null, but its list starts null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class BuildCompanyListBean extends BaseResponse{
    public DataBean data = new DataBean();

    public class DataBean implements Serializable{
        public List<BuildCompanyVo> list;
    }

    public class BuildCompanyVo implements Serializable{
        public String firstId;
        public String firstName;
        public String childIds;
        public List<ItemVo> list;
    }

    public class ItemVo implements Serializable{
        public int isGood;
        public int free;
        public String bussinessType;//型 0 只采购 1 只生产 2 工程总包 3批发采购 4经销商代理 5研发服务 6建筑安装
        /**
         * id is an int here, unlike the string ids in most of the other beans.
         */
        public int id;
        public String companyName;
        public String provinceName;
        public String cityName;
        public String productType1Name;
        public String productTypeName;
        public String mainBusiness1Name;
        public String mainBusiness2Name;
        public String companyLogo;
        public String dealScope;//经营范围
    }
}
