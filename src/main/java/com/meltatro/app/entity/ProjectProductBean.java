/*
 * Product or project entry for a multi-type adapter. typeItem holds the view type and can be
 * changed after parsing, and getUpdatetime picks one timestamp from three date fields.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ProjectProductBean implements Serializable, MultiItemEntity {

    public String id;// 	Id
    public String supplyId;//   供应Id
    public String supplyBuyerId;//   求购主Id
    public String title;// 	标题
    public String productImgUrl;// 图片
    public String product_img_url;
    public String price; //价格
    public String provinceName;
    public String cityName;
    public String productType;    //0商品、1工程
    public String detail;// 	描述
    public String categoryId;// 	分类Id

    public String createDate;// 	创建时间
    public String create_date;// 	创建时间
    /**
     * Defaults to 1, so an item reports view type 1 until setItemType changes it.
     */
    public int typeItem = 1;
    public String way;//	运输方式
    public String origin;//	原产地
    public String updateDate;
    public String extendTitle;// 展示 区域 和 交货地点 拼接

    /**
     * Falls back in order: updateDate, then create_date, then createDate. The last one is returned
     * even if it is null or empty.
     */
    public String getUpdatetime() {
        if (!TextUtils.isEmpty(updateDate)) return updateDate;
        else if (!TextUtils.isEmpty(create_date)) return create_date;
        else return createDate;
    }

    @Override
    public int getItemType() {
        return typeItem;
    }

    public void setItemType(int i) {
        typeItem = i;
    }


}
