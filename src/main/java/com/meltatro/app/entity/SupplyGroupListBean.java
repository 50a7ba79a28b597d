/*
 * Response listing supplier groups. Each ListBean is a MultiItemEntity whose view type comes from
 * its type field. The response also carries a role mode chosen at construction that controls how
 * the list is used.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  data -> teamsList
 */
public class SupplyGroupListBean extends BaseResponse{
    public DataBean data = new DataBean();

    public int role;//0 默认  1 删除   2 选择供应商

    /**
     * Leaves role at 0, the default mode.
     */
    public SupplyGroupListBean(){

    }

    /**
     * Sets the mode up front, for example 1 for delete or 2 for supplier selection.
     */
    public SupplyGroupListBean(int role){
        this.role = role;
    }

    public class DataBean  implements Serializable {
        public String flag;//是否会员
        public String riskCompanyCount;
        public ArrayList<ListBean>  teamsList;
        public class ListBean implements MultiItemEntity,Serializable{
            public String id;
            public String name;
            public int supplierCount;

            public String orderNo;
            public int isDefault; //是否默认分组 0，不是 1，是
            public int checked = 0;//供应商选择时使用   0未选择  1选择

            /**
             * Defaults to 1, so every group reports view type 1 until changed.
             */
            public int type = 1;
            @Override
            public int getItemType() {
                // Returns type unchanged as the adapter view type.
                return type;
            }
        }
    }

}
