/*
 * Response that lists subscription entries for a multi-type adapter. getItemType returns type, not
 * flag, so the view type and the flag are independent; both start at 0.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseSubscrBean extends BaseResponse{

    public DataBean data;

    public class DataBean implements Serializable {
        public ArrayList<ListBean> list;

        public class ListBean implements Serializable,MultiItemEntity {
            /**
             * flag : 0
             * typesId : -1
             * types : 全国
             * id : 1
             * district
             */

            public int flag = 0;
            public int id = 0;
            public String district = "";
            public String types = "";
            public String typesId = "";


            @Override
            public int getItemType() {
                return type;
            }

            /**
             * Declared after getItemType but returned by it; setting flag has no effect on the
             * view type.
             */
            public int type = 0;
            public int getFlag(){
                return flag;
            }
        }
    }
}
