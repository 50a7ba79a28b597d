/*
 * Holds a list of job categories directly under data.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployCategoryListBean extends BaseResponse{
    /**
     * Starts as an empty list, so a fresh bean iterates zero items.
     */
    public ArrayList<DataBean> data = new ArrayList<>() ;

    public static class DataBean implements Serializable{
        public String name = "";
        public String image = "";
        /**
         * id is a boxed Integer and stays null when absent. Unboxing it to int would throw.
         */
        public Integer id ;
        public String parentId = "";
        /**
         * Defaults to 0.
         */
        public int typeConpany = 0 ;

        public String workType;


    }
}
