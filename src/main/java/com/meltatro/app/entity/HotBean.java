/*
 * Response wrapper for a list of area entries. Data and its list are created up front, so a fresh
 * object yields an empty list rather than null. Each entry can carry its parent area as a nested
 * ParentBean with its own areaname, id and level.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HotBean extends BaseResponse {


    public DataBean data=new DataBean();

    public class DataBean implements Serializable{

        public ArrayList<CityBeanChild> list=new ArrayList<>();

        public class CityBeanChild implements Serializable {

            public String areaname;
            public String firstLetter;
            public String id;

            public int level;
            public ParentBean parentAreaDto;
            public String parentId;

            public class ParentBean implements Serializable{
                public String areaname;
                public String id;
                public int level;
            }
        }
    }
}
