/*
 * Response that groups cities by first letter: data.allData holds one entry per letter, each with
 * its child cities. CityBeanChild is also an adapter item whose view type comes from headerType,
 * which is 0 by default.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CityBean extends BaseResponse {


    public DataBean data= new DataBean();

    public static class DataBean implements Serializable{
        public ArrayList<ListBean> allData = new ArrayList<>();

        public static class ListBean implements Serializable{
            /**
             * letter : A
             * data : [{"id":"2034","areaname":"阿勒·奥地利(9350)","parentId":"1313","firstLetter":"A","level":3},{"id":"963","areaname":"鞍山市(21)","parentId":"13","firstLetter":"A","level":1}]
             */

            public String letter;
            public ArrayList<CityBeanChild> data;

            public static class CityBeanChild implements Serializable,MultiItemEntity{
                /**
                 * id : 2034
                 * areaname : 阿勒·奥地利(9350)
                 * parentId : 1313
                 * firstLetter : A
                 * level : 3
                 */
                public String areaname = "";
                public String id = "";
                public String parentId = "";
                public String firstLetter = "";
                /**
                 * level starts at -1, outside the values in the sample above (1 and 3), so an
                 * unset level can be told apart from a real one.
                 */
                public int level = -1;
                public int headerType = 0;
                /**
                 * Holds entries of a different class, HotBean.DataBean.CityBeanChild, and starts
                 * as an empty list.
                 */
                public ArrayList<HotBean.DataBean.CityBeanChild> mHeaderList = new ArrayList<>();

                @Override
                public int getItemType() {
                    return headerType;
                }
            }
        }
    }
}
