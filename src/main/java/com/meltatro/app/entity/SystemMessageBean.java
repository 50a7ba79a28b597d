/*
 * Response whose data is directly a list of system message entries, each with titles, date,
 * remark, parent id, icon and a read marker.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SystemMessageBean  extends  BaseResponse{

    /**
     * Null until assigned; callers check it before iterating.
     */
    public ArrayList<DataBean> data;


    public class DataBean implements Serializable{
        public String id;
        public String title;
        public String xtitle;
        public String createDate;
        public String remark;
        public String parentId;
        public String flag;
        public String icon;
        /**
         * An int read marker, unlike flag, which is a String.
         */
        public int isRead;
    }
}
