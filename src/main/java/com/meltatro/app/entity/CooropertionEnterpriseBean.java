/*
 * Describes a list of enterprises, each with summary fields and a nested list of project records.
 * It is reached as data.list.get(i).infoList, and none of those containers is created up front.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CooropertionEnterpriseBean extends BaseResponse{

    public DataBean data;
    public class DataBean implements Serializable {

        /**
         * Null until filled, so size() cannot be taken without a check.
         */
        public ArrayList<ListBean> list;
        public class ListBean implements Serializable {
            public String enterpriseId;
            public String enterpriseName;
            public String legalPerson;
            public String describes;
            public String establishedTime;
            public String cityName;
            public String provinceName;
            /**
             * calls and total are ints, so an absent value reads 0 rather than null.
             */
            public int calls;
            public int total;
            public ArrayList<InfoList> infoList;

            /**
             * Each InfoList is an inner class of ListBean and repeats enterpriseId and cityName at
             * project level, separate from the enterprise's own fields.
             */
            public class InfoList {
                public String id;
                public String enterpriseId;
                public String projectName;
                public String capitaUnit;
                public String biddWinningPeople;
                public String publicityTime;
                public String cityName;
                /**
                 * appendix defaults to 0 when it is not set.
                 */
                public int appendix = 0;
            }
        }
    }



}
