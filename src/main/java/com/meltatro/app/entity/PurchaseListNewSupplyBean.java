/*
 * Slimmer purchase-list response aimed at supply listings, split into pinned sbList and ordinary
 * data lists of ListBean. Its items have no title or description helpers. The only derived value
 * is the adapter view type, which comes from picType.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchaseListNewSupplyBean extends BaseResponse {

    /**
     * Eager creation keeps data non-null on a newly constructed bean.
     */
    public DataBean data=new DataBean();

    public class DataBean implements Serializable{
        public String flag="0";
        public ArrayList<ListBean> sbList=new ArrayList<>();//置顶列表
        public ArrayList<ListBean> data=new ArrayList<>();//非置顶列表

        public class ListBean implements Serializable, MultiItemEntity {
            public String id;
            public String supplyBuyerId;
            public String title;
            public String detail;
            public String typeName="";
            public String provinceName;
            public String cityName;
            public String create_date="";
            public String valid_date="";
            public String validDate="";
            public String type;
            public String createDate="";

            public String free="";// 是否置顶 1  是0 否

            public String isGold;// 是否加V，金牌诚信   0 否 1 是
            public String isPhone="";// 0 是显示， 1 不显示
            public String contactCount;//关注次数
            public String phone="";// 电话
            public String province_name="";
            public String city_name="";
            public String areaname;
            public String buyerId;

            public String picType="";//图片 picType 字段 为空是 文本 1 单张 /  文本 2 张图片  文本 3   为图片轮播
            public String image = "";//显示单图   取第一张， 后面显示文本

            /**
             * A null or empty picType maps to view type 0, and every non-empty value maps to 1. A
             * multi-type adapter therefore needs layouts for both 0 and 1.
             */
            @Override
            public int getItemType() {
                if(TextUtils.isEmpty(picType)){
                    return 0;
                }
                return 1;
            }
        }
    }
}
