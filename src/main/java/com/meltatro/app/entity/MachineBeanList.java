/*
 * Item model for equipment and related entries shown in a multi-type list, merging fields from
 * several response shapes. getItemType decides the row layout, and setItemType writes the dddd
 * field, which can override that choice. The getters even out differences between sources. Publish
 * time falls back from createTime to createDate. Descriptions fall back between describe and
 * detail, in opposite orders for the two views. Demand codes map to fixed Chinese labels.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;

public class MachineBeanList implements Serializable,MultiItemEntity {
    public String area = "";
    public int callsNumber = 0;
    public String describe = "";
    public String appCompanyId;
    public String detail = "";
    public String endTime = "";
    public String id = "";
    public String phone = "";
    public String contacts = "";
			public String companyName = "";
    public String matchCompanyCount;/*数据行友匹配最新设备数*/
    public String picType;/*用于判断当前文章类型，是图文还是文字行友*/
    public String photoUrl = "";/*封面图片*/
    public String title = "";
    public String userId = "";
    public String createTime = "";
    public String createDate = "";//文字行友低面返回的是createDate
    public String isPhone = "";
    public int free = 0;
    public int dddd;//类型字段
//    下面是数据行友
    public String mainBusinessKeywords;
    public String productTypeKeywords;
    public String macthCount;
    public int checkStatus;//审核目前，机械用的1是正常，2是取消审核BScheck里是0待审核1审核通过2审核失败
    public String checkFaiReason;
    public String aliasName;

//    solrcore里省和市是名称
    public String provinceName;
    public String cityName;
			public String image;
				public String demand = "0";

    @Override
    public int getItemType() {
        // A dddd of 2, set through setItemType, wins over picType; otherwise an empty picType
        // gives 1 and any non-empty picType gives 0.
        if(dddd == 2){
            return 2;
        }
        if(TextUtils.isEmpty(picType)){
            return 1;
        }else{
            return 0;
        }
    }

    public void setItemType(int itemType) {
        this.dddd = itemType;
    }

    public String getPublishTime(){
        // A null or empty createTime falls back to createDate, which may also be empty.
        if(TextUtils.isEmpty(createTime)){
            return createDate;
        }else{
            return createTime;
        }
    }

    public String getDesc(){
        if(!TigerUtils.isEmpty(describe)){
            return describe;
        }
        if(!TigerUtils.isEmpty(detail)){
            return detail;
        }
        return "";
    }

    public String getTitle(){
        if(free == 1){
            return ConstructUtils.getNbspNumberNew("置顶") + TigerUtils.getStingText(title);
        }
        return TigerUtils.getStingText(title);
    }
    public String getDemand(){
        // Unknown codes, including "4" and null, fall back to the same label as "0".
        if(TextUtils.equals(demand,"0")){
            return "求租";
        }
        if(TextUtils.equals(demand,"2")){
            return "出售";
        }
        if(TextUtils.equals(demand,"3")){
            return "求购";
        }
        if(TextUtils.equals(demand,"5")){
            return "已截止";
        }
        if(TextUtils.equals(demand,"1")){
            return "出租";
        }
        return "求租";
    }
			public String getDescForFactory(){
        // Prefers detail over describe, the reverse of getDesc, and returns "-" instead of an
        // empty string when both are empty.
        if(!TextUtils.isEmpty(detail)){
            return detail;
        }
        if(!TextUtils.isEmpty(describe)){
            return describe;
        }
        return "-";
    }
}
