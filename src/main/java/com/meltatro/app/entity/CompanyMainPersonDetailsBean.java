/*
 * Wraps the detail sections for one registered person: change records, registration records and
 * project records. All three lists share one entry type whose meaning differs by section, as its
 * field comments show. Each entry implements MultiItemEntity, so its itemType decides which layout
 * a multi-type BaseRecyclerViewAdapterHelper adapter uses.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyMainPersonDetailsBean extends BaseResponse {
    /**
     * Not initialized, so it and the three lists are null until set.
     */
    public DataBean data;

    public static class DataBean implements Serializable{

        public ArrayList<ListBean> changeList;
        public ArrayList<ListBean> reginfoList;
        public ArrayList<ListBean> projectList;

        /**
         * Acts as both a data row and a list item; every field is a nullable string except
         * itemType.
         */
        public static class ListBean implements Serializable, MultiItemEntity {
            /**
             * Defaults to 0, so every entry maps to the same view type unless this is set before
             * the items reach the adapter.
             */
            public int itemType = 0;

            @Override
            public int getItemType() {
                return itemType;
            }

            public String timeCreate;
            public String changeDate;
            public String enterpriseId;
            public String id;
            public String proName; //项目名称
            public String buildCompany; //建设单位
            public String registerCompany; //注册单位 （/基本信息）
            public String proType; // 项目状态 //注册单位（备案信息）
            public String staffId;
            public String sex; // 性别
            public String name; // 姓名
            public String registType; //执业资格 （/基本信息）
            public String registerType; //执业资格
            public String certificateNo; //证书编号
            public String effectiveTime; //证书有效期
            public String title; //技术职称 （/基本信息）
            public String practiceSealNo; //执业印章号
            public String registerProfession; //执业印章号 //技术职称（备案信息）
            public String cartType; //证件类型
            public String cartId; //证件号码
            public String content; //备案时数（任职） //备案时数开始时间(/基本信息)
            public String timeUpdate;
            public String base; //备案时数
            public String proNum; //备案时数（项目管理信息）
        }
    }
}
