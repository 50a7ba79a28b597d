/*
 * Purchase-list response with the same pinned and ordinary split and the same ListBean fields as
 * PurchaseListBean. The difference is that the adapter view type comes from an assignable itemType
 * field instead of being derived from picType. getDesc and getTitle follow the same rules: detail
 * before describe, and a marker before the title only when free is "1".
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchaseListBean_ZC extends BaseResponse {

    /**
     * Built eagerly so callers reading data on a new bean get an empty holder rather than null.
     */
    public DataBean data=new DataBean();

    public class DataBean implements Serializable{
        public String flag="0";
        public int total;//查询总数
        /**
         * Pinned entries come separately from the ordinary list below, so showing both in one list
         * needs them joined by the caller.
         */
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
            public String createTime="";
            public String endTime;
            public String valid_date="";
            public String validDate="";
            public String type;
            public String createDate="";

            public String free="";// 是否置顶 1  是0 否

            public String isGold;// 是否加V，金牌诚信   0 否 1 是
            public String isPhone="";// 0 是显示， 1 不显示
            public String callsNumber;//调用次数
            public String contactCount;//关注次数
            public String matchCompanyCount;//匹配企业数
            public String phone="";// 电话
            public int countNum=0;//查询数量
            public String productTypeKeywords;
            public String province_name="";
            public String city_name="";
            public String appCompanyId;
            public String aliasName;
            public String describe;
            public String areaname;
            public String buyerId;

            public String picType="";//图片 picType 字段 为空是 文本 1 单张 /  文本 2 张图片  文本 3   为图片轮播
            public String image = "";
            /**
             * Java gives this field 0 when nothing assigns it, so every item reports view type 0
             * until a value is set.
             */
            public int itemType;

            /**
             * Returns detail if it is non-empty, otherwise describe, otherwise "". For example,
             * null detail with describe "bolts" returns "bolts".
             */
            public String getDesc(){
                if(!TextUtils.isEmpty(detail)){
                    return detail;
                }
                if(!TextUtils.isEmpty(describe)){
                    return describe;
                }
                return "";
            }

            /**
             * Returns the stored itemType unchanged, with no mapping, so any int value reaches the
             * adapter as-is.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * A free value of "1" prepends the pinned marker text. Anything else, null included,
             * returns only the processed title.
             */
            public String getTitle() {
                if(TextUtils.equals(free,"1")){
                    StringBuilder topTextBuilder = new StringBuilder();
                    topTextBuilder.append(ConstructUtils.getNbspNumberNew("置顶"));//置顶标记加在标题前
                    topTextBuilder.append(TigerUtils.getStingText(title));
                    return topTextBuilder.toString();
                }else{
                    return  TigerUtils.getStingText(title);
                }
            }
        }
    }
}
