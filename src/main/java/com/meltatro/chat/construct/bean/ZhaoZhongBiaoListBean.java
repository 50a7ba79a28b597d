/*
 * Holds a page of bid notices in list and enlist, plus a flag. Each ListBean serves as a
 * multi-type list row and offers display getters. getItemName and getTitle prepend spacing or
 * label text built by ConstructUtils before the raw name or title.
 */
package com.meltatro.chat.construct.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhaoZhongBiaoListBean extends BaseResponse {

    public DataBean data ;




    public static class DataBean  implements Serializable {

        public ArrayList<ListBean> list,enlist;

        public int flag;


        public static class ListBean implements Serializable , MultiItemEntity {
            public String id,content,createDate,createTime,title;

            public String  types,type;
            public String  itemName, phone, isPhone, endDate, provinceName, cityName;

            public String targets, describes, callsNumber , free;
            public String stageTypeName;

            /**
             * Row view type returned to the adapter; it is 0 unless set.
             */
            public int itemtype = 0 ;

            public String image ="";


            @Override
            public int getItemType() {
                return itemtype;
            }

            /**
             * Both branches prefix itemName with ConstructUtils.getNbspNumber output. It takes
             * stageTypeName when that is non-empty and an empty string otherwise, so an item with
             * no stage still gets whatever prefix getNbspNumber returns for "".
             */
            public String getItemName() {
                if (!TigerUtils.isEmpty(stageTypeName)) {
                    return ConstructUtils.getNbspNumber(stageTypeName) + itemName;
                } else {
                    return ConstructUtils.getNbspNumber("") + itemName;
                }
            }

            /**
             * Only when free equals "1" is title preceded by the fixed label built by
             * getNbspNumberNew. Any other value, including null, returns title unchanged.
             */
            public String getTitle(){
                if (TextUtils.equals(free, "1")) {
                    return ConstructUtils.getNbspNumberNew("置顶")+ title;
                }else {
                    return   title ;
                }
            }

        }

    }

}
