/*
 * Response wrapper holding a list of entries, each with one image string; data is created up
 * front.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectzizhiBook extends BaseResponse {
    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
        public ArrayList<ListBean> list;

        public class ListBean implements Serializable {
            public String img;
        }
    }
}
