/*
 * Response holding two product lists, favourites and footprints, both of ProjectProductBean.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SupplyCollectionBean extends BaseResponse{
    /**
     * Not initialised, so data is null until assigned.
     */
    public DataBean data;

    public class DataBean implements Serializable {

        public String flag="0";

        /**
         * Both lists start empty so they can be iterated without null checks once data exists.
         */
        public ArrayList<ProjectProductBean> collectList=new ArrayList<>();
        public ArrayList<ProjectProductBean> footmarkList=new ArrayList<>();

    }
}
