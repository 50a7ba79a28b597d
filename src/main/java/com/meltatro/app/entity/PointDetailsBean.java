package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PointDetailsBean extends BaseResponse {
    /**
     * data : {"usePoints":"己使用积分","getPoints":"已获得积分","list":{"list":[{"points":"积分","getpoint":"积分","pointsName":"积分名称","createDate":"创建时间","userPoint":"用户积分"}]}}
     */

    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * usePoints : 己使用积分
         * getPoints : 已获得积分
         * list : {"list":[{"points":"积分","getpoint":"积分","pointsName":"积分名称","createDate":"创建时间","userPoint":"用户积分"}]}
         */

        public String usePoints; //	己使用积分
        /**
         * This is a field, not a getter; its name follows the getPoints key of the response.
         */
        public String getPoints; //	已获得积分
        /**
         * An object that wraps a second list, matching the nested sample, so the rows are reached
         * through data.list.list.
         */
        public ListBean list;

        public class ListBean implements Serializable {
            public ArrayList<DetailsBean> list;

            public class DetailsBean implements Serializable {
                /**
                 * points : 积分
                 * getpoint : 积分
                 * pointsName : 积分名称
                 * createDate : 创建时间
                 * userPoint : 用户积分
                 */

                public String points; //	积分
                public String getpoint;//	获取积分
                public String pointsName;//	积分名称
                public String createDate;//	创建时间
                public String userPoint;//	用户积分
            }
        }
    }
}
