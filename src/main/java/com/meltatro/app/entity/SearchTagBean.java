/*
 * Response holding two keyword lists, the user's search history and hot searches. Both share the
 * id plus keyword item type.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchTagBean extends BaseResponse{

    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * Defaults to "0"; both lists stay null until set.
         */
        public String flag = "0";
        public ArrayList<ListBean> searchList;
        public ArrayList<ListBean> hotList;

        public class ListBean implements Serializable {
            public String id;
            public String keyword;
        }
    }
}
